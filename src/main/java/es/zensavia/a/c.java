/*
 * Keeps queued messages in arrival order in one list guarded by the object's lock, numbering each
 * new message one past the current count.
 */
package es.zensavia.a;

import es.zensavia.transport.f.e;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Очередь сообщений.
 */
public class c {

	private final List<e> messages = new ArrayList<>();

	/** Поставить сообщение в очередь. */
	public synchronized void a(String packetId, String type, byte[] data, HashMap<String, Object> properties) {
		// Numbers start at 1: the first message added to an empty list gets number 1.
		messages.add(new e(messages.size() + 1, packetId, type, data, properties));
	}

	/** Сообщения в очереди. */
	public synchronized List<e> a() {
		// Callers get a copy, so their iteration is not disturbed by later additions.
		return new ArrayList<>(messages);
	}
}
