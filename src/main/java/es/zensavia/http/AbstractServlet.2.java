package es.zensavia.http;
import es.zensavia.transport.a.a;
import es.zensavia.transport.d_2;
import es.zensavia.transport.util.c;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.security.GeneralSecurityException;
import java.util.Date;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ru.centerinform.crypto.b;
import ru.centerinform.crypto.e;

/**
 * Базовый servlet
 */
public abstract class AbstractServlet extends HttpServlet {

	private static final Logger a_3 = LoggerFactory.getLogger(AbstractServlet.class);

	// настройка подсистемы шифрования для servlet
	private static e a(String filename)
			throws ConfigurationException, IOException, GeneralSecurityException {
		try {
			a_3.debug(DiagnosisServlet$DiagnosisServlet.F(""));
			final b cryptoFactory = b.a();

			File cryptocfgfile = b(filename);

			FileInputStream cryptocfgin = new FileInputStream(cryptocfgfile);
			Throwable primary = null;
			byte[] cryptocfgdata;
			try {
				try {
					cryptocfgdata = IOUtils.toByteArray(cryptocfgin);
				} catch (Throwable t) {
					primary = t;
					throw t;
				}
			} catch (Throwable t) {
				// закрыть поток, сохранив исходную ошибку
				if (primary != null) {
					try {
						site$79(cryptocfgin);
					} catch (Throwable closeError) {
						site$80(primary, closeError);
					}
				} else {
					site$81(cryptocfgin);
				}
				throw t;
			}
			site$82(cryptocfgin);

			if (a_3.isDebugEnabled()) {
				a_3.debug(DiagnosisServlet$DiagnosisServlet.F(""), filename,
						new String(cryptocfgdata, DiagnosisServlet$DiagnosisServlet.F("")));
			}

			final e cc = cryptoFactory.a(cryptocfgdata);
			a_3.debug(DiagnosisServlet$DiagnosisServlet.F(""));

			return cc;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// обработчик
	protected abstract byte[] a(final String xml, final HttpServletRequest req)
			throws ServletException, IOException;

	// получить файл
	private static File b(final String name) throws IOException {

		final a config = a.a();

		// получить путь до конфигурационного файла
		File dir = null;
		if (config.b(InfoServlet$XmlServlet.T(""))) {
			dir = new File(config.a(InfoServlet$XmlServlet.T("")));
		} else {
			// базовая папка
			final String basedir = config.getString(InfoServlet$XmlServlet.T(""));
			// рабочий каталог
			dir = new File(basedir, InfoServlet$XmlServlet.T(""));
		}

		// соберем путь к файлу конфигурации
		final File file = new File(dir, name);

		return file;
	}

	// сохранить файл
	protected static File a(final String name, final InputStream is) throws IOException {
		try {
			final File cvfile = b(name);
			FileOutputStream cvfos = new FileOutputStream(cvfile);
			Throwable primary = null;
			try {
				try {
					IOUtils.copy(is, cvfos);
				} catch (Throwable t) {
					primary = t;
					throw t;
				}
			} catch (Throwable t) {
				// закрыть поток, сохранив исходную ошибку
				if (primary != null) {
					try {
						site$83(cvfos);
					} catch (Throwable closeError) {
						site$84(primary, closeError);
					}
				} else {
					site$85(cvfos);
				}
				throw t;
			}
			site$86(cvfos);
			return cvfile;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public void destroy() {

		// записать в журнал
		a_3.info(site$87(site$88(new StringBuilder(InfoServlet$XmlServlet.T("")), getServletName())));

		super.destroy();

		// освободим ресурсы
		try {
			a_3.info(InfoServlet$XmlServlet.T(""));
			b.b();
		} catch (Exception e) {
			a_3.error(InfoServlet$XmlServlet.T(""), e);
		}
	}

	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {

		a_3.debug(InfoServlet$XmlServlet.T(""));
		resp.setContentType(InfoServlet$XmlServlet.T(""));
		resp.setCharacterEncoding(InfoServlet$XmlServlet.T(""));
		resp.setStatus(HttpServletResponse.SC_OK);

		final PrintWriter writer = resp.getWriter();
		final Date startup = d_2.a();
		final String result;
		if (startup != null) {
			result = c.a(InfoServlet$XmlServlet.T(""), site$89(site$90(startup)));
		} else {
			result = c.b();
		}

		a_3.debug(InfoServlet$XmlServlet.T(""), result);
		site$91(writer, result);
		site$92(writer);
	}

	// связывание динамического вызова по закодированному описанию метода
	private static Object cW(MethodHandles.Lookup lookup, String name, MethodType type, String spec) {
		boolean done = false;
		Exception failure = null;
		while (!done) {
			MethodHandle handle;
			try {
				done = true;
				int mixA = 0;
				int mixB = 0;
				int mixC = 0;
				int mixD = 0;
				int[] key = new int[4];
				char[] nameChars = name.toCharArray();
				key[0] = nameChars[1] << 16 | nameChars[0];
				key[1] = nameChars[3] << 16 | nameChars[2];
				key[2] = nameChars[5] << 16 | nameChars[4];
				key[3] = nameChars[7] << 16 | nameChars[6];
				char[] chars = spec.toCharArray();
				int length = chars.length;
				for (int index = 0; index < length; index++) {
					if (index % 8 == 0) {
						for (int round = 0; round <= 47; round++) {
							mixB += mixA + (mixA << 6 ^ mixA >> 8) + (key[round % 4] + round);
							mixA += mixB + (mixB << 6 ^ mixB >> 8) + (key[round % 4] + round);
							mixD += mixC + (mixC << 6 ^ mixC >> 8) + (key[round % 4] + round);
							mixC += mixD + (mixD << 6 ^ mixD >> 8) + (key[round % 4] + round);
						}
					}
					switch (index % 8) {
						case 0:
							chars[index] = (char) (mixA >> 16 ^ chars[index]);
							break;
						case 1:
							chars[index] = (char) (mixB ^ chars[index]);
							break;
						case 2:
							chars[index] = (char) (mixC >> 16 ^ chars[index]);
							break;
						case 3:
							chars[index] = (char) (mixD ^ chars[index]);
							break;
						case 4:
							chars[index] = (char) (mixA >> 16 ^ chars[index]);
							break;
						case 5:
							chars[index] = (char) (mixB ^ chars[index]);
							break;
						case 6:
							chars[index] = (char) (mixC >> 16 ^ chars[index]);
							break;
						case 7:
							chars[index] = (char) (mixD ^ chars[index]);
							break;
						default:
							break;
					}
				}
				Class<?> owner = Class.forName(new String(chars, 2, chars[1]));
				MethodHandle resolved;
				switch (chars[0]) {
					case '\u00b8':
						resolved = lookup.findStatic(owner, new String(chars, chars[1] + 3, chars[chars[1] + 2]),
								MethodType.fromMethodDescriptorString(new String(chars, chars[1] + chars[chars[1] + 2] + 3,
										chars.length - (chars[1] + chars[chars[1] + 2] + 3)),
										AbstractServlet.class.getClassLoader()));
						break;
					default:
						resolved = lookup.findVirtual(owner, new String(chars, chars[1] + 3, chars[chars[1] + 2]),
								MethodType.fromMethodDescriptorString(new String(chars, chars[1] + chars[chars[1] + 2] + 3,
										chars.length - (chars[1] + chars[chars[1] + 2] + 3)),
										AbstractServlet.class.getClassLoader()));
						break;
				}
				handle = resolved.asType(type);
			} catch (Exception ex) {
				failure = ex;
				continue;
			}
			return new ConstantCallSite(handle);
		}
		throw new BootstrapMethodError();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private static String site$0(long p0) {
		Linkage$ linked = Linkage$.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage$.keep(0,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(), ""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(0, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static MethodHandle handle$0() {
		Linkage$ linked = Linkage$.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage$.keep(1, MethodHandles.lookup().findStatic(AbstractServlet.class, "", type$0()),
						null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage$.keep(1, null, Linkage$.failure(error));
			} catch (LinkageError error) {
				linked = Linkage$.keep(1, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType type$0() {
		Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
		return MethodType.methodType(Object.class, parameters);
	}

	private static MethodType type$1() {
		Class<?>[] parameters = {long.class};
		return MethodType.methodType(String.class, parameters);
	}

	private static long site$1() {
		Linkage$ linked = Linkage$.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage$.keep(2,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$2(), ""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(2, null, error);
			}
		}
		try {
			return (long) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static MethodType type$2() {
		Class<?>[] parameters = {};
		return MethodType.methodType(long.class, parameters);
	}

	private static String site$2(Object p0) {
		Linkage$ linked = Linkage$.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage$.keep(3,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(), ""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(3, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static MethodType type$3() {
		Class<?>[] parameters = {Object.class};
		return MethodType.methodType(String.class, parameters);
	}

	private static StringBuilder site$3(Object p0, Object p1) {
		Linkage$ linked = Linkage$.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage$.keep(4,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(), ""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(4, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static MethodType type$4() {
		Class<?>[] parameters = {Object.class, Object.class};
		return MethodType.methodType(StringBuilder.class, parameters);
	}

	private static StringBuilder site$4(Object p0, Object p1) {
		Linkage$ linked = Linkage$.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage$.keep(5,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(), ""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(5, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static String site$5(Object p0) {
		Linkage$ linked = Linkage$.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage$.keep(6,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(), ""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(6, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

}
