/*
 * Uses the JDK keytool to build a PKCS12 key store with three self-signed RSA entries: one valid
 * now, one expired and one not yet valid. It then points a's key store and password properties at
 * that store. The tests check the certificates and lines that c.a and c.d give for an entry, the
 * problems that d.b reports, and util.a.b's verdict on each certificate.
 */
package es.zensavia.transport.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The certificates, lines and problems of c.a and c.d, and util.a's validity check, on a key store that keytool
 * makes here.
 */
public class CertificateTest {

	@BeforeClass
	public static void makeKeyStore() throws Exception {
		File store = new File(Files.createTempDirectory("keystore").toFile(), "test.p12");
		// With 30 days of validity, "-1d" is valid from yesterday to 29 days ahead, "-2y" ended
		// long ago, and "+1y" starts a year from now.
		keyPair(store, "valid", "-1d");
		keyPair(store, "expired", "-2y");
		keyPair(store, "future", "+1y");
		// These are set once for the class, before any test method runs.
		System.setProperty(a.KEYSTORE_PROPERTY, store.getPath());
		System.setProperty(a.PASSWORD_PROPERTY, "secret");
	}

	private static void keyPair(File store, String alias, String startDate) throws Exception {
		// keytool comes from the running JDK's bin directory, and inheritIO shows its output on
		// the test console; the store and every key share one password.
		Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
				"-genkeypair", "-alias", alias, "-keyalg", "RSA", "-dname", "CN=" + alias, "-startdate", startDate,
				"-validity", "30", "-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", "secret",
				"-keypass", "secret").inheritIO().start();
		// A nonzero exit from keytool stops the class before any test runs.
		assertEquals(0, keytool.waitFor());
	}

	@Test
	public void certificatesAndLinesOfAnEntry() throws Exception {
		Map<String, X509Certificate> certificates = a.a("valid");
		// The map is expected to be keyed by subject name.
		assertEquals("CN=valid", certificates.keySet().iterator().next());
		assertTrue(es.zensavia.transport.util.a.b(certificates.get("CN=valid")));
		List<String> lines = d.a("valid");
		assertTrue(lines.toString(), lines.contains("subject: CN=valid"));
		assertTrue(lines.toString(), lines.contains("issuer: CN=valid"));
		// An unknown alias must raise IllegalArgumentException; fail() is reached only if it
		// doesn't.
		try {
			a.a("missing");
			fail();
		} catch (IllegalArgumentException expected) {
			// InfoServlet answers 400
		}
	}

	@Test
	public void problemsOfExpiredAndNotYetValidCertificates() throws Exception {
		assertTrue(d.b("valid").isEmpty());
		List<String> expired = d.b("expired");
		assertEquals(1, expired.size());
		// Each bad certificate gives exactly one problem, led by its subject and a colon.
		assertTrue(expired.get(0), expired.get(0).startsWith("CN=expired: expired"));
		List<String> future = d.b("future");
		assertEquals(1, future.size());
		assertTrue(future.get(0), future.get(0).startsWith("CN=future: not valid before"));
		assertFalse(es.zensavia.transport.util.a.b(a.a("expired").get("CN=expired")));
		assertFalse(es.zensavia.transport.util.a.b(a.a("future").get("CN=future")));
	}
}
