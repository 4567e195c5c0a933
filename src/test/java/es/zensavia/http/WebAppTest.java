/*
 * Deploys the web application from its source webapp directory, with compiled classes on the class
 * path, on embedded Jetty. Checks that /info and /table answer with a temporary redirect when no
 * path follows them.
 */
package es.zensavia.http;

import static org.junit.Assert.assertEquals;

import java.net.HttpURLConnection;
import java.net.URL;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The web app as web.xml deploys it, on a free loopback port.
 */
public class WebAppTest {

	private static Server server;

	@BeforeClass
	public static void start() throws Exception {
		server = new Server();
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("127.0.0.1");
		// Port 0 lets the system pick a free port, which the test later reads back from the
		// connector.
		connector.setPort(0);
		server.addConnector(connector);
		WebAppContext context = new WebAppContext("src/main/webapp", "/");
		// Adds the compiled classes, so the servlets load without a packaged archive.
		context.setExtraClasspath("target/classes");
		server.setHandler(context);
		server.start();
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	@Test
	public void infoAndTableRedirectWithoutPathInfo() throws Exception {
		for (String path : new String[] { "/info", "/table" }) {
			URL url = new URL("http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + path);
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			// Redirects are not followed, so the 302 status itself is what gets checked.
			connection.setInstanceFollowRedirects(false);
			assertEquals(path, HttpURLConnection.HTTP_MOVED_TEMP, connection.getResponseCode());
		}
	}
}
