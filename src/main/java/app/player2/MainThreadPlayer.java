/*
 * Wraps a T2.m0_2 player so that each call made through this wrapper passes a thread check first.
 * Each overriding method starts with checkMainThread, which compares the calling thread's looper
 * with the one the wrapped player returns from H0(). It then forwards the call either through the
 * T2.D_2 superclass or straight to the wrapped player held in the inherited field a. The helper
 * methods at the end build snapshots and fallback values. Before each read they ask t0 with a
 * fixed number and substitute defaults when it returns false.
 */
package app.player2;

import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import java.util.List;

public final class MainThreadPlayer extends T2.D_2 {
    /**
     * The given player is handed to T2.D_2; every direct call below reaches it by casting the
     * inherited field a back to T2.m0_2.
     */
    public MainThreadPlayer(T2.m0_2 player) {
        super(player);
    }

    @Override
    public final void A(int i, T2.W_2 mediaItem) {
        // The check comes before super.A, so a call from the wrong thread reaches aa.t_2.o before
        // anything is forwarded.
        checkMainThread();
        super.A(i, mediaItem);
    }

    @Override
    public final void A0(T2.k0_2 listener) {
        checkMainThread();
        super.A0(listener);
    }

    /**
     * Reads straight from the wrapped player instead of going through super, as E, L, N, i, o0, p,
     * r and t0 also do; the thread check still runs first.
     */
    @Override
    public final int B() {
        checkMainThread();
        return ((T2.m0_2) a).B();
    }

    @Override
    public final boolean B0() {
        checkMainThread();
        return super.B0();
    }

    @Override
    public final long C() {
        checkMainThread();
        return super.C();
    }

    @Override
    public final int C0() {
        checkMainThread();
        return super.C0();
    }

    @Override
    public final void D(T2.W_2 mediaItem) {
        checkMainThread();
        super.D(mediaItem);
    }

    @Override
    public final void D0(List list) {
        checkMainThread();
        super.D0(list);
    }

    @Override
    public final long E() {
        checkMainThread();
        return ((T2.m0_2) a).E();
    }

    @Override
    public final int F() {
        checkMainThread();
        return super.F();
    }

    @Override
    public final T2.s0_2 F0() {
        checkMainThread();
        return super.F0();
    }

    @Override
    public final void G(TextureView textureView) {
        checkMainThread();
        super.G(textureView);
    }

    @Override
    public final boolean G0() {
        checkMainThread();
        return super.G0();
    }

    @Override
    public final T2.I0_2 H() {
        checkMainThread();
        return super.H();
    }

    @Override
    public final void I() {
        checkMainThread();
        super.I();
    }

    @Override
    public final void I0() {
        checkMainThread();
        super.I0();
    }

    @Override
    public final float J() {
        checkMainThread();
        return super.J();
    }

    @Override
    public final void J0() {
        checkMainThread();
        super.J0();
    }

    @Override
    public final void K() {
        checkMainThread();
        super.K();
    }

    @Override
    public final boolean K0() {
        checkMainThread();
        return super.K0();
    }

    @Override
    public final T2.f_2 L() {
        checkMainThread();
        return ((T2.m0_2) a).L();
    }

    @Override
    public final T2.z0_2 L0() {
        checkMainThread();
        return super.L0();
    }

    @Override
    public final void M(int i, boolean flag) {
        checkMainThread();
        super.M(i, flag);
    }

    @Override
    public final long M0() {
        checkMainThread();
        return super.M0();
    }

    @Override
    public final T2.r_2 N() {
        checkMainThread();
        return ((T2.m0_2) a).N();
    }

    @Override
    public final void N0(int i) {
        checkMainThread();
        super.N0(i);
    }

    @Override
    public final void O() {
        checkMainThread();
        super.O();
    }

    @Override
    public final void O0() {
        checkMainThread();
        super.O0();
    }

    @Override
    public final void P(int i, int j) {
        checkMainThread();
        super.P(i, j);
    }

    @Override
    public final void P0(TextureView textureView) {
        checkMainThread();
        super.P0(textureView);
    }

    @Override
    public final void Q(int i) {
        checkMainThread();
        super.Q(i);
    }

    @Override
    public final void Q0() {
        checkMainThread();
        super.Q0();
    }

    @Override
    public final int R() {
        checkMainThread();
        return super.R();
    }

    @Override
    public final T2.Z_2 R0() {
        checkMainThread();
        return super.R0();
    }

    @Override
    public final void S(SurfaceView surfaceView) {
        checkMainThread();
        super.S(surfaceView);
    }

    @Override
    public final void S0(List list) {
        checkMainThread();
        super.S0(list);
    }

    @Override
    public final void T(T2.W_2 mediaItem, long positionMs) {
        checkMainThread();
        super.T(mediaItem, positionMs);
    }

    @Override
    public final long T0() {
        checkMainThread();
        return super.T0();
    }

    @Override
    public final void U(T2.Z_2 metadata) {
        checkMainThread();
        super.U(metadata);
    }

    @Override
    public final long U0() {
        checkMainThread();
        return super.U0();
    }

