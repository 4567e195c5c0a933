/*
 * Holds the single message queue that the service shares.
 */
package es.zensavia.transport;

import es.zensavia.a.c;

/**
 * Общая очередь сообщений.
 */
public final class p {

	private static final c QUEUE = new c();

	private p() {
	}

	public static c a() {
		return QUEUE;
	}
}
