/*
 * Serves paged table data as JSON over HTTP, choosing one of two data sources by the request path
 * and answering 404 for any other path and 500 when building a page fails. Each request sets the
 * response headers, reads two paging parameters and fetches one page plus a total line count from
 * the source. It then serialises each entry into an ordered row map. Most helper calls go through
 * lazily created method-handle call sites: a bootstrap method turns an encoded target string into
 * a static or virtual method handle. The resulting call site, or the error from linking it, is
 * cached once per slot in a shared atomic array.
 */
package es.zensavia.http;

import es.zensavia.transport.f.e;
import es.zensavia.transport.f.i;
import es.zensavia.transport.f_2;
import es.zensavia.transport.h;
import es.zensavia.transport.k;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class TableXHRHandlerServlet extends HttpServlet {

    /**
     * Single handler for both GET and POST. The nested try blocks record the first failure as the
     * primary throwable, close the writer, and attach any close failure to it as suppressed. The
     * outermost catch rethrows whatever escapes unchanged through the generic rethrow helper, so
     * checked exceptions pass without being wrapped.
     */
    private void process(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        try {
            // Headers and the zero date header are set before the path check so that the redirect
            // response carries them too.
            response.setContentType(InfoServlet$XmlServlet.T(""));
            response.setCharacterEncoding(InfoServlet$XmlServlet.T(""));
            response.setHeader(InfoServlet$XmlServlet.T(""),
                    InfoServlet$XmlServlet.T(""));
            response.setHeader(InfoServlet$XmlServlet.T(""),
                    InfoServlet$XmlServlet.T(""));
            response.setDateHeader(InfoServlet$XmlServlet.T(""), 0L);

            String pathInfo = request.getPathInfo();
            // Both paging parameters may be null when absent; they are handed as-is to the
            // source's page method, which decides how to treat missing or malformed values.
            String start = request.getParameter(InfoServlet$XmlServlet.T(""));
            String count = request.getParameter(InfoServlet$XmlServlet.T(""));

            // A null path info means the request hit the servlet's mapping without a trailing path
            // segment, so the client is redirected instead of getting a body.
            if (pathInfo == null) {
                response.sendRedirect(InfoServlet$XmlServlet.T(""));
                return;
            }

            PrintWriter out = response.getWriter();
            // Holds the throwable that escaped the routing block so the cleanup below can tell a
            // failing request from a normal one.
            Throwable primary = null;
            try {
                try {
                    try {
                        // Route tests run in order: the first source is tried, then the second,
                        // and anything else falls through to the 404 branch.
                        if (isFirstRoute(pathInfo, InfoServlet$XmlServlet.T(""))) {
                            f_2 queue = h.a().d();
                            // The page and the line count are read in two separate calls, so the
                            // count is the source's size at that moment and need not match the
                            // page length.
                            List<e> page = queue.a(start, count);
                            int lineCount = queue.a();

                            JSONObject json = new JSONObject();
                            // The line count goes into the top-level object; the rows go into an
                            // array under a second key added after the loop.
                            json.put(InfoServlet$XmlServlet.T(""), toInt(lineCount));
                            JSONArray values = new JSONArray();
                            for (e message : page) {
                                // A LinkedHashMap keeps the five fields in insertion order when
                                // json-simple writes the row, so every row lists its keys in the
                                // same order.
                                Map<String, Object> row = new LinkedHashMap<>();
                                // The long and int accessors pass through call-site helpers that
                                // return strings; the remaining three values are stored as
                                // returned.
                                row.put(InfoServlet$XmlServlet.T(""), toStr1(message.b()));
                                row.put(InfoServlet$XmlServlet.T(""), message.e());
                                row.put(InfoServlet$XmlServlet.T(""), toStr(message.c()));
                                row.put(InfoServlet$XmlServlet.T(""), message.a());
                                row.put(InfoServlet$XmlServlet.T(""), message.d());
                                values.add(row);
                            }
                            json.put(InfoServlet$XmlServlet.T(""), values);

                            // The whole JSON text is built in memory and then written in one call,
                            // so a failure while building rows leaves nothing written before the
                            // 500 branch runs.
                            toWriter(out, json.toJSONString());
                        } else if (isSecondRoute(pathInfo, InfoServlet$XmlServlet.T(""))) {
                            // Second source: the same paging pattern as above, but rows are built
                            // by toJson with six fields instead of five.
                            k documents = h.a().e();
                            List<i> page = documents.a(start, count);
                            int lineCount = documents.a();

                            String json = toJson(page, lineCount);
                            toWriter1(out, json);
                        } else {
                            // The status is set before the body is written; once the writer has
                            // committed the response, a later status change would no longer reach
                            // the client.
                            response.setStatus(HttpServletResponse.SC_NOT_FOUND);
                            toWriter2(out, InfoServlet$XmlServlet.T(""));
                        }
                    } catch (Exception ex) {
                        // Any Exception from the routing block becomes a 500 with a fixed message;
                        // Errors are not caught here and go to the cleanup below.
                        response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                        toWriter3(out, InfoServlet$XmlServlet.T(""));
                    }
                } catch (Throwable t) {
                    // The failure is kept as primary and rethrown so the outer block can close the
                    // writer and still propagate the original throwable.
                    primary = t;
                    throw t;
                }
            } catch (Throwable t) {
                // With a primary failure, a throwable from closing is attached to it as suppressed
                // instead of replacing it; otherwise the writer is closed directly and any close
                // failure propagates.
                if (out != null) {
                    if (primary != null) {
                        try {
                            closeAfterFailure(out);
                        } catch (Throwable closeError) {
                            suppress(primary, closeError);
                        }
                    } else {
                        close(out);
                    }
                }
                throw t;
            }
            // Normal completion path: the writer is closed once here, after the body has been
            // written.
            if (out != null) {
                closeWriter(out);
            }
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw keyword only satisfies the compiler, and the
            // original throwable, checked or not, is what actually propagates.
            throw rethrow(undeclared);
        }
    }

    /**
     * GET and POST behave identically; parameters are read with getParameter in both cases.
     */
    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        process(req, resp);
    }

    @Override
    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        process(req, resp);
    }

    @Override
    public String getServletInfo() {
        return DiagnosisServlet$DiagnosisServlet.F("");
    }

    /**
     * Builds the second route's JSON the same way as the first route: a count under one key and an
     * array of ordered six-field row maps under another, returned as a string for the caller to
     * write.
     */
    private static String toJson(List<i> page, int lineCount) {
        JSONObject json = new JSONObject();
        json.put(DiagnosisServlet$DiagnosisServlet.F(""), toInt1(lineCount));
        JSONArray values = new JSONArray();
        for (i document : page) {
            Map<String, Object> row = new LinkedHashMap<>();
            // The long and int accessors are turned into strings through their own call-site slots
            // (15 and 16); the other four values are put in unchanged.
            row.put(DiagnosisServlet$DiagnosisServlet.F(""), toStr2(document.c()));
            row.put(DiagnosisServlet$DiagnosisServlet.F(""), document.f());
            row.put(DiagnosisServlet$DiagnosisServlet.F(""), toStr3(document.d()));
            row.put(DiagnosisServlet$DiagnosisServlet.F(""), document.a());
            row.put(DiagnosisServlet$DiagnosisServlet.F(""), document.e());
            row.put(DiagnosisServlet$DiagnosisServlet.F(""), document.b());
            values.add(row);
        }
        json.put(DiagnosisServlet$DiagnosisServlet.F(""), values);
        return json.toJSONString();
    }

    /*
     * Bootstrap for the call sites: the call-site name supplies the key, the static argument holds
     * the encoded target (kind, owner class, member name and descriptor).
     */
    private static Object Nn(MethodHandles.Lookup lookup, String name, MethodType type, String encodedTarget) {
        MethodHandle handle;
        try {
            // Four 32-bit state words start at zero for every call, so the same name and encoded
            // string always produce the same output.
            int state0 = 0;
            int state1 = 0;
            int state2 = 0;
            int state3 = 0;
            int[] key = new int[4];
            char[] nameChars = name.toCharArray();
            // Two name characters are packed per key word, the higher-index character in the upper
            // 16 bits. For example, chars 'a' (0x61) then 'b' (0x62) give key[0] = 0x00620061. A
            // name shorter than eight characters makes this indexing throw, which ends as
            // BootstrapMethodError.
            key[0] = nameChars[1] << 16 | nameChars[0];
            key[1] = nameChars[3] << 16 | nameChars[2];
            key[2] = nameChars[5] << 16 | nameChars[4];
            key[3] = nameChars[7] << 16 | nameChars[6];
            char[] decoded = encodedTarget.toCharArray();
            int length = decoded.length;
            // Each character is XORed in place with 16 bits taken from one state word. The state
            // is not reset between blocks, so each eight-character block continues the mixing from
            // the previous one.
            for (int pos = 0; pos < length; pos++) {
                // the keystream is remixed every eight characters
                if (pos % 8 == 0) {
                    // 48 rounds that add shifted and XORed state back into the words. Each round
                    // also adds key word round % 4 plus the round number, so every key word is
                    // used twelve times.
                    for (int round = 0; round <= 47; round++) {
                        state1 += state0 + (state0 << 6 ^ state0 >> 8) + (key[round % 4] + round);
                        state0 += state1 + (state1 << 6 ^ state1 >> 8) + (key[round % 4] + round);
                        state3 += state2 + (state2 << 6 ^ state2 >> 8) + (key[round % 4] + round);
                        state2 += state3 + (state3 << 6 ^ state3 >> 8) + (key[round % 4] + round);
                    }
                }
                // Positions 0 and 4 take the high half of state0, 1 and 5 the low half of state1,
                // 2 and 6 the high half of state2, and 3 and 7 the low half of state3; the char
                // cast keeps only the low 16 bits.
                switch (pos % 8) {
                    case 0:
                    case 4:
                        decoded[pos] = (char) (state0 >> 16 ^ decoded[pos]);
                        break;
                    case 1:
                    case 5:
                        decoded[pos] = (char) (state1 ^ decoded[pos]);
                        break;
                    case 2:
                    case 6:
                        decoded[pos] = (char) (state2 >> 16 ^ decoded[pos]);
                        break;
                    case 3:
                    case 7:
                        decoded[pos] = (char) (state3 ^ decoded[pos]);
                        break;
                    default:
                        break;
                }
            }
            // Decoded layout: char 0 is the call kind, char 1 is the owner class name length L,
            // and chars 2 to L+1 are the owner name.
            Class owner = Class.forName(new String(decoded, 2, decoded[1]));
            // Char L+2 holds the member name length M, the member name starts at L+3, and the
            // descriptor runs from L+M+3 to the end. For example, L=5 and M=3 give the member at
            // 8–10 and the descriptor from 11.
            int memberStart = decoded[1] + 3;
            int memberLength = decoded[decoded[1] + 2];
            int descriptorStart = decoded[1] + decoded[decoded[1] + 2] + 3;
            // The descriptor is resolved with this class's loader, so the types it names must be
            // visible from that loader.
            MethodType resolvedType = MethodType.fromMethodDescriptorString(
                    new String(decoded, descriptorStart, decoded.length - descriptorStart),
                    TableXHRHandlerServlet.class.getClassLoader());
            MethodHandle componentHandle;
            // Only one kind value selects findStatic; every other value is treated as a virtual
            // method on the owner class.
            switch (decoded[0]) {
                // 184 is the invokestatic opcode
                case '\u00b8':
                    componentHandle = lookup.findStatic(owner, new String(decoded, memberStart, memberLength), resolvedType);
                    break;
                default:
                    componentHandle = lookup.findVirtual(owner, new String(decoded, memberStart, memberLength), resolvedType);
                    break;
            }
            // asType adapts the found handle to the call-site type, for example boxing or casting
            // Object arguments; an incompatible type throws here.
            handle = componentHandle.asType(type);
        } catch (Exception ex) {
            // Every failure, whether from decoding, class lookup, member lookup or type
            // adaptation, becomes a BootstrapMethodError without a cause, so the original reason
            // is lost.
            throw new BootstrapMethodError();
        }
        // A ConstantCallSite fixes the target, so each slot is linked to one method for the life
        // of the class.
        return new ConstantCallSite(handle);
    }

    /**
     * T is inferred as an unchecked type at the call site, so callers need not declare checked
     * exceptions; the cast is erased and the throwable is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw ((T) t);
    }

    /**
     * The parameters are typed Object because invokeExact matches the static argument types
     * exactly; the call type (Object,Object)boolean must equal the type the slot was linked with.
     */
    private static boolean isFirstRoute(Object path, Object prefix) {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                // A LinkageError while linking is cached in slot 0, so every later call rethrows
                // that same error instead of retrying.
                linkage = Linkage.keep(0, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(boolean.class, new Class[]{Object.class, Object.class}), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(0, null, e);
            }
        }

        try {
            // get() throws the cached error if linking failed; otherwise the call site's target is
            // invoked with the exact linked type.
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(path, prefix);
        } catch (Throwable ex) {
            throw Linkage.rethrowUnchecked(ex);
        }
    }

    /**
     * Slot 1 caches the handle to the bootstrap method Nn itself, which every other slot uses when
     * it is first linked.
     */
    private static MethodHandle bootstrap() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(TableXHRHandlerServlet.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                // Reflective lookup failures are converted to the matching LinkageError so they
                // can be cached and rethrown like other linkage errors.
                linkage = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linkage = Linkage.keep(1, null, e);
            }
        }

        return (MethodHandle) linkage.get();
    }

    /**
     * Matches the Nn signature: lookup, call-site name and expected type, followed by the encoded
     * target string.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(Object.class, new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class});
    }

    /**
     * Slot 2: the int argument and the Integer return type give the exact (int)Integer call type;
     * no boxing happens before invokeExact.
     */
    private static Integer toInt(int a) {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(Integer.class, new Class[]{int.class}), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(2, null, e);
            }
        }

        try {
            return (Integer) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.rethrowUnchecked(ex);
        }
    }

    /**
     * Slot 3, linked as (long)String; used for the first route's long row field.
     */
    private static String toStr1(long step) {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(String.class, new Class[]{long.class}), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(3, null, e);
            }
        }

        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(step);
        } catch (Throwable ex) {
            throw Linkage.rethrowUnchecked(ex);
        }
    }

    /**
     * Slot 4, linked as (int)String; used for the first route's int row field.
     */
    private static String toStr(int count) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(String.class, new Class[]{int.class}), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(4, null, e);
            }
        }

        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(count);
        } catch (Throwable ex) {
            throw Linkage.rethrowUnchecked(ex);
        }
    }

    /**
     * Slots 5, 7, 8 and 9 all have the (Object,Object)void type but are linked separately, so each
     * may resolve to a different target.
     */
    private static void toWriter(Object x, Object y) {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, new Class[]{Object.class, Object.class}), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(5, null, e);
            }
        }

        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(x, y);
        } catch (Throwable ex) {
            // Any throwable from the target, checked or not, propagates unwrapped to the caller.
            throw Linkage.rethrowUnchecked(ex);
        }
    }

    /**
     * Slot 6 has the same call type as slot 0 but its own cached linkage.
     */
    private static boolean isSecondRoute(Object path, Object prefix) {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(boolean.class, new Class[]{Object.class, Object.class}), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(6, null, e);
            }
        }

        try {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(path, prefix);
        } catch (Throwable ex) {
            throw Linkage.rethrowUnchecked(ex);
        }
    }

    private static void toWriter1(Object x, Object y) {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, new Class[]{Object.class, Object.class}), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(7, null, e);
            }
        }

        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(x, y);
        } catch (Throwable ex) {
            throw Linkage.rethrowUnchecked(ex);
        }
    }

    private static void toWriter2(Object x, Object y) {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, new Class[]{Object.class, Object.class}), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(8, null, e);
            }
        }

        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(x, y);
        } catch (Throwable ex) {
            throw Linkage.rethrowUnchecked(ex);
        }
    }

    private static void toWriter3(Object x, Object y) {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(9, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, new Class[]{Object.class, Object.class}), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(9, null, e);
            }
        }

        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(x, y);
        } catch (Throwable ex) {
            throw Linkage.rethrowUnchecked(ex);
        }
    }

    /**
     * Slots 10, 12 and 13 take a single Object and return void; the request handler calls them on
     * the writer in its cleanup paths.
     */
    private static void closeAfterFailure(Object x) {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(10, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, new Class[]{Object.class}), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(10, null, e);
            }
        }

        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(x);
        } catch (Throwable ex) {
            throw Linkage.rethrowUnchecked(ex);
        }
    }

    /**
     * Slot 11 receives the primary throwable and then the close failure, in that order.
     */
    private static void suppress(Object x, Object y) {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(11, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, new Class[]{Object.class, Object.class}), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(11, null, e);
            }
        }

        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(x, y);
        } catch (Throwable ex) {
            throw Linkage.rethrowUnchecked(ex);
        }
    }

    private static void close(Object x) {
        Linkage linkage = Linkage.cells.get(12);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(12, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, new Class[]{Object.class}), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(12, null, e);
            }
        }

        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(x);
        } catch (Throwable ex) {
            throw Linkage.rethrowUnchecked(ex);
        }
    }

    private static void closeWriter(Object x) {
        Linkage linkage = Linkage.cells.get(13);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(13, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, new Class[]{Object.class}), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(13, null, e);
            }
        }

        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(x);
        } catch (Throwable ex) {
            throw Linkage.rethrowUnchecked(ex);
        }
    }

    /**
     * Slot 14 is the second route's counterpart of slot 2, used by toJson for the line count.
     */
    private static Integer toInt1(int count) {
        Linkage linkage = Linkage.cells.get(14);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(14, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(Integer.class, new Class[]{int.class}), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(14, null, e);
            }
        }

        try {
            return (Integer) ((CallSite) linkage.get()).getTarget().invokeExact(count);
        } catch (Throwable ex) {
            throw Linkage.rethrowUnchecked(ex);
        }
    }

    /**
     * Slot 15, linked as (long)String, for the second route's long row field.
     */
    private static String toStr2(long id) {
        Linkage linkage = Linkage.cells.get(15);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(15, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(String.class, new Class[]{long.class}), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(15, null, e);
            }
        }

        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(id);
        } catch (Throwable ex) {
            throw Linkage.rethrowUnchecked(ex);
        }
    }

    /**
     * Slot 16, linked as (int)String, for the second route's int row field.
     */
    private static String toStr3(int id) {
        Linkage linkage = Linkage.cells.get(16);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(16, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(String.class, new Class[]{int.class}), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(16, null, e);
            }
        }

        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(id);
        } catch (Throwable ex) {
            throw Linkage.rethrowUnchecked(ex);
        }
    }

    /**
     * An immutable holder for one slot's outcome: either a linked value or the LinkageError from
     * linking it, never replaced once stored.
     */
    private static final class Linkage {

        /* One-time linkage cache for the bootstrap call sites. */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(17);

        /**
         * Holds a CallSite in most slots and the bootstrap MethodHandle in slot 1; it is null when
         * error is set.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet from null means that when threads race, the first stored result wins.
         * Re-reading the slot makes every racer use that same result, even if its own attempt
         * failed or succeeded differently.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * A cached failure is rethrown as the same LinkageError instance on every call.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Arguments are passed in bootstrap order: lookup, name, expected type, encoded target;
         * args[2] is the call-site type used in the check below.
         */
        static Object callSite(MethodHandle bootstrap, Object... args) {
            try {
                Object callSite = bootstrap.invokeWithArguments(args);
                if (!(callSite instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // The target's type must equal the requested type exactly, because the callers use
                // invokeExact with that type.
                if (!((CallSite) callSite).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return callSite;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constantValue(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2])
                        .invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Maps a reflective failure to the closest LinkageError. A LinkageError cause is returned
         * as is, and the later instanceof checks override the IncompatibleClassChangeError
         * default.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                error = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(e.getMessage());
            }
            // The cause is the underlying cause when there is one, otherwise the reflective
            // exception itself.
            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
        }

        /**
         * Same pattern as the outer class's rethrow, so the linkage helpers can pass any throwable
         * out of invokeExact without wrapping it.
         */
        static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable ex) throws T {
            throw (T) ex;
        }
    }
}