    @Override
    public final boolean V0() {
        checkMainThread();
        return super.V0();
    }

    @Override
    public final void W(int i) {
        checkMainThread();
        super.W(i);
    }

    @Override
    public final void X(int i, int j) {
        checkMainThread();
        super.X(i, j);
    }

    @Override
    public final void Y(SurfaceHolder surfaceHolder) {
        checkMainThread();
        super.Y(surfaceHolder);
    }

    @Override
    public final void Z(float value) {
        checkMainThread();
        super.Z(value);
    }

    @Override
    public final void a() {
        checkMainThread();
        super.a();
    }

    @Override
    public final void a0() {
        checkMainThread();
        super.a0();
    }

    @Override
    public final void b(float value) {
        checkMainThread();
        super.b(value);
    }

    @Override
    public final void b0(List list, int i, long positionMs) {
        checkMainThread();
        super.b0(list, i, positionMs);
    }

    @Override
    public final int c() {
        checkMainThread();
        return super.c();
    }

    @Override
    public final T2.f0 c0() {
        checkMainThread();
        return super.c0();
    }

    @Override
    public final void d() {
        checkMainThread();
        super.d();
    }

    @Override
    public final void d0(boolean flag) {
        checkMainThread();
        super.d0(flag);
    }

    @Override
    public final void e0(int i) {
        checkMainThread();
        super.e0(i);
    }

    @Override
    public final long f0() {
        checkMainThread();
        return super.f0();
    }

    @Override
    public final long g0() {
        checkMainThread();
        return super.g0();
    }

    @Override
    public final long getDuration() {
        checkMainThread();
        return super.getDuration();
    }

    @Override
    public final void h(long positionMs) {
        checkMainThread();
        super.h(positionMs);
    }

    @Override
    public final void h0(int i, List list) {
        checkMainThread();
        super.h0(i, list);
    }

    // Every call has to come from the looper of the wrapped player.
    public final void checkMainThread() {
        // A thread with no looper gets null from Looper.myLooper(), so it matches only if H0()
        // also returns null; looper objects are compared by identity.
        aa.t_2.o(Looper.myLooper() == ((T2.m0_2) a).H0());
    }

    @Override
    public final boolean i() {
        checkMainThread();
        return ((T2.m0_2) a).i();
    }

    @Override
    public final void i0() {
        checkMainThread();
        super.i0();
    }

    @Override
    public final boolean j() {
        checkMainThread();
        return super.j();
    }

    @Override
    public final long j0() {
        checkMainThread();
        return super.j0();
    }

    @Override
    public final void k(int i) {
        checkMainThread();
        super.k(i);
    }

    @Override
    public final boolean k0() {
        checkMainThread();
        return super.k0();
    }

    @Override
    public final void l(T2.g0 parameters) {
        checkMainThread();
        super.l(parameters);
    }

    @Override
    public final void l0() {
        checkMainThread();
        super.l0();
    }

    @Override
    public final int m() {
        checkMainThread();
        return super.m();
    }

    @Override
    public final void m0(int i) {
        checkMainThread();
        super.m0(i);
    }

    @Override
    public final T2.g0 n() {
        checkMainThread();
        return super.n();
    }

    @Override
    public final T2.C0_2 n0() {
        checkMainThread();
        return super.n0();
    }

    @Override
    public final void o() {
        checkMainThread();
        super.o();
    }

    @Override
    public final T2.Z_2 o0() {
        checkMainThread();
        return ((T2.m0_2) a).o0();
    }

    @Override
    public final int p() {
        checkMainThread();
        return ((T2.m0_2) a).p();
    }

    @Override
    public final void p0(T2.k0_2 listener) {
        checkMainThread();
        super.p0(listener);
    }

    @Override
    public final void pause() {
        checkMainThread();
        super.pause();
    }

    @Override
    public final boolean q() {
        checkMainThread();
        return super.q();
    }

    @Override
    public final V2.c_2 q0() {
        checkMainThread();
        return super.q0();
    }

    @Override
    public final long r() {
        checkMainThread();
        return ((T2.m0_2) a).r();
    }

    @Override
    public final int r0() {
        checkMainThread();
        return super.r0();
    }

    @Override
    public final long s() {
        checkMainThread();
        return super.s();
    }

    @Override
    public final int s0() {
        checkMainThread();
        return super.s0();
    }

    @Override
    public final void stop() {
        checkMainThread();
        super.stop();
    }

    @Override
    public final void t(int i, long positionMs) {
        checkMainThread();
        super.t(i, positionMs);
    }

    /**
     * Every availability check in the helpers below comes through here, so those helpers also go
     * through the thread check when called from another thread.
     */
    @Override
    public final boolean t0(int i) {
        checkMainThread();
        return ((T2.m0_2) a).t0(i);
    }

    @Override
    public final T2.i0_2 u() {
        checkMainThread();
        return super.u();
    }

    @Override
    public final void u0(boolean flag) {
        checkMainThread();
        super.u0(flag);
    }

    @Override
    public final void v(T2.z0_2 parameters) {
        checkMainThread();
        super.v(parameters);
    }

