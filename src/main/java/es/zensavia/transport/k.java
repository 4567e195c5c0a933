package es.zensavia.transport;

import es.zensavia.transport.f.h;
import es.zensavia.transport.f.i;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Загруженные документы.
 */
public class k {

	private final List<i> rows = new ArrayList<>();

	private final Map<Long, h> infos = new HashMap<>();

	k() {
	}

	synchronized void add(i row, h info) {
		rows.add(row);
		infos.put(row.c(), info);
	}

	/** Страница списка: start - с какой строки (с нуля), count - сколько; без них - с начала, до конца. */
	public synchronized List<i> a(String start, String count) {
		return page(rows, start, count);
	}

	/** Число документов. */
	public synchronized int a() {
		return rows.size();
	}

	/** Сведения о документе; IllegalArgumentException для неизвестного кода. */
	public synchronized h b(long code) {
		h info = infos.get(code);
		if (info == null) {
			throw new IllegalArgumentException("no document " + code);
		}
		return info;
	}

	static <T> List<T> page(List<T> all, String start, String count) {
		int from = Math.min(start == null ? 0 : Integer.parseInt(start), all.size());
		int size = count == null ? all.size() : Integer.parseInt(count);
		return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
	}
}
