package es.zensavia.transport.f;

/**
 * Чтение пакетов по версии.
 */
public final class m {

	/** Версия пакетов, которую читает служба. */
	public static final int VERSION = 1;

	private m() {
	}

	/** Чтение пакетов версии version; IllegalArgumentException для другой версии. */
	public static l a(int version) {
		if (version != VERSION) {
			throw new IllegalArgumentException("unsupported packet version " + version);
		}
		return new l(version);
	}
}
