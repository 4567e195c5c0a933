/*
 * Accepts a multipart XML upload, stores it with the inherited save method, parses it and checks
 * it with a version-specific checker, and then reads it into a packet whose fields are validated
 * one at a time. On success the stored file's bytes are returned. On a failure that matches a
 * configured condition, an error document built from the parsed DOM overwrites the stored file and
 * its bytes are returned instead; any other failure leaves as an IllegalArgumentException. Many
 * calls in handle go through private static linkedN helpers. Each helper resolves a method handle
 * once through bootstrap$ and aT, caches it in the shared CallLinkage.cells array, and then
 * invokes it exactly.
 */
package es.zensavia.http;

import es.zensavia.transport.a.a;
import es.zensavia.transport.a_2;
import es.zensavia.transport.f.j;
import es.zensavia.transport.f.l;
import es.zensavia.transport.f.m;
import es.zensavia.transport.n;
import es.zensavia.transport.o;
import es.zensavia.transport.util.h;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.servlet.ServletException;
import javax.servlet.annotation.MultipartConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.Part;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

@MultipartConfig
public class XmlServlet extends AbstractServlet {

    // Logger
    private static final Logger LOG = LoggerFactory.getLogger(XmlServlet.class);

    /**
     * Runs in a fixed order: save the upload, parse it, detect the version, check the DOM, read
     * the packet, validate its fields, run the checker's packet-level step, and return the file
     * bytes. The try at 58 spans parsing and every field check. So each IllegalArgumentException
     * thrown by a check below, including one rethrown from the inner catch, is caught at 140 and
     * can still end with an error document instead of an exception. ServletException and
     * IOException from getPart, saving or the final read are not caught here.
     */
    @Override
    protected final byte[] handle(final String packetId, final HttpServletRequest inRequest) throws ServletException,
            IOException {

        // The part name comes from a T call; getPart is the container's multipart lookup, which
        // the class-level MultipartConfig annotation enables.
        Part filePart = inRequest.getPart(InfoServlet$XmlServlet.T(""));
        // The file name is only used in the log message for parser failures at 158.
        String fileName = a_2.a(filePart);

        File outFile;
        // The try-with-resources closes the upload stream as soon as save returns, before parsing
        // starts, so the rest of the method only works with the saved File.
        try (InputStream inFileStream = filePart.getInputStream()) {
            outFile = save(packetId, inFileStream);
        }
        // Declared before the try so the catch at 140 can test whether parsing had already
        // produced a DOM; it stays null only if the failure came before parse returned.
        Document doc = null;
        try {
            doc = h.a().parse(outFile);
            // The version read from the DOM picks both the checker at 62 and the reader at 81, so
            // both always work on the same version.
            int version = j.a(doc);
            LOG.debug(InfoServlet$XmlServlet.T(""), doc);
            // The checker is used twice later: at 92 for the organisation code and at 137 for the
            // packet-level check.
            n checks = o.a(version);
            try {
                // The first check runs with false. If it fails, the catch below may repeat it with
                // true.
                n.a(doc, false);
            } catch (final IllegalArgumentException iae) {
                // Falls back only when the exception yields a non-null value through linked5 and
                // the value from linked7 passes the linked6 test; every other failure is rethrown
                // unchanged.
                if (doc != null && linked5(iae) != null && linked6(linked7(iae), InfoServlet$XmlServlet.T(""))) {
                    a configProperties = a.a();
                    // The configuration flag is read with true as its second argument. When it is
                    // off, the original failure is rethrown even if it matched.
                    if (configProperties.a(InfoServlet$XmlServlet.T(""), true) ) {
                        LOG.error(InfoServlet$XmlServlet.T(""), iae);
                        LOG.debug(InfoServlet$XmlServlet.T(""));
                        // Repeats the check with true and then runs the one-argument form. If
                        // either throws, that exception goes to the catch at 140 instead of the
                        // original one.
                        n.a(doc, true);
                        LOG.debug(InfoServlet$XmlServlet.T(""));
                        n.a(doc);
                    } else {
                        throw iae;
                    }
                } else{
                    throw iae;
                }
            }
            l xmlReader = m.a(version);
            LOG.debug(InfoServlet$XmlServlet.T(""));
            // Reading happens only after the DOM check has passed or its fallback has finished, so
            // the reader never sees a document that failed without recovery.
            j packet = xmlReader.a(doc);
            LOG.debug(InfoServlet$XmlServlet.T(""), packet);
            LOG.debug(InfoServlet$XmlServlet.T(""), packet);
            // Valida os dados recebidos
            a configProperties = a.a();
            // The system identifier comes from configuration and is compared with the organisation
            // code in both branches below.
            String sysId = configProperties.getString(InfoServlet$XmlServlet.T(""));
            String orgCode = packet.c();
            // Each field is checked in turn and the first failure throws. Later fields are never
            // examined once an earlier one fails.
            if (orgCode == null) {
                throw new IllegalArgumentException(InfoServlet$XmlServlet.T(""));
            } else if (! linked8(InfoServlet$XmlServlet.T(""), orgCode) || ! checks.b(orgCode)) {
                throw new IllegalArgumentException(linked9(linked10(linked11(new StringBuilder(InfoServlet$XmlServlet.T("")), orgCode), InfoServlet$XmlServlet.T(""))));
            } else {
                String ano = packet.d();
                // The integer that linked12 gives for the organisation code selects one of two
                // rule sets. Only the value 10 takes the first branch; any other value, smaller or
                // larger, takes the else branch.
                if (linked12(orgCode) == 10) {
                    if (!linked13(InfoServlet$XmlServlet.T(""), ano)) {
                        throw new IllegalArgumentException(linked14(linked15(linked16(new StringBuilder(InfoServlet$XmlServlet.T("")), ano), InfoServlet$XmlServlet.T(""))));
                    } else if (!linked17(orgCode, linked18(sysId, 2))) {
                        throw new IllegalArgumentException(linked19(linked20(linked21(linked22(linked23(new StringBuilder(InfoServlet$XmlServlet.T("")), orgCode), InfoServlet$XmlServlet.T("")), sysId), InfoServlet$XmlServlet.T(""))));
                    }
                } else {
                    // In the other branch the year value has its own test, and the organisation
                    // code is compared directly with sysId through linked28.
                    if (! linked24(InfoServlet$XmlServlet.T(""), ano)) {
                        throw new IllegalArgumentException(linked25(linked26(linked27(new StringBuilder(InfoServlet$XmlServlet.T("")), ano), InfoServlet$XmlServlet.T(""))));
                    } else if (! linked28(orgCode, sysId)) {
                        throw new IllegalArgumentException(linked29(linked30(linked31(linked32(linked33(new StringBuilder(InfoServlet$XmlServlet.T("")), orgCode), InfoServlet$XmlServlet.T("")), sysId), InfoServlet$XmlServlet.T(""))));
                    }
                }
                String codComp = packet.e();
                if (codComp == null) {
                    throw new IllegalArgumentException(InfoServlet$XmlServlet.T(""));
                } else if (linked34(codComp) <= 255) {
                    if (! linked35(InfoServlet$XmlServlet.T(""), codComp)) {
                        throw new IllegalArgumentException(linked36(linked37(linked38(new StringBuilder(InfoServlet$XmlServlet.T("")), codComp), InfoServlet$XmlServlet.T(""))));
                    }
                } else if (! linked39(InfoServlet$XmlServlet.T(""), codComp)) {
                    throw new IllegalArgumentException(linked40(linked41(linked42(new StringBuilder(InfoServlet$XmlServlet.T("")), codComp), InfoServlet$XmlServlet.T(""))));
                }
                // Description, provider and the other code are only checked for null here; their
                // content is not tested.
                String descricao = packet.f();
                if (descricao == null) {
                    throw new IllegalArgumentException(InfoServlet$XmlServlet.T(""));
                }
                String prestador = packet.g();
                if (prestador == null) {
                    throw new IllegalArgumentException(InfoServlet$XmlServlet.T(""));
                }
                String outroCodigo = packet.h();
                if (outroCodigo == null) {
                    throw new IllegalArgumentException(InfoServlet$XmlServlet.T(""));
                }
                // The e-mail is checked for null first, so linked43 never receives null.
                String email = packet.a();
                if (email == null) {
                    throw new IllegalArgumentException(InfoServlet$XmlServlet.T(""));
                } else if(! linked43(InfoServlet$XmlServlet.T(""), email)) {
                    throw new IllegalArgumentException(linked44(linked45(linked46(new StringBuilder(InfoServlet$XmlServlet.T("")), email), InfoServlet$XmlServlet.T(""))));
                }
                // The packet-level check runs only after every field check has passed. Then
                // packet.b() is called, and the method goes on to return the stored file at 161.
                checks.a(packet);
                packet.b();
            } // Fim do else passou na validação
        } catch (XPathException | IllegalArgumentException e) {
            LOG.error(InfoServlet$XmlServlet.T(""), e);
            // The error-document path needs a parsed DOM, a non-null value from linked47 for the
            // exception, and a passing linked48 test on the value from linked49. It also needs the
            // configuration flag at 144.
            if (doc != null && linked47(e) != null && linked48(linked49(e), InfoServlet$XmlServlet.T(""))) {
                a configProperties = a.a();
                if (configProperties.a(InfoServlet$XmlServlet.T(""), true)) {
                    LOG.info(InfoServlet$XmlServlet.T(""));
                    // The request attribute exposes the original exception to whatever handles the
                    // request after this method returns.
                    inRequest.setAttribute(InfoServlet$XmlServlet.T(""), e);
                    try {
                        // j.b builds the error document from the DOM that was parsed earlier, not
                        // from the packet, so it is available even when reading failed.
                        String xmlErrorDocument = j.b(doc);
                        // Overwrites the stored upload with the error document in UTF-8, because
                        // append is false. Afterwards the saved file and the returned bytes hold
                        // the same content.
                        FileUtils.writeStringToFile(outFile, xmlErrorDocument, StandardCharsets.UTF_8, false);
                        // The error document is returned as bytes through linked50 with UTF-8,
                        // which matches the charset used for the file write.
                        return linked50(xmlErrorDocument, StandardCharsets.UTF_8);
                    } catch (final Exception failure) {
                        LOG.error(InfoServlet$XmlServlet.T(""), failure);
                    }
                }
            }
            // Every failure that is not turned into an error document leaves as an
            // IllegalArgumentException wrapping the original, so callers see one exception type.
            throw new IllegalArgumentException(e);
        } catch (final ParserConfigurationException | SAXException pce) {
            LOG.error(linked51(linked52(linked53(new StringBuilder(InfoServlet$XmlServlet.T("")), fileName), InfoServlet$XmlServlet.T(""))), pce);
            throw new IllegalArgumentException(pce);
        }
        // The stored file is read back through the URI that linked54 gives for it, and
        // commons-io's toByteArray reads that URI fully into memory.
        return IOUtils.toByteArray(linked54(outFile));
    }

