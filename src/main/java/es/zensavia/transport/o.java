package es.zensavia.transport;

import es.zensavia.transport.f.m;

/**
 * Проверки пакетов по версии.
 */
public final class o {

	private o() {
	}

	/** Проверки пакетов версии version; IllegalArgumentException для другой версии. */
	public static n a(int version) {
		m.a(version);
		return new n();
	}
}
