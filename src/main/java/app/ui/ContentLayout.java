/*
 * Two functions for a context menu. Scaffold runs the caller's content inside a group set up with
 * a measure policy and modifier, adds a pointer handler when isPopular is true, then calls
 * Content. Content shows ContextMenuPopup only while state.status holds an OpenContextMenuState,
 * placed from that state's offset. Both functions build per-argument bit slots and finish by
 * storing a restart invoker.
 */
package app.ui;

import A.S_2;

import E0.x_2;

import Y0.U_2;

import ui.layout.F_2$a;
import ui.layout.i_2;

import n0.I0_2;
import n0.N_2;
import n0.P0_2;
import n0.P_2;
import n0.W_2;
import n0.h1_2;
import n0.r0_2;

import qb.B_2;

public abstract class ContentLayout {
    public static final void Content(ContextMenuState state, pc.a_2 onX, x_2 modifier, A.a_2 dispatch, W_2 composerScope, int changed) {
        N_2 composer = (N_2) composerScope;
        composer.h0(-195055274);
        int dirty;
        // State uses slot 4/2 and onX uses 32/16, each tested only when changed leaves that slot
        // zero. modifier always gets 384, and dispatch gets 2048/1024.
        if ((changed & 6) == 0) {
            dirty = (composer.j(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int flags = ((changed & 48) == 0 ? dirty | (composer.e(onX) ? 32 : 16) : dirty) | 384;
        if ((changed & 3072) == 0) {
            flags |= composer.e(dispatch) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus bits 1, 4, 7 and 10, so W's second argument is false only when bit 0
        // is clear and each slot's lower bit is set.
        if (composer.W(flags & 1, (flags & 1171) != 1170)) {
            // A running body replaces the passed modifier with x_2.a, so the popup and both
            // restarts carry x_2.a; the skip branch keeps the caller's value.
            modifier = x_2.a;
            r0_2 locals = n0.o_2.a;
            ContextMenuState.Status value = (ContextMenuState.Status) state.status.getValue();
            if (!(value instanceof OpenContextMenuState)) {
                h1_2 recomposeScope = composer.w();
                if (recomposeScope != null) {
                    ((P0_2) recomposeScope).d = new ContentInvoker(state, onX, modifier, dispatch, changed, 0);
                    return;
                }
                return;
            }
            OpenContextMenuState openState = (OpenContextMenuState) value;

            boolean openStateChanged = composer.j(openState);
            Object positionProvider = composer.T();
            // positionProvider is rebuilt and stored with q0 when j(openState) reports a change or
            // T() returns n0.n.b. The lambda captures the offset, converted once through B_2.K.
            remember: {
                if (!openStateChanged) {
                    W_2.a.getClass();
                    if (positionProvider != n0.n.b) {
                        break remember;
                    }
                }
                long offset = B_2.K(openState.offset);
                positionProvider = new PositionProvider(() -> new B1.o_2(offset));
                composer.q0(positionProvider);
            }
            // 8176 keeps bits 4 to 12, so the onX, modifier and dispatch slots stay in place and
            // the state slot and bit 0 are cleared. This matches ContextMenuPopup's order after
            // the position provider.
            ContextMenuUi.ContextMenuPopup((PositionProvider) positionProvider, onX, modifier, dispatch, composer, flags & 8176);
        } else {
            composer.Z();
        }
        x_2 finalModifier = modifier;
        h1_2 recomposeScope2 = composer.w();
        if (recomposeScope2 != null) {
            ((P0_2) recomposeScope2).d = new ContentInvoker(state, onX, finalModifier, dispatch, changed, 1);
        }
    }

    public static final void Scaffold(ContextMenuState state, pc.a_2 onDismiss, A.a_2 dispatch, x_2 modifier, boolean isPopular, pc.a_2 onClick,
            x0.g_2 content, W_2 composerScope, int changed) {
        N_2 composer = (N_2) composerScope;
        composer.h0(1195420540);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.j(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.e(onDismiss) ? 32 : 16;
        }
        // The seven slots are state 6, onDismiss 48, dispatch 384, modifier forced to 3072,
        // isPopular 24576, onClick 196608 and content 1572864. Each is filled only when changed
        // leaves it zero.
        int flags = ((changed & 384) == 0 ? dirty | (composer.e(dispatch) ? 256 : 128) : dirty) | 3072;
        if ((changed & 24576) == 0) {
            flags |= composer.d(isPopular) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            flags |= composer.e(onClick) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            flags |= composer.e(content) ? 1048576 : 524288;
        }

        x_2 resultModifier;
        // 599187 is bit 0 plus the lower bit of every slot, bits 1 to 19 in steps of 3. The body
        // runs unless bit 0 is clear and all seven of those bits are set.
        if (composer.W(flags & 1, (flags & 599187) != 599186)) {
            resultModifier = x_2.a;
            r0_2 locals = n0.o_2.a;
            x_2 pointerModifier;
            if (isPopular) {
                composer.f0(-1095188022);
                // The handler is rebuilt when the state slot is 4 or the onClick slot is 131072,
                // the values set when j or e returned true, or when T() returns n0.n.b.
                int invalid = ((flags & 14) == 4 ? 1 : 0) | ((flags & 458752) == 131072 ? 1 : 0);
                Object handler = composer.T();
                remember: {
                    if (invalid == 0) {
                        W_2.a.getClass();
                        if (handler != n0.n.b) {
                            break remember;
                        }
                    }
                    handler = new S_2(12, onClick, state);
                    composer.q0(handler);
                }
                pc.c_2 pointerHandler = (pc.c_2) handler;
                pointerModifier = U_2.a(resultModifier, EmptyHolder.INSTANCE, new C.n(pointerHandler, 2));
                composer.s(false);
            } else {
                composer.f0(-1095031162);
                composer.s(false);
                pointerModifier = resultModifier;
            }
            E0.e_2.a.getClass();
            c1.U_2 measurePolicy = I.o_2.d(E0.d_2.b, true);
            int hashCode = Long.hashCode(composer.U);
            I0_2 localMap = composer.n();
            x_2 materializedModifier = B_2.G(pointerModifier, composer);
            i_2.q0.getClass();
            F_2$a nodeFactory = e1.h_2.b_4;
            if (composer.b == null) {
                P_2.p();
                throw null;
            }
            composer.j0();
            if (composer.T) {
                composer.m(nodeFactory);
            } else {
                composer.t0();
            }
            P_2.A(measurePolicy, composer, e1.h_2.f_3);
            P_2.A(localMap, composer, e1.h_2.e_3);
            P_2.A(hashCode, composer, e1.h_2.i);
            P_2.v(composer, e1.h_2.j);
            P_2.A(materializedModifier, composer, e1.h_2.c_4);
            I.t_2 boxScope = I.t_2.a;
            // (flags >> 18) & 14 moves the content slot from bits 19 and 20 down to bits 1 and 2
            // for the content's own call.
            content.invoke(composer, Integer.valueOf((flags >> 18) & 14));

            // Content gets the state and onDismiss slots unchanged (flags & 126) and dispatch's
            // slot shifted from bits 7-8 to 10-11. It gets null as modifier, which Content
            // replaces when its body runs.
            Content(state, onDismiss, null, dispatch, composer, ((flags << 3) & 7168) | (flags & 126));
            composer.s(true);
        } else {
            composer.Z();
            resultModifier = modifier;
        }
        h1_2 recomposeScope = composer.w();
        if (recomposeScope != null) {
            DeferredInvoker restart = new DeferredInvoker(state, onDismiss, dispatch, resultModifier, isPopular, onClick, content, changed);
            ((P0_2) recomposeScope).d = restart;
        }
    }


}
