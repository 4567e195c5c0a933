/*
 * Checks that a_2.a reads the quoted filename from a part's content-disposition header and gives
 * null when the header has no filename parameter.
 */
package es.zensavia.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Proxy;

import javax.servlet.http.Part;

import org.junit.Test;

/**
 * The file name that a_2 takes from an uploaded part's header.
 */
public class UploadTest {

	/**
	 * The part is a dynamic proxy that only answers getHeader("content-disposition"); the name is
	 * tested first, so args is read only on that call.
	 */
	private static Part part(String disposition) {
		return (Part) Proxy.newProxyInstance(Part.class.getClassLoader(), new Class<?>[] { Part.class },
				(proxy, method, args) -> "getHeader".equals(method.getName()) && "content-disposition".equals(args[0])
						? disposition : null);
	}

	@Test
	public void fileNameFromContentDisposition() {
		assertEquals("packet.xml", a_2.a(part("form-data; name=\"file\"; filename=\"packet.xml\"")));
		assertNull(a_2.a(part("form-data; name=\"file\"")));
	}
}
