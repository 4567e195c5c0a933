/*
 * Immutable record of one queued message: its number, packet id, type, payload and properties. The
 * byte array and map are stored as given and exposed only through these readers.
 */
package es.zensavia.transport.f;

import java.util.Map;

/**
 * Сообщение в очереди.
 */
public class e {

	private final long number;
	private final String id;
	private final String type;
	private final byte[] data;
	private final Map<String, Object> properties;

	public e(long number, String id, String type, byte[] data, Map<String, Object> properties) {
		this.number = number;
		this.id = id;
		this.type = type;
		this.data = data;
		this.properties = properties;
	}

	/** Идентификатор пакета. */
	public String a() {
		return id;
	}

	/** Номер сообщения. */
	public long b() {
		return number;
	}

	/** Размер данных в байтах. */
	public int c() {
		// Only the payload size is exposed, never the bytes themselves.
		return data.length;
	}

	/** Тип сообщения. */
	public String d() {
		return type;
	}

	/** Свойства сообщения. */
	public String e() {
		// String.valueOf yields "null" for a null map, and otherwise the map's text, such as
		// {k=v}.
		return String.valueOf(properties);
	}
}
