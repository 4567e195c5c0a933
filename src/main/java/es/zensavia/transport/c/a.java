/*
 * Loads the PKCS12 key store named by system properties on every call. Returns the certificates of
 * one entry, keyed by subject name.
 */
package es.zensavia.transport.c;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Сертификаты хранилища ключей PKCS12, путь к которому и пароль задают системные свойства
 * {@value #KEYSTORE_PROPERTY} и {@value #PASSWORD_PROPERTY}.
 */
public final class a {

	public static final String KEYSTORE_PROPERTY = "crypto.keystore";
	public static final String PASSWORD_PROPERTY = "crypto.password";

	private a() {
	}

	/** Сертификаты записи alias по имени субъекта; IllegalArgumentException, если записи нет. */
	public static Map<String, X509Certificate> a(String alias) throws GeneralSecurityException, IOException {
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(System.getProperty(KEYSTORE_PROPERTY))) {
			store.load(in, System.getProperty(PASSWORD_PROPERTY, "").toCharArray());
		}
		// A key entry yields its whole chain. A certificate-only entry is wrapped in a one-element
		// array, so both cases go through the same loop.
		Certificate[] chain = store.isKeyEntry(alias) ? store.getCertificateChain(alias)
				: new Certificate[] { store.getCertificate(alias) };
		// An unknown alias gives either a null chain or a null single certificate, and both become
		// IllegalArgumentException.
		if (chain == null || chain[0] == null) {
			throw new IllegalArgumentException("no key store entry " + alias);
		}
		// LinkedHashMap keeps chain order. Two certificates with the same subject leave only the
		// later one, at the earlier one's position.
		Map<String, X509Certificate> certificates = new LinkedHashMap<>();
		for (Certificate certificate : chain) {
			// A certificate that is not X.509 makes this cast throw ClassCastException.
			X509Certificate x509 = (X509Certificate) certificate;
			certificates.put(x509.getSubjectX500Principal().getName(), x509);
		}
		return certificates;
	}
}
