/*
 * Packs many small callbacks into one class. The kind passed to the constructor is fixed, and
 * accept, apply_2, e and f each switch on it to choose their behaviour, while a, b, c and cancel
 * ignore it. apply_2 covers quoting strings, copying collections into a k0_2, mapping track
 * groups, bundling items and reading cursor rows. It also creates kind 12 instances itself, for
 * mapping each group element to its c field.
 */
package app.telemetry2;

import T2.u0_2;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import app.calendar.ui.CourseContainerFragment;

import app.callback2.K0_2;
import app.callback2.P_2;
import app.callback2.S_2;
import app.callback2.d1_2;
import app.callback2.e1_2;
import app.callback2.i1_2;
import app.callback2.j1_2;
import app.callback2.k0_2;
import app.callback2.m1_2;
import app.callback2.u1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import k3.j0_2;
import k3.z0_2;

public final class MultiFunction implements aa.n, f5.f_2, d9.j_2, i.c_2, W2.l_2, n0.e_2, n9.k_2, L7.b_2 {
    /**
     * A kind that a switch does not match falls into that switch's default branch, which differs
     * per method: executor shutdown in accept, cursor reading in apply_2.
     */
    public final int kind;

    public MultiFunction(int i) {
        this.kind = i;
    }

    private final void discard(Object obj) {
    }

    @Override
    public void a(Object obj) {
        // Logs the result under CourseContainerFragment's simple class name whatever the kind; the
        // cast requires a Boolean argument.
        Boolean granted = (Boolean) obj;
        CourseContainerFragment.Companion companion = CourseContainerFragment.Companion;
        Log.d(CourseContainerFragment.class.getSimpleName(), "Permission granted: " + granted);
    }

    @Override
    public void accept(Object obj) {
        // Kind 10 releases the j0_2's b field, kind 11 ignores the object, and any other kind
        // casts it to ExecutorService and calls shutdown.
        switch (this.kind) {
            case 10:
                ((j0_2) obj).b.release();
                return;
            case 11:
                return;
            default:
                ((ExecutorService) obj).shutdown();
                return;
        }
    }

