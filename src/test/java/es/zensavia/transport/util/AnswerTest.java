/*
 * Checks util.c. c.b applied to c.a must give the lowercase hex SHA-256 of the bytes, shown with
 * the standard digest of "abc". The answer, error and status XML it builds must parse back, via
 * h.a, to the values put in.
 */
package es.zensavia.transport.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.junit.Test;
import org.w3c.dom.Document;

/**
 * The checksum and the answers of util.c.
 */
public class AnswerTest {

	private static Document parse(String xml) throws Exception {
		return h.a().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
	}

	@Test
	public void checksumIsHexOfSha256() {
		assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
				c.b(c.a("abc".getBytes(StandardCharsets.US_ASCII))));
	}

	@Test
	public void answersCarryTheirValues() throws Exception {
		XPath xpath = XPathFactory.newInstance().newXPath();
		// The content holds < and &, so the document parses and XPath returns the text unchanged
		// only if c.a escapes them.
		Document answer = parse(c.a("ab12", "signed <content> & more", true));
		assertEquals("ab12", xpath.evaluate("/answer/checksum", answer));
		assertEquals("signed <content> & more", xpath.evaluate("/answer/content", answer));
		assertEquals("bad packet", xpath.evaluate("/error/message", parse(c.a("bad packet"))));
		Document status = parse(c.a("started", "12345"));
		assertEquals("started", xpath.evaluate("/status/name", status));
		assertEquals("12345", xpath.evaluate("/status/value", status));
		// c.b() must give a root element without any child nodes.
		assertEquals(0, parse(c.b()).getDocumentElement().getChildNodes().getLength());
	}
}
