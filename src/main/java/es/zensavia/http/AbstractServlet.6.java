package es.zensavia.http;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import javax.servlet.http.HttpServlet;

public abstract class AbstractServlet extends HttpServlet {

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

    private static MethodType type$14() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(void.class,
                parameters);
    }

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

    private static MethodType type$15() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(long.class,
                parameters);
    }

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

        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<Linkage$>(94);
            final java.lang.Object value;
            final LinkageError error;

        Linkage$(java.lang.Object value, LinkageError error) {
                this.value = value;
                this.error = error;
            }

        static Linkage$ keep(int index, java.lang.Object value, LinkageError error) {
                cells.compareAndSet(index, null, new Linkage$(value,
                        error));
                return cells.get(index);
            }

        java.lang.Object get() {
                if (error != null) {
                    throw error;
                }
                return value;
            }

        static java.lang.Object site(MethodHandle method, java.lang.Object... args) {
                try {
                    java.lang.Object result = method.invokeWithArguments(args);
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
                converted.initCause(reason.getCause() == null ? reason
                        : reason.getCause());
                return converted;
            }

        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
                throw (T) throwable;
            }
    }
}
