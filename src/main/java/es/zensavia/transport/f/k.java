/*
 * Summary of one loaded packet that the loader returns: document code, packet id and load time,
 * shown as text such as "document 3 packet p1 loaded ...".
 */
package es.zensavia.transport.f;

/**
 * Запись о загруженном пакете.
 */
public class k {

	private final long code;
	private final String packetId;
	private final String loaded;

	public k(long code, String packetId, String loaded) {
		this.code = code;
		this.packetId = packetId;
		this.loaded = loaded;
	}

	@Override
	public String toString() {
		return "document " + code + " packet " + packetId + " loaded " + loaded;
	}
}
