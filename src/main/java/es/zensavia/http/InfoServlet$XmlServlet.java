package es.zensavia.http;

/**
 * Строки servlet'ов: возвращает свой аргумент без изменений.
 */
public final class InfoServlet$XmlServlet {

	private InfoServlet$XmlServlet() {
	}

	public static String T(String value) {
		return value;
	}
}
