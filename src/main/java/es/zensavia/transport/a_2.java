package es.zensavia.transport;

import javax.servlet.http.Part;

/**
 * Загруженные файлы.
 */
public final class a_2 {

	private a_2() {
	}

	/** Имя файла из заголовка content-disposition части, null без него. */
	public static String a(Part part) {
		for (String item : part.getHeader("content-disposition").split(";")) {
			item = item.trim();
			if (item.startsWith("filename=")) {
				return item.substring("filename=".length()).replace("\"", "");
			}
		}
		return null;
	}
}