    @Override
    public Object apply_2(Object obj) {
        switch (this.kind) {
            case 1:
                e3.t_2 metrics = (e3.t_2) obj;
                // x() is called before J.b is read; kinds 1 and 9 then map their groups the same
                // way, through a MultiFunction(12) that returns each u0_2's c.
                metrics.x();
                m1_2 trackGroups = metrics.J.b;
                return S_2.k(K0_2.a(new MultiFunction(12), trackGroups));
            case 2:
                String extrasString = (String) obj;
                aa.e_2 tokenMatcher = ea.a_2.g;
                boolean isToken = true;
                // Scans from the last character back and stops at the first one tokenMatcher
                // rejects; an empty string leaves isToken true.
                for (int i = extrasString.length() - 1; i >= 0; i--) {
                    if (!tokenMatcher.c(extrasString.charAt(i))) {
                        isToken = false;
                        break;
                    }
                }
                // Values that are not a plain token are written as a quoted string.
                if (!isToken || extrasString.isEmpty()) {
                    // The 16 spare chars leave room for the two quotes and a few escapes; each
                    // carriage return, backslash or double quote gets a backslash before it, so a
                    // quoted a"b becomes "a\"b" and an empty string becomes "".
                    StringBuilder sb = new StringBuilder(extrasString.length() + 16);
                    sb.append('\"');
                    for (int i = 0; i < extrasString.length(); i++) {
                        char charAt = extrasString.charAt(i);
                        if (charAt == '\r' || charAt == '\\' || charAt == '\"') {
                            sb.append('\\');
                        }
                        sb.append(charAt);
                    }
                    sb.append('\"');
                    extrasString = sb.toString();
                }
                return extrasString;
            case 3:
                Collection source = (Collection) obj;
                int ignored = k0_2.e;
                // An existing k0_2 is returned as is when its g() is false; otherwise it is copied
                // like any other collection.
                if (source instanceof k0_2) {
                    P_2 existing = (k0_2) source;
                    if (!existing.g()) {
                        return existing;
                    }
                }
                boolean hasEntries = source instanceof e1_2;
                int capacity = 11;
                if (hasEntries) {
                    e1_2 sized = (e1_2) source;
                    capacity = sized.c().size();
                }
                k0_2.a_2 builder = new k0_2.a_2(capacity);
                Objects.requireNonNull(builder.a);
                // A source that is not an e1_2 is added element by element with capacity 11; e1_2
                // sources pass a value per element to builder.c instead.
                if (!hasEntries) {
                    for (Object element : source) {
                        builder.a(element);
                    }
                    return builder.d();
                }
                e1_2 entries = (e1_2) source;
                j1_2 counts = null;
                if (entries instanceof u1_2) {
                    counts = ((u1_2) entries).f;
                }
                if (counts != null) {
                    j1_2 target = builder.a;
                    target.a(Math.max(target.c, counts.c));
                    // Visits indices 0 to counts.c - 1, starting at -1 (no pass) when counts.c is
                    // 0; for c = 3 it visits 0, 1, 2 and then sets i to -1.
                    for (int i = counts.c == 0 ? -1 : 0; i >= 0; i = i + 1 < counts.c ? i + 1 : -1) {
                        aa.t_2.j(i, counts.c);
                        Object element = counts.a[i];
                        aa.t_2.j(i, counts.c);
                        builder.c(counts.b[i], element);
                    }
                } else {
                    // Without an f field, each entry is cast to i1_2, and its a() result and its a
                    // field go to builder.c.
                    Set entrySet = entries.entrySet();
                    j1_2 target = builder.a;
                    target.a(Math.max(target.c, entrySet.size()));
                    for (d1_2 entry : (Set<d1_2>) entries.entrySet()) {
                        i1_2 countedEntry = (i1_2) entry;
                        Object element = countedEntry.a;
                        builder.c(countedEntry.a(), element);
                    }
                }
                return builder.d();
            case 8:
                t3.t_2 instance = (t3.t_2) obj;
                return instance.getClass().getSimpleName();
            case 9:
                m1_2 groups = ((k3.E_2) obj).q().b;
                return S_2.k(K0_2.a(new MultiFunction(12), groups));
            case 12:
                return ((u0_2) obj).c;
            case 13:
                Q3.c_2 item = (Q3.c_2) obj;
                app.callback2.G_2 order = m3.c_2.b;
                return item.b;
            case 14:
                Q3.c_2 item2 = (Q3.c_2) obj;
                app.callback2.G_2 order2 = m3.c_2.b;
                return item2.c;
            case 16:
                z0_2 payload = (z0_2) obj;
                // Puts one list under the key z0_2.e, holding the d() result of each u0_2 in
                // payload.b in iterator order.
                Bundle bundle = new Bundle();
                String key = z0_2.e;
                m1_2 items = payload.b;
                ArrayList bundles = new ArrayList<>(items.e);
                ba.a_2 iterator = items.listIterator(0);
                while (iterator.hasNext()) {
                    bundles.add(((u0_2) iterator.next()).d());
                }
                bundle.putParcelableArrayList(key, bundles);
                return bundle;
            case 17:
                return Boolean.valueOf(((Cursor) obj).getCount() > 0);
            default:
                // Every kind not matched above lands here and reads from the cursor's current
                // position to its end, building one entry per row from columns 1, 2 and 3.
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    g9.f_2 contextBuilder = g9.p_2.a();
                    String backendName = cursor.getString(1);
                    // A null column 1 aborts the whole read with a NullPointerException, and rows
                    // already collected are lost.
                    if (backendName == null) {
                        throw new NullPointerException("Null backendName");
                    }
                    contextBuilder.a = backendName;
                    contextBuilder.c = q9.a_2.b(cursor.getInt(2));
                    String extras = cursor.getString(3);
                    // Column 3 is Base64-decoded with flag 0 (DEFAULT); a null column leaves b
                    // null.
                    contextBuilder.b = extras == null ? null : Base64.decode(extras, 0);
                    arrayList.add(contextBuilder.a());
                }
                return arrayList;
        }
    }

    @Override
    public void b(Exception e) {
    }

    /**
     * Accepts codes 33 to 126 except 58, the colon: space (32) and 127 are rejected, while '!'
     * (33) and '~' (126) are accepted.
     */
    @Override
    public boolean c(int code) {
        S4.d_2 codec = o8.j_2.d;
        return (code <= 32 || code > 126 || code == 58) ? false : true;
    }

    @Override
    public void cancel() {
        n0.d_2 instance = n0.d_2.a;
    }

    public Object e(Object obj, int i, int j, int k) {
        // Kind 22 picks one o8.d_2 constant and every other kind the other; the remaining
        // arguments pass through in the same order.
        switch (this.kind) {
            case 22:
                CharSequence content = (CharSequence) obj;
                return new o8.g_2(o8.d_2.W3C, i, content, j, k);
            default:
                CharSequence content2 = (CharSequence) obj;
                return new o8.g_2(o8.d_2.DATADOG, i, content2, j, k);
        }
    }

    public char f(char c) {
        // Kind 26 returns the character unchanged, kind 27 maps it with o8.g_2.c, and any other
        // kind maps it with o8.g_2.b.
        switch (this.kind) {
            case 26:
                return c;
            case 27:
                return o8.g_2.c(c);
            default:
                return o8.g_2.b(c);
        }
    }
}
