/*
 * Posts a packet's index document to an HTTP address and returns the reply text. The address must
 * be set before sending. The document is serialized through j.b without indentation and written as
 * a UTF-8 XML body.
 */
package es.zensavia.transport.b;

import es.zensavia.transport.f.j;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.xml.transform.TransformerException;

import org.apache.commons.io.IOUtils;
import org.w3c.dom.Document;

/**
 * Клиент индекса: отправляет документ индекса пакета по HTTP.
 */
public class a {

	private String address;

	/** Адрес индекса. */
	public void a(String address) {
		this.address = address;
	}

	/** Отправить POST-запросом документ индекса с идентификатором пакета и контрольной суммой; ответ индекса. */
	public String a(Document index, String packetId, String checksum) throws IOException, TransformerException {
		// URL-encoding keeps an & or = in the id or checksum from splitting the query. For
		// example, packet id "a b" is sent as a+b.
		URL url = new URL(address + "?packet=" + URLEncoder.encode(packetId, "UTF-8") + "&checksum="
				+ URLEncoder.encode(checksum, "UTF-8"));
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		connection.setRequestMethod("POST");
		// Output must be enabled before getOutputStream, or no body can be written.
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/xml; charset=UTF-8");
		try (OutputStream out = connection.getOutputStream()) {
			out.write(j.b(index).getBytes(StandardCharsets.UTF_8));
		}
		// For an error status, getInputStream throws IOException, so only a successful reply comes
		// back as text.
		try (InputStream in = connection.getInputStream()) {
			return IOUtils.toString(in, StandardCharsets.UTF_8);
		}
	}
}
