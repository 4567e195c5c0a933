/*
 * Holds one packet's version and the text of its fields, and turns DOM documents into text. Its
 * static helpers read the root's version attribute and serialize a document. The field map is
 * filled by the reader l in the same package, which also reads it directly when building index
 * documents. Getters return a field's raw text, or null when the field is absent; only the
 * document date is parsed and validated.
 */
package es.zensavia.transport.f;

import es.zensavia.transport.util.h;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Пакет, прочитанный из XML-документа вида
 * {@code <packet version="1"><email>…</email><documentDate>2024-01-31</documentDate>…</packet>}.
 */
public class j {

	public static final String ROOT = "packet";
	public static final String VERSION = "version";
	public static final String EMAIL = "email";
	public static final String DOCUMENT_DATE = "documentDate";
	public static final String ORG_CODE = "orgCode";
	public static final String YEAR = "ano";
	public static final String COMPONENT_CODE = "codComp";
	public static final String DESCRIPTION = "descricao";
	public static final String PROVIDER = "prestador";
	public static final String OTHER_CODE = "outroCodigo";

	/** Поля пакета: по элементу на поле. */
	public static final String[] FIELDS = { EMAIL, DOCUMENT_DATE, ORG_CODE, YEAR, COMPONENT_CODE, DESCRIPTION,
			PROVIDER, OTHER_CODE };

	/** Поля заголовка пакета, которые отправляются в индекс. */
	public static final String[] HEADERS = { DOCUMENT_DATE, DESCRIPTION, PROVIDER, OTHER_CODE };

	/** Формат даты документа. */
	public static final String DATE_FORMAT = "yyyy-MM-dd";

	private final int version;

	/**
	 * Package-private so l can read every field. Keys are FIELDS names, and a missing element has
	 * no entry.
	 */
	final Map<String, String> fields;

	j(int version, Map<String, String> fields) {
		this.version = version;
		this.fields = fields;
	}

	/** Версия пакета в файле. */
	public static int a(File file) throws IOException, ParserConfigurationException {
		// Parse and XPath failures become IllegalArgumentException, so callers handle only I/O and
		// parser setup errors.
		try {
			return a(h.a().parse(file));
		} catch (SAXException | XPathException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/** Версия пакета в документе. */
	public static int a(Document document) throws XPathException {
		// For version="1", this returns 1. A missing or non-numeric attribute makes parseInt throw
		// NumberFormatException, which is an IllegalArgumentException.
		return Integer.parseInt(XPathFactory.newInstance().newXPath().evaluate("/" + ROOT + "/@" + VERSION, document));
	}

	/** Документ в виде строки. */
	public static String b(Document document) throws TransformerException {
		// Unindented output is the form the index client sends.
		return b(document, false);
	}

	/** Документ в виде строки, с отступами или без. */
	public static String b(Document document, boolean indent) throws TransformerException {
		// A transformer without a stylesheet copies the DOM as it is. A new one is made on each
		// call because Transformer instances are not thread-safe.
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.INDENT, indent ? "yes" : "no");
		StringWriter out = new StringWriter();
		transformer.transform(new DOMSource(document), new StreamResult(out));
		return out.toString();
	}

	public String a() {
		return fields.get(EMAIL);
	}

	/** Дата документа; IllegalArgumentException, если её нет или она не в формате {@value #DATE_FORMAT}. */
	public Date b() {
		String text = fields.get(DOCUMENT_DATE);
		if (text == null) {
			throw new IllegalArgumentException("no " + DOCUMENT_DATE);
		}
		// A fresh format on each call, since SimpleDateFormat is not thread-safe.
		SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
		// Strict parsing rejects impossible days: 2024-02-31 fails instead of rolling over into
		// March.
		format.setLenient(false);
		try {
			return format.parse(text);
		} catch (ParseException e) {
			throw new IllegalArgumentException(DOCUMENT_DATE + " " + text, e);
		}
	}

	public String c() {
		return fields.get(ORG_CODE);
	}

	public String d() {
		return fields.get(YEAR);
	}

	public String e() {
		return fields.get(COMPONENT_CODE);
	}

	public String f() {
		return fields.get(DESCRIPTION);
	}

	public String g() {
		return fields.get(PROVIDER);
	}

	public String h() {
		return fields.get(OTHER_CODE);
	}

	public int l() {
		return version;
	}

	@Override
	public String toString() {
		return ROOT + " " + VERSION + " " + version + " " + fields;
	}
}
