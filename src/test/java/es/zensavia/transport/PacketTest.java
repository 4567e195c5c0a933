/*
 * Parses packet XML from strings and checks the version lookup, field reading and date parsing.
 * Also covers the supported-version rule and both the document and read-packet checks of n.
 */
package es.zensavia.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.zensavia.transport.f.j;
import es.zensavia.transport.f.m;
import es.zensavia.transport.util.h;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;

import org.junit.Test;
import org.w3c.dom.Document;

/**
 * Reading a packet from its document, and the checks of n.
 */
public class PacketTest {

	/**
	 * The sample has every field except outroCodigo, so h() returns null.
	 */
	private static final String PACKET = "<packet version=\"1\"><email>a@b.es</email><documentDate>2024-01-31</documentDate>"
			+ "<orgCode>1234567890</orgCode><ano>2024</ano><codComp>7</codComp><descricao>desc</descricao>"
			+ "<prestador>prov</prestador></packet>";

	static Document parse(String xml) throws Exception {
		return h.a().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
	}

	@Test
	public void readsFieldsDateAndVersion() throws Exception {
		Document document = parse(PACKET);
		int version = j.a(document);
		// The version is read first, and the reader is chosen by it.
		j packet = m.a(version).a(document);
		assertEquals(1, packet.l());
		assertEquals("a@b.es", packet.a());
		assertEquals("1234567890", packet.c());
		assertEquals("2024", packet.d());
		assertEquals("7", packet.e());
		assertEquals("desc", packet.f());
		assertEquals("prov", packet.g());
		assertNull(packet.h());
		// Formatting the parsed date gives back the original text.
		assertEquals("2024-01-31", new SimpleDateFormat(j.DATE_FORMAT).format(packet.b()));
	}

	@Test
	public void rejectsOtherVersionsAndBadDates() throws Exception {
		// Three cases fail: version 2 is refused by m.a, 2024-02-31 is refused by strict parsing,
		// and a missing date is refused by b().
		for (String xml : new String[] { PACKET.replace("version=\"1\"", "version=\"2\""),
				PACKET.replace("2024-01-31", "2024-02-31"), PACKET.replace("<documentDate>2024-01-31</documentDate>", "") }) {
			try {
				Document document = parse(xml);
				m.a(j.a(document)).a(document).b();
				fail(xml);
			} catch (IllegalArgumentException expected) {
				// wrong version, no such day, no date
			}
		}
		try {
			// o.a delegates to m.a, so the version rule applies to checks as well.
			o.a(2);
			fail();
		} catch (IllegalArgumentException expected) {
			// the checks of version 2 do not exist either
		}
	}

	@Test
	public void checksDocumentAndRepairsUnknownElements() throws Exception {
		n.a(parse(PACKET));
		try {
			// A wrong root is reported even with repair on, and its message is not the
			// unknown-element one.
			n.a(parse("<other version=\"1\"/>"), true);
			fail();
		} catch (IllegalArgumentException expected) {
			assertFalse(expected.getMessage().startsWith(n.UNKNOWN_ELEMENT));
		}
		Document document = parse(PACKET.replace("</packet>", "<extra>x</extra></packet>"));
		try {
			n.a(document, false);
			fail();
		} catch (IllegalArgumentException expected) {
			assertEquals(n.UNKNOWN_ELEMENT + "extra", expected.getMessage());
		}
		// Repair removes the extra element, after which the strict check passes and the known
		// fields remain.
		n.a(document, true);
		n.a(document);
		assertEquals(0, document.getElementsByTagName("extra").getLength());
		assertTrue(j.b(document).contains("<orgCode>1234567890</orgCode>"));
	}

	@Test
	public void checksOrgCodeAndDateOfReadPacket() throws Exception {
		n checks = o.a(1);
		assertTrue(checks.b("1234567890"));
		assertTrue(checks.b("123456789012"));
		// Eleven digits is neither 10 nor 12, so the code is refused.
		assertFalse(checks.b("12345678901"));
		assertFalse(checks.b("12345678a0"));
		checks.a(m.a(1).a(parse(PACKET)));
		try {
			// A date in the year 2999 lies in the future, so the read-packet check throws.
			checks.a(m.a(1).a(parse(PACKET.replace("2024-01-31", "2999-01-31"))));
			fail();
		} catch (IllegalArgumentException expected) {
			// a date in the future
		}
	}
}