    /**
     * Builds a ConstantCallSite for one call site. It decodes data with a 16-bit XOR keystream
     * derived from key, splits the decoded characters into a kind, owner class, method name and
     * descriptor, and then looks the method up with the caller's Lookup. key must have at least 8
     * characters, because only its first 8 are read. The decoded text must also follow the layout
     * noted below, or the lookup fails.
     */
    private static Object aT(MethodHandles.Lookup lookup, String key, MethodType type, String data) {
        // The loop runs once: attempted becomes true at the start of the try, so the continue at
        // 238 ends the loop and reaches the throw at 242.
        boolean attempted = false;
        while (!attempted) {
            MethodHandle handle;
            try {
                attempted = true;
                // The four states start at zero for each call, so the same key and data always
                // decode the same way.
                int stateA = 0;
                int stateB = 0;
                int stateC = 0;
                int stateD = 0;
                // Packs 8 key characters into four ints, odd-indexed character high and
                // even-indexed low. For example, characters 0x0041 and 0x0042 give keyWords[0] =
                // 0x00420041.
                int[] keyWords = new int[4];
                char[] keyChars = key.toCharArray();
                keyWords[0] = keyChars[1] << 16 | keyChars[0];
                keyWords[1] = keyChars[3] << 16 | keyChars[2];
                keyWords[2] = keyChars[5] << 16 | keyChars[4];
                keyWords[3] = keyChars[7] << 16 | keyChars[6];
                // Decoding happens in place on a copy of data, because toCharArray returns a new
                // array.
                char[] chars = data.toCharArray();
                int length = chars.length;
                for (int index = 0; index < length; index++) {
                    // Re-mix the key stream every eight characters
                    if (index % 8 == 0) {
                        // Runs 48 mixing rounds at each 8-character boundary. The states are never
                        // reset between blocks, so every block's keystream depends on all earlier
                        // rounds. Round r adds keyWords[r % 4] + r, cycling through the four key
                        // words 12 times.
                        for (int round = 0; round <= 47; round++) {
                            stateB += stateA + (stateA << 6 ^ stateA >> 8) + (keyWords[round % 4] + round);
                            stateA += stateB + (stateB << 6 ^ stateB >> 8) + (keyWords[round % 4] + round);
                            stateD += stateC + (stateC << 6 ^ stateC >> 8) + (keyWords[round % 4] + round);
                            stateC += stateD + (stateD << 6 ^ stateD >> 8) + (keyWords[round % 4] + round);
                        }
                    }
                    // Positions 0 and 4 in a block use the high 16 bits of stateA, 1 and 5 the low
                    // 16 bits of stateB, 2 and 6 the high bits of stateC, and 3 and 7 the low bits
                    // of stateD. The char cast keeps only the low 16 bits, so >> 16 is what
                    // selects the high half.
                    switch (index % 8) {
                        case 0:
                            chars[index] = (char) (stateA >> 16 ^ chars[index]);
                            break;
                        case 1:
                            chars[index] = (char) (stateB ^ chars[index]);
                            break;
                        case 2:
                            chars[index] = (char) (stateC >> 16 ^ chars[index]);
                            break;
                        case 3:
                            chars[index] = (char) (stateD ^ chars[index]);
                            break;
                        case 4:
                            chars[index] = (char) (stateA >> 16 ^ chars[index]);
                            break;
                        case 5:
                            chars[index] = (char) (stateB ^ chars[index]);
                            break;
                        case 6:
                            chars[index] = (char) (stateC >> 16 ^ chars[index]);
                            break;
                        case 7:
                            chars[index] = (char) (stateD ^ chars[index]);
                            break;
                        default:
                            break;
                    }
                }
                // Decoded layout: kind, owner length, owner, name length, name, descriptor
                Class<?> owner = Class.forName(new String(chars, 2, chars[1]));
                MethodHandle found;
                // chars[1] is the owner name's length, and chars[chars[1] + 2] is the method
                // name's length. For example, an owner length of 5 places the owner at 2..6, the
                // name length at 7 and the name from 8; a name length of 3 then starts the
                // descriptor at 11 and runs it to the end.
                switch (chars[0]) {
                    // Only this kind value gives a static lookup; every other value gives a
                    // virtual lookup on the owner class.
                    case '\u00b8':
                        found = lookup.findStatic(owner, new String(chars, chars[1] + 3, chars[chars[1] + 2]),
                                MethodType.fromMethodDescriptorString(new String(chars, chars[1] + chars[chars[1] + 2] + 3,
                                chars.length - (chars[1] + chars[chars[1] + 2] + 3)), XmlServlet.class.getClassLoader()));
                        break;
                    default:
                        found = lookup.findVirtual(owner, new String(chars, chars[1] + 3, chars[chars[1] + 2]),
                                MethodType.fromMethodDescriptorString(new String(chars, chars[1] + chars[chars[1] + 2] + 3,
                                chars.length - (chars[1] + chars[chars[1] + 2] + 3)), XmlServlet.class.getClassLoader()));
                        break;
                }
                // Adapts the found handle to the type the call site asked for, such as all-Object
                // parameters. CallLinkage.site later checks the resulting target type against that
                // same type.
                handle = found.asType(type);
            } catch (Exception lh) {
                continue;
            }
            return new ConstantCallSite(handle);
        }
        throw new BootstrapMethodError();
    }

