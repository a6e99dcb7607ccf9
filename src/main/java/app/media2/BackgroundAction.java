/*
 * Holds a call to one of two composables and replays it when invoke receives a Composer. Both
 * constructors take the same four strings, two callbacks and a flags int, and their parameter
 * order chooses the variant. Four strings in a row give variant 0 and ActionButton.showLabel; a
 * callback in fourth place gives variant 1 and ProductCard.render. Both branches forward the
 * fields in the same order, with flags passed through ComposeRuntime.updateChangedFlags after bit
 * 0 is set.
 */
package app.media2;

import functions.Function0;

import core.Unit;

import runtime.ComposeRuntime;

import runtime.Composer;

import functions.Function2;

public final class BackgroundAction implements Function2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final String label;
    public final Function0 callbackA;
    public final Function0 callbackB;
    public final int variant;
    public final int flags;

    public BackgroundAction(String str, String str2, String str3, String str4, Function0 function0, Function0 function02, int i) {
        this.variant = 0;
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.label = str4;
        this.callbackA = function0;
        this.callbackB = function02;
        this.flags = i;
    }

    /**
     * Variant 1: the first callback comes before the fourth string, and that order alone tells
     * this overload apart from the one above.
     */
    public BackgroundAction(String str, String str2, String str3, Function0 function0, String str4, Function0 function02, int i) {
        this.variant = 1;
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.callbackA = function0;
        this.label = str4;
        this.callbackB = function02;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer render2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is forced on, so saved flags 4 become 5 before updateChangedFlags.
                int changed = ComposeRuntime.updateChangedFlags(this.flags | 1);
                ActionButton.showLabel(changed, this.title, this.subtitle, this.description, this.label, render2, this.callbackA, this.callbackB);
                return Unit.INSTANCE;
            default:
                Composer render22 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = ComposeRuntime.updateChangedFlags(this.flags | 1);
                ProductCard.render(changed2, this.title, this.subtitle, this.description, this.label, render22, this.callbackA, this.callbackB);
                return Unit.INSTANCE;
        }
    }
}
