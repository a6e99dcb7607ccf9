/*
 * Returns a value chosen by kind when invoked with no arguments. Kinds 0, 2, 5 and 6 return
 * P_2.r(Boolean.FALSE) and kind 1 returns P_2.r(null). Kind 3 always throws, kind 4 returns the
 * size of zf.a_2.$ENTRIES, kinds 7 and 8 look up SQLite methods by reflection, and any other kind
 * returns z0.a_2.a.
 */
package app.course2;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

import n0.P_2;

public final class ReflectionLookup implements pc.a_2 {
    public final int kind;

    public ReflectionLookup(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return P_2.r(Boolean.FALSE);
            case 1:
                return P_2.r(null);
            case 2:
                return P_2.r(Boolean.FALSE);
            case 3:
                // Reaching this kind is an error; the message names the
                // LocalSavedStateRegistryOwner composition local as not present.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 4:
                return Integer.valueOf(zf.a_2.$ENTRIES.size());
            case 5:
                return P_2.r(Boolean.FALSE);
            case 6:
                return P_2.r(Boolean.FALSE);
            case 7:
                try {
                    // Looks up getThreadSession on SQLiteDatabase and calls setAccessible on it;
                    // any Throwable, such as a missing method or refused access, yields null.
                    Method declaredMethod =
                            SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable th) {
                    return null;
                }
            case 8:
                try {
                    w4.d_2.c.getClass();
                    // Takes the Method held in w4.d_2.f and looks up beginTransaction(int,
                    // SQLiteTransactionListener, int, CancellationSignal) on that method's return
                    // type. A null method, a null return type or any Throwable all lead to the
                    // null below.
                    Method method = (Method) ((bc.n) w4.d_2.f).getValue();
                    if (method != null) {
                        Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            return returnType.getDeclaredMethod(
                                    "beginTransaction",
                                    Integer.TYPE,
                                    SQLiteTransactionListener.class,
                                    Integer.TYPE,
                                    CancellationSignal.class);
                        }
                    }
                } catch (Throwable th2) {
                }
                return null;
            default:
                return z0.a_2.a;
        }
    }
}
