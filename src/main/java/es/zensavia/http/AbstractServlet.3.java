package es.zensavia.http;

import es.zensavia.http.receipt.ReceiptManager;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.math.BigInteger;
import javax.servlet.http.HttpServlet;

public abstract class AbstractServlet extends HttpServlet {

    // Each site links its call site once and caches the result, or the linkage failure, in its cell.
    private static StringBuilder site$6(Object left, Object right) {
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

    private static MethodType type$5() {
        Class<?>[] args = {Object.class, int.class};
        return MethodType.methodType(String.class, args);
    }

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

    private static MethodType type$6() {
        Class<?>[] args = {Object.class};
        return MethodType.methodType(BigInteger.class, args);
    }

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

    private static MethodType type$7() {
        Class<?>[] args = {int.class};
        return MethodType.methodType(Integer.class, args);
    }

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

    private static MethodType type$8() {
        Class<?>[] args = {Object.class, Object.class};
        return MethodType.methodType(boolean.class, args);
    }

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

    private static MethodType type$9() {
        Class<?>[] args = {};
        return MethodType.methodType(ReceiptManager.class, args);
    }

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

    private static MethodType type$10() {
        Class<?>[] args = {Object.class, Object.class};
        return MethodType.methodType(es.zensavia.http.receipt.a.class, args);
    }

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

    private static MethodType type$11() {
        Class<?>[] args = {Object.class, Object.class};
        return MethodType.methodType(void.class, args);
    }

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
}