    /**
     * Returns the bootstrap handle, a static method of this class with the signature (Lookup,
     * String, MethodType, String) returning Object. It is looked up once and cached in cell 1. A
     * failed lookup is cached as a LinkageError, so every later call throws the same error again
     * instead of retrying.
     */
    private static MethodHandle bootstrap$() {
        CallLinkage linked = CallLinkage.cells.get(1);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(1, MethodHandles.lookup().findStatic(XmlServlet.class, "", MethodType.methodType(Object.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class)), null);
            } catch (ReflectiveOperationException e) {
                // Reflective failures such as a missing method are turned into the matching
                // LinkageError by failure before they are cached.
                linked = CallLinkage.keep(1, null, CallLinkage.failure(e));
            } catch (LinkageError e) {
                linked = CallLinkage.keep(1, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Holds the state that all linkedN helpers and bootstrap$ share: a fixed-size array of cells,
     * each written at most once with either a linked value or the error from linking it.
     */
    private static final class CallLinkage {
        /**
         * Has 56 slots. Cell 1 holds the bootstrap handle and cells 6 to 55 hold the call sites of
         * linked5 to linked54; each helper's cell is its number plus one.
         */
        static final AtomicReferenceArray<CallLinkage> cells = new AtomicReferenceArray<>(56);
        final Object value;
        final LinkageError error;

        CallLinkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * The compareAndSet only succeeds on an empty cell, so when threads race, the first stored
         * result wins. The value read back is returned, so every thread ends up using that same
         * instance.
         */
        static CallLinkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new CallLinkage(value, error));
            return cells.get(cell);
        }

        /**
         * A cell that holds an error rethrows the same LinkageError object each time it is read.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Throws any Throwable, checked or not, without declaring it, because the cast to T has no
         * effect at run time. Callers write throw pass(t) to satisfy the compiler; the method
         * never returns.
         */
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }

