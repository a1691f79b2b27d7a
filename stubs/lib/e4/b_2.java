package e4;

import java.lang.reflect.InvocationHandler;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/** Stand-in: org.chromium BoundaryInterfaceReflectionUtil under its minified name (a = castToSuppLibClass). */
public final class b_2 {
    private b_2() {}

    public static <T> T a(Class<T> type, InvocationHandler handler) { return BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler); }
}
