/*
 * Answers GET and POST requests with one of four lookups chosen by the request path: certificates
 * by alias through a.a, two message lists through d.a and d.b, or a record fetched from
 * es.zensavia.transport.h.a().e() by a long key taken from the path. process sets the response
 * headers, collects a title and a list of item strings, and writes them once the lookup has
 * finished. Whether the request carries a particular parameter decides between two outputs:
 * markup, with content passed through escapeXml, or unescaped items. Exception types choose the
 * 400, 404 or 500 status. Almost every helper call goes through a private static wrapper, which on
 * first use links a call site through the bootstrap method wF and keeps that site, or the
 * LinkageError from linking, in one slot of Linkage.cells.
 */
package es.zensavia.http;

import es.zensavia.transport.c.a;
import es.zensavia.transport.c.d;
import es.zensavia.transport.f.h;
import es.zensavia.transport.k;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Has no instance fields. Its only shared state is the static Linkage.cells array, which each
 * wrapper fills the first time it is called and reads on every later call.
 */
public class InfoServlet extends HttpServlet
{

    /**
     * Handles every request in the same fixed order: encoding, output mode, redirect check,
     * preamble, dispatch, items, footer, then close. Any throwable, checked or not, leaves through
     * rethrow without being wrapped, so the container receives the original IOException,
     * ServletException or runtime exception.
     */
    private static void process(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
    {
        try
        {
            // The servlet API ignores setCharacterEncoding once getWriter has been called, so this
            // call has to stay ahead of getWriter at 65.
            response.setCharacterEncoding(InfoServlet$XmlServlet.T(""));

            String pathInfo = request.getPathInfo();
            String serializableParameter = request.getParameter(InfoServlet$XmlServlet.T(""));

            // Only the presence of the parameter counts. A parameter sent with an empty value
            // still selects serializable mode, and its value is never read.
            boolean serializable = serializableParameter != null;

            // Serializable mode sets its own content type plus an extra header. The certificate
            // branch can set the content type again at 101.
            if (serializable)
            {
                response.setContentType(InfoServlet$XmlServlet.T(""));
                response.setHeader(InfoServlet$XmlServlet.T(""), InfoServlet$XmlServlet.T(""));
            }
            else
                response.setContentType(InfoServlet$XmlServlet.T(""));

            // Without extra path info the client is redirected before any writer is obtained, so
            // no part of the page is produced for that request.
            if (pathInfo == null)
            {
                response.sendRedirect(InfoServlet$XmlServlet.T(""));

                // Terminar la ejecución del servlet porque ya hemos redigido al cliente
                return;
            }

            // Stays empty unless a markup-mode branch fills it. It is only written at 230, and
            // only when items is not empty.
            String title = "";

            // Output is gathered here and written only after dispatch, so a lookup that throws can
            // still change the status before any item text reaches the writer.
            List<String> items = new ArrayList<String>();

            // The writer is obtained only after the encoding and content type are set and after
            // the redirect check, so all three take effect for it.
            PrintWriter writer = response.getWriter();

            // El writer se cierra al salir; si el cierre falla tras otro error, ese fallo se añade como suprimido.
            Throwable primary = null;
            try
            {
                try
                {
                    // In markup mode the preamble is written before the lookup runs. It therefore
                    // also appears in 404, 400 and 500 responses, ahead of the error text.
                    if (!serializable)
                    {
                        writeHead(writer, InfoServlet$XmlServlet.T(""));

                        writeParagraph(writer, InfoServlet$XmlServlet.T(""));

                        writeUnorder(writer, InfoServlet$XmlServlet.T(""));

                        writeItem2(writer, InfoServlet$XmlServlet.T(""));

                        writeTable(writer, InfoServlet$XmlServlet.T(""));

                        writeRow(writer, InfoServlet$XmlServlet.T(""));
                    }

                    // The four path tests run in order and the first true one wins. A path that
                    // would pass several tests is handled only by the earliest of them.
                    try
                    {
                        if (isFirstKind(pathInfo, InfoServlet$XmlServlet.T("")))
                        {
                            // Certificados
                            String alias = StringUtils.substringAfterLast(pathInfo, InfoServlet$XmlServlet.T(""));

                            // The alias is the part of the path after the last separator.
                            // Commons-lang returns an empty string when the separator does not
                            // occur, and a.a receives that empty alias unchanged.
                            Map<String, X509Certificate> certificatesMap = a.a(alias);

                            // In markup mode the title is reassigned on every entry, so with
                            // several certificates only the key read last in the map's iteration
                            // order reaches the header. Each entry still adds its own item.
                            for (Map.Entry<String, X509Certificate> item : certificatesMap.entrySet())
                            {
                                if (serializable)
                                {
                                    // Runs again on every entry. Like any header change, it
                                    // affects the response only while nothing has been committed.
                                    response.setContentType(InfoServlet$XmlServlet.T(""));

                                    items.add(describeCertificate(item.getValue()));
                                }
                                else
                                {
                                    // The nested calls run from the inside out: append10 adds the
                                    // map key to a builder seeded with a prefix, append9 adds a
                                    // suffix, and toText8 turns the builder into the title string.
                                    title = toText8(append9(append10(new StringBuilder(InfoServlet$XmlServlet.T("")), item.getKey()), InfoServlet$XmlServlet.T("")));

                                    // The item body is built by the same three-step chain through
                                    // append13, append12 and toText11, with the certificate object
                                    // itself as the middle part.
                                    items.add(toText11(append12(append13(new StringBuilder(InfoServlet$XmlServlet.T("")), item.getValue()), InfoServlet$XmlServlet.T(""))));
                                }
                            }
                        }
                        else
                        if (isSecondKind(pathInfo, InfoServlet$XmlServlet.T("")))
                        {
                            // Uses the same alias extraction as the certificate branch, but here
                            // the alias selects a list of message strings from d.a.
                            String alias = StringUtils.substringAfterLast(pathInfo, InfoServlet$XmlServlet.T(""));

                            List<String> messages = d.a(alias);

                            // Serializable mode joins the raw messages into a single item.
                            // Commons-lang joins an empty list to an empty string, which still
                            // counts as one item, so writeItem runs even when there are no
                            // messages.
                            if (serializable)
                            {
                                String text = StringUtils.join(messages, InfoServlet$XmlServlet.T(""));

                                items.add(text);
                            }
                            else
                            {
                                // Markup mode escapes the alias before it enters the title, and
                                // escapes each message on its own. Because of that, the separator
                                // that join inserts between messages is never escaped.
                                title = toText15(append16(append17(new StringBuilder(InfoServlet$XmlServlet.T("")), StringEscapeUtils.escapeXml(alias)), InfoServlet$XmlServlet.T("")));

                                List<String> escaped = new ArrayList<String>();

                                for (String item : messages)
                                {
                                    escaped.add(StringEscapeUtils.escapeXml(item));
                                }

                                String fragment = StringUtils.join(escaped, InfoServlet$XmlServlet.T(""));

                                // The joined fragment is wrapped in a prefix and a suffix, so the
                                // whole message list becomes one entry in items, not one entry per
                                // message.
                                String text2 = toText18(append19(append20(new StringBuilder(InfoServlet$XmlServlet.T("")), fragment), InfoServlet$XmlServlet.T("")));

                                items.add(text2);
                            }
                        }
                        else
                        if (isThirdKind(pathInfo, InfoServlet$XmlServlet.T("")))
                        {
                            // Same steps as the d.a branch. Here d.b supplies the messages, and a
                            // separate set of wrappers, toText22 through append27, builds the
                            // text.
                            String alias = StringUtils.substringAfterLast(pathInfo, InfoServlet$XmlServlet.T(""));

                            List<String> messages = d.b(alias);

                            if (serializable)
                            {
                                // As in the branch above, serializable output joins the messages
                                // unescaped into a single item.
                                String text = StringUtils.join(messages, InfoServlet$XmlServlet.T(""));

                                items.add(text);
                            }
                            else
                            {
                                title = toText22(append23(append24(new StringBuilder(InfoServlet$XmlServlet.T("")), StringEscapeUtils.escapeXml(alias)), InfoServlet$XmlServlet.T("")));

                                List<String> escaped = new ArrayList<String>();

                                for (String item : messages)
                                {
                                    escaped.add(StringEscapeUtils.escapeXml(item));
                                }

                                String fragment = StringUtils.join(escaped, InfoServlet$XmlServlet.T(""));

                                String text2 = toText25(append26(append27(new StringBuilder(InfoServlet$XmlServlet.T("")), fragment), InfoServlet$XmlServlet.T("")));

                                items.add(text2);
                            }
                        }
                        else
                        if (isFourthKind(pathInfo, InfoServlet$XmlServlet.T("")))
                        {
                            // This path segment must convert to a long in toLong29. An
                            // IllegalArgumentException from that conversion, NumberFormatException
                            // included, comes through pass unwrapped and lands in the 400 branch
                            // at 210.
                            String documentsCode = StringUtils.substringAfterLast(pathInfo, InfoServlet$XmlServlet.T(""));

                            // The record source is reached through the static accessor on every
                            // request. The servlet keeps no reference to it between requests.
                            k documents = es.zensavia.transport.h.a().e();

                            // If b returns null, the first call on info below throws
                            // NullPointerException, which the generic catch at 220 turns into a
                            // 500.
                            h info = documents.b(toLong29(documentsCode));

                            String text;

                            if (serializable)
                            {
                                // The header value is built by the chain append34, append33,
                                // append32, append31 and toText30. It carries info.e() and
                                // info.f() with a separator between them and a prefix and suffix
                                // around them. The body is info.g() unescaped.
                                response.setHeader(InfoServlet$XmlServlet.T(""), toText30(append31(append32(append33(append34(new StringBuilder(InfoServlet$XmlServlet.T("")), info.e()), InfoServlet$XmlServlet.T("")), info.f()), InfoServlet$XmlServlet.T(""))));

                                text = info.g();
                            }
                            else
                            {
                                // The markup title joins info.e() and info.d() without escaping.
                                // Only info.g() goes through escapeXml, in the body built at 196.
                                title = toText35(append36(append37(append38(append39(new StringBuilder(InfoServlet$XmlServlet.T("")), info.e()), InfoServlet$XmlServlet.T("")), info.d()), InfoServlet$XmlServlet.T("")));

                                text = toText40(append41(append42(new StringBuilder(InfoServlet$XmlServlet.T("")), StringEscapeUtils.escapeXml(info.g())), InfoServlet$XmlServlet.T("")));
                            }

                            items.add(text);
                        }
                        else
                        {
                            // No path test matched. The response gets status 404 and a fixed
                            // message, and items stays empty, so only the preamble and the footer
                            // surround that message.
                            response.setStatus(HttpServletResponse.SC_NOT_FOUND);

                            writeNotFound(writer, InfoServlet$XmlServlet.T(""));
                        }
                    }
                    catch (IllegalArgumentException exception)
                    {
                        // setStatus has no effect once the response is committed. In markup mode,
                        // this status therefore takes effect only while the preamble written at 75
                        // to 85 is still buffered.
                        response.setStatus(HttpServletResponse.SC_BAD_REQUEST);

                        // The client sees the exception's own message, as returned by
                        // exceptionMessage, written without escaping in this method.
                        writeBadRequest(writer, exceptionMessage(exception));
                    }
                    catch (IllegalStateException exception)
                    {
                        // This clause has to come before the Exception clause. Otherwise
                        // IllegalStateException would fall into the generic 500 handler and lose
                        // its own message.
                        response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);

                        writeError(writer, InfoServlet$XmlServlet.T(""));
                    }
                    catch (Exception exception)
                    {
                        // Every other Exception becomes a 500 with a fixed message, checked ones
                        // and NullPointerException included. Errors are not caught here and reach
                        // the outer handlers.
                        response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);

                        writeFailure(writer, InfoServlet$XmlServlet.T(""));
                    }

                    // Runs even when one of the catch clauses above fired, so items added before
                    // an exception, such as earlier certificate entries, are still written after
                    // the error text.
                    if (!items.isEmpty())
                    {
                        // Only markup output gets the title header. In serializable mode the
                        // response is just the items, written in insertion order.
                        if (!serializable)
                            writeHeader(writer, title);

                        for (String item : items)
                        {
                            writeItem(writer, item);
                        }
                    }

                    // Markup footer: the opening part is written first, then the closing part, and
                    // only in markup mode.
                    if (!serializable)
                    {
                        writeFooterOpen(writer, InfoServlet$XmlServlet.T(""));
                        writeFooterClose(writer, InfoServlet$XmlServlet.T(""));
                    }
                }
                catch (Throwable throwable)
                {
                    // Keeps the failure that started the unwind, so a later failure while closing
                    // is attached to it as suppressed rather than replacing it.
                    primary = throwable;
                    throw throwable;
                }
            }
            catch (Throwable throwable)
            {
                // Closing happens on the failure path here. On normal completion it happens at 272
                // through finishWriter. In both cases the writer is closed before the method
                // returns or throws.
                if (writer != null)
                {
                    if (primary != null)
                    {
                        try
                        {
                            closeAfterError(writer);
                        }
                        catch (Throwable exception)
                        {
                            // A failure from closing is attached to primary, so the throwable
                            // rethrown at 269 is still the one that started the unwind.
                            addSuppressed(primary, exception);
                        }
                    }
                    else
                        closeWriter(writer);
                }

                throw throwable;
            }

            // Reached only when nothing was thrown out of the inner try, so finishWriter runs
            // exactly once, on success.
            if (writer != null)
                finishWriter(writer);
        }
        catch (Throwable undeclared)
        {
            // rethrow never returns. The throw keyword is only there so the compiler sees that
            // this path ends.
            throw rethrow(undeclared);
        }
    }

    /**
     * GET and POST share the same handling. getParameter reads the query string and, for form
     * posts, the body, so the mode parameter works with either method.
     */
    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
    {
        process(request, response);
    }

    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
    {
        process(request, response);
    }

    @Override
    public String getServletInfo()
    {
        return InfoServlet$XmlServlet.T("");
    }

    /**
     * Bootstrap of the call sites: decodes the target class, method name and descriptor from the data string.
     */
    private static Object wF(MethodHandles.Lookup lookup, String key, MethodType type, String data)
    {
        // done is set to 2 at the start of the try, so the loop body runs only once. A successful
        // pass returns at 389. An exception leaves done non-zero, the loop ends, and a
        // BootstrapMethodError is thrown at 391.
        int done = 0;
        Exception failure = null;
        while (done == 0)
        {
            MethodHandle handle;
            try
            {
                done = 2;
                int state0 = 0;
                int state1 = 0;
                int state2 = 0;
                int state3 = 0;
                // The first eight characters of key become four 32-bit words, each with the
                // odd-index char in its high half and the even-index char before it in its low
                // half. For example, chars 0x0041 at 0 and 0x0042 at 1 give keys[0] = 0x00420041.
                // A key shorter than eight chars throws ArrayIndexOutOfBoundsException, which ends
                // in the BootstrapMethodError.
                int[] keys = new int[4];
                char[] keyChars = key.toCharArray();
                keys[0] = keyChars[1] << 16 | keyChars[0];
                keys[1] = keyChars[3] << 16 | keyChars[2];
                keys[2] = keyChars[5] << 16 | keyChars[4];
                keys[3] = keyChars[7] << 16 | keyChars[6];
                char[] chars = data.toCharArray();
                int length = chars.length;
                for (int index = 0; index < length; index++)
                {
                    // The four state words are stirred for 48 rounds before every block of eight
                    // characters. The states carry over from block to block, so each block depends
                    // on every block before it, and the loop must always start at index 0.
                    if (index % 8 == 0)
                    {
                        for (int round = 0; round <= 47; round++)
                        {
                            // round % 4 cycles through the four key words, and adding round makes
                            // each of the 48 steps differ. The int additions wrap on overflow, and
                            // >> is the sign-extending shift, so the exact mixing relies on Java
                            // int arithmetic.
                            state1 += state0 + (state0 << 6 ^ state0 >> 8) + (keys[round % 4] + round);
                            state0 += state1 + (state1 << 6 ^ state1 >> 8) + (keys[round % 4] + round);
                            state3 += state2 + (state2 << 6 ^ state2 >> 8) + (keys[round % 4] + round);
                            state2 += state3 + (state3 << 6 ^ state3 >> 8) + (keys[round % 4] + round);
                        }
                    }
                    // Each character is XORed with 16 bits of one state word. Positions 0 and 4
                    // use the high half of state0, 1 and 5 the low half of state1, 2 and 6 the
                    // high half of state2, and 3 and 7 the low half of state3. The cast to char
                    // keeps only the low 16 bits of each result.
                    switch (index % 8)
                    {
                        case 0:
                            chars[index] = (char) (state0 >> 16 ^ chars[index]);
                            break;
                        case 1:
                            chars[index] = (char) (state1 ^ chars[index]);
                            break;
                        case 2:
                            chars[index] = (char) (state2 >> 16 ^ chars[index]);
                            break;
                        case 3:
                            chars[index] = (char) (state3 ^ chars[index]);
                            break;
                        case 4:
                            chars[index] = (char) (state0 >> 16 ^ chars[index]);
                            break;
                        case 5:
                            chars[index] = (char) (state1 ^ chars[index]);
                            break;
                        case 6:
                            chars[index] = (char) (state2 >> 16 ^ chars[index]);
                            break;
                        case 7:
                            chars[index] = (char) (state3 ^ chars[index]);
                            break;
                        default:
                            break;
                    }
                }
                // Layout of the transformed characters: chars[0] selects static or virtual lookup,
                // and chars[1] holds the owner name's length L, with the name starting at index 2.
                // chars[L+2] holds the method name's length M, with the name starting at L+3, and
                // the descriptor runs from L+M+3 to the end. Example: L=3, M=2 and 12 chars put
                // the owner at 2..4, the name at 6..7 and the descriptor at 8..11.
                Class owner = Class.forName(new String(chars, 2, chars[1]));
                MethodHandle target;
                // Every selector other than the static one goes to findVirtual, whose handle takes
                // the receiver as its first parameter. That receiver accounts for the first Object
                // argument of wrappers such as writeHead.
                switch (chars[0])
                {
                    // 0xB8 is the invokestatic opcode
                    case '\u00b8':
                        // The descriptor is parsed with the class loader that loaded InfoServlet,
                        // so the types it names must be visible to this servlet's loader.
                        target = lookup.findStatic(owner, new String(chars, chars[1] + 3, chars[chars[1] + 2]),
                                MethodType.fromMethodDescriptorString(new String(chars, chars[1] + chars[chars[1] + 2] + 3,
                                chars.length - (chars[1] + chars[chars[1] + 2] + 3)), InfoServlet.class.getClassLoader()));
                        break;
                    default:
                        target = lookup.findVirtual(owner, new String(chars, chars[1] + 3, chars[chars[1] + 2]),
                                MethodType.fromMethodDescriptorString(new String(chars, chars[1] + chars[chars[1] + 2] + 3,
                                chars.length - (chars[1] + chars[chars[1] + 2] + 3)), InfoServlet.class.getClassLoader()));
                        break;
                }
                // asType adapts the handle found above to the call site's Object-based type by
                // inserting casts. A pair of types that no conversion covers throws
                // WrongMethodTypeException, which the catch below turns into the
                // BootstrapMethodError.
                handle = target.asType(type);
            }
            catch (Exception exception)
            {
                failure = exception;
                continue;
            }
            // A ConstantCallSite never changes its target, so each wrapper's cell holds one fixed
            // binding for the life of the class.
            return new ConstantCallSite(handle);
        }
        throw new BootstrapMethodError();
    }

    /**
     * The unchecked cast to T lets any throwable, checked ones included, be thrown without a
     * throws clause. T is inferred as RuntimeException at the call. Declaring RuntimeException as
     * the return type lets callers write throw rethrow(x), so the compiler sees that the path
     * ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Wrapper bound to cell 0 with type (Object, Object) to void. process calls it once at 75 as
     * the first preamble step in markup mode. The first call links the site and stores it, or
     * stores the LinkageError, and every later call uses what was stored.
     */
    private static void writeHead(Object writer, Object title)
    {
        // Once the cell is filled, no linking happens again. A stored failure is thrown again by
        // get() inside the try below.
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null)
        {
            try
            {
                // Linkage.site calls the bootstrap handle with this class's lookup, a name, the
                // expected type and a data string. It then checks that the site's target has
                // exactly voidTwoType before the site is stored in cell 0.
                linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                // The failure is stored as well, so later calls skip linking and throw this same
                // error object each time.
                linkage = Linkage.keep(0, null, error);
            }
        }
        // invokeExact needs the static type at the call to be exactly (Object, Object) to void.
        // That is why the parameters are declared as Object; declaring them as PrintWriter or
        // String would make the call throw WrongMethodTypeException.
        try
        {
            ((CallSite) linkage.get()).getTarget().invokeExact(writer, title);
            return;
        }
        catch (Throwable throwable)
        {
            // pass throws whatever the target threw, checked exceptions included, without wrapping
            // it, so the catch clauses in process see the original type.
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Returns the handle used as the bootstrap by every wrapper, stored in cell 1. It is looked up
     * as a static method of this class whose (Lookup, String, MethodType, String) to Object type
     * is the same as wF's parameter list and return type.
     */
    private static MethodHandle bootstrapHandle()
    {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(InfoServlet.class, 
                        "", 
                        bootstrapType()), null);
            }
            catch (ReflectiveOperationException error)
            {
                // A reflective lookup failure is turned into a LinkageError by failure and stored.
                // From then on every wrapper that still needs linking gets that error.
                linkage = Linkage.keep(1, null, Linkage.failure(error));
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(1, null, error);
            }
        }
        // get() throws a stored error. Wrappers call this inside their own try, catch it as a
        // LinkageError, and store it in their own cells as well.
        return (MethodHandle) linkage.get();
    }

    /**
     * Type of the bootstrap method: lookup, name, call-site type and data string in, Object out,
     * in the order in which the wrappers pass them to Linkage.site.
     */
    private static MethodType bootstrapType()
    {
        Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class };
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Call-site type for the two-argument void wrappers. Linkage.site compares the linked target
     * against it with equals, so it must match the invokeExact shape exactly.
     */
    private static MethodType voidTwoType()
    {
        Class<?>[] parameters = { Object.class, Object.class };
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 2, void (Object, Object). process calls it at 77, right after writeHead, with the
     * writer and a fixed text.
     */
    private static void writeParagraph(Object writer, Object text)
    {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(2, null, error);
            }
        }
        try
        {
            ((CallSite) linkage.get()).getTarget().invokeExact(writer, text);
            return;
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 3, same void two-argument shape. It is the third preamble call, at 79.
     */
    private static void writeUnorder(Object writer, Object items)
    {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(3, null, error);
            }
        }
        try
        {
            ((CallSite) linkage.get()).getTarget().invokeExact(writer, items);
            return;
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 4, void two-argument. It is the fourth preamble call, at 81, and is separate from
     * writeItem in cell 50, which writes the collected items.
     */
    private static void writeItem2(Object writer, Object text)
    {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(4, null, error);
            }
        }
        try
        {
            ((CallSite) linkage.get()).getTarget().invokeExact(writer, text);
            return;
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 5, void two-argument. It is the fifth preamble call, at 83.
     */
    private static void writeTable(Object writer, Object header)
    {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(5, null, error);
            }
        }
        try
        {
            ((CallSite) linkage.get()).getTarget().invokeExact(writer, header);
            return;
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 6, void two-argument. It is the last preamble call, at 85, before dispatch begins.
     */
    private static void writeRow(Object writer, Object items)
    {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(6, null, error);
            }
        }
        try
        {
            ((CallSite) linkage.get()).getTarget().invokeExact(writer, items);
            return;
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 7, returning boolean. process uses it at 90 as the first path test, with pathInfo and a
     * fixed second argument.
     */
    private static boolean isFirstKind(Object path, Object prefix)
    {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(7, null, error);
            }
        }
        try
        {
            // The cast is to the primitive boolean, not to Boolean, so the static return type
            // matches booleanTwoType exactly, as invokeExact requires.
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(path, prefix);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Call-site type shared by the four path tests.
     */
    private static MethodType booleanTwoType()
    {
        Class<?>[] parameters = { Object.class, Object.class };
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 8, (Object) to String. In serializable mode it is called once per certificate at 103,
     * with the X509Certificate passed as Object.
     */
    private static String describeCertificate(Object certificate)
    {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringOneType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(8, null, error);
            }
        }
        try
        {
            // The (String) cast fixes the return type that invokeExact checks against
            // stringOneType.
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(certificate);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shared by every one-argument wrapper that returns a String: describeCertificate,
     * exceptionMessage and all the toText wrappers.
     */
    private static MethodType stringOneType()
    {
        Class<?>[] parameters = { Object.class };
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 9. It takes the builder returned by append9 and produces the certificate title at 107.
     */
    private static String toText8(Object to)
    {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringOneType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(9, null, error);
            }
        }
        try
        {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(to);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 10. It takes the builder returned by append10 together with the title suffix and hands
     * a builder on to toText8.
     */
    private static StringBuilder append9(Object append, Object item)
    {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringBuilderTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(10, null, error);
            }
        }
        try
        {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(append, item);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Call-site type of every append wrapper: two Objects in and a StringBuilder out, matching the
     * casts at their invokeExact calls.
     */
    private static MethodType stringBuilderTwoType()
    {
        Class<?>[] parameters = { Object.class, Object.class };
        return MethodType.methodType(StringBuilder.class, parameters);
    }

    /**
     * Cell 11. It is the first step of the title chain at 107, receiving the builder seeded with a
     * prefix and the map key.
     */
    private static StringBuilder append10(Object append0, Object item0)
    {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringBuilderTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(11, null, error);
            }
        }
        try
        {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(append0, item0);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 12. It ends the certificate item chain at 109 and returns the text added to items.
     */
    private static String toText11(Object to0)
    {
        Linkage linkage = Linkage.cells.get(12);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringOneType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(12, null, error);
            }
        }
        try
        {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(to0);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 13. In the item chain it adds the suffix after append13.
     */
    private static StringBuilder append12(Object append1, Object item1)
    {
        Linkage linkage = Linkage.cells.get(13);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringBuilderTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(13, null, error);
            }
        }
        try
        {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(append1, item1);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 14. It receives the prefix builder and the certificate value as Object, the first step
     * of the item chain at 109.
     */
    private static StringBuilder append13(Object append2, Object item2)
    {
        Linkage linkage = Linkage.cells.get(14);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringBuilderTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(14, null, error);
            }
        }
        try
        {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(append2, item2);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 15. It is the second path test, at 115, reached only when isFirstKind returned false.
     */
    private static boolean isSecondKind(Object path, Object prefix)
    {
        Linkage linkage = Linkage.cells.get(15);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(15, null, error);
            }
        }
        try
        {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(path, prefix);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 16. It produces the d.a title at 128.
     */
    private static String toText15(Object to2)
    {
        Linkage linkage = Linkage.cells.get(16);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringOneType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(16, null, error);
            }
        }
        try
        {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(to2);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 17. In the d.a title chain it adds the suffix after append17.
     */
    private static StringBuilder append16(Object append3, Object item3)
    {
        Linkage linkage = Linkage.cells.get(17);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringBuilderTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(17, null, error);
            }
        }
        try
        {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(append3, item3);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 18. It adds the escaped alias to the prefix builder for the d.a title.
     */
    private static StringBuilder append17(Object append4, Object item4)
    {
        Linkage linkage = Linkage.cells.get(18);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringBuilderTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(18, null, error);
            }
        }
        try
        {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(append4, item4);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 19. It produces the single markup item for the d.a messages at 139.
     */
    private static String toText18(Object to3)
    {
        Linkage linkage = Linkage.cells.get(19);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringOneType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(19, null, error);
            }
        }
        try
        {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(to3);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 20. It adds the suffix after the joined fragment.
     */
    private static StringBuilder append19(Object append5, Object item5)
    {
        Linkage linkage = Linkage.cells.get(20);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringBuilderTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(20, null, error);
            }
        }
        try
        {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(append5, item5);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 21. It adds the joined, escaped messages to the prefix builder.
     */
    private static StringBuilder append20(Object append6, Object item6)
    {
        Linkage linkage = Linkage.cells.get(21);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringBuilderTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(21, null, error);
            }
        }
        try
        {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(append6, item6);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 22. It is the third path test, at 145, reached only after the first two returned false.
     */
    private static boolean isThirdKind(Object path, Object prefix)
    {
        Linkage linkage = Linkage.cells.get(22);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(22, null, error);
            }
        }
        try
        {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(path, prefix);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 23. It produces the d.b title at 159.
     */
    private static String toText22(Object to4)
    {
        Linkage linkage = Linkage.cells.get(23);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringOneType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(23, null, error);
            }
        }
        try
        {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(to4);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 24. It adds the suffix to the d.b title builder.
     */
    private static StringBuilder append23(Object append7, Object item7)
    {
        Linkage linkage = Linkage.cells.get(24);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringBuilderTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(24, null, error);
            }
        }
        try
        {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(append7, item7);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 25. It adds the escaped alias to the prefix builder for the d.b title.
     */
    private static StringBuilder append24(Object append8, Object item8)
    {
        Linkage linkage = Linkage.cells.get(25);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringBuilderTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(25, null, error);
            }
        }
        try
        {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(append8, item8);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 26. It produces the single markup item for the d.b messages at 170.
     */
    private static String toText25(Object to5)
    {
        Linkage linkage = Linkage.cells.get(26);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringOneType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(26, null, error);
            }
        }
        try
        {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(to5);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 27. It adds the suffix after the d.b fragment.
     */
    private static StringBuilder append26(Object append9, Object item9)
    {
        Linkage linkage = Linkage.cells.get(27);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringBuilderTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(27, null, error);
            }
        }
        try
        {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(append9, item9);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 28. It adds the joined, escaped d.b messages to the prefix builder.
     */
    private static StringBuilder append27(Object append10, Object item10)
    {
        Linkage linkage = Linkage.cells.get(28);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringBuilderTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(28, null, error);
            }
        }
        try
        {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(append10, item10);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 29. It is the last path test, at 176. When it returns false the request ends as 404.
     */
    private static boolean isFourthKind(Object path, Object prefix)
    {
        Linkage linkage = Linkage.cells.get(29);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(29, null, error);
            }
        }
        try
        {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(path, prefix);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 30, (Object) to long. It converts the path segment into the key passed to b at 182.
     */
    private static long toLong29(Object to6)
    {
        Linkage linkage = Linkage.cells.get(30);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", longOneType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(30, null, error);
            }
        }
        try
        {
            // The primitive long cast matches longOneType. Exceptions thrown by the target come
            // through pass unchanged, which lets the IllegalArgumentException clause at 208 catch
            // them.
            return (long) ((CallSite) linkage.get()).getTarget().invokeExact(to6);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Call-site type for toLong29 alone.
     */
    private static MethodType longOneType()
    {
        Class<?>[] parameters = { Object.class };
        return MethodType.methodType(long.class, parameters);
    }

    /**
     * Cell 31. It produces the header value set at 188 in serializable mode.
     */
    private static String toText30(Object to7)
    {
        Linkage linkage = Linkage.cells.get(31);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringOneType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(31, null, error);
            }
        }
        try
        {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(to7);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 32. It adds the suffix at the end of the header chain.
     */
    private static StringBuilder append31(Object append11, Object item11)
    {
        Linkage linkage = Linkage.cells.get(32);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringBuilderTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(32, null, error);
            }
        }
        try
        {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(append11, item11);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 33. It adds info.f() after the separator.
     */
    private static StringBuilder append32(Object append12, Object item12)
    {
        Linkage linkage = Linkage.cells.get(33);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringBuilderTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(33, null, error);
            }
        }
        try
        {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(append12, item12);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 34. It adds the separator after info.e().
     */
    private static StringBuilder append33(Object append13, Object item13)
    {
        Linkage linkage = Linkage.cells.get(34);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringBuilderTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(34, null, error);
            }
        }
        try
        {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(append13, item13);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 35. It adds info.e() to the prefix builder and starts the header chain.
     */
    private static StringBuilder append34(Object append14, Object item14)
    {
        Linkage linkage = Linkage.cells.get(35);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringBuilderTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(35, null, error);
            }
        }
        try
        {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(append14, item14);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 36. It produces the record title at 194 in markup mode.
     */
    private static String toText35(Object to8)
    {
        Linkage linkage = Linkage.cells.get(36);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringOneType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(36, null, error);
            }
        }
        try
        {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(to8);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 37. It adds the title suffix after info.d().
     */
    private static StringBuilder append36(Object append15, Object item15)
    {
        Linkage linkage = Linkage.cells.get(37);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(37, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringBuilderTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(37, null, error);
            }
        }
        try
        {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(append15, item15);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 38. It adds info.d() to the title.
     */
    private static StringBuilder append37(Object append16, Object item16)
    {
        Linkage linkage = Linkage.cells.get(38);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringBuilderTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(38, null, error);
            }
        }
        try
        {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(append16, item16);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 39. It adds the separator between info.e() and info.d().
     */
    private static StringBuilder append38(Object append17, Object item17)
    {
        Linkage linkage = Linkage.cells.get(39);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(39, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringBuilderTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(39, null, error);
            }
        }
        try
        {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(append17, item17);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 40. It adds info.e() to the prefix builder and starts the title chain.
     */
    private static StringBuilder append39(Object append18, Object item18)
    {
        Linkage linkage = Linkage.cells.get(40);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(40, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringBuilderTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(40, null, error);
            }
        }
        try
        {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(append18, item18);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 41. It produces the record body item at 196.
     */
    private static String toText40(Object to9)
    {
        Linkage linkage = Linkage.cells.get(41);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(41, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringOneType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(41, null, error);
            }
        }
        try
        {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(to9);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 42. It adds the suffix after the escaped body.
     */
    private static StringBuilder append41(Object append19, Object item19)
    {
        Linkage linkage = Linkage.cells.get(42);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(42, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringBuilderTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(42, null, error);
            }
        }
        try
        {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(append19, item19);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 43. It adds the escaped info.g() to the prefix builder.
     */
    private static StringBuilder append42(Object append20, Object item20)
    {
        Linkage linkage = Linkage.cells.get(43);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(43, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringBuilderTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(43, null, error);
            }
        }
        try
        {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(append20, item20);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 44, void two-argument. It writes the 404 message at 205 after the status is set.
     */
    private static void writeNotFound(Object writer, Object title)
    {
        Linkage linkage = Linkage.cells.get(44);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(44, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(44, null, error);
            }
        }
        try
        {
            ((CallSite) linkage.get()).getTarget().invokeExact(writer, title);
            return;
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 45, void two-argument. It receives the text from exceptionMessage for a 400 response.
     */
    private static void writeBadRequest(Object writer, Object title)
    {
        Linkage linkage = Linkage.cells.get(45);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(45, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(45, null, error);
            }
        }
        try
        {
            ((CallSite) linkage.get()).getTarget().invokeExact(writer, title);
            return;
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 46, (Object) to String. The caught IllegalArgumentException is passed as Object, and
     * whatever the target returns is written by writeBadRequest.
     */
    private static String exceptionMessage(Object exception)
    {
        Linkage linkage = Linkage.cells.get(46);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(46, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringOneType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(46, null, error);
            }
        }
        try
        {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(exception);
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 47, void two-argument. It writes the fixed message for IllegalStateException.
     */
    private static void writeError(Object writer, Object title)
    {
        Linkage linkage = Linkage.cells.get(47);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(47, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(47, null, error);
            }
        }
        try
        {
            ((CallSite) linkage.get()).getTarget().invokeExact(writer, title);
            return;
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 48, void two-argument. It writes the fixed message for every other Exception.
     */
    private static void writeFailure(Object writer, Object title)
    {
        Linkage linkage = Linkage.cells.get(48);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(48, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(48, null, error);
            }
        }
        try
        {
            ((CallSite) linkage.get()).getTarget().invokeExact(writer, title);
            return;
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 49, void two-argument. It is called once with the title, and only in markup mode when
     * items is not empty.
     */
    private static void writeHeader(Object writer, Object titleText)
    {
        Linkage linkage = Linkage.cells.get(49);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(49, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(49, null, error);
            }
        }
        try
        {
            ((CallSite) linkage.get()).getTarget().invokeExact(writer, titleText);
            return;
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 50, void two-argument. It is called once per collected item, in insertion order, in
     * both output modes.
     */
    private static void writeItem(Object writer, Object data)
    {
        Linkage linkage = Linkage.cells.get(50);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(50, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(50, null, error);
            }
        }
        try
        {
            ((CallSite) linkage.get()).getTarget().invokeExact(writer, data);
            return;
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 51, void two-argument. It runs before writeFooterClose in markup mode.
     */
    private static void writeFooterOpen(Object writer, Object open)
    {
        Linkage linkage = Linkage.cells.get(51);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(51, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(51, null, error);
            }
        }
        try
        {
            ((CallSite) linkage.get()).getTarget().invokeExact(writer, open);
            return;
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 52, void two-argument. It is the last markup write before the writer is closed.
     */
    private static void writeFooterClose(Object writer, Object close)
    {
        Linkage linkage = Linkage.cells.get(52);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(52, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(52, null, error);
            }
        }
        try
        {
            ((CallSite) linkage.get()).getTarget().invokeExact(writer, close);
            return;
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 53, (Object) to void. It closes the writer on the failure path. Its own failure is
     * caught at 260 and attached to the primary throwable.
     */
    private static void closeAfterError(Object out)
    {
        Linkage linkage = Linkage.cells.get(53);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(53, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidOneType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(53, null, error);
            }
        }
        try
        {
            ((CallSite) linkage.get()).getTarget().invokeExact(out);
            return;
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Call-site type of the single-argument void wrappers: closeAfterError, closeWriter and
     * finishWriter.
     */
    private static MethodType voidOneType()
    {
        Class<?>[] parameters = { Object.class };
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 54, void two-argument. The first argument is the primary throwable and the second the
     * close failure to attach to it.
     */
    private static void addSuppressed(Object throwable, Object exception)
    {
        Linkage linkage = Linkage.cells.get(54);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(54, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidTwoType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(54, null, error);
            }
        }
        try
        {
            ((CallSite) linkage.get()).getTarget().invokeExact(throwable, exception);
            return;
        }
        catch (Throwable throwable0)
        {
            throw Linkage.pass(throwable0);
        }
    }

    /**
     * Cell 55, (Object) to void. It is the close used on the failure path when no primary
     * throwable was recorded.
     */
    private static void closeWriter(Object out)
    {
        Linkage linkage = Linkage.cells.get(55);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(55, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidOneType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(55, null, error);
            }
        }
        try
        {
            ((CallSite) linkage.get()).getTarget().invokeExact(out);
            return;
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 56, the last slot of the 57-slot array. It runs once after normal completion at 272.
     */
    private static void finishWriter(Object writer)
    {
        Linkage linkage = Linkage.cells.get(56);
        if (linkage == null)
        {
            try
            {
                linkage = Linkage.keep(56, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidOneType(), ""), null);
            }
            catch (LinkageError error)
            {
                linkage = Linkage.keep(56, null, error);
            }
        }
        try
        {
            ((CallSite) linkage.get()).getTarget().invokeExact(writer);
            return;
        }
        catch (Throwable throwable)
        {
            throw Linkage.pass(throwable);
        }
    }
    
    /*
     * Lazily linked call sites, one cell per site.
     */
    
    private static final class Linkage
    {
        /**
         * 57 slots, indices 0 to 56: one per wrapper, plus slot 1 for the bootstrap handle. A new
         * wrapper needs an unused index and a larger array, because a reused slot would hand back
         * another site's linkage, and invokeExact would then fail or call the wrong target.
         */
        static final AtomicReferenceArray<Linkage> cells
                = new AtomicReferenceArray<>(57);
        /**
         * A CallSite for wrapper slots or a MethodHandle for slot 1; null when error is set.
         */
        final Object value;
        /**
         * Non-null only for a failed linkage, and then get() throws it on every call.
         */
        final LinkageError error;
        Linkage(Object value, LinkageError error)
        {
            this.value = value;
            this.error = error;
        }
        /**
         * compareAndSet stores only into an empty slot. If another thread linked first, this
         * call's object is dropped and the stored one is returned, so all threads share one
         * linkage per slot, whether that is a success or a failure.
         */
        static Linkage keep(int slot, Object value, LinkageError error)
        {
            cells.compareAndSet(slot, null, new Linkage(value, error));
            return cells.get(slot);
        }
        Object get()
        {
            // The same error object is thrown on every call, so its stack trace always shows the
            // first failed attempt.
            if (error != null) throw error;
            return value;
        }
        
        /*
         * Bootstrap method invocation and method handle casting.
         */

        static Object site(MethodHandle bootstrap, Object... arguments)
        {
            try
            {
                // invokeWithArguments spreads the four arguments into the bootstrap call.
                // arguments[2] is the MethodType the wrapper expects.
                Object result = bootstrap.invokeWithArguments(arguments);
                if (!(result instanceof CallSite))
                {
                    throw new ClassCastException();
                }
                // Exact type equality is required because the wrappers call invokeExact. A target
                // of any other type would otherwise fail later, at the call itself.
                if (!((CallSite) result).getTarget().type().equals(arguments[2]))
                {
                    throw new WrongMethodTypeException();
                }
                return result;
            }
            catch (Error error)
            {
                // Errors, including the BootstrapMethodError from wF, pass through unchanged.
                // Everything else is wrapped at 1877.
                throw error;
            }
            catch (Throwable throwable)
            {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments)
        {
            try
            {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
            catch (Error error)
            {
                throw error;
            }
            catch (Throwable throwable)
            {
                throw new BootstrapMethodError(throwable);
            }
        }

        /*
         * Bootstrap error deferral.
         */
        
        static LinkageError failure(ReflectiveOperationException exception)
        {
            // A LinkageError cause is reused as is. Otherwise an IllegalAccessException becomes
            // IllegalAccessError, a NoSuchMethodException NoSuchMethodError, a
            // NoSuchFieldException NoSuchFieldError, and any other reflective exception
            // IncompatibleClassChangeError, all carrying the exception's message.
            if (exception.getCause() instanceof LinkageError)
            {
                return (LinkageError) exception.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException)
            {
                error = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException)
            {
                error = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException)
            {
                error = new NoSuchFieldError(exception.getMessage());
            }
            // The cause is the reflective exception's own cause when it has one, otherwise the
            // exception itself, so the original lookup failure stays visible in the chain.
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }
        
        /*
         * Exception passing without declaring.
         */
        
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T
        {
            // Same unchecked rethrow as InfoServlet.rethrow. The wrappers write throw pass(x) so
            // the compiler sees that their catch blocks never complete normally.
            throw (T) throwable;
        }
    }
}
