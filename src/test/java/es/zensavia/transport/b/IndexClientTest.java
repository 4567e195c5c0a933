/*
 * Starts a JDK HttpServer on a loopback port, with an /index handler that echoes the request's
 * query and body, then checks what client a sends. The packet id and checksum travel as query
 * parameters, and the index document keeps descricao but not email.
 */
package es.zensavia.transport.b;

import static org.junit.Assert.assertEquals;

import es.zensavia.transport.f.m;
import es.zensavia.transport.util.h;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;
import org.junit.Test;
import org.w3c.dom.Document;

import com.sun.net.httpserver.HttpServer;

/**
 * The index document of a packet, sent by the index client to an index on a loopback port.
 */
public class IndexClientTest {

	@Test
	public void sendsHeadersOfPacketWithIdAndChecksum() throws Exception {
		// Port 0 lets the system pick a free port, which is read back through getAddress.
		HttpServer index = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		index.createContext("/index", exchange -> {
			// The query, a space and the body make up one answer, so a single string shows both
			// halves of the request.
			byte[] answer = (exchange.getRequestURI().getQuery() + " "
					+ IOUtils.toString(exchange.getRequestBody(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, answer.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(answer);
			}
		});
		index.start();
		try {
			Document document = h.a().parse(new ByteArrayInputStream(("<packet version=\"1\"><email>a@b.es</email>"
					+ "<descricao>desc</descricao></packet>").getBytes(StandardCharsets.UTF_8)));
			a client = new a();
			client.a("http://127.0.0.1:" + index.getAddress().getPort() + "/index");
			String answer = client.a(m.a(1).a(m.a(1).a(document), false), "p-1", "ab12");
			assertEquals("packet=p-1&checksum=ab12 <?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>"
					+ "<index version=\"1\"><descricao>desc</descricao></index>", answer);
		} finally {
			// stop(0) closes at once, so a failed assertion leaves no server bound.
			index.stop(0);
		}
	}
}