    @Override
    public final void v0(List list, int i, int j) {
        checkMainThread();
        super.v0(list, i, j);
    }

    @Override
    public final boolean w() {
        checkMainThread();
        return super.w();
    }

    @Override
    public final void w0(SurfaceView surfaceView) {
        checkMainThread();
        super.w0(surfaceView);
    }

    @Override
    public final void x() {
        checkMainThread();
        super.x();
    }

    @Override
    public final void x0(int i, int j) {
        checkMainThread();
        super.x0(i, j);
    }

    @Override
    public final T2.W_2 y() {
        checkMainThread();
        return super.y();
    }

    @Override
    public final void y0(int i, int j, int k) {
        checkMainThread();
        super.y0(i, j, k);
    }

    @Override
    public final void z(boolean flag) {
        checkMainThread();
        super.z(flag);
    }

    @Override
    public final void z0(T2.W_2 mediaItem) {
        checkMainThread();
        super.z0(mediaItem);
    }

    /**
     * Builds a VersionInfo snapshot: position info first, then a flag that needs both t0(16) and
     * q(), then SystemClock.elapsedRealtime() read at the call, then seven item values.
     */
    public final VersionInfo getPlayerState() {
        // One check gates every item-dependent argument, so when t0(16) is false they all fall
        // back together: getDuration(), r() and E() become -9223372036854775807L (Long.MIN_VALUE +
        // 1), the other four become 0.
        boolean canGetCurrentItem = t0(16);
        Object defaultState = VersionInfo.DEFAULT;
        return new VersionInfo(
                getPositionInfo(),
                canGetCurrentItem && q(),
                SystemClock.elapsedRealtime(),
                canGetCurrentItem ? getDuration() : -9223372036854775807L,
                canGetCurrentItem ? j0() : 0L,
                canGetCurrentItem ? B() : 0,
                canGetCurrentItem ? s() : 0L,
                canGetCurrentItem ? r() : -9223372036854775807L,
                canGetCurrentItem ? E() : -9223372036854775807L,
                canGetCurrentItem ? M0() : 0L
        );
    }

    /**
     * Assembles a T2.l0_2 from the current indices and positions, checking the indices against the
     * timeline before they are used.
     */
    public final T2.l0_2 getPositionInfo() {
        boolean canGetCurrentItem = t0(16);
        boolean canGetTimeline = t0(17);
        // Without t0(17) both indices are 0 rather than read from the player, and the timeline
        // checks below are skipped.
        int itemIndex = canGetTimeline ? s0() : 0;
        // Each non-negativity result goes to aa.t_2.o right after the read, before the timeline is
        // touched.
        aa.t_2.o(itemIndex >= 0);
        int periodIndex = canGetTimeline ? F() : 0;
        aa.t_2.o(periodIndex >= 0);
        if (canGetTimeline) {
            T2.s0_2 timeline = F0();
            // When timeline.p() is true the range checks are skipped; otherwise itemIndex is
            // compared against timeline.o() and its window is fetched into a fresh T2.s0_2.c_2.
            if (!timeline.p()) {
                aa.t_2.o(itemIndex < timeline.o());
                T2.s0_2.c_2 timelineWindow = timeline.m(itemIndex, new T2.s0_2.c_2(), 0L);
                // The period index must equal what W2.b0_2.i returns for it with the window's n
                // and o fields; the comparison result goes to aa.t_2.o.
                aa.t_2.o(periodIndex == W2.b0_2.i(periodIndex, timelineWindow.n, timelineWindow.o));
            }
        }
        // The first and fourth arguments are always null; without t0(16) the media item is null,
        // both positions are 0, and r0() and R() are replaced by -1.
        return new T2.l0_2(null, itemIndex, canGetCurrentItem ? y() : null, null, periodIndex,
                canGetCurrentItem ? T0() : 0L, canGetCurrentItem ? g0() : 0L,
                canGetCurrentItem ? r0() : -1, canGetCurrentItem ? R() : -1);
    }

    /**
     * Returns T2.Z_2.M instead of calling R0() when t0(18) is false.
     */
    public final T2.Z_2 getPlaylistMetadataSafe() {
        if (t0(18)) {
            return R0();
        }
        return T2.Z_2.M;
    }

    /**
     * Falls back in two steps when t0(17) is false: a CurrentItemTimeline built over this wrapper
     * if a current item can be read, otherwise T2.s0_2.a.
     */
    public final T2.s0_2 getCurrentTimelineSafe() {
        if (!t0(17)) {
            if (getCurrentMediaItem() != null) {
                return new CurrentItemTimeline(this);
            }
            return T2.s0_2.a;
        }
        return F0();
    }

    /**
     * Returns null when t0(16) is false, so getCurrentTimelineSafe treats an unreadable item like
     * a missing one.
     */
    public final T2.W_2 getCurrentMediaItem() {
        if (t0(16)) {
            return y();
        }
        return null;
    }

    /**
     * Short-circuits on t0(23), so G0() is asked only when that check passes.
     */
    public final boolean isCurrentMediaItemLive() {
        return t0(23) && G0();
    }
}
