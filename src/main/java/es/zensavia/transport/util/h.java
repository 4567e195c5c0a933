/*
 * Creates a new namespace-aware DOM parser on each call, so callers never share a parser, which is
 * not thread-safe.
 */
package es.zensavia.transport.util;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Разбор XML.
 */
public final class h {

	private h() {
	}

	/** Новый разборщик документов. */
	public static DocumentBuilder a() throws ParserConfigurationException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder();
	}
}
