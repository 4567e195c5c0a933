package es.zensavia.transport;

import java.util.Date;

/**
 * Даты службы: дата первого пакета, загруженного после запуска, и дата пакета в обработке.
 */
public final class d_2 {

	private static volatile Date first;

	private static volatile Date current;

	private d_2() {
	}

	/** Дата первого загруженного пакета, null до него. */
	public static Date a() {
		return first;
	}

	public static void a(Date date) {
		first = date;
	}

	/** Запомнить дату пакета в обработке. */
	public static void b(Date date) {
		current = date;
	}
}
