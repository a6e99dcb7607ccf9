/*
 * On Android API levels 26 and 27, handleException hands each exception and the current thread to
 * the pre-handler that Thread.getUncaughtExceptionPreHandler returns, reached by reflection. On
 * every other level it does nothing. The reflected Method is looked up lazily and kept in
 * _preHandler for later calls.
 */
package app.handler;

import Bc.A_2;

import android.os.Build;

import app.context.l_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionHandler extends fc.a_2 implements A_2 {

    // Caches the reflective getter; "this" means it has not been looked up yet.
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(A_2.b0);
    }

    @Override
    public final void handleException(l_2 context, Throwable exception) {
        try {
            if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
                Thread.UncaughtExceptionHandler preHandler = null;
                Object cached = _preHandler;
                Method method;
                if (cached != this) {
                    method = (Method) cached;
                } else {
                    try {
                        Method candidate = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                        // Only a public static method is kept; anything else, or a failed lookup,
                        // stores null. Because null also differs from this, the lookup runs at
                        // most once per instance.
                        method = ((Modifier.isPublic(candidate.getModifiers()) && (Modifier.isStatic(candidate.getModifiers()))) ? candidate : null);
                    } catch (Throwable ignored) {
                        method = null;
                    }
                    _preHandler = method;
                }
                Object result = method != null ? method.invoke(null, new Object[0]) : null;
                // A null or non-handler result leaves preHandler null, so nothing is called.
                if (result instanceof Thread.UncaughtExceptionHandler) {
                    preHandler = (Thread.UncaughtExceptionHandler) result;
                }
                if (preHandler != null) {
                    preHandler.uncaughtException(Thread.currentThread(), exception);
                }
            }
        } catch (Throwable thrown) {
            // Any throwable here, including one thrown by the pre-handler itself, leaves
            // handleException unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
