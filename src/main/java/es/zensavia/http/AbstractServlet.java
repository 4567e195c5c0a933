/*
 * Base servlet that takes a packet by POST and lets a subclass store it through handle. It then
 * parses the stored file and answers at once from an earlier receipt when the manager reports a
 * repeat. Otherwise it optionally signs the packet, then either sends it for remote loading or
 * runs a header query and a signature queue, and answers with a receipt text or, on failure, an
 * error text with status 500. GET reports the date set by the first remote load. Library calls run
 * through site$ methods that link once through cW and cache each call site in a shared Linkage$
 * cell array.
 */
package es.zensavia.http;

import es.zensavia.http.receipt.ReceiptManager;
import es.zensavia.transport.a.a;
import es.zensavia.transport.d_2;
import es.zensavia.transport.f.j;
import es.zensavia.transport.f.k;
import es.zensavia.transport.f.l;
import es.zensavia.transport.f.m;
import es.zensavia.transport.h;
import es.zensavia.transport.p;
import es.zensavia.transport.util.c;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.slf4j.LoggerFactory;

import ru.centerinform.crypto.b;
import ru.centerinform.crypto.e;

/**
 * Базовый servlet
 */
@SuppressWarnings("serial")
public abstract class AbstractServlet extends HttpServlet {

	/** Стандартный логгер. */
	private static final org.slf4j.Logger LOG = LoggerFactory.getLogger(AbstractServlet.class);

	/** Логгер пакета log4j. */
	private static final Logger LOG4J = Logger.getLogger(InfoServlet$XmlServlet.T(""));

