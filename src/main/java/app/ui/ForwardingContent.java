/*
 * Captures the arguments of one of four composable calls that share a label, an enabled flag and a
 * click callback, so the call can be replayed as a Function2 taking a composer. Each typed
 * constructor fixes its kind and takes its arguments in the order its target expects. invoke casts
 * the untyped fields back and forwards them. The second invoke argument is never read.
 */
package app.ui;

import E0.x_2;

import K.w_2;

import androidx.lifecycle.Y_2;

import fields.InputFields;

import forms.FormFields;

import input.InputConfig;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import n0.P_2;
import n0.W_2;

public final class ForwardingContent implements Function2 {
    /**
     * 0 selects the menu item, 1 the text entry, 2 the Y_2.b call, and any other value the input
     * field.
     */
    public final int kind;
    public final Object subject;
    public final String label;
    public final Object value;
    public final boolean enabled;
    /**
     * Declared as the general Function type so each kind can store a different arity; invoke casts
     * it to Function3, pc.c_2 or Function0 depending on kind.
     */
    public final Function callback;
    public final Function0 onClick;
    /**
     * For kinds 0 to 2 this holds composer change flags; for kind 3 it is an ordinary argument of
     * InputFields.InputField.
     */
    public final int changed;

    /**
     * Kind 1: the argument order matches FormFields.TextEntry in branch 1.
     */
    public ForwardingContent(x_2 subject, String label, String value, boolean enabled, pc.c_2 callback, Function0 onClick, int changed) {
        kind = 1;
        this.subject = subject;
        this.label = label;
        this.value = value;
        this.enabled = enabled;
        this.callback = callback;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    UrlAction value = (UrlAction) this.value;
                    x_2 subject = (x_2) this.subject;
                    Function3 callback = (Function3) this.callback;
                    W_2 composer = (W_2) composerArg;
                    // Bit 0 is set before P_2.D is applied, so for example a stored 4 goes in as
                    // 5.
                    int flags = P_2.D(changed | 1);
                    MenuItems.MenuItem(label, enabled, value, subject, callback, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    x_2 subject = (x_2) this.subject;
                    String value = (String) this.value;
                    pc.c_2 callback = (pc.c_2) this.callback;
                    W_2 composer = (W_2) composerArg;
                    int flags = P_2.D(changed | 1);
                    FormFields.TextEntry(subject, label, value, enabled, callback, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String value = (String) this.value;
                    Function0 subject = (Function0) this.subject;
                    Function0 callback = (Function0) this.callback;
                    W_2 composer = (W_2) composerArg;
                    int flags = P_2.D(changed | 1);
                    Y_2.b(label, value, enabled, onClick, subject, callback, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    w_2 value = (w_2) this.value;
                    InputConfig subject = (InputConfig) this.subject;
                    pc.c_2 callback = (pc.c_2) this.callback;
                    W_2 composer = (W_2) composerArg;
                    // No flags are stored for this kind, so P_2.D is applied to the constant 1,
                    // and changed travels in its normal argument position instead.
                    int flags = P_2.D(1);
                    InputFields.InputField(value, subject, label, enabled, changed, callback, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 3: changed is kept in the field but later forwarded as an argument of InputField, not
     * as change flags.
     */
    public ForwardingContent(w_2 value, InputConfig subject, String label, boolean enabled, int changed, pc.c_2 callback, Function0 onClick, int flags) {
        kind = 3;
        this.value = value;
        this.subject = subject;
        this.label = label;
        this.enabled = enabled;
        this.changed = changed;
        this.callback = callback;
        this.onClick = onClick;
    }

    /**
     * Kind 2: branch 2 passes label, value, enabled and onClick first, then subject and callback,
     * which matches this parameter order.
     */
    public ForwardingContent(String label, String value, boolean enabled, Function0 onClick, Function0 subject, Function0 callback, int changed) {
        kind = 2;
        this.label = label;
        this.value = value;
        this.enabled = enabled;
        this.onClick = onClick;
        this.subject = subject;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Kind 0: the order matches MenuItems.MenuItem in branch 0.
     */
    public ForwardingContent(String label, boolean enabled, UrlAction value, x_2 subject, Function3 callback, Function0 onClick, int changed) {
        kind = 0;
        this.label = label;
        this.enabled = enabled;
        this.value = value;
        this.subject = subject;
        this.callback = callback;
        this.onClick = onClick;
        this.changed = changed;
    }
}
