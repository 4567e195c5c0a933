/*
 * Describes and checks the certificates of one key store entry. Each call reloads the store
 * through es.zensavia.transport.c.a and walks the certificates in chain order. The description
 * gives four lines per certificate, and the check lists subject-prefixed validity problems against
 * the current time.
 */
package es.zensavia.transport.c;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Описание и проверка сертификатов записи хранилища ключей.
 */
public final class d {

	private d() {
	}

	/** Строки с описанием сертификатов записи alias. */
	public static List<String> a(String alias) throws GeneralSecurityException, IOException {
		List<String> lines = new ArrayList<>();
		for (X509Certificate certificate : es.zensavia.transport.c.a.a(alias).values()) {
			lines.add("subject: " + certificate.getSubjectX500Principal().getName());
			lines.add("issuer: " + certificate.getIssuerX500Principal().getName());
			// The serial is printed in hexadecimal; for example, 255 prints as ff.
			lines.add("serial: " + certificate.getSerialNumber().toString(16));
			lines.add("valid from " + certificate.getNotBefore() + " to " + certificate.getNotAfter());
		}
		return lines;
	}

	/** Найденные ошибки сертификатов записи alias: истёк или ещё не действует; пусто, если их нет. */
	public static List<String> b(String alias) throws GeneralSecurityException, IOException {
		List<String> problems = new ArrayList<>();
		// Entries are walked so that the subject name can prefix each problem message.
		for (Map.Entry<String, X509Certificate> entry : es.zensavia.transport.c.a.a(alias).entrySet()) {
			try {
				// Validity is judged against the current clock. A certificate that is in range
				// adds nothing to the list.
				entry.getValue().checkValidity();
			} catch (CertificateExpiredException e) {
				problems.add(entry.getKey() + ": expired " + entry.getValue().getNotAfter());
			} catch (CertificateNotYetValidException e) {
				problems.add(entry.getKey() + ": not valid before " + entry.getValue().getNotBefore());
			}
		}
		return problems;
	}
}
