/*
 * Reads packets of the version it was built with and builds index documents from them. A file or
 * DOM becomes a j that holds, for each known field, the text of the first matching element. An
 * index document gets the header fields, or all fields when full is set, but only those the packet
 * actually has.
 */
package es.zensavia.transport.f;

import es.zensavia.transport.util.h;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Чтение пакетов одной версии.
 */
public class l {

	/** Корневой элемент документа индекса. */
	public static final String INDEX = "index";

	private final int version;

	/**
	 * Package-private: instances come from m.a, which accepts only the supported version.
	 */
	l(int version) {
		this.version = version;
	}

	/** Пакет из файла. */
	public j a(File file) throws IOException, ParserConfigurationException {
		try {
			// XML syntax errors become IllegalArgumentException.
			return a(h.a().parse(file));
		} catch (SAXException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/** Пакет из документа: текст первого элемента каждого поля, null для отсутствующего. */
	public j a(Document document) {
		Map<String, String> fields = new HashMap<>();
		for (String field : j.FIELDS) {
			// getElementsByTagName searches all descendants, not just direct children. Later
			// duplicates of a field are ignored.
			NodeList nodes = document.getDocumentElement().getElementsByTagName(field);
			if (nodes.getLength() > 0) {
				fields.put(field, nodes.item(0).getTextContent());
			}
		}
		// The packet takes this reader's version, not whatever the document's attribute says.
		return new j(version, fields);
	}

	/** Документ индекса пакета: поля заголовка, а с full все поля. */
	public Document a(j packet, boolean full) throws ParserConfigurationException {
		Document document = h.a().newDocument();
		Element root = document.createElement(INDEX);
		root.setAttribute(j.VERSION, String.valueOf(version));
		document.appendChild(root);
		for (String field : full ? j.FIELDS : j.HEADERS) {
			String value = packet.fields.get(field);
			// Absent fields are left out of the index rather than written as empty elements.
			if (value != null) {
				Element element = document.createElement(field);
				element.setTextContent(value);
				root.appendChild(element);
			}
		}
		return document;
	}
}
