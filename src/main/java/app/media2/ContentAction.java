/*
 * Holds one composable call and replays it when invoke gets a Composer. Variant 0 forwards text
 * arguments to ActionButton.showContent, and variant 1 forwards dialog arguments to A0_2.b. The
 * variants share loosely typed Object fields, so each field's runtime type depends on which
 * constructor ran, and invoke's casts must mirror that constructor's assignments. Both paths pass
 * flags with bit 0 set through ComposeRuntime.updateChangedFlags and hand mode over unchanged.
 */
package app.media2;

import androidx.lifecycle.A0_2;

import java.util.Map;

import align.TextAlignment;

import app.convert.TextStyle;

import content.ComposableContent;

import dialog.DialogOptions;

import font.FontSpec;

import graphics.Shape;

import modifier.Modifier2;

import core.Unit;

import runtime.ComposeRuntime;

import runtime.Composer;

import functions.Function0;

import functions.Function1;

import functions.Function2;

public final class ContentAction implements Function2 {
    public final Modifier2 context;
    /**
     * Holds a TextStyle in variant 0 and the first Function2 in variant 1.
     */
    public final Object first;
    public final Object loader;
    public final Object params;
    public final long state;
    /**
     * Holds a FontSpec in variant 0 and the second Function2 in variant 1.
     */
    public final Object stateHolder;
    public final Object store;
    /**
     * Holds the String in variant 0 and the Function0 in variant 1.
     */
    public final Object throwable;
    public final int variant;
    /**
     * First long of either call; state carries the second long.
     */
    public final long callback;
    public final int flags;
    public final int mode;

    /**
     * Variant 0 puts the String in throwable, the Map in params, the TextAlignment in loader and
     * the Function1 in store.
     */
    public ContentAction(Modifier2 modifier2, String str, Map map, TextStyle textStyle, long j, FontSpec fontSpec, TextAlignment textAlignment, long j2, Function1 function1, int i, int i2) {
        this.variant = 0;
        this.context = modifier2;
        this.throwable = str;
        this.params = map;
        this.first = textStyle;
        this.callback = j;
        this.stateHolder = fontSpec;
        this.loader = textAlignment;
        this.state = j2;
        this.store = function1;
        this.flags = i;
        this.mode = i2;
    }

    /**
     * Variant 1 puts the Function0 in throwable, the ComposableContent in params, the Shape in
     * loader and the DialogOptions in store; the Modifier2 stays in context.
     */
    public ContentAction(Function0 function0, ComposableContent composableContent, Modifier2 modifier2, Function2 function2, Function2 function22, Shape shape, long j, long j2, DialogOptions dialogOptions, int i, int i2) {
        this.variant = 1;
        this.throwable = function0;
        this.params = composableContent;
        this.context = modifier2;
        this.first = function2;
        this.stateHolder = function22;
        this.loader = shape;
        this.callback = j;
        this.state = j2;
        this.store = dialogOptions;
        this.flags = i;
        this.mode = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer render2 = (Composer) obj;
                ((Number) obj2).intValue();
                // For example, flags 0 becomes 1 before updateChangedFlags.
                int changed = ComposeRuntime.updateChangedFlags(this.flags | 1);
                String str = (String) this.throwable;
                Map map = (Map) this.params;
                TextStyle textStyle = (TextStyle) this.first;
                long j = this.callback;
                FontSpec fontSpec = (FontSpec) this.stateHolder;
                TextAlignment textAlignment = (TextAlignment) this.loader;
                long j2 = this.state;
                Function1 function1 = (Function1) this.store;
                int i = this.mode;
                ActionButton.showContent(this.context, str, map, textStyle, j, fontSpec, textAlignment, j2, function1, render2, changed, i);
                return Unit.INSTANCE;
            default:
                Composer render22 = (Composer) obj;
                ((Number) obj2).intValue();
                // Arguments follow the variant 1 constructor's order, with the Composer and the
                // changed mask inserted before mode.
                A0_2.b((Function0) this.throwable, (ComposableContent) this.params, this.context, (Function2) this.first, (Function2) this.stateHolder, (Shape) this.loader, this.callback, this.state, (DialogOptions) this.store, render22, ComposeRuntime.updateChangedFlags(this.flags | 1), this.mode);
                return Unit.INSTANCE;
        }
    }
}