	/**
	 * Handles one upload. The response starts at status 200, and only the code after the catch
	 * blocks switches it to 500. The repeat and success paths return before that point.
	 * ServletException from handle matches none of the catch clauses and reaches the container.
	 */
	@Override
	protected void doPost(final HttpServletRequest req, final HttpServletResponse resp) throws ServletException, IOException {
		LOG.debug(InfoServlet$XmlServlet.T(""));
		LOG.debug(InfoServlet$XmlServlet.T(""), req.getParameterMap());
		// clientAddress is computed once from the long returned by site$1. Every LOG4J line of
		// this request reuses it, including the lines in the catch blocks.
		final String clientAddress = site$0(site$1());
		// Each LOG4J text is built by passing a new StringBuilder through a chain of site methods,
		// one part per step. The innermost step receives clientAddress, and the outermost turns
		// the builder into the logged String.
		LOG4J.info(site$2(site$3(site$4(new StringBuilder(InfoServlet$XmlServlet.T("")), clientAddress),
				InfoServlet$XmlServlet.T(""))));
		resp.setContentType(InfoServlet$XmlServlet.T(""));
		resp.setCharacterEncoding(InfoServlet$XmlServlet.T(""));
		// Status 200 is set before the writer is taken. The error tail overrides it with 500
		// before writing the error text.
		resp.setStatus(HttpServletResponse.SC_OK);
		a settings = a.a();
		// Four switches are read with defaults: headers is off, while signature, remoteload and
		// remoteprocess are on. Together they choose which branches below run.
		boolean headers = settings.a(InfoServlet$XmlServlet.T(""), false);
		boolean signature = settings.a(InfoServlet$XmlServlet.T(""), true);
		// The result of this lookup is discarded.
		settings.a(InfoServlet$XmlServlet.T(""));
		boolean remoteload = settings.a(InfoServlet$XmlServlet.T(""), true);
		boolean remoteprocess = settings.a(InfoServlet$XmlServlet.T(""), true);
		// The writer is taken before any processing, so the repeat, success and error paths all
		// write to the same out.
		PrintWriter out = resp.getWriter();
		String answer;
		try {
			// The signing certificate is checked first. A rejected certificate throws
			// IllegalStateException, whose catch block answers with 500 before handle is ever
			// called.
			X509Certificate signCert = b.a().e();
			LOG.debug(InfoServlet$XmlServlet.T(""));
			if (!es.zensavia.transport.util.a.b(signCert)) {
				// The message carries a value derived from the certificate: site$9 turns signCert
				// into a BigInteger, and site$8 turns that and the int 16 into text.
				throw new IllegalStateException(site$5(site$6(site$7(new StringBuilder(InfoServlet$XmlServlet.T("")),
						site$8(site$9(signCert), 16)), InfoServlet$XmlServlet.T(""))));
			}
			String configValue = settings.getString(InfoServlet$XmlServlet.T(""));
			// A second precondition on a configured value. Failing it also ends in the
			// IllegalStateException catch block, so no packet is read.
			if (!es.zensavia.transport.d.b.a().a(configValue)) {
				throw new IllegalStateException(InfoServlet$XmlServlet.T(""));
			}
			// A new id is produced per request. It names the stored packet file and is passed to
			// handle, to sign, to the remote load or queue, and into the answer text.
			String strPacketId = c.a(); // Идентификатор пакета.
			// handle must leave the packet where file(strPacketId) points, because that file is
			// read back right below; save writes exactly there. The returned bytes are what gets
			// forwarded, queued or digested.
			byte[] contentBytes = handle(strPacketId, req);
			boolean errorFlag = false; // Признак ошибки.
			// A subclass can report a problem through this request attribute instead of throwing.
			// Processing continues, but the two info logs and the header query are skipped. After
			// the remote or local step has run, the stored exception is raised as
			// IllegalArgumentException.
			Exception exception = (Exception) req.getAttribute(InfoServlet$XmlServlet.T(""));
			if (exception != null) {
				errorFlag = true;
			}
			File packetFile = file(strPacketId);
			// The file's version picks the loader that parses it. The loaded package then supplies
			// the receipt fields and the values logged further down.
			int version = j.a(packetFile);
			l loader = m.a(version);
			j pkg = loader.a(packetFile);
			// The receipt is built from three package values and the int from pkg.l(), boxed by
			// site$10.
			es.zensavia.http.receipt.a rcpt = new es.zensavia.http.receipt.a(pkg.f(), pkg.g(), pkg.h(), site$10(pkg.l()));
			ReceiptManager receiptManager = site$12();
			// When site$11 reports true for this receipt, the earlier receipt is looked up by
			// pkg.f(), the same key later passed with rcpt to site$43. Its text is written back
			// and the method returns with 200, without signing, loading or queueing.
			if (site$11(receiptManager, rcpt)) {
				LOG.warn(InfoServlet$XmlServlet.T(""));
				LOG4J.warn(site$13(site$14(site$15(new StringBuilder(InfoServlet$XmlServlet.T("")), clientAddress),
						InfoServlet$XmlServlet.T(""))));
				es.zensavia.http.receipt.a previous = site$16(receiptManager, pkg.f());
				LOG.debug(InfoServlet$XmlServlet.T(""), site$17(previous));
				site$18(out, site$19(previous));
				LOG4J.warn(site$20(site$21(site$22(new StringBuilder(InfoServlet$XmlServlet.T("")), clientAddress),
						InfoServlet$XmlServlet.T(""))));
				// Returning here skips the status-500 tail, so the earlier answer is sent as a
				// normal response.
				return;
			}
			Date documentDate = pkg.b();
			LOG.debug(InfoServlet$XmlServlet.T(""));
			// documentDate is passed on before the branches. The same date goes to the remote load
			// and may become the date that doGet reports.
			d_2.b(documentDate);
			byte[] digest;
			byte[] keyBytes;
			// With remoteprocess, digest and keyBytes come from sign, which reads the stored file
			// again. Without it, both variables point to one array derived from contentBytes.
			if (remoteprocess) {
				LOG.debug(InfoServlet$XmlServlet.T(""));
				h.a().f().b(InfoServlet$XmlServlet.T(""));
				if (!errorFlag) {
					LOG4J.info(site$23(site$24(site$25(site$26(site$27(site$28(site$29(site$30(site$31(site$32(site$33(site$34(site$35(
							new StringBuilder(InfoServlet$XmlServlet.T("")), clientAddress),
							InfoServlet$XmlServlet.T("")), strPacketId),
							InfoServlet$XmlServlet.T("")), pkg.f()),
							InfoServlet$XmlServlet.T("")), pkg.g()),
							InfoServlet$XmlServlet.T("")), pkg.h()),
							InfoServlet$XmlServlet.T("")), pkg.a()),
							InfoServlet$XmlServlet.T(""))));
				}
				LOG.debug(InfoServlet$XmlServlet.T(""));
				e signerData = sign(strPacketId);
				digest = signerData.a();
				keyBytes = signerData.b();
				LOG.debug(InfoServlet$XmlServlet.T(""), new String(Base64.encodeBase64(keyBytes)));
			} else {
				LOG.debug(InfoServlet$XmlServlet.T(""));
				keyBytes = digest = c.a(contentBytes);
			}
			// checksum is derived from digest on both paths. It is used in the header query and as
			// the first part of the final answer.
			String checksum = c.b(digest);
			if (!errorFlag) {
				LOG4J.info(site$36(site$37(site$38(site$39(site$40(new StringBuilder(InfoServlet$XmlServlet.T("")), clientAddress),
						InfoServlet$XmlServlet.T("")), checksum), InfoServlet$XmlServlet.T(""))));
			}
			// remoteload and the local branch exclude each other. Either contentBytes and keyBytes
			// are sent out for loading, or the optional header query and signature queue run.
			if (remoteload) {
				LOG.debug(InfoServlet$XmlServlet.T(""), pkg);
				es.zensavia.transport.m methods = h.a().c();
				k result = methods.a(contentBytes, strPacketId, keyBytes, documentDate);
				// Only the first remote load sets the shared date, because later loads find it
				// non-null. doGet reports whatever date was stored first.
				if (d_2.a() == null) {
					d_2.a(documentDate);
				}
				LOG.debug(InfoServlet$XmlServlet.T(""), result);
			} else {
				// The header query runs only when headers is on and handle reported no error. It
				// uses a loader chosen by pkg.l() and the checksum computed above.
				if (headers && !errorFlag) {
					LOG.debug(InfoServlet$XmlServlet.T(""), pkg);
					es.zensavia.transport.b.a client = new es.zensavia.transport.b.a();
					// The client target is read from configuration on each request, not cached by
					// this servlet.
					client.a(a.a().getString(InfoServlet$XmlServlet.T("")));
					l indexLoader = m.a(pkg.l());
					String queryResult = client.a(indexLoader.a(pkg, false), strPacketId, checksum);
					LOG.debug(InfoServlet$XmlServlet.T(""), queryResult);
				}
				// The signature queue runs whether or not errorFlag is set; only the signature
				// switch gates it.
				if (signature) {
					LOG.debug(InfoServlet$XmlServlet.T(""), pkg);
					byte[] buffer;
					// The queued buffer is keyBytes from sign when remoteprocess is on, and the
					// raw contentBytes otherwise.
					if (remoteprocess) {
						buffer = keyBytes;
						LOG.debug(InfoServlet$XmlServlet.T(""));
					} else {
						buffer = contentBytes;
						LOG.debug(InfoServlet$XmlServlet.T(""));
					}
					es.zensavia.a.c queue = p.a();
					// Each queued entry gets strPacketId, a fixed label, the chosen buffer and a
					// new empty HashMap.
					queue.a(strPacketId, InfoServlet$XmlServlet.T(""), buffer, new HashMap<>());
					LOG.debug(InfoServlet$XmlServlet.T(""));
				}
			}
			// The deferred subclass error is raised only here, after the remote or local step. The
			// IllegalArgumentException catch block then answers 500 with the original exception as
			// the cause.
			if (errorFlag) {
				throw new IllegalArgumentException(exception);
			}
			// The format receives four arguments in this order: producentName, strPacketId,
			// packageInfo and serverInfo. Pattern indices 0 to 3 therefore map to them.
			MessageFormat format = new MessageFormat(InfoServlet$XmlServlet.T(""));
			String producentName = a.a().a(InfoServlet$XmlServlet.T(""));
			String packageInfo = pkg.a();
			String serverInfo = es.zensavia.transport.d.b.a().g();
			String signatureContent = site$41(format, new String[] { producentName, strPacketId, packageInfo, serverInfo });
			LOG.debug(InfoServlet$XmlServlet.T(""));
			// The answer combines checksum with the formatted text. site$42 attaches it to rcpt,
			// and site$43 then registers rcpt under pkg.f(), the key the repeat branch looks up
			// with site$16.
			String responseContent = c.a(checksum, signatureContent, false);
			site$42(rcpt, responseContent);
			site$43(receiptManager, pkg.f(), rcpt);
			LOG.debug(InfoServlet$XmlServlet.T(""), responseContent);
			site$44(out, site$45(responseContent));
			LOG4J.info(site$46(site$47(site$48(new StringBuilder(InfoServlet$XmlServlet.T("")), clientAddress),
					InfoServlet$XmlServlet.T(""))));
			return;
		} catch (ParserConfigurationException | TransformerException e1) {
			LOG.error(InfoServlet$XmlServlet.T(""), e1);
			LOG4J.error(site$49(site$50(site$51(new StringBuilder(InfoServlet$XmlServlet.T("")), clientAddress),
					InfoServlet$XmlServlet.T(""))));
			answer = c.a(site$52(e1));
		} catch (GeneralSecurityException | UnsupportedEncodingException e1) {
			LOG.error(InfoServlet$XmlServlet.T(""), e1);
			LOG4J.error(site$53(site$54(site$55(new StringBuilder(InfoServlet$XmlServlet.T("")), clientAddress),
					InfoServlet$XmlServlet.T(""))));
			answer = c.a(site$56(e1));
		} catch (IllegalArgumentException e1) {
			LOG.error(InfoServlet$XmlServlet.T(""), e1);
			LOG4J.error(site$57(site$58(site$59(new StringBuilder(InfoServlet$XmlServlet.T("")), clientAddress),
					InfoServlet$XmlServlet.T(""))));
			answer = c.a(site$60(e1));
		} catch (IllegalStateException e1) {
			LOG.error(InfoServlet$XmlServlet.T(""), e1);
			LOG4J.error(site$61(site$62(site$63(new StringBuilder(InfoServlet$XmlServlet.T("")), clientAddress),
					InfoServlet$XmlServlet.T(""))));
			answer = c.a(site$64(e1));
		} catch (ConfigurationException e1) {
			LOG.error(InfoServlet$XmlServlet.T(""), e1);
			LOG4J.error(site$65(site$66(site$67(new StringBuilder(InfoServlet$XmlServlet.T("")), clientAddress),
					InfoServlet$XmlServlet.T(""))));
			// Unlike the other blocks, this one builds the answer from the exception message
			// directly rather than through a site method.
			answer = c.a(e1.getMessage());
		} catch (IOException | RuntimeException e1) {
			LOG.error(InfoServlet$XmlServlet.T(""), e1);
			LOG4J.error(site$68(site$69(site$70(new StringBuilder(InfoServlet$XmlServlet.T("")), clientAddress),
					InfoServlet$XmlServlet.T(""))));
			answer = c.a(site$71(e1));
		}
		LOG.debug(InfoServlet$XmlServlet.T(""), answer);
		// Reached only after a catch block has set answer. The status changes to 500 and the error
		// answer goes to the same writer.
		resp.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		site$72(out, site$73(answer));
		LOG4J.error(site$74(site$75(site$76(site$77(site$78(new StringBuilder(InfoServlet$XmlServlet.T("")), clientAddress),
				InfoServlet$XmlServlet.T("")), answer), InfoServlet$XmlServlet.T(""))));
	}


