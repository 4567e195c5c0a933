package es.zensavia.transport;

import es.zensavia.a.c;
import es.zensavia.transport.f.e;

import java.util.List;

/**
 * Сообщения в очереди.
 */
public class f_2 {

	private final c queue;

	f_2(c queue) {
		this.queue = queue;
	}

	/** Страница списка сообщений, как {@link k#a(String, String)}. */
	public List<e> a(String start, String count) {
		return k.page(queue.a(), start, count);
	}

	/** Число сообщений. */
	public int a() {
		return queue.a().size();
	}
}
