/*
 * Holds one of three composable calls and replays it when invoke is handed a Composer. Variant 0
 * calls ActionButton.showSheet, variant 1 calls CourseScreensKt.HomeworkDetails and variant 2
 * calls CourseScreensKt.HomeContent. The Object and Function fields are reused across variants
 * with different types, so each branch's casts must match what the corresponding constructor
 * stored. In every branch, priority with bit 0 set becomes the changed mask through
 * updateChangedFlags, while flags is passed through as the last argument.
 */
package app.media2;

import modifier.Modifier2;

import core.Function;

import core.Unit;

import runtime.ComposeRuntime;

import runtime.Composer;

import functions.Function0;

import functions.Function1;

import functions.Function2;

import functions.Function3;

import app.video.UnitBlockItem;

import app.course.ui.CourseScreensKt;

import app.course.ui.ListState;

import app.ui5.Descriptor;

import app.util3.SheetContent;

import filters.ListFilter;

public final class DispatchAction implements Function2 {
    /**
     * Function0 in variant 0, Function3 in variant 1, ListFilter in variant 2.
     */
    public final Object callbackA;
    /**
     * Second Function0 in variant 0, Function2 in variant 1, Function3 in variant 2.
     */
    public final Function callbackB;
    /**
     * Function1 in variants 0 and 2, the second Function3 in variant 1.
     */
    public final Function callbackC;
    /**
     * Modifier2 in variants 0 and 1, Descriptor in variant 2.
     */
    public final Object context;
    public final boolean enabled;
    /**
     * Forwarded unchanged as the final argument of each target.
     */
    public final int flags;
    /**
     * Source of the changed mask; for example, 8 becomes 9 once invoke sets bit 0.
     */
    public final int priority;
    /**
     * SheetContent, UnitBlockItem or ListState, depending on the variant.
     */
    public final Object scope;
    public final boolean selected;
    public final int variant;
    /**
     * String in variants 0 and 2, a Function2 in variant 1.
     */
    public final Object title;

    public DispatchAction(Modifier2 modifier2, SheetContent sheetContent, boolean z, String str, boolean z2, Function0 function0, Function1 function1, Function0 function02, int i, int i2) {
        this.variant = 0;
        this.context = modifier2;
        this.scope = sheetContent;
        this.enabled = z;
        this.title = str;
        this.selected = z2;
        this.callbackA = function0;
        this.callbackC = function1;
        this.callbackB = function02;
        this.priority = i;
        this.flags = i2;
    }

    public DispatchAction(Modifier2 modifier2, UnitBlockItem unitBlockItem, boolean z, Function2 function2, Function3 function3, Function2 function22, boolean z2, Function3 function32, int i, int i2) {
        this.variant = 1;
        this.context = modifier2;
        this.scope = unitBlockItem;
        this.enabled = z;
        this.title = function2;
        this.callbackA = function3;
        this.callbackB = function22;
        this.selected = z2;
        this.callbackC = function32;
        this.priority = i;
        this.flags = i2;
    }

    /**
     * Variant 2 is served by invoke's default branch, so any variant value other than 0 or 1 takes
     * the HomeContent path.
     */
    public DispatchAction(Descriptor descriptor, ListState listState, ListFilter listFilter, boolean z, String str, Function1 function1, Function3 function3, boolean z2, int i, int i2) {
        this.variant = 2;
        this.context = descriptor;
        this.scope = listState;
        this.callbackA = listFilter;
        this.enabled = z;
        this.title = str;
        this.callbackC = function1;
        this.callbackB = function3;
        this.selected = z2;
        this.priority = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer render2 = (Composer) obj;
                ((Number) obj2).intValue();
                ActionButton.showSheet((Modifier2) this.context, (SheetContent) this.scope, this.enabled, (String) this.title, this.selected, (Function0) this.callbackA, (Function1) this.callbackC, (Function0) this.callbackB, render2, ComposeRuntime.updateChangedFlags(this.priority | 1), this.flags);
                return Unit.INSTANCE;
            case 1:
                Composer render22 = (Composer) obj;
                ((Number) obj2).intValue();
                CourseScreensKt.HomeworkDetails((Modifier2) this.context, (UnitBlockItem) this.scope, this.enabled, (Function2) this.title, (Function3) this.callbackA, (Function2) this.callbackB, this.selected, (Function3) this.callbackC, render22, ComposeRuntime.updateChangedFlags(this.priority | 1), this.flags);
                return Unit.INSTANCE;
            default:
                Composer render23 = (Composer) obj;
                ((Number) obj2).intValue();
                CourseScreensKt.HomeContent((Descriptor) this.context, (ListState) this.scope, (ListFilter) this.callbackA, this.enabled, (String) this.title, (Function1) this.callbackC, (Function3) this.callbackB, this.selected, render23, ComposeRuntime.updateChangedFlags(this.priority | 1), this.flags);
                return Unit.INSTANCE;
        }
    }
}
