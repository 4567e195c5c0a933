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
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.configuration.ConfigurationException;
import org.apache.log4j.Logger;
import org.slf4j.LoggerFactory;

import ru.centerinform.crypto.b;
import ru.centerinform.crypto.e;

@SuppressWarnings("serial")
public abstract class AbstractServlet extends HttpServlet {

	/** Стандартный логгер. */
	private static final org.slf4j.Logger a_3 = LoggerFactory.getLogger(AbstractServlet.class);

	/** Логгер пакета log4j. */
	private static final Logger b_2 = Logger.getLogger(InfoServlet$XmlServlet.T(""));

	@Override
	protected void doPost(final HttpServletRequest req, final HttpServletResponse resp) throws ServletException, IOException {
		a_3.debug(InfoServlet$XmlServlet.T(""));
		a_3.debug(InfoServlet$XmlServlet.T(""), req.getParameterMap());
		final String clientAddress = site$0(site$1());
		b_2.info(site$2(site$3(site$4(new StringBuilder(InfoServlet$XmlServlet.T("")), clientAddress),
				InfoServlet$XmlServlet.T(""))));
		resp.setContentType(InfoServlet$XmlServlet.T(""));
		resp.setCharacterEncoding(InfoServlet$XmlServlet.T(""));
		resp.setStatus(HttpServletResponse.SC_OK);
		a settings = a.a();
		boolean headers = settings.a(InfoServlet$XmlServlet.T(""), false);
		boolean signature = settings.a(InfoServlet$XmlServlet.T(""), true);
		settings.a(InfoServlet$XmlServlet.T(""));
		boolean remoteload = settings.a(InfoServlet$XmlServlet.T(""), true);
		boolean remoteprocess = settings.a(InfoServlet$XmlServlet.T(""), true);
		PrintWriter out = resp.getWriter();
		String answer;
		try {
			X509Certificate signCert = b.a().e();
			a_3.debug(InfoServlet$XmlServlet.T(""));
			if (!es.zensavia.transport.util.a.b(signCert)) {
				throw new IllegalStateException(site$5(site$6(site$7(new StringBuilder(InfoServlet$XmlServlet.T("")),
						site$8(site$9(signCert), 16)), InfoServlet$XmlServlet.T(""))));
			}
			String configValue = settings.getString(InfoServlet$XmlServlet.T(""));
			if (!es.zensavia.transport.d.b.a().a(configValue)) {
				throw new IllegalStateException(InfoServlet$XmlServlet.T(""));
			}
			String strPacketId = c.a(); // Идентификатор пакета.
			byte[] contentBytes = a(strPacketId, req);
			boolean errorFlag = false; // Признак ошибки.
			Exception exception = (Exception) req.getAttribute(InfoServlet$XmlServlet.T(""));
			if (exception != null) {
				errorFlag = true;
			}
			File packetFile = b(strPacketId);
			int version = j.a(packetFile);
			l loader = m.a(version);
			j pkg = loader.a(packetFile);
			es.zensavia.http.receipt.a rcpt = new es.zensavia.http.receipt.a(pkg.f(), pkg.g(), pkg.h(), site$10(pkg.l()));
			ReceiptManager receiptManager = site$12();
			if (site$11(receiptManager, rcpt)) {
				a_3.warn(InfoServlet$XmlServlet.T(""));
				b_2.warn(site$13(site$14(site$15(new StringBuilder(InfoServlet$XmlServlet.T("")), clientAddress),
						InfoServlet$XmlServlet.T(""))));
				es.zensavia.http.receipt.a previous = site$16(receiptManager, pkg.f());
				a_3.debug(InfoServlet$XmlServlet.T(""), site$17(previous));
				site$18(out, site$19(previous));
				b_2.warn(site$20(site$21(site$22(new StringBuilder(InfoServlet$XmlServlet.T("")), clientAddress),
						InfoServlet$XmlServlet.T(""))));
				return;
			}
			Date documentDate = pkg.b();
			a_3.debug(InfoServlet$XmlServlet.T(""));
			d_2.b(documentDate);
			byte[] digest;
			byte[] keyBytes;
			if (remoteprocess) {
				a_3.debug(InfoServlet$XmlServlet.T(""));
				h.a().f().b(InfoServlet$XmlServlet.T(""));
				if (!errorFlag) {
					b_2.info(site$23(site$24(site$25(site$26(site$27(site$28(site$29(site$30(site$31(site$32(site$33(site$34(site$35(
							new StringBuilder(InfoServlet$XmlServlet.T("")), clientAddress),
							InfoServlet$XmlServlet.T("")), strPacketId),
							InfoServlet$XmlServlet.T("")), pkg.f()),
							InfoServlet$XmlServlet.T("")), pkg.g()),
							InfoServlet$XmlServlet.T("")), pkg.h()),
							InfoServlet$XmlServlet.T("")), pkg.a()),
							InfoServlet$XmlServlet.T(""))));
				}
				a_3.debug(InfoServlet$XmlServlet.T(""));
				e signerData = a(strPacketId);
				digest = signerData.a();
				keyBytes = signerData.b();
				a_3.debug(InfoServlet$XmlServlet.T(""), new String(Base64.encodeBase64(keyBytes)));
			} else {
				a_3.debug(InfoServlet$XmlServlet.T(""));
				keyBytes = digest = c.a(contentBytes);
			}
			String checksum = c.b(digest);
			if (!errorFlag) {
				b_2.info(site$36(site$37(site$38(site$39(site$40(new StringBuilder(InfoServlet$XmlServlet.T("")), clientAddress),
						InfoServlet$XmlServlet.T("")), checksum), InfoServlet$XmlServlet.T(""))));
			}
			if (remoteload) {
				a_3.debug(InfoServlet$XmlServlet.T(""), pkg);
				es.zensavia.transport.m methods = h.a().c();
				k result = methods.a(contentBytes, strPacketId, keyBytes, documentDate);
				if (d_2.a() == null) {
					d_2.a(documentDate);
				}
				a_3.debug(InfoServlet$XmlServlet.T(""), result);
			} else {
				if (headers && !errorFlag) {
					a_3.debug(InfoServlet$XmlServlet.T(""), pkg);
					es.zensavia.transport.b.a client = new es.zensavia.transport.b.a();
					client.a(a.a().getString(InfoServlet$XmlServlet.T("")));
					l indexLoader = m.a(pkg.l());
					String queryResult = client.a(indexLoader.a(pkg, false), strPacketId, checksum);
					a_3.debug(InfoServlet$XmlServlet.T(""), queryResult);
				}
				if (signature) {
					a_3.debug(InfoServlet$XmlServlet.T(""), pkg);
					byte[] buffer;
					if (remoteprocess) {
						buffer = keyBytes;
						a_3.debug(InfoServlet$XmlServlet.T(""));
					} else {
						buffer = contentBytes;
						a_3.debug(InfoServlet$XmlServlet.T(""));
					}
					es.zensavia.a.c queue = p.a();
					queue.a(strPacketId, InfoServlet$XmlServlet.T(""), buffer, new HashMap<>());
					a_3.debug(InfoServlet$XmlServlet.T(""));
				}
			}
			if (errorFlag) {
				throw new IllegalArgumentException(exception);
			}
			MessageFormat format = new MessageFormat(InfoServlet$XmlServlet.T(""));
			String producentName = a.a().a(InfoServlet$XmlServlet.T(""));
			String packageInfo = pkg.a();
			String serverInfo = es.zensavia.transport.d.b.a().g();
			String signatureContent = site$41(format, new String[] { producentName, strPacketId, packageInfo, serverInfo });
			a_3.debug(InfoServlet$XmlServlet.T(""));
			String responseContent = c.a(checksum, signatureContent, false);
			site$42(rcpt, responseContent);
			site$43(receiptManager, pkg.f(), rcpt);
			a_3.debug(InfoServlet$XmlServlet.T(""), responseContent);
			site$44(out, site$45(responseContent));
			b_2.info(site$46(site$47(site$48(new StringBuilder(InfoServlet$XmlServlet.T("")), clientAddress),
					InfoServlet$XmlServlet.T(""))));
			return;
		} catch (ParserConfigurationException | TransformerException e1) {
			a_3.error(InfoServlet$XmlServlet.T(""), e1);
			b_2.error(site$49(site$50(site$51(new StringBuilder(InfoServlet$XmlServlet.T("")), clientAddress),
					InfoServlet$XmlServlet.T(""))));
			answer = c.a(site$52(e1));
		} catch (GeneralSecurityException | UnsupportedEncodingException e1) {
			a_3.error(InfoServlet$XmlServlet.T(""), e1);
			b_2.error(site$53(site$54(site$55(new StringBuilder(InfoServlet$XmlServlet.T("")), clientAddress),
					InfoServlet$XmlServlet.T(""))));
			answer = c.a(site$56(e1));
		} catch (IllegalArgumentException e1) {
			a_3.error(InfoServlet$XmlServlet.T(""), e1);
			b_2.error(site$57(site$58(site$59(new StringBuilder(InfoServlet$XmlServlet.T("")), clientAddress),
					InfoServlet$XmlServlet.T(""))));
			answer = c.a(site$60(e1));
		} catch (IllegalStateException e1) {
			a_3.error(InfoServlet$XmlServlet.T(""), e1);
			b_2.error(site$61(site$62(site$63(new StringBuilder(InfoServlet$XmlServlet.T("")), clientAddress),
					InfoServlet$XmlServlet.T(""))));
			answer = c.a(site$64(e1));
		} catch (ConfigurationException e1) {
			a_3.error(InfoServlet$XmlServlet.T(""), e1);
			b_2.error(site$65(site$66(site$67(new StringBuilder(InfoServlet$XmlServlet.T("")), clientAddress),
					InfoServlet$XmlServlet.T(""))));
			answer = c.a(e1.getMessage());
		} catch (IOException | RuntimeException e1) {
			a_3.error(InfoServlet$XmlServlet.T(""), e1);
			b_2.error(site$68(site$69(site$70(new StringBuilder(InfoServlet$XmlServlet.T("")), clientAddress),
					InfoServlet$XmlServlet.T(""))));
			answer = c.a(site$71(e1));
		}
		a_3.debug(InfoServlet$XmlServlet.T(""), answer);
		resp.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		site$72(out, site$73(answer));
		b_2.error(site$74(site$75(site$76(site$77(site$78(new StringBuilder(InfoServlet$XmlServlet.T("")), clientAddress),
				InfoServlet$XmlServlet.T("")), answer), InfoServlet$XmlServlet.T(""))));
	}

}
