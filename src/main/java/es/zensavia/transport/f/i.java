package es.zensavia.transport.f;

/**
 * Строка списка загруженных документов.
 */
public class i {

	private final long code;
	private final int size;
	private final String packetId;
	private final String documentDate;
	private final String loaded;
	private final String key;

	public i(long code, int size, String packetId, String documentDate, String loaded, String key) {
		this.code = code;
		this.size = size;
		this.packetId = packetId;
		this.documentDate = documentDate;
		this.loaded = loaded;
		this.key = key;
	}

	/** Идентификатор пакета. */
	public String a() {
		return packetId;
	}

	/** Дата документа. */
	public String b() {
		return documentDate;
	}

	/** Код документа. */
	public long c() {
		return code;
	}

	/** Размер в байтах. */
	public int d() {
		return size;
	}

	/** Время загрузки. */
	public String e() {
		return loaded;
	}

	/** Ключ (подпись или хэш) в шестнадцатеричном виде. */
	public String f() {
		return key;
	}
}
