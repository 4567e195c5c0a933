package es.zensavia.transport.d;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Этот сервер.
 */
public final class b {

	private static final b INSTANCE = new b();

	private b() {
	}

	public static b a() {
		return INSTANCE;
	}

	/** Имя этого сервера. */
	public String g() throws UnknownHostException {
		return InetAddress.getLocalHost().getHostName();
	}

	/** Называет ли значение настройки этот сервер. */
	public boolean a(String value) throws UnknownHostException {
		return g().equalsIgnoreCase(value);
	}
}
