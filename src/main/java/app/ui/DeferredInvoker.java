/*
 * Restart function for two functions, chosen by constructor. Kind 0 reruns ContentLayout.Scaffold
 * and kind 1 reruns ContentListKt.ContentList, each with the arguments it was built with. Its
 * generic Object fields hold different types per kind, and invoke casts them back.
 */
package app.ui;

import E0.x_2;

import app.ui5.Descriptor;

import app.ui.list.ContentListKt;
import app.ui.window.WindowSize;

import bc.Q_2;

import java.util.List;

import n0.P_2;
import n0.W_2;

public final class DeferredInvoker implements pc.e_2 {
    public final int kind;
    /**
     * state is a ContextMenuState or a WindowSize, content is a dispatch A.a_2 or a List, modifier
     * is an x_2 or a Descriptor, and onClick is a pc.a_2 or a bc.t_2. Reading a field as the other
     * kind's type throws ClassCastException.
     */
    public final Object state;
    public final pc.a_2 onDismiss;
    public final Object content;
    public final Object modifier;
    public final boolean flag;
    public final Object onClick;
    public final pc.g_2 onBlock;
    public final int changed;

    public DeferredInvoker(ContextMenuState menuState, pc.a_2 onDismiss, A.a_2 dispatch, x_2 modifier, boolean flag, pc.a_2 onClick, x0.g_2 onBlock, int changed) {
        this.kind = 0;
        this.state = menuState;
        this.onDismiss = onDismiss;
        this.content = dispatch;
        this.modifier = modifier;
        this.flag = flag;
        this.onClick = onClick;
        this.onBlock = onBlock;
        this.changed = changed;
    }

    /**
     * The fields do not follow the argument order: pair goes to onClick, list to content and
     * descriptor to modifier.
     */
    public DeferredInvoker(WindowSize windowSize, bc.t_2 pair, List list, Descriptor descriptor, boolean flag, pc.g_2 onBlock, pc.a_2 onDismiss, int changed) {
        this.kind = 1;
        this.state = windowSize;
        this.onClick = pair;
        this.content = list;
        this.modifier = descriptor;
        this.flag = flag;
        this.onBlock = onBlock;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ContextMenuState menuState = (ContextMenuState) this.state;
                A.a_2 dispatch = (A.a_2) this.content;
                x_2 modifier = (x_2) this.modifier;
                pc.a_2 onClick = (pc.a_2) this.onClick;
                x0.g_2 onBlock = (x0.g_2) this.onBlock;
                W_2 composer = (W_2) obj;
                ((Integer) obj2).getClass();
                int updatedChanged = P_2.D(this.changed | 1);
                ContentLayout.Scaffold(menuState, this.onDismiss, dispatch, modifier,
                        this.flag, onClick, onBlock, composer, updatedChanged);
                return Q_2.a;
            }
            default: {
                WindowSize windowSize = (WindowSize) this.state;
                bc.t_2 pair = (bc.t_2) this.onClick;
                List list = (List) this.content;
                Descriptor descriptor = (Descriptor) this.modifier;
                W_2 composer = (W_2) obj;
                ((Integer) obj2).getClass();
                int updatedChanged = P_2.D(this.changed | 1);
                // ContentList receives the arguments in the order the kind-1 constructor took
                // them.
                ContentListKt.ContentList(
                        windowSize,
                        pair,
                        list,
                        descriptor,
                        this.flag,
                        this.onBlock,
                        this.onDismiss,
                        composer,
                        updatedChanged);
                return Q_2.a;
            }
        }
    }
}
