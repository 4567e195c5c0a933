/*
 * Holds the one shared set of service parts: the document list, the loader that fills that same
 * list, the view over the shared message queue, and access to settings.
 */
package es.zensavia.transport;

import es.zensavia.transport.a.a;

/**
 * Общие части службы.
 */
public final class h {

	private static final h INSTANCE = new h();

	private final k documents = new k();

	/**
	 * Field initializers run in order, so the loader receives the document list already built
	 * above.
	 */
	private final m loader = new m(documents);

	private final f_2 messages = new f_2(p.a());

	private h() {
	}

	public static h a() {
		return INSTANCE;
	}

	/** Загрузка пакетов. */
	public m c() {
		return loader;
	}

	/** Сообщения в очереди. */
	public f_2 d() {
		return messages;
	}

	/** Загруженные документы. */
	public k e() {
		return documents;
	}

	/** Настройки. */
	public a f() {
		// Settings are loaded on the first call, not when this object is created.
		return a.a();
	}
}
