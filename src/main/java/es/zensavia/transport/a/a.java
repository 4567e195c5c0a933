package es.zensavia.transport.a;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

/**
 * Настройки службы: файл свойств, путь к которому задаёт системное свойство {@value #FILE_PROPERTY};
 * без него настройки пусты.
 */
public class a extends PropertiesConfiguration {

	/** Системное свойство с путём к файлу настроек. */
	public static final String FILE_PROPERTY = "transport.config";

	private static a instance;

	private a() {
	}

	private a(String fileName) throws ConfigurationException {
		super(fileName);
	}

	/** Общий экземпляр настроек. */
	public static synchronized a a() {
		if (instance == null) {
			String fileName = System.getProperty(FILE_PROPERTY);
			try {
				instance = fileName == null ? new a() : new a(fileName);
			} catch (ConfigurationException e) {
				throw new IllegalStateException(e);
			}
		}
		return instance;
	}

	/** Флаг с значением по умолчанию. */
	public boolean a(String key, boolean defaultValue) {
		return getBoolean(key, defaultValue);
	}

	/** Значение настройки. */
	public String a(String key) {
		return getString(key);
	}

	/** Задана ли настройка. */
	public boolean b(String key) {
		return containsKey(key);
	}
}