        /**
         * Invokes the bootstrap handle with (lookup, name, type, data). The result must be a
         * CallSite whose target type equals args[2], the requested type. Errors pass through as
         * they are, and any other throwable is wrapped in a BootstrapMethodError.
         */
        static Object site(MethodHandle bsm, Object... args) {
            try {
                Object result = bsm.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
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
         * Accepts only a bootstrap handle with at least two parameters whose first is a Lookup.
         * Its result goes through an identity handle typed by the Class in args[2], which checks
         * the value against that class.
         */
        static Object constant(MethodHandle bsm, Object... args) {
            try {
                if (bsm.type().parameterCount() < 2 || bsm.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(bsm.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable failure) {
                throw new BootstrapMethodError(failure);
            }
        }

        /**
         * Reuses a LinkageError cause when one exists. Otherwise it picks
         * IncompatibleClassChangeError, replaced by IllegalAccessError, NoSuchMethodError or
         * NoSuchFieldError for those exception types. The new error's cause is the original cause,
         * or the exception itself when it has none.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            LinkageError linkage;
            if (e.getCause() instanceof LinkageError) {
                linkage = (LinkageError) e.getCause();
            } else {
                linkage = new IncompatibleClassChangeError(e.getMessage());
                if (e instanceof IllegalAccessException) {
                    linkage = new IllegalAccessError(e.getMessage());
                }
                if (e instanceof NoSuchMethodException) {
                    linkage = new NoSuchMethodError(e.getMessage());
                }
                if (e instanceof NoSuchFieldException) {
                    linkage = new NoSuchFieldError(e.getMessage());
                }
                linkage.initCause((e.getCause() == null) ? e : e.getCause());
            }
            return linkage;
        }
    }

    /**
     * Every linkedN helper works the same way: on first use it links a call site through
     * bootstrap$ and CallLinkage.site, stores it in its own cell, and invokes the target with
     * invokeExact. Exceptions from the target reach handle unchanged through pass. This one uses
     * cell 6 and type (Object)String, and handle requires its result for the caught exception to
     * be non-null.
     */
    private static String linked5(Object arg0) {
        CallLinkage linked = CallLinkage.cells.get(6);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(6, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;)Ljava/lang/String;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(6, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            // invokeExact needs the static types here to match the linked type exactly. The casts
            // and Object parameters are what line them up with the type checked in
            // CallLinkage.site.
            return (String) target.invokeExact(arg0);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 7, type (Object, Object)boolean. It tests the value from linked7 against a T value,
     * which decides whether the relaxed DOM check may run.
     */
    private static boolean linked6(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(7);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(7, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Z", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(7, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (boolean) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 8, type (Object)String; handle passes it the caught exception and feeds its result to
     * linked6.
     */
    private static String linked7(Object arg0) {
        CallLinkage linked = CallLinkage.cells.get(8);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(8, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;)Ljava/lang/String;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(8, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (String) target.invokeExact(arg0);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 9, type (Object, Object)boolean. It tests the organisation code together with a T
     * value; false rejects the packet.
     */
    private static boolean linked8(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(9);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(9, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Z", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(9, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (boolean) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 10, type (Object)String. It turns the builder chain for the rejected organisation code
     * into the exception message.
     */
    private static String linked9(Object arg0) {
        CallLinkage linked = CallLinkage.cells.get(10);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(10, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;)Ljava/lang/String;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(10, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (String) target.invokeExact(arg0);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 11, type (Object, Object)StringBuilder. It takes the builder from linked11 and a T
     * value, and the result goes to linked9.
     */
    private static StringBuilder linked10(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(11);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(11, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/StringBuilder;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(11, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (StringBuilder) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 12, same builder type. It takes the new StringBuilder seeded with a T value, together
     * with the organisation code.
     */
    private static StringBuilder linked11(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(12);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(12, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/StringBuilder;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(12, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (StringBuilder) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 13, type (Object)int. The result for the organisation code is compared with 10 to
     * choose the validation branch.
     */
    private static int linked12(Object arg0) {
        CallLinkage linked = CallLinkage.cells.get(13);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(13, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;)I", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(13, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (int) target.invokeExact(arg0);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 14, type (Object, Object)boolean. It tests the year value with a T value in the branch
     * taken when linked12 gives 10.
     */
    private static boolean linked13(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(14);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(14, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Z", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(14, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (boolean) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 15, type (Object)String. It produces the message for a year value rejected by linked13.
     */
    private static String linked14(Object arg0) {
        CallLinkage linked = CallLinkage.cells.get(15);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(15, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;)Ljava/lang/String;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(15, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (String) target.invokeExact(arg0);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 16, builder type. It adds a T value to the builder from linked16.
     */
    private static StringBuilder linked15(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(16);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(16, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/StringBuilder;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(16, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (StringBuilder) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 17, builder type. It takes the seeded StringBuilder and the year value.
     */
    private static StringBuilder linked16(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(17);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(17, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/StringBuilder;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(17, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (StringBuilder) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 18, type (Object, Object)boolean. It compares the organisation code with the value from
     * linked18.
     */
    private static boolean linked17(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(18);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(18, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Z", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(18, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (boolean) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 19, type (Object, int)String. It is the only helper with a primitive int parameter;
     * handle calls it with sysId and 2.
     */
    private static String linked18(Object arg0, int arg1) {
        CallLinkage linked = CallLinkage.cells.get(19);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(19, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;I)Ljava/lang/String;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(19, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (String) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 20, type (Object)String. It produces the message that names both the organisation code
     * and sysId when linked17 fails.
     */
    private static String linked19(Object arg0) {
        CallLinkage linked = CallLinkage.cells.get(20);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(20, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;)Ljava/lang/String;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(20, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (String) target.invokeExact(arg0);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 21, builder type. It is the last of the four builder steps for that message and adds a
     * T value.
     */
    private static StringBuilder linked20(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(21);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(21, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/StringBuilder;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(21, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (StringBuilder) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 22, builder type. It adds sysId to the builder.
     */
    private static StringBuilder linked21(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(22);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(22, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/StringBuilder;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(22, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (StringBuilder) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 23, builder type. It adds a T value between the organisation code and sysId.
     */
    private static StringBuilder linked22(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(23);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(23, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/StringBuilder;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(23, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (StringBuilder) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 24, builder type. It takes the seeded StringBuilder and the organisation code.
     */
    private static StringBuilder linked23(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(24);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(24, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/StringBuilder;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(24, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (StringBuilder) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 25, type (Object, Object)boolean. It tests the year value with a T value in the branch
     * for any result of linked12 other than 10.
     */
    private static boolean linked24(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(25);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(25, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Z", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(25, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (boolean) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 26, type (Object)String. It produces the message for a year value rejected by linked24.
     */
    private static String linked25(Object arg0) {
        CallLinkage linked = CallLinkage.cells.get(26);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(26, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;)Ljava/lang/String;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(26, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (String) target.invokeExact(arg0);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 27, builder type. It adds a T value after the year value.
     */
    private static StringBuilder linked26(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(27);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(27, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/StringBuilder;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(27, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (StringBuilder) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 28, builder type. It takes the seeded StringBuilder and the year value.
     */
    private static StringBuilder linked27(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(28);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(28, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/StringBuilder;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(28, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (StringBuilder) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 29, type (Object, Object)boolean. It compares the organisation code directly with
     * sysId.
     */
    private static boolean linked28(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(29);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(29, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Z", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(29, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (boolean) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 30, type (Object)String. It produces the message for a failed linked28 comparison.
     */
    private static String linked29(Object arg0) {
        CallLinkage linked = CallLinkage.cells.get(30);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(30, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;)Ljava/lang/String;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(30, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (String) target.invokeExact(arg0);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 31, builder type. It adds the closing T value.
     */
    private static StringBuilder linked30(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(31);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(31, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/StringBuilder;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(31, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (StringBuilder) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 32, builder type. It adds sysId.
     */
    private static StringBuilder linked31(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(32);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(32, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/StringBuilder;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(32, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (StringBuilder) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 33, builder type. It adds a T value after the organisation code.
     */
    private static StringBuilder linked32(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(33);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(33, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/StringBuilder;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(33, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (StringBuilder) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 34, builder type. It takes the seeded StringBuilder and the organisation code.
     */
    private static StringBuilder linked33(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(34);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(34, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/StringBuilder;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(34, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (StringBuilder) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 35, type (Object)int. The result for the component code is compared with 255 to choose
     * between linked35 and linked39.
     */
    private static int linked34(Object arg0) {
        CallLinkage linked = CallLinkage.cells.get(35);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(35, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;)I", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(35, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (int) target.invokeExact(arg0);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 36, type (Object, Object)boolean. It tests the component code when linked34 gives 255
     * or less.
     */
    private static boolean linked35(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(36);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(36, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Z", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(36, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (boolean) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 37, type (Object)String. It produces the message for a component code rejected by
     * linked35.
     */
    private static String linked36(Object arg0) {
        CallLinkage linked = CallLinkage.cells.get(37);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(37, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;)Ljava/lang/String;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(37, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (String) target.invokeExact(arg0);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 38, builder type. It adds a T value after the component code.
     */
    private static StringBuilder linked37(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(38);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(38, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/StringBuilder;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(38, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (StringBuilder) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 39, builder type. It takes the seeded StringBuilder and the component code.
     */
    private static StringBuilder linked38(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(39);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(39, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/StringBuilder;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(39, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (StringBuilder) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 40, type (Object, Object)boolean. It tests the component code when linked34 gives more
     * than 255.
     */
    private static boolean linked39(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(40);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(40, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Z", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(40, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (boolean) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 41, type (Object)String. It produces the message for a component code rejected by
     * linked39.
     */
    private static String linked40(Object arg0) {
        CallLinkage linked = CallLinkage.cells.get(41);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(41, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;)Ljava/lang/String;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(41, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (String) target.invokeExact(arg0);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 42, builder type. It adds a T value after the component code.
     */
    private static StringBuilder linked41(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(42);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(42, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/StringBuilder;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(42, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (StringBuilder) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 43, builder type. It takes the seeded StringBuilder and the component code.
     */
    private static StringBuilder linked42(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(43);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(43, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/StringBuilder;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(43, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (StringBuilder) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 44, type (Object, Object)boolean. It tests the non-null e-mail with a T value.
     */
    private static boolean linked43(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(44);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(44, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Z", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(44, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (boolean) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 45, type (Object)String. It produces the message for a rejected e-mail.
     */
    private static String linked44(Object arg0) {
        CallLinkage linked = CallLinkage.cells.get(45);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(45, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;)Ljava/lang/String;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(45, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (String) target.invokeExact(arg0);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 46, builder type. It adds a T value after the e-mail.
     */
    private static StringBuilder linked45(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(46);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(46, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/StringBuilder;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(46, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (StringBuilder) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 47, builder type. It takes the seeded StringBuilder and the e-mail.
     */
    private static StringBuilder linked46(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(47);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(47, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/StringBuilder;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(47, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (StringBuilder) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 48, type (Object)String. handle passes it the exception caught at 140 and needs a
     * non-null result before trying the error document.
     */
    private static String linked47(Object arg0) {
        CallLinkage linked = CallLinkage.cells.get(48);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(48, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;)Ljava/lang/String;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(48, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (String) target.invokeExact(arg0);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 49, type (Object, Object)boolean. It tests the value from linked49 with a T value,
     * which decides whether an error document may be produced.
     */
    private static boolean linked48(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(49);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(49, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Z", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(49, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (boolean) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 50, type (Object)String. It takes the caught exception and feeds linked48.
     */
    private static String linked49(Object arg0) {
        CallLinkage linked = CallLinkage.cells.get(50);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(50, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;)Ljava/lang/String;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(50, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (String) target.invokeExact(arg0);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 51, type (Object, Object)byte[]. It turns the error document and UTF-8 into the bytes
     * that handle returns.
     */
    private static byte[] linked50(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(51);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(51, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)[B", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(51, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (byte[]) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 52, type (Object)String. It produces the log message for parser failures.
     */
    private static String linked51(Object arg0) {
        CallLinkage linked = CallLinkage.cells.get(52);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(52, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;)Ljava/lang/String;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(52, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (String) target.invokeExact(arg0);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 53, builder type. It adds a T value after the file name.
     */
    private static StringBuilder linked52(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(53);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(53, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/StringBuilder;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(53, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (StringBuilder) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 54, builder type. It takes the seeded StringBuilder and the uploaded file name.
     */
    private static StringBuilder linked53(Object arg0, Object arg1) {
        CallLinkage linked = CallLinkage.cells.get(54);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(54, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/StringBuilder;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(54, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (StringBuilder) target.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 55, type (Object)URI. It gives the URI of the stored file that handle reads back on
     * success.
     */
    private static URI linked54(Object arg0) {
        CallLinkage linked = CallLinkage.cells.get(55);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(55, CallLinkage.site(bootstrap$(), MethodHandles.lookup(), "", MethodType.fromMethodDescriptorString("(Ljava/lang/Object;)Ljava/net/URI;", null), ""), null);
            } catch (LinkageError e) {
                linked = CallLinkage.keep(55, null, e);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            return (URI) target.invokeExact(arg0);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

}
