/*
 * Implements several callback and factory interfaces in one class, with the behavior of most
 * methods picked by the dispatchType given to the constructor. The method b(enabled) does nothing
 * when enabled is false. Otherwise each dispatchType from 7 to 25 runs its own start-up step, and
 * any other value loads a name set from settings into H8.a_2. Most of those steps share one
 * pattern: skip when T8.a_2.b reports the target, run inside a try, and hand any Throwable to
 * T8.a_2.a with the same target. Extractor construction and the two-argument comparison also
 * branch on dispatchType, while c ignores it.
 */
package app.events.internal

import A.D_2
import A8.o_2
import G8.t_2
import I8.k_2
import O8.B_2
import O8.K_2
import O8.S_2
import O8.c0_2
import O8.v_2
import android.os.Bundle
import android.util.Log
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import org.json.JSONException
import w8.N_2
import w8.U_2
import w8.f0
import w8.g0
import w8.q0_2
import x8.w_2
import x8.x_2

/**
 * Callback and factory implementations, selected by [dispatchType].
 */
class FeatureDispatcher : L7.b_2, app.convert.Q_2, ExtractorsFactory, v_2 {
    /**
     * Fixed at construction and read by every dispatching method on each call, so one instance
     * always behaves as the same variant.
     */
    val dispatchType: Int

    constructor(dispatchType: Int) {
        this.dispatchType = dispatchType
    }

    /**
     * Type 1 asks first.g(second). Every other type, including those used by b, instead calls
     * second.a with first.b(), so the order of the arguments matters.
     */
    override fun a(first: K0.g_2, second: K0.g_2): Boolean {
        when (dispatchType) {
            1 -> return first.g(second)
            else -> return second.a(first.b())
        }
    }