	// настройка подсистемы шифрования для servlet
	private static e sign(String filename)
			throws ConfigurationException, IOException, GeneralSecurityException {
		// Reads the whole stored packet named filename and passes the bytes to the crypto factory.
		// doPost uses the result's a() as digest and b() as key bytes. The outer catch rethrows
		// any Throwable unchanged through rethrow$, so checked exceptions raised inside site
		// methods pass through without wrapping.
		try {
			LOG.debug(DiagnosisServlet$DiagnosisServlet.F(""));
			final b cryptoFactory = b.a();

			File packetFile = file(filename);

			// The stream is closed by hand: site$82 after a successful read, and site$79 after a
			// failed one.
			FileInputStream packetIn = new FileInputStream(packetFile);
			Throwable primary = null;
			byte[] packetData;
			try {
				// The inner catch records the first failure as primary, so a later close error is
				// handed to site$80 with it instead of replacing it.
				try {
					packetData = IOUtils.toByteArray(packetIn);
				} catch (Throwable t) {
					primary = t;
					throw t;
				}
			} catch (Throwable t) {
				// закрыть поток, сохранив исходную ошибку
				if (primary != null) {
					try {
						site$79(packetIn);
					} catch (Throwable closeError) {
						// site$80 receives primary and the close error together, and primary is
						// the Throwable that is rethrown.
						site$80(primary, closeError);
					}
				} else {
					site$81(packetIn);
				}
				throw t;
			}
			site$82(packetIn);

			// The packet is turned into a String only when debug is enabled, which saves a full
			// copy of large packets otherwise.
			if (LOG.isDebugEnabled()) {
				LOG.debug(DiagnosisServlet$DiagnosisServlet.F(""), filename,
						new String(packetData, DiagnosisServlet$DiagnosisServlet.F("")));
			}

			// The factory obtained at the start is reused. The packet bytes are its only input, so
			// the result depends on the file content as stored by handle.
			final e signerData = cryptoFactory.a(packetData);
			LOG.debug(DiagnosisServlet$DiagnosisServlet.F(""));

			return signerData;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// обработчик
	protected abstract byte[] handle(final String packetId, final HttpServletRequest req)
			throws ServletException, IOException;

	// получить файл
	private static File file(final String name) throws IOException {

		// Resolves name inside a working directory. An explicitly configured directory is used
		// when that key is present, and otherwise a fixed subdirectory of the configured base
		// directory. Nothing is created or checked here; callers get only a path. sign, save and
		// doPost all use it, so they agree on where a packet id lives.
		final a config = a.a();

		// получить путь до конфигурационного файла
		File dir = null;
		// Only the presence check decides the branch; the directory value is read afterwards.
		if (config.b(InfoServlet$XmlServlet.T(""))) {
			dir = new File(config.a(InfoServlet$XmlServlet.T("")));
		} else {
			// базовая папка
			final String basedir = config.getString(InfoServlet$XmlServlet.T(""));
			// рабочий каталог
			dir = new File(basedir, InfoServlet$XmlServlet.T(""));
		}

		// соберем путь к файлу конфигурации
		return new File(dir, name);
	}

	// сохранить файл
	protected static File save(final String name, final InputStream is) throws IOException {
		// Copies is into file(name) and closes only the output stream, so is stays open and
		// belongs to the caller. The File is returned so a subclass can pass on the path. Any
		// Throwable is rethrown unchanged through rethrow$.
		try {
			final File file = file(name);
			// FileOutputStream truncates an existing file of the same name, so saving the same id
			// twice keeps only the last content.
			FileOutputStream out = new FileOutputStream(file);
			Throwable primary = null;
			try {
				try {
					// Follows the same pattern as sign: the first copy failure is kept as primary,
					// and a close error is handed to site$84 alongside it.
					IOUtils.copy(is, out);
				} catch (Throwable t) {
					primary = t;
					throw t;
				}
			} catch (Throwable t) {
				// закрыть поток, сохранив исходную ошибку
				if (primary != null) {
					try {
						site$83(out);
					} catch (Throwable closeError) {
						site$84(primary, closeError);
					}
				} else {
					site$85(out);
				}
				throw t;
			}
			// On the normal path the output is closed through site$86 before the File is returned,
			// so the caller always receives a closed file.
			site$86(out);
			return file;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Logs the servlet name and lets HttpServlet finish its own shutdown. It then calls the static
	 * b.b(); any Exception from that call is logged and not rethrown, so the container's shutdown
	 * continues.
	 */
	@Override
	public void destroy() {

		// записать в журнал
		LOG.info(site$87(site$88(new StringBuilder(InfoServlet$XmlServlet.T("")), getServletName())));

		super.destroy();

		// освободим ресурсы
		try {
			LOG.info(InfoServlet$XmlServlet.T(""));
			b.b();
		} catch (Exception e) {
			LOG.error(InfoServlet$XmlServlet.T(""), e);
		}
	}

	/**
	 * Answers GET with status 200. The body is built from the date stored by the first remote load
	 * in doPost, and before any such load c.b() supplies the body instead.
	 */
	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {

		LOG.debug(InfoServlet$XmlServlet.T(""));
		resp.setContentType(InfoServlet$XmlServlet.T(""));
		resp.setCharacterEncoding(InfoServlet$XmlServlet.T(""));
		resp.setStatus(HttpServletResponse.SC_OK);

		final PrintWriter writer = resp.getWriter();
		final Date startup = d_2.a();
		final String result;
		if (startup != null) {
			// The stored date goes through site$90 to a long and through site$89 back to text, and
			// is then combined with a key by c.a.
			result = c.a(InfoServlet$XmlServlet.T(""), site$89(site$90(startup)));
		} else {
			result = c.b();
		}

		LOG.debug(InfoServlet$XmlServlet.T(""), result);
		site$91(writer, result);
		// site$92 receives the writer once its single write is done.
		site$92(writer);
	}

	// связывание динамического вызова по закодированному описанию метода
	private static Object cW(MethodHandles.Lookup lookup, String name, MethodType type, String spec) {
		// Links a call site. It rewrites spec using a key taken from name, reads a class name, a
		// member name and a method descriptor from the result, resolves the member through lookup,
		// and returns a ConstantCallSite adapted to type. The loop body runs once: done is set
		// before anything can fail, so any exception ends the loop and BootstrapMethodError is
		// thrown without a cause.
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
				// Each int packs two chars, with the odd-index char in the high 16 bits; key[0]
				// holds nameChars[1] high and nameChars[0] low. name needs at least eight chars,
				// and a shorter one throws an index exception that ends in BootstrapMethodError.
				key[0] = nameChars[1] << 16 | nameChars[0];
				key[1] = nameChars[3] << 16 | nameChars[2];
				key[2] = nameChars[5] << 16 | nameChars[4];
				key[3] = nameChars[7] << 16 | nameChars[6];
				char[] chars = spec.toCharArray();
				int length = chars.length;
				// chars is rewritten in place, one char per index, and the layout read below only
				// makes sense after the whole array is processed.
				for (int index = 0; index < length; index++) {
					// At indices 0, 8, 16 and so on, the four mix values run through 48 more
					// rounds. They are never reset, so each block of eight chars uses state
					// carried over from all earlier blocks.
					if (index % 8 == 0) {
						for (int round = 0; round <= 47; round++) {
							// All arithmetic wraps in 32-bit int. The round key is key[round % 4]
							// plus the round number, so round 0 adds key[0] + 0 and round 4 adds
							// key[0] + 4.
							mixB += mixA + (mixA << 6 ^ mixA >> 8) + (key[round % 4] + round);
							mixA += mixB + (mixB << 6 ^ mixB >> 8) + (key[round % 4] + round);
							mixD += mixC + (mixC << 6 ^ mixC >> 8) + (key[round % 4] + round);
							mixC += mixD + (mixD << 6 ^ mixD >> 8) + (key[round % 4] + round);
						}
					}
					// Positions 0 and 4 of a block use the high 16 bits of mixA, 1 and 5 the low
					// 16 bits of mixB, 2 and 6 the high 16 bits of mixC, and 3 and 7 the low 16
					// bits of mixD. The char cast keeps 16 bits of each XOR.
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
						// For a non-negative index, index % 8 is always between 0 and 7, so this
						// branch does not run.
						default:
							break;
					}
				}
				// In the rewritten layout, chars[1] is the class-name length and the class name
				// starts at index 2. For example, with chars[1] = 5 the class name spans indices 2
				// to 6 and index 7 holds the member-name length. If that length is 3, the member
				// name spans 8 to 10 and the descriptor runs from index 11 to the end.
				Class<?> owner = Class.forName(new String(chars, 2, chars[1]));
				MethodHandle resolved;
				switch (chars[0]) {
					case '\u00b8':
						// The descriptor's types are resolved with this class's loader, so they
						// must be visible to it.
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
				// asType adapts the resolved handle to the requested type. A mismatch that cannot
				// be converted throws here and ends in BootstrapMethodError.
				handle = resolved.asType(type);
			} catch (Exception ex) {
				failure = ex;
				continue;
			}
			// A ConstantCallSite never changes its target, so the link made here holds for as long
			// as its cell keeps it.
			return new ConstantCallSite(handle);
		}
		throw new BootstrapMethodError();
	}

	/**
	 * Throws any Throwable as if unchecked by casting it to the inferred T. The RuntimeException
	 * return type only lets callers write throw rethrow$(...); the method never returns normally.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Takes a long and returns a String; doPost feeds it the value from site$1 to get
	 * clientAddress. First use links cell 0 through handle$0, and later uses read the cached
	 * Linkage$.
	 */
	private static String site$0(long p0) {
		Linkage$ linked = Linkage$.cells.get(0);
		if (linked == null) {
			// Only LinkageError is caught while linking, and Linkage$.site has already wrapped
			// every other failure into BootstrapMethodError, which is a LinkageError.
			try {
				linked = Linkage$.keep(0,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(), ""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(0, null, error);
			}
		}
		try {
			// invokeExact needs the call shape to equal type$1 exactly, and Linkage$.site checked
			// that against the linked target before caching it.
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
		} catch (Throwable thrown) {
			// Linkage$.pass rethrows the target's Throwable unchanged, checked exceptions
			// included.
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * Resolves, once, the static method of this class whose type matches cW, taking Lookup,
	 * String, MethodType and String and returning Object, and caches it in cell 1. A reflective
	 * failure is converted by Linkage$.failure and cached, so every later site link rethrows that
	 * same error.
	 */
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
		// get throws the cached error rather than returning null, so callers never see a missing
		// handle.
		return (MethodHandle) linked.get();
	}

	/**
	 * The bootstrap shape passed to findStatic; it must match cW's parameter list and return type
	 * exactly.
	 */
	private static MethodType type$0() {
		Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
		return MethodType.methodType(Object.class, parameters);
	}

	/**
	 * A long parameter with a String result, shared by site$0 and site$89.
	 */
	private static MethodType type$1() {
		Class<?>[] parameters = {long.class};
		return MethodType.methodType(String.class, parameters);
	}

	/**
	 * No-argument site returning a long, whose result feeds site$0 to produce clientAddress; it is
	 * cached in cell 2.
	 */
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

	/**
	 * No parameters and a long result; only site$1 uses it.
	 */
	private static MethodType type$2() {
		Class<?>[] parameters = {};
		return MethodType.methodType(long.class, parameters);
	}

	/**
	 * Outermost step of the first LOG4J chain in doPost: it turns the builder from site$3 into the
	 * logged String.
	 */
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

	/**
	 * An Object parameter with a String result, shared by the single-argument text sites such as
	 * site$2, site$5, site$45 and site$87.
	 */
	private static MethodType type$3() {
		Class<?>[] parameters = {Object.class};
		return MethodType.methodType(String.class, parameters);
	}

	/**
	 * Middle step of the first log chain, receiving the builder returned by site$4 and a literal
	 * part.
	 */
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

	/**
	 * Two Object parameters returning a StringBuilder: the shape of every two-argument builder
	 * step in the log chains.
	 */
	private static MethodType type$4() {
		Class<?>[] parameters = {Object.class, Object.class};
		return MethodType.methodType(StringBuilder.class, parameters);
	}

	/**
	 * Innermost step of the first log chain, receiving the new StringBuilder and clientAddress.
	 */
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

	/**
	 * Produces the IllegalStateException message for a rejected certificate from the builder
	 * returned by site$6.
	 */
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


    // Each site links its call site once and caches the result, or the linkage failure, in its cell.
    private static StringBuilder site$6(Object left, Object right) {
        // Step after site$7 in the certificate message, receiving the builder and the closing
        // literal part.
        Linkage$ linkage = Linkage$.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(7,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError err) {
                linkage = Linkage$.keep(7, null, err);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(left, right);
        } catch (Throwable err) {
            throw Linkage$.pass(err);
        }
    }

    /**
     * Innermost step of the certificate message, receiving the new builder and the text from
     * site$8.
     */
    private static StringBuilder site$7(Object left, Object right) {
        Linkage$ linkage = Linkage$.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(8,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError err) {
                linkage = Linkage$.keep(8, null, err);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(left, right);
        } catch (Throwable err) {
            throw Linkage$.pass(err);
        }
    }

    /**
     * Receives the BigInteger from site$9 and the int 16 and returns the text placed in the
     * certificate message; it is cached in cell 9.
     */
    private static String site$8(Object value, int size) {
        Linkage$ linkage = Linkage$.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(9,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$5(),
                        ""),
                        null);
            } catch (LinkageError err) {
                linkage = Linkage$.keep(9, null, err);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(value, size);
        } catch (Throwable err) {
            throw Linkage$.pass(err);
        }
    }

    /**
     * An Object and an int parameter returning a String; only site$8 uses it.
     */
    private static MethodType type$5() {
        Class<?>[] args = {Object.class, int.class};
        return MethodType.methodType(String.class, args);
    }

    /**
     * Receives signCert and returns a BigInteger, which goes straight to site$8.
     */
    private static BigInteger site$9(Object value) {
        Linkage$ linkage = Linkage$.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(10,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$6(),
                        ""),
                        null);
            } catch (LinkageError err) {
                linkage = Linkage$.keep(10, null, err);
            }
        }
        try {
            return (BigInteger) ((CallSite) linkage.get()).getTarget().invokeExact(value);
        } catch (Throwable err) {
            throw Linkage$.pass(err);
        }
    }

    /**
     * One Object parameter returning a BigInteger; only site$9 uses it.
     */
    private static MethodType type$6() {
        Class<?>[] args = {Object.class};
        return MethodType.methodType(BigInteger.class, args);
    }

    /**
     * Turns the int from pkg.l() into the Integer that the receipt constructor takes.
     */
    private static Integer site$10(int value) {
        Linkage$ linkage = Linkage$.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(11,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$7(),
                        ""),
                        null);
            } catch (LinkageError err) {
                linkage = Linkage$.keep(11, null, err);
            }
        }
        try {
            return (Integer) ((CallSite) linkage.get()).getTarget().invokeExact(value);
        } catch (Throwable err) {
            throw Linkage$.pass(err);
        }
    }

    /**
     * An int parameter returning Integer; only site$10 uses it.
     */
    private static MethodType type$7() {
        Class<?>[] args = {int.class};
        return MethodType.methodType(Integer.class, args);
    }

    /**
     * Receives the receipt manager and the new receipt, and its boolean decides whether doPost
     * answers from an earlier receipt.
     */
    private static boolean site$11(Object left, Object right) {
        Linkage$ linkage = Linkage$.cells.get(12);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(12,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(),
                        ""),
                        null);
            } catch (LinkageError err) {
                linkage = Linkage$.keep(12, null, err);
            }
        }
        try {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(left, right);
        } catch (Throwable err) {
            throw Linkage$.pass(err);
        }
    }

    /**
     * Two Object parameters returning a boolean; only site$11 uses it.
     */
    private static MethodType type$8() {
        Class<?>[] args = {Object.class, Object.class};
        return MethodType.methodType(boolean.class, args);
    }

    /**
     * No-argument site supplying the ReceiptManager. doPost calls it once per request and uses
     * that one instance for the check, the lookup and the final registration.
     */
    private static ReceiptManager site$12() {
        Linkage$ linkage = Linkage$.cells.get(13);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(13,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(),
                        ""),
                        null);
            } catch (LinkageError err) {
                linkage = Linkage$.keep(13, null, err);
            }
        }
        try {
            return (ReceiptManager) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable err) {
            throw Linkage$.pass(err);
        }
    }

    /**
     * No parameters and a ReceiptManager result; only site$12 uses it.
     */
    private static MethodType type$9() {
        Class<?>[] args = {};
        return MethodType.methodType(ReceiptManager.class, args);
    }

    /**
     * Outermost step of the first warning written when a receipt is reported as a repeat.
     */
    private static String site$13(Object value) {
        Linkage$ linkage = Linkage$.cells.get(14);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(14,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        ""),
                        null);
            } catch (LinkageError err) {
                linkage = Linkage$.keep(14, null, err);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(value);
        } catch (Throwable err) {
            throw Linkage$.pass(err);
        }
    }

    /**
     * Step of the repeat warning that receives the builder and the closing literal.
     */
    private static StringBuilder site$14(Object left, Object right) {
        Linkage$ linkage = Linkage$.cells.get(15);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(15,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError err) {
                linkage = Linkage$.keep(15, null, err);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(left, right);
        } catch (Throwable err) {
            throw Linkage$.pass(err);
        }
    }

    /**
     * Innermost step of the repeat warning, receiving the new builder and clientAddress.
     */
    private static StringBuilder site$15(Object left, Object right) {
        Linkage$ linkage = Linkage$.cells.get(16);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(16,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError err) {
                linkage = Linkage$.keep(16, null, err);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(left, right);
        } catch (Throwable err) {
            throw Linkage$.pass(err);
        }
    }

    /**
     * Receives the manager and pkg.f() and returns the earlier receipt, which doPost logs and
     * writes back as the answer.
     */
    private static es.zensavia.http.receipt.a site$16(Object abConfig, Object contrato) {
        Linkage$ linkage = Linkage$.cells.get(17);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(17,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$10(),
                        ""),
                        null);
            } catch (LinkageError err) {
                linkage = Linkage$.keep(17, null, err);
            }
        }
        try {
            return (es.zensavia.http.receipt.a) ((CallSite) linkage.get()).getTarget().invokeExact(abConfig, contrato);
        } catch (Throwable err) {
            throw Linkage$.pass(err);
        }
    }

    /**
     * Two Object parameters returning the receipt type; only site$16 uses it.
     */
    private static MethodType type$10() {
        Class<?>[] args = {Object.class, Object.class};
        return MethodType.methodType(es.zensavia.http.receipt.a.class, args);
    }

    /**
     * Renders previous as text for the debug log only; the answer text comes from site$19.
     */
    private static String site$17(Object value) {
        Linkage$ linkage = Linkage$.cells.get(18);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(18,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        ""),
                        null);
            } catch (LinkageError err) {
                linkage = Linkage$.keep(18, null, err);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(value);
        } catch (Throwable err) {
            throw Linkage$.pass(err);
        }
    }

    /**
     * Receives out first and the text from site$19 second, and writes the repeat answer. It
     * returns nothing.
     */
    private static void site$18(Object request, Object value) {
        Linkage$ linkage = Linkage$.cells.get(19);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(19,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$11(),
                        ""),
                        null);
            } catch (LinkageError err) {
                linkage = Linkage$.keep(19, null, err);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(request, value);
        } catch (Throwable err) {
            throw Linkage$.pass(err);
        }
    }

    /**
     * Two Object parameters with no result, shared by the writer calls site$18, site$44, site$72
     * and site$91, by site$42, and by the close-error calls site$80 and site$84.
     */
    private static MethodType type$11() {
        Class<?>[] args = {Object.class, Object.class};
        return MethodType.methodType(void.class, args);
    }

    /**
     * Produces the text of previous that site$18 writes as the repeat answer.
     */
    private static String site$19(Object request) {
        Linkage$ linkage = Linkage$.cells.get(20);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(20,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        ""),
                        null);
            } catch (LinkageError err) {
                linkage = Linkage$.keep(20, null, err);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(request);
        } catch (Throwable err) {
            throw Linkage$.pass(err);
        }
    }

	// Each call site is linked on first use; the site, or the linkage error, is cached in its slot.
	private static String site$20(Object value) {
		// Outermost step of the warning logged after the repeat answer has been written.
		Linkage$ linked = Linkage$.cells.get(21);
		if (linked == null) {
			try {
				linked = Linkage$.keep(21,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(21, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Step of that second warning that receives the builder and the closing literal.
	 */
	private static StringBuilder site$21(Object builder, Object part) {
		Linkage$ linked = Linkage$.cells.get(22);
		if (linked == null) {
			try {
				linked = Linkage$.keep(22,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(22, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, part);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Innermost step of the second repeat warning, receiving the new builder and clientAddress.
	 */
	private static StringBuilder site$22(Object builder, Object part) {
		Linkage$ linked = Linkage$.cells.get(23);
		if (linked == null) {
			try {
				linked = Linkage$.keep(23,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(23, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, part);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Outermost step of the long info log. Going outward from site$35, the chain alternates
	 * literals with clientAddress, strPacketId, pkg.f(), pkg.g(), pkg.h() and pkg.a().
	 */
	private static String site$23(Object value) {
		Linkage$ linked = Linkage$.cells.get(24);
		if (linked == null) {
			try {
				linked = Linkage$.keep(24,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(24, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Adds the closing literal of the long info log.
	 */
	private static StringBuilder site$24(Object builder, Object part) {
		Linkage$ linked = Linkage$.cells.get(25);
		if (linked == null) {
			try {
				linked = Linkage$.keep(25,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(25, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, part);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Adds pkg.a() to the long info log, the same value later placed in the answer as packageInfo.
	 */
	private static StringBuilder site$25(Object builder, Object part) {
		Linkage$ linked = Linkage$.cells.get(26);
		if (linked == null) {
			try {
				linked = Linkage$.keep(26,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(26, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, part);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Adds the literal in front of pkg.a().
	 */
	private static StringBuilder site$26(Object builder, Object part) {
		Linkage$ linked = Linkage$.cells.get(27);
		if (linked == null) {
			try {
				linked = Linkage$.keep(27,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(27, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, part);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Adds pkg.h(), the third package value also stored in the receipt.
	 */
	private static StringBuilder site$27(Object builder, Object part) {
		Linkage$ linked = Linkage$.cells.get(28);
		if (linked == null) {
			try {
				linked = Linkage$.keep(28,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(28, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, part);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Adds the literal in front of pkg.h().
	 */
	private static StringBuilder site$28(Object builder, Object part) {
		Linkage$ linked = Linkage$.cells.get(29);
		if (linked == null) {
			try {
				linked = Linkage$.keep(29,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(29, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, part);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Adds pkg.g(), the second package value stored in the receipt.
	 */
	private static StringBuilder site$29(Object builder, Object part) {
		Linkage$ linked = Linkage$.cells.get(30);
		if (linked == null) {
			try {
				linked = Linkage$.keep(30,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(30, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, part);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Adds the literal in front of pkg.g().
	 */
	private static StringBuilder site$30(Object builder, Object part) {
		Linkage$ linked = Linkage$.cells.get(31);
		if (linked == null) {
			try {
				linked = Linkage$.keep(31,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(31, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, part);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Adds pkg.f(), the key under which receipts are looked up and registered.
	 */
	private static StringBuilder site$31(Object builder, Object part) {
		Linkage$ linked = Linkage$.cells.get(32);
		if (linked == null) {
			try {
				linked = Linkage$.keep(32,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(32, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, part);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Adds the literal in front of pkg.f().
	 */
	private static StringBuilder site$32(Object builder, Object part) {
		Linkage$ linked = Linkage$.cells.get(33);
		if (linked == null) {
			try {
				linked = Linkage$.keep(33,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(33, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, part);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Adds strPacketId, the id of the file that handle stored.
	 */
	private static StringBuilder site$33(Object builder, Object part) {
		Linkage$ linked = Linkage$.cells.get(34);
		if (linked == null) {
			try {
				linked = Linkage$.keep(34,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(34, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, part);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}


    // Cada site$N enlaza su sitio de llamada la primera vez, lo guarda en la celda N+1 y lo invoca.
    private static StringBuilder site$34(Object p0, Object p1) {
        // Adds the literal that follows clientAddress in the long info log.
        Linkage$ linked = Linkage$.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage$.keep(35,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(35, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Innermost step of the long info log, receiving the new builder and clientAddress.
     */
    private static StringBuilder site$35(Object p0, Object p1) {
        Linkage$ linked = Linkage$.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage$.keep(36,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(36, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Outermost step of the info line that records checksum; it is skipped when errorFlag is set.
     */
    private static String site$36(Object p0) {
        Linkage$ linked = Linkage$.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage$.keep(37,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(37, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Adds the closing literal of the checksum line.
     */
    private static StringBuilder site$37(Object p0, Object p1) {
        Linkage$ linked = Linkage$.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage$.keep(38,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(38, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Adds checksum, the text derived from digest on both the signed and the unsigned path.
     */
    private static StringBuilder site$38(Object p0, Object p1) {
        Linkage$ linked = Linkage$.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage$.keep(39,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(39, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Adds the literal in front of checksum.
     */
    private static StringBuilder site$39(Object p0, Object p1) {
        Linkage$ linked = Linkage$.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage$.keep(40,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(40, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Innermost step of the checksum line, receiving the new builder and clientAddress.
     */
    private static StringBuilder site$40(Object p0, Object p1) {
        Linkage$ linked = Linkage$.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage$.keep(41,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(41, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Applies the MessageFormat to the four-element String array and returns signatureContent; the
     * array order fixes which value fills each index.
     */
    private static String site$41(Object p0, Object p1) {
        Linkage$ linked = Linkage$.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage$.keep(42,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$12(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(42, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Two Object parameters returning a String; only site$41 uses it.
     */
    private static MethodType type$12() {
        Class<?>[] parameters = {Object.class, Object.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Attaches responseContent to rcpt before rcpt is registered, so the stored receipt already
     * carries the answer.
     */
    private static void site$42(Object p0, Object p1) {
        Linkage$ linked = Linkage$.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage$.keep(43,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$11(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(43, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Registers rcpt with the manager under pkg.f(). doPost ignores the returned receipt.
     */
    private static es.zensavia.http.receipt.a site$43(Object p0, Object p1, Object p2) {
        Linkage$ linked = Linkage$.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage$.keep(44,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$13(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(44, null, error);
            }
        }
        try {
            return (es.zensavia.http.receipt.a) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Three Object parameters returning the receipt type; only site$43 uses it.
     */
    private static MethodType type$13() {
        Class<?>[] parameters = {Object.class, Object.class, Object.class};
        return MethodType.methodType(es.zensavia.http.receipt.a.class, parameters);
    }

    /**
     * Writes the success answer to out, with the text taken from site$45.
     */
    private static void site$44(Object p0, Object p1) {
        Linkage$ linked = Linkage$.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage$.keep(45,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$11(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(45, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Produces the text of responseContent that site$44 writes.
     */
    private static String site$45(Object p0) {
        Linkage$ linked = Linkage$.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage$.keep(46,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(46, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Outermost step of the success line logged after the answer is written.
     */
    private static String site$46(Object p0) {
        Linkage$ linked = Linkage$.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage$.keep(47,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(47, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Adds the closing literal of the success line.
     */
    private static StringBuilder site$47(Object p0, Object p1) {
        Linkage$ linked = Linkage$.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage$.keep(48,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(48, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Innermost step of the success line, receiving the new builder and clientAddress.
     */
    private static StringBuilder site$48(Object p0, Object p1) {
        Linkage$ linked = Linkage$.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage$.keep(49,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(49, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Outermost step of the error line for parser and transformer failures.
     */
    private static String site$49(Object p0) {
        Linkage$ linked = Linkage$.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage$.keep(50,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(50, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Adds the closing literal of that error line.
     */
    private static StringBuilder site$50(Object p0, Object p1) {
        Linkage$ linked = Linkage$.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage$.keep(51,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(51, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Innermost step, receiving the new builder and clientAddress.
     */
    private static StringBuilder site$51(Object p0, Object p1) {
        Linkage$ linked = Linkage$.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage$.keep(52,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(52, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Turns the parser or transformer exception into the text from which answer is built.
     */
    private static String site$52(Object p0) {
        Linkage$ linked = Linkage$.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage$.keep(53,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(53, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Outermost step of the error line for security and encoding failures.
     */
    private static String site$53(Object p0) {
        Linkage$ linked = Linkage$.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage$.keep(54,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(54, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Adds the closing literal of that error line.
     */
    private static StringBuilder site$54(Object p0, Object p1) {
        Linkage$ linked = Linkage$.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage$.keep(55,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(55, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Innermost step, receiving the new builder and clientAddress.
     */
    private static StringBuilder site$55(Object p0, Object p1) {
        Linkage$ linked = Linkage$.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage$.keep(56,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(56, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Turns the security or encoding exception into the text from which answer is built.
     */
    private static String site$56(Object p0) {
        Linkage$ linked = Linkage$.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage$.keep(57,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(57, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Outermost step of the error line for IllegalArgumentException, including the deferred
     * subclass error.
     */
    private static String site$57(Object p0) {
        Linkage$ linked = Linkage$.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage$.keep(58,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(58, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Adds the closing literal of that error line.
     */
    private static StringBuilder site$58(Object p0, Object p1) {
        Linkage$ linked = Linkage$.cells.get(59);
        if (linked == null) {
            try {
                linked = Linkage$.keep(59,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(59, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Innermost step, receiving the new builder and clientAddress.
     */
    private static StringBuilder site$59(Object p0, Object p1) {
        Linkage$ linked = Linkage$.cells.get(60);
        if (linked == null) {
            try {
                linked = Linkage$.keep(60,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(60, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Turns the IllegalArgumentException into the text from which answer is built.
     */
    private static String site$60(Object p0) {
        Linkage$ linked = Linkage$.cells.get(61);
        if (linked == null) {
            try {
                linked = Linkage$.keep(61,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(61, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Outermost step of the error line for IllegalStateException, raised by the certificate and
     * configuration checks.
     */
    private static String site$61(Object p0) {
        Linkage$ linked = Linkage$.cells.get(62);
        if (linked == null) {
            try {
                linked = Linkage$.keep(62,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(62, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Adds the closing literal of that error line.
     */
    private static StringBuilder site$62(Object p0, Object p1) {
        Linkage$ linked = Linkage$.cells.get(63);
        if (linked == null) {
            try {
                linked = Linkage$.keep(63,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(63, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Innermost step, receiving the new builder and clientAddress.
     */
    private static StringBuilder site$63(Object p0, Object p1) {
        Linkage$ linked = Linkage$.cells.get(64);
        if (linked == null) {
            try {
                linked = Linkage$.keep(64,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(64, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Turns the IllegalStateException into the text from which answer is built.
     */
    private static String site$64(Object p0) {
        Linkage$ linked = Linkage$.cells.get(65);
        if (linked == null) {
            try {
                linked = Linkage$.keep(65,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(65, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Outermost step of the error line for ConfigurationException; the answer in that block uses
     * the message directly.
     */
    private static String site$65(Object p0) {
        Linkage$ linked = Linkage$.cells.get(66);
        if (linked == null) {
            try {
                linked = Linkage$.keep(66,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(66, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Adds the closing literal of that error line.
     */
    private static StringBuilder site$66(Object p0, Object p1) {
        Linkage$ linked = Linkage$.cells.get(67);
        if (linked == null) {
            try {
                linked = Linkage$.keep(67,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(67, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Innermost step, receiving the new builder and clientAddress.
     */
    private static StringBuilder site$67(Object p0, Object p1) {
        Linkage$ linked = Linkage$.cells.get(68);
        if (linked == null) {
            try {
                linked = Linkage$.keep(68,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(68, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Outermost step of the error line for the remaining IOException and RuntimeException cases.
     */
    private static String site$68(Object p0) {
        Linkage$ linked = Linkage$.cells.get(69);
        if (linked == null) {
            try {
                linked = Linkage$.keep(69,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(69, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Adds the closing literal of that error line.
     */
    private static StringBuilder site$69(Object p0, Object p1) {
        Linkage$ linked = Linkage$.cells.get(70);
        if (linked == null) {
            try {
                linked = Linkage$.keep(70,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(70, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Innermost step, receiving the new builder and clientAddress.
     */
    private static StringBuilder site$70(Object p0, Object p1) {
        Linkage$ linked = Linkage$.cells.get(71);
        if (linked == null) {
            try {
                linked = Linkage$.keep(71,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(71, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Turns the IOException or RuntimeException into the text from which answer is built.
     */
    private static String site$71(Object p0) {
        Linkage$ linked = Linkage$.cells.get(72);
        if (linked == null) {
            try {
                linked = Linkage$.keep(72,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(72, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Writes the error answer to out after the status has been set to 500.
     */
    private static void site$72(Object p0, Object p1) {
        Linkage$ linked = Linkage$.cells.get(73);
        if (linked == null) {
            try {
                linked = Linkage$.keep(73,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$11(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(73, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Produces the text of answer that site$72 writes.
     */
    private static String site$73(Object p0) {
        Linkage$ linked = Linkage$.cells.get(74);
        if (linked == null) {
            try {
                linked = Linkage$.keep(74,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(74, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Outermost step of the final error line, which also repeats answer.
     */
    private static String site$74(Object p0) {
        Linkage$ linked = Linkage$.cells.get(75);
        if (linked == null) {
            try {
                linked = Linkage$.keep(75,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(75, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Adds the closing literal of the final error line.
     */
    private static StringBuilder site$75(Object p0, Object p1) {
        Linkage$ linked = Linkage$.cells.get(76);
        if (linked == null) {
            try {
                linked = Linkage$.keep(76,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(76, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Adds answer to the final error line.
     */
    private static StringBuilder site$76(Object p0, Object p1) {
        Linkage$ linked = Linkage$.cells.get(77);
        if (linked == null) {
            try {
                linked = Linkage$.keep(77,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(77, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Adds the literal in front of answer.
     */
    private static StringBuilder site$77(Object p0, Object p1) {
        Linkage$ linked = Linkage$.cells.get(78);
        if (linked == null) {
            try {
                linked = Linkage$.keep(78,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(78, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Innermost step of the final error line, receiving the new builder and clientAddress.
     */
    private static StringBuilder site$78(Object left, Object right) {
        Linkage$ linkage = Linkage$.cells.get(79);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(79, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError failure) {
                linkage = Linkage$.keep(79, null, failure);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(left, right);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    /**
     * Closes the packet stream in sign after a failed read, in the branch where primary is set.
     */
    private static void site$79(Object resource) {
        Linkage$ linkage = Linkage$.cells.get(80);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(80, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(),
                        ""),
                        null);
            } catch (LinkageError failure) {
                linkage = Linkage$.keep(80, null, failure);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(resource);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    /**
     * One Object parameter with no result, shared by the close sites and by site$92.
     */
    private static MethodType type$14() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(void.class,
                parameters);
    }

    /**
     * Receives primary and the close error in sign; the call returns nothing, and primary is
     * rethrown afterwards.
     */
    private static void site$80(Object left, Object right) {
        Linkage$ linkage = Linkage$.cells.get(81);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(81, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$11(),
                        ""),
                        null);
            } catch (LinkageError failure) {
                linkage = Linkage$.keep(81, null, failure);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(left, right);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    /**
     * Closes the packet stream in sign on the failure branch taken when primary is null.
     */
    private static void site$81(Object resource) {
        Linkage$ linkage = Linkage$.cells.get(82);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(82, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(),
                        ""),
                        null);
            } catch (LinkageError failure) {
                linkage = Linkage$.keep(82, null, failure);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(resource);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    /**
     * Closes the packet stream in sign after a successful read, before the bytes are signed.
     */
    private static void site$82(Object resource) {
        Linkage$ linkage = Linkage$.cells.get(83);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(83, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(),
                        ""),
                        null);
            } catch (LinkageError failure) {
                linkage = Linkage$.keep(83, null, failure);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(resource);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    /**
     * Closes the output stream in save after a failed copy, in the branch where primary is set.
     */
    private static void site$83(Object resource) {
        Linkage$ linkage = Linkage$.cells.get(84);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(84, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(),
                        ""),
                        null);
            } catch (LinkageError failure) {
                linkage = Linkage$.keep(84, null, failure);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(resource);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    /**
     * Receives primary and the close error in save; primary is rethrown afterwards.
     */
    private static void site$84(Object left, Object right) {
        Linkage$ linkage = Linkage$.cells.get(85);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(85, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$11(),
                        ""),
                        null);
            } catch (LinkageError failure) {
                linkage = Linkage$.keep(85, null, failure);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(left, right);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    /**
     * Closes the output stream in save on the failure branch taken when primary is null.
     */
    private static void site$85(Object resource) {
        Linkage$ linkage = Linkage$.cells.get(86);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(86, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(),
                        ""),
                        null);
            } catch (LinkageError failure) {
                linkage = Linkage$.keep(86, null, failure);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(resource);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    /**
     * Closes the output stream in save after a successful copy, before the File is returned.
     */
    private static void site$86(Object resource) {
        Linkage$ linkage = Linkage$.cells.get(87);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(87, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(),
                        ""),
                        null);
            } catch (LinkageError failure) {
                linkage = Linkage$.keep(87, null, failure);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(resource);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    /**
     * Turns the builder from site$88 into the line logged by destroy.
     */
    private static String site$87(Object source) {
        Linkage$ linkage = Linkage$.cells.get(88);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(88, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        ""),
                        null);
            } catch (LinkageError failure) {
                linkage = Linkage$.keep(88, null, failure);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(source);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    /**
     * Receives the new builder and getServletName() for the destroy log line.
     */
    private static StringBuilder site$88(Object left, Object right) {
        Linkage$ linkage = Linkage$.cells.get(89);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(89, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError failure) {
                linkage = Linkage$.keep(89, null, failure);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(left, right);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    /**
     * Turns the long from site$90 into the text that doGet combines into its answer.
     */
    private static String site$89(long value) {
        Linkage$ linkage = Linkage$.cells.get(90);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(90, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
                        ""),
                        null);
            } catch (LinkageError failure) {
                linkage = Linkage$.keep(90, null, failure);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(value);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    /**
     * Turns the stored startup Date into a long; it runs only when doGet found a non-null date.
     */
    private static long site$90(Object value) {
        Linkage$ linkage = Linkage$.cells.get(91);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(91, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$15(),
                        ""),
                        null);
            } catch (LinkageError failure) {
                linkage = Linkage$.keep(91, null, failure);
            }
        }
        try {
            return (long) ((CallSite) linkage.get()).getTarget().invokeExact(value);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    /**
     * One Object parameter returning a long; only site$90 uses it.
     */
    private static MethodType type$15() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(long.class,
                parameters);
    }

    /**
     * Writes result to the doGet writer, with the writer first and the text second.
     */
    private static void site$91(Object left, Object right) {
        Linkage$ linkage = Linkage$.cells.get(92);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(92, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$11(),
                        ""),
                        null);
            } catch (LinkageError failure) {
                linkage = Linkage$.keep(92, null, failure);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(left, right);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    /**
     * Receives the doGet writer after its single write.
     */
    private static void site$92(Object resource) {
        Linkage$ linkage = Linkage$.cells.get(93);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(93, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(),
                        ""),
                        null);
            } catch (LinkageError failure) {
                linkage = Linkage$.keep(93, null, failure);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(resource);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    // Lazily linked call sites, one cell per site; a linkage failure is kept and rethrown on each use.
    private static final class Linkage$ {

        /**
         * There are 94 cells: cell 0 for site$0, cell 1 for handle$0, and cell N+1 for site$N from
         * site$1 to site$92. A null cell means that site has not been linked yet.
         */
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<Linkage$>(94);
            /**
             * value holds the linked CallSite or MethodHandle, and error holds the LinkageError
             * when linking failed. Each caller of keep passes null for one of the two.
             */
            final java.lang.Object value;
            final LinkageError error;

        Linkage$(java.lang.Object value, LinkageError error) {
                this.value = value;
                this.error = error;
            }

        /**
         * Publishes a cell only while the slot is still empty, then returns whatever the slot
         * holds. If two threads link the same site at once, both use the first stored cell and the
         * other result is dropped, so a stored error stays final.
         */
        static Linkage$ keep(int index, java.lang.Object value, LinkageError error) {
                cells.compareAndSet(index, null, new Linkage$(value,
                        error));
                return cells.get(index);
            }

        /**
         * Returns value only when no error is stored; callers cast it to CallSite or MethodHandle.
         */
        java.lang.Object get() {
                if (error != null) {
                    throw error;
                }
                return value;
            }

        /**
         * Runs a bootstrap handle with lookup, name, type and spec, and requires a CallSite whose
         * target type equals args[2], the requested MethodType. Errors pass through as they are.
         * Any other Throwable is wrapped in BootstrapMethodError, which the site$ methods catch as
         * a LinkageError and cache.
         */
        static java.lang.Object site(MethodHandle method, java.lang.Object... args) {
                try {
                    java.lang.Object result = method.invokeWithArguments(args);
                    if (!(result instanceof CallSite)) {
                        throw new ClassCastException();
                    }
                    // This equality check is what keeps the later invokeExact calls in the site$
                    // methods consistent with their type$N shapes.
                    if (!((CallSite) result).getTarget().type().equals(args[2])) {
                        throw new WrongMethodTypeException();
                    }
                    return result;
                } catch (Error error) {
                    throw error;
                } catch (Throwable failure) {
                    throw new BootstrapMethodError(failure);
                }
            }

        /**
         * Runs a bootstrap that must take at least two parameters with a Lookup first. Its result
         * then passes through an identity handle for the Class in args[2], which converts the
         * value to that type.
         */
        static java.lang.Object constant(MethodHandle method, java.lang.Object... args) {
                try {
                    if (method.type().parameterCount() < 2
                            || method.type().parameterType(0)
                            != MethodHandles.Lookup.class) {
                        throw new BootstrapMethodError();
                    }
                    return MethodHandles.identity((Class<?>) args[2]).invoke(method.invokeWithArguments(args));
                } catch (Error error) {
                    throw error;
                } catch (Throwable failure) {
                    throw new BootstrapMethodError(failure);
                }
            }

        /**
         * Maps a reflective failure to the matching LinkageError. A LinkageError cause is returned
         * as it is. Otherwise IllegalAccessException becomes IllegalAccessError,
         * NoSuchMethodException becomes NoSuchMethodError, NoSuchFieldException becomes
         * NoSuchFieldError, and anything else becomes IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException reason) {
                if (reason.getCause() instanceof LinkageError) {
                    return (LinkageError) reason.getCause();
                }
                LinkageError converted = new IncompatibleClassChangeError(reason.getMessage());
                if (reason instanceof IllegalAccessException) {
                    converted = new IllegalAccessError(reason.getMessage());
                }
                if (reason instanceof NoSuchMethodException) {
                    converted = new NoSuchMethodError(reason.getMessage());
                }
                if (reason instanceof NoSuchFieldException) {
                    converted = new NoSuchFieldError(reason.getMessage());
                }
                // The cause is the original cause when one exists, and otherwise reason itself, so
                // the reflective detail is never lost.
                converted.initCause(reason.getCause() == null ? reason
                        : reason.getCause());
                return converted;
            }

        /**
         * The same unchecked rethrow as rethrow$, used by every site$ invocation to pass the
         * target's Throwable on unchanged.
         */
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
                throw (T) throwable;
            }
    }
}
