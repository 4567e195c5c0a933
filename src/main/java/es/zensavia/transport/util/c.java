package es.zensavia.transport.util;

import es.zensavia.transport.f.j;

import java.util.UUID;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Идентификаторы, контрольные суммы и ответы службы.
 */
public final class c {

	private c() {
	}

	/** Новый идентификатор пакета. */
	public static String a() {
		return UUID.randomUUID().toString();
	}

	/** Хэш содержимого. */
	public static byte[] a(byte[] content) {
		return DigestUtils.sha256(content);
	}

	/** Текст контрольной суммы. */
	public static String b(byte[] digest) {
		return Hex.encodeHexString(digest);
	}

	/** Ответ на пакет: контрольная сумма и подписанное содержимое. */
	public static String a(String checksum, String content, boolean indent)
			throws ParserConfigurationException, TransformerException {
		return answer("answer", indent, "checksum", checksum, "content", content);
	}

	/** Ответ об ошибке. */
	public static String a(String message) {
		return answer("error", "message", message);
	}

	/** Ответ о состоянии со значением. */
	public static String a(String name, String value) {
		return answer("status", "name", name, "value", value);
	}

	/** Ответ о состоянии без значения. */
	public static String b() {
		return answer("status");
	}

	private static String answer(String root, String... fields) {
		try {
			return answer(root, false, fields);
		} catch (ParserConfigurationException | TransformerException e) {
			throw new IllegalStateException(e);
		}
	}

	// документ <root><name>value</name>...</root> из пар имя, значение
	private static String answer(String root, boolean indent, String... fields)
			throws ParserConfigurationException, TransformerException {
		Document document = h.a().newDocument();
		Element element = document.createElement(root);
		document.appendChild(element);
		for (int i = 0; i < fields.length; i += 2) {
			Element field = document.createElement(fields[i]);
			field.setTextContent(fields[i + 1]);
			element.appendChild(field);
		}
		return j.b(document, indent);
	}
}
