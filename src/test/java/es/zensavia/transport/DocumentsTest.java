/*
 * Loads three packets through the shared loader and checks counting, paging and record lookup on
 * the shared document list. Sizes are taken relative to the count before loading, since the list
 * is static and other tests may already have filled it.
 */
package es.zensavia.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.zensavia.transport.f.i;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * The documents that the loader takes in: their pages and their info.
 */
public class DocumentsTest {

	@Test
	public void pagesAndInfoOfLoadedDocuments() {
		k documents = h.a().e();
		int before = documents.a();
		for (String id : new String[] { "p1", "p2", "p3" }) {
			h.a().c().a(("<packet>" + id + "</packet>").getBytes(StandardCharsets.UTF_8), id, new byte[] { 1, 2 }, new Date());
		}
		assertEquals(before + 3, documents.a());
		assertEquals(before + 3, documents.a(null, null).size());
		// Row before+1 is p2, the second of the three packets loaded here.
		List<i> page = documents.a(String.valueOf(before + 1), "1");
		assertEquals(1, page.size());
		assertEquals("p2", page.get(0).a());
		// Key bytes {1, 2} appear as hex 0102.
		assertEquals("0102", page.get(0).f());
		// Only two rows follow from before+1, so a count of 5 is cut down to 2.
		assertEquals(2, documents.a(String.valueOf(before + 1), "5").size());
		// A start past the end is clamped to the size, giving an empty page.
		assertEquals(0, documents.a(String.valueOf(before + 10), "5").size());
		assertEquals("<packet>p2</packet>", documents.b(page.get(0).c()).g());
		try {
			// Codes start at 1, so -1 is never a known code.
			documents.b(-1);
			fail();
		} catch (IllegalArgumentException expected) {
			// InfoServlet answers 400
		}
	}
}
