/*
 * Tells whether a certificate is valid right now, turning both validity exceptions from
 * checkValidity into false.
 */
package es.zensavia.transport.util;

import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

/**
 * Проверки сертификатов.
 */
public final class a {

	private a() {
	}

	/** Действует ли сертификат сейчас. */
	public static boolean b(X509Certificate certificate) {
		try {
			certificate.checkValidity();
			return true;
		} catch (CertificateExpiredException | CertificateNotYetValidException e) {
			return false;
		}
	}
}
