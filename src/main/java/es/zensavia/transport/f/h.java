package es.zensavia.transport.f;

/**
 * Сведения о загруженном документе.
 */
public class h {

	private final String loaded;
	private final String packetId;
	private final String key;
	private final String text;

	public h(String loaded, String packetId, String key, String text) {
		this.loaded = loaded;
		this.packetId = packetId;
		this.key = key;
		this.text = text;
	}

	/** Время загрузки. */
	public String d() {
		return loaded;
	}

	/** Идентификатор пакета. */
	public String e() {
		return packetId;
	}

	/** Ключ (подпись или хэш) в шестнадцатеричном виде. */
	public String f() {
		return key;
	}

	/** Текст документа. */
	public String g() {
		return text;
	}
}
