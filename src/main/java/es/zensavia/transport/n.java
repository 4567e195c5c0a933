package es.zensavia.transport;

import es.zensavia.transport.f.j;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Проверки пакетов одной версии.
 */
public class n {

	/** Начало сообщения о неизвестном элементе: ошибка, которую исправляет повторная проверка. */
	public static final String UNKNOWN_ELEMENT = "unknown element ";

	n() {
	}

	/**
	 * Проверка документа до чтения: корень - пакет, в нём только поля пакета. С repair неизвестные элементы
	 * удаляются из документа, без него - IllegalArgumentException.
	 */
	public static void a(Document document, boolean repair) {
		Element root = document.getDocumentElement();
		if (!j.ROOT.equals(root.getNodeName())) {
			throw new IllegalArgumentException("root element " + root.getNodeName() + " is not " + j.ROOT);
		}
		List<String> fields = Arrays.asList(j.FIELDS);
		Node node = root.getFirstChild();
		while (node != null) {
			Node next = node.getNextSibling();
			if (node.getNodeType() == Node.ELEMENT_NODE && !fields.contains(node.getNodeName())) {
				if (!repair) {
					throw new IllegalArgumentException(UNKNOWN_ELEMENT + node.getNodeName());
				}
				root.removeChild(node);
			}
			node = next;
		}
	}

	/** Проверка документа без исправлений. */
	public static void a(Document document) {
		a(document, false);
	}

	/** Принимается ли код организации: 10 или 12 цифр. */
	public boolean b(String orgCode) {
		return orgCode.matches("\\d{10}|\\d{12}");
	}

	/** Проверка прочитанного пакета: дата документа есть и не в будущем. */
	public void a(j packet) {
		if (packet.b().after(new Date())) {
			throw new IllegalArgumentException(j.DOCUMENT_DATE + " is in the future: " + packet.b());
		}
	}
}