    /**
     * Each branch acts only when enabled is true, so a false call leaves all state unchanged.
     * Types that are not listed, including 0 to 6, fall through to the final branch.
     */
    override fun b(enabled: Boolean) {
        when (dispatchType) {
            7 -> {
                if (enabled) {
                    // The three registrations happen only when q0_2.c() is true. Each one pairs a
                    // new D_2, built with its own number, with one report kind.
                    if (q0_2.c()) {
                        B_2.a(D_2(21), O8.y_2.CrashReport)
                        B_2.a(D_2(22), O8.y_2.ErrorReport)
                        B_2.a(D_2(23), O8.y_2.AnrReport)
                    }
                }
            }
            8 -> {
                if (enabled) {
                    if (!T8.a_2.b(x_2::class.java)) {
                        try {
                            val observer = w_2()
                            // The observer is added to K_2.f before K_2.d() runs, so it is already
                            // in that collection when d is called. A Throwable from either step is
                            // reported against x_2.
                            K_2.f.add(observer)
                            K_2.d()
                        } catch (e: Throwable) {
                            T8.a_2.a(e, x_2::class.java)
                        }
                    }
                }
            }
            9 -> {
                if (enabled) {
                    // Cases 9 to 11 only switch one N_2 flag on, and nothing in this class
                    // switches them off again.
                    N_2.m = true
                }
            }
            10 -> {
                if (enabled) {
                    N_2.n = true
                }
            }
            11 -> {
                if (enabled) {
                    N_2.o = true
                }
            }
            12 -> {
                if (enabled) {
                    if (!T8.a_2.b(y8.a_2::class.java)) {
                        try {
                            // Only an Exception thrown by execute is swallowed here. Any other
                            // Throwable reaches the outer catch and is reported against y8.a_2.
                            try {
                                N_2.c().execute(G8.c_2(18))
                            } catch (e: Exception) {
                                // a rejected task is ignored
                            }
                        } catch (e: Throwable) {
                            T8.a_2.a(e, y8.a_2::class.java)
                        }
                    }
                }
            }
            13 -> {
                if (enabled) {
                    if (!T8.a_2.b(G8.v_2::class.java)) {
                        try {
                            // When k_2.c() is false, only t_2.g() runs. Otherwise G8.v_2.e is set
                            // to true before G8.v_2.d() is called, so the flag is already set when
                            // d runs.
                            if (!k_2.c()) {
                                t_2.g()
                            } else {
                                G8.v_2.e.set(true)
                                G8.v_2.d()
                            }
                        } catch (e: Throwable) {
                            T8.a_2.a(e, G8.v_2::class.java)
                        }
                    }
                }
            }
            14 -> {
                if (enabled) {
                    if (!T8.a_2.b(H8.h_2::class.java)) {
                        try {
                            // The whole load is skipped once H8.h_2.b is true, so settings are
                            // read only until a load leaves c or d non-empty.
                            if (!H8.h_2.b) {
                                val instance = H8.h_2.a
                                if (!T8.a_2.b(instance)) {
                                    try {
                                        // Null settings leave the instance untouched, but the flag
                                        // below is still recomputed from whatever c and d already
                                        // hold.
                                        val settings = K_2.k(N_2.b(), false)
                                        if (settings != null) {
                                            instance.a(settings.r)
                                        }
                                    } catch (e: Throwable) {
                                        T8.a_2.a(e, instance)
                                    }
                                }
                                // Example: if c is empty and d holds one entry, the result is true
                                // and later calls skip the load. If both are empty, the result is
                                // false and the next enabled call tries again.
                                H8.h_2.b = !H8.h_2.c.isEmpty() || !H8.h_2.d.isEmpty()
                            }
                        } catch (e: Throwable) {
                            T8.a_2.a(e, H8.h_2::class.java)
                        }
                    }
                }
            }
            15 -> {
                if (enabled) {
                    if (!T8.a_2.b(H8.e_2::class.java)) {
                        try {
                            // The flag is set before a_4.a() runs, and it stays true even if that
                            // call throws.
                            H8.e_2.b = true
                            H8.e_2.a_4.a()
                        } catch (e: Throwable) {
                            T8.a_2.a(e, H8.e_2::class.java)
                        }
                    }
                }
            }
            16 -> {
                if (enabled) {
                    if (!T8.a_2.b(H8.d_2::class.java)) {
                        try {
                            // Unlike case 14 there is no guard flag, so settings are reread on
                            // every enabled call.
                            val instance = H8.d_2.a
                            if (!T8.a_2.b(instance)) {
                                try {
                                    val settings = K_2.k(N_2.b(), false)
                                    if (settings != null) {
                                        // c is replaced only when settings exist. With null
                                        // settings an earlier value survives and can still turn b
                                        // on below.
                                        H8.d_2.c = settings.n
                                    }
                                } catch (e: Throwable) {
                                    T8.a_2.a(e, instance)
                                }
                            }
                            // b is only ever set to true here, and a null c leaves it as it was.
                            if (H8.d_2.c != null) {
                                H8.d_2.b = true
                            }
                        } catch (e: Throwable) {
                            T8.a_2.a(e, H8.d_2::class.java)
                        }
                    }
                }
            }
            17 -> {
                if (enabled) {
                    if (!T8.a_2.b(H8.b_2::class.java)) {
                        try {
                            val instance = H8.b_2.a
                            if (!T8.a_2.b(instance)) {
                                try {
                                    val settings = K_2.k(N_2.b(), false)
                                    if (settings != null) {
                                        // A null result from c0_2.f keeps the previous H8.b_2.c
                                        // rather than clearing it.
                                        val names = c0_2.f(settings.o)
                                        if (names != null) {
                                            H8.b_2.c = names
                                        }
                                    }
                                } catch (e: Throwable) {
                                    T8.a_2.a(e, instance)
                                }
                            }
                            val names = H8.b_2.c
                            // Example: a set with two names turns b on, while a null or empty set
                            // leaves b unchanged.
                            if (names != null && !names.isEmpty()) {
                                H8.b_2.b = true
                            }
                        } catch (e: Throwable) {
                            T8.a_2.a(e, H8.b_2::class.java)
                        }
                    }
                }
            }
            18 -> {
                if (enabled) {
                    if (!T8.a_2.b(H8.f_2::class.java)) {
                        try {
                            H8.f_2.a.a()
                            // b is raised when c is non-empty after a.a() returns, but it is never
                            // lowered here.
                            if (!H8.f_2.c.isEmpty()) {
                                H8.f_2.b = true
                            }
                        } catch (e: Throwable) {
                            T8.a_2.a(e, H8.f_2::class.java)
                        }
                    }
                }
            }
            19 -> {
                if (enabled) {
                    if (!T8.a_2.b(H8.g_2::class.java)) {
                        try {
                            H8.g_2.a.a()
                            // Unlike case 18, b is set both ways, so after each call it is true
                            // exactly when c or d holds something.
                            if (H8.g_2.c.isEmpty() && H8.g_2.d.isEmpty()) {
                                H8.g_2.b = false
                            } else {
                                H8.g_2.b = true
                            }
                        } catch (e: Throwable) {
                            T8.a_2.a(e, H8.g_2::class.java)
                        }
                    }
                }
            }
            20 -> {
                if (enabled) {
                    val tag = z8.e_2.b
                    try {
                        // The callback and the request are built fresh on every enabled call. The
                        // path is the value of N_2.b() followed by the cloudbridge_settings
                        // segment, and the request is sent as GET.
                        val callback = o_2(1)
                        val request = U_2(
                            null,
                            "${N_2.b()}/cloudbridge_settings",
                            null,
                            f0.GET,
                            callback,
                        )
                        // The request is logged under APP_EVENTS before request.d() is called.
                        // Only a JSONException is caught here, and it is logged with the same tag
                        // instead of being reported through T8.a_2.
                        S_2.b(
                            g0.APP_EVENTS,
                            tag,
                            " \n\nCreating Graph Request: \n=============\n%s\n\n ",
                            request,
                        )
                        request.d()
                    } catch (e: JSONException) {
                        S_2.b(
                            g0.APP_EVENTS,
                            tag,
                            " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                            bc.f_2.b(e),
                        )
                    }
                }
            }
            21 -> {
                if (enabled) {
                    if (!T8.a_2.b(E8.d_2::class.java)) {
                        try {
                            // The three fields are set in this order. If D8.c_2 throws, c_4 is
                            // already true while d and e keep their old values.
                            E8.d_2.c_4 = true
                            E8.d_2.d = D8.c_2(N_2.a())
                            // The host part of this URL comes from N_2.r, so the URL changes with
                            // that value.
                            E8.d_2.e = "https://www." + N_2.r + "/privacy_sandbox/mobile/register/trigger"
                        } catch (e: Throwable) {
                            T8.a_2.a(e, E8.d_2::class.java)
                        }
                    }
                }
            }
            22 -> {
                if (enabled) {
                    if (!T8.a_2.b(F8.a_2::class.java)) {
                        try {
                            val context = N_2.a()
                            // The logger is stored on F8.a_2.c first and then read back below to
                            // send the failure bundle.
                            F8.a_2.c = D8.c_2(context)
                            val reason: String
                            try {
                                // Each of the three catches records the error text in reason, so
                                // reason is set on every path that reaches the bundle. Any other
                                // Throwable skips the bundle and goes to the outer catch.
                                b.a_2.a()
                                // the manager is never obtained here; the failure is reported below
                                throw NullPointerException()
                            } catch (e: Exception) {
                                reason = e.toString()
                                Log.w(F8.a_2.b, "Failed to get CustomAudienceManager: $e")
                            } catch (e: NoClassDefFoundError) {
                                reason = e.toString()
                                Log.w(F8.a_2.b, "Failed to get CustomAudienceManager: $e")
                            } catch (e: NoSuchMethodError) {
                                reason = e.toString()
                                Log.w(F8.a_2.b, "Failed to get CustomAudienceManager: $e")
                            }
                            val debugLogger = F8.a_2.c
                            val bundle = Bundle()
                            // The bundle carries one string, the error text, under
                            // gps_pa_failed_reason, and it is logged with the gps_pa_failed name.
                            bundle.putString("gps_pa_failed_reason", reason)
                            debugLogger.a(bundle, "gps_pa_failed")
                        } catch (e: Throwable) {
                            T8.a_2.a(e, F8.a_2::class.java)
                        }
                    }
                }
            }
            23 -> {
                if (enabled) {
                    if (!T8.a_2.b(L8.b_2::class.java)) {
                        try {
                            // As in cases 15 and 25, the flag is raised before the start call and
                            // stays true if that call throws.
                            L8.b_2.b = true
                            L8.b_2.a.b()
                        } catch (e: Throwable) {
                            T8.a_2.a(e, L8.b_2::class.java)
                        }
                    }
                }
            }
            24 -> {
                if (enabled) {
                    if (!T8.a_2.b(J8.j_2::class.java)) {
                        try {
                            // This case has the same shape as case 12, with task G8.c_2(4). A
                            // Throwable other than an Exception from execute is reported against
                            // J8.j_2.
                            val task = G8.c_2(4)
                            try {
                                N_2.c().execute(task)
                            } catch (e: Exception) {
                                // a rejected task is ignored
                            }
                        } catch (e: Throwable) {
                            T8.a_2.a(e, J8.j_2::class.java)
                        }
                    }
                }
            }
            25 -> {
                if (enabled) {
                    if (!T8.a_2.b(C8.b_2::class.java)) {
                        try {
                            C8.b_2.b = true
                            C8.b_2.a.a()
                        } catch (e: Throwable) {
                            T8.a_2.a(e, C8.b_2::class.java)
                        }
                    }
                }
            }
            else -> {
                if (enabled) {
                    if (!T8.a_2.b(H8.a_2::class.java)) {
                        try {
                            // As in case 14, the load runs only while H8.a_2.b is false.
                            if (!H8.a_2.b) {
                                val instance = H8.a_2.a
                                if (!T8.a_2.b(instance)) {
                                    try {
                                        val settings = K_2.k(N_2.b(), false)
                                        if (settings != null) {
                                            val jsonArray = settings.s
                                            var names: HashSet<String>? = null
                                            if (!T8.a_2.b(instance)) {
                                                try {
                                                    names = try {
                                                        // A null result or any Exception from c0_2.f becomes
                                                        // an empty set. That makes b false below, so the
                                                        // next enabled call loads again.
                                                        c0_2.f(jsonArray) ?: HashSet()
                                                    } catch (e: Exception) {
                                                        HashSet()
                                                    }
                                                } catch (e: Throwable) {
                                                    T8.a_2.a(e, instance)
                                                }
                                            }
                                            // c is assigned only when settings are non-null. With
                                            // null settings the earlier set is kept.
                                            H8.a_2.c = names
                                        }
                                    } catch (e: Throwable) {
                                        T8.a_2.a(e, instance)
                                    }
                                }
                                H8.a_2.b = !H8.a_2.c.isEmpty()
                            }
                        } catch (e: Throwable) {
                            T8.a_2.a(e, H8.a_2::class.java)
                        }
                    }
                }
            }
        }
    }

