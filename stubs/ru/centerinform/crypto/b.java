/*
 * Stand-in for the crypto provider ru.centerinform.crypto, which can't be had here: it signs with the JDK's
 * java.security and the first key entry of the PKCS12 key store that the system properties crypto.keystore and
 * crypto.password name.
 */
package ru.centerinform.crypto;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.Collections;

public class b {

	private static b instance;

	private final PrivateKey key;

	private final X509Certificate certificate;

	private b(PrivateKey key, X509Certificate certificate) {
		this.key = key;
		this.certificate = certificate;
	}

	/** The shared instance, with the key store's first key entry. */
	public static synchronized b a() throws GeneralSecurityException, IOException {
		if (instance == null) {
			char[] password = System.getProperty("crypto.password", "").toCharArray();
			KeyStore store = KeyStore.getInstance("PKCS12");
			try (InputStream in = new FileInputStream(System.getProperty("crypto.keystore"))) {
				store.load(in, password);
			}
			for (String alias : Collections.list(store.aliases())) {
				if (store.isKeyEntry(alias)) {
					instance = new b((PrivateKey) store.getKey(alias, password),
							(X509Certificate) store.getCertificate(alias));
					return instance;
				}
			}
			throw new KeyStoreException("no key entry in " + System.getProperty("crypto.keystore"));
		}
		return instance;
	}

	/** The signing certificate. */
	public X509Certificate e() {
		return certificate;
	}

	/** The SHA-256 digest of the data and its signature, in the certificate's signature algorithm. */
	public e a(byte[] data) throws GeneralSecurityException {
		Signature signature = Signature.getInstance(certificate.getSigAlgName());
		signature.initSign(key);
		signature.update(data);
		return new e(MessageDigest.getInstance("SHA-256").digest(data), signature.sign());
	}

	/** Releases the shared instance. */
	public static synchronized void b() {
		instance = null;
	}
}
