package es.zensavia.http;

/**
 * Строки servlet'ов: возвращает свой аргумент без изменений.
 */
public final class DiagnosisServlet$DiagnosisServlet {

	private DiagnosisServlet$DiagnosisServlet() {
	}

	public static String F(String value) {
		return value;
	}
}