    // printable ASCII range
    override fun c(code: Int): Boolean {
        // Both ends are inclusive: 32 and 126 pass, while 31 and 127 fail. The result never
        // depends on dispatchType.
        return code >= 32 && code <= 126
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    /**
     * Type 3 returns the FlacExtractor constructor that takes one int, or null when
     * FlacLibrary.isAvailable does not return TRUE. Every other type returns the no-argument
     * MidiExtractor constructor. Lookup failures, such as a missing class, are thrown to the
     * caller rather than caught.
     */
    fun getExtractorConstructor(): Constructor<*>? {
        when (dispatchType) {
            3 -> {
                // Comparing against Boolean.TRUE with == makes a null or non-Boolean result count
                // as unavailable.
                val flacAvailable = java.lang.Boolean.TRUE ==
                    Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                        .getMethod("isAvailable")
                        .invoke(null)
                if (flacAvailable) {
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                        .asSubclass(Extractor::class.java)
                        .getConstructor(Int::class.javaPrimitiveType)
                }
                return null
            }
            else -> {
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                    .asSubclass(Extractor::class.java)
                    .getConstructor()
            }
        }
    }

    /**
     * Always returns a one-element array. Type 5 uses u3.a_2, type 27 uses y3.b_2, and every other
     * type, including those used by b, uses z3.b_2.
     */
    override fun createExtractors(): Array<Extractor> {
        when (dispatchType) {
            5 -> return arrayOf(u3.a_2())
            27 -> return arrayOf(y3.b_2())
            else -> return arrayOf(z3.b_2())
        }
    }
}
