/*
 * Adds packet contents to the document list. Each load takes the next code, starting at 1, stamps
 * the current time and turns the key into hex text. It stores a list row and a full-text record
 * under that code.
 */
package es.zensavia.transport;

import es.zensavia.transport.f.h;
import es.zensavia.transport.f.i;
import es.zensavia.transport.f.j;
import es.zensavia.transport.util.c;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Загрузка пакетов в список документов.
 */
public class m {

	/** Формат времени загрузки. */
	public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

	private final AtomicLong codes = new AtomicLong();

	private final k documents;

	m(k documents) {
		this.documents = documents;
	}

	/** Загрузить пакет: содержимое, идентификатор, ключ (подпись или хэш) и дата документа. */
	public es.zensavia.transport.f.k a(byte[] content, String packetId, byte[] key, Date documentDate) {
		// AtomicLong keeps codes unique when loads run concurrently.
		long code = codes.incrementAndGet();
		String loaded = new SimpleDateFormat(TIME_FORMAT).format(new Date());
		// For example, key bytes {1, 2} become "0102".
		String keyText = c.b(key);
		// The row holds the content length in bytes, and the record holds the content decoded as
		// UTF-8.
		documents.add(
				new i(code, content.length, packetId, new SimpleDateFormat(j.DATE_FORMAT).format(documentDate), loaded,
						keyText),
				new h(loaded, packetId, keyText, new String(content, StandardCharsets.UTF_8)));
		return new es.zensavia.transport.f.k(code, packetId, loaded);
	}
}
