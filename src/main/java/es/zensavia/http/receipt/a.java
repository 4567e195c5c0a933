package es.zensavia.http.receipt;

/**
 * Квитанция о пакете: описание, поставщик, другой код и версия пакета.
 */
public class a {

	private final String description;
	private final String provider;
	private final String otherCode;
	private final Integer version;

	public a(String description, String provider, String otherCode, Integer version) {
		this.description = description;
		this.provider = provider;
		this.otherCode = otherCode;
		this.version = version;
	}
}
