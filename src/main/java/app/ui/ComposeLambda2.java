/*
 * Packs the arguments of one of several composable calls into a single Function2 so the call can
 * be run again later. A constructor stores up to four untyped objects, the caller's change flags
 * and a kind number. invoke switches on kind, casts the stored objects back to the parameter types
 * of the matching target, and calls it with the composer it is given. The second invoke argument
 * is never read, because the flags always come from the stored field. Which field gets which
 * constructor argument depends on the constructor used, so a caller must pick the one whose slot
 * order matches what its kind's branch reads.
 */
package app.ui;

import E0.x_2;

import F1.Z_2;

import I.j0_2;

import controls.StateControls;

import app.media2.CourseModifier;

import app.suspend.J0_2;

import app.ui5.Descriptor;

import images.ImageViews;

import items.SectionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lists.ItemLists;

import n0.L0_2;
import n0.P_2;
import n0.W_2;
import n0.m0_2;
import n0.q1_2;

import pages.PageParams;

import rows.CourseRows;
import rows.RowItem;

import sections.CourseSections;

public final class ComposeLambda2 implements Function2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 8, including a negative one, falls
     * through to the default branch.
     */
    public final int kind;
    public final Object subject;
    public final Object value;
    public final Object action;
    public final Object extra;
    /**
     * Change flags captured at construction; every numbered branch ORs in bit 0 before handing
     * them to P_2.D, so for example a stored 6 is passed in as 7.
     */
    public final int changed;

    /**
     * Positions one to three go to subject, value and action here. The Object-only constructor
     * below sends them to value, action and subject instead. A call whose first argument is an x_2
     * resolves to this constructor as the more specific overload. This order matches the calls in
     * branches 1, 2, 4 and 8.
     */
    public ComposeLambda2(x_2 subject, Object value, Object action, Object extra, int changed, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.value = value;
        this.action = action;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Z_2 value = (Z_2) this.value;
                    Function0 action = (Function0) this.action;
                    x_2 subject = (x_2) this.subject;
                    A.a_2 extra = (A.a_2) this.extra;
                    W_2 composer = (W_2) composerArg;
                    MenuItems.MenuLayout(value, action, subject, extra, composer, P_2.D(changed | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    x_2 subject = (x_2) this.subject;
                    m0_2 value = (m0_2) this.value;
                    Function0 action = (Function0) this.action;
                    Function0 extra = (Function0) this.extra;
                    W_2 composer = (W_2) composerArg;
                    StateControls.MutableStateControl(subject, value, action, extra, composer, P_2.D(changed | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    x_2 subject = (x_2) this.subject;
                    q1_2 value = (q1_2) this.value;
                    Function0 action = (Function0) this.action;
                    Function0 extra = (Function0) this.extra;
                    W_2 composer = (W_2) composerArg;
                    StateControls.StateControl(subject, value, action, extra, composer, P_2.D(changed | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String value = (String) this.value;
                    SectionItem action = (SectionItem) this.action;
                    CourseModifier subject = (CourseModifier) this.subject;
                    pc.c_2 extra = (pc.c_2) this.extra;
                    W_2 composer = (W_2) composerArg;
                    CourseSections.TitledSection(value, action, subject, extra, composer, P_2.D(changed | 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    x_2 subject = (x_2) this.subject;
                    L0_2 value = (L0_2) this.value;
                    pc.h_2 action = (pc.h_2) this.action;
                    x0.g_2 extra = (x0.g_2) this.extra;
                    W_2 composer = (W_2) composerArg;
                    ItemLists.ItemList(subject, value, action, extra, composer, P_2.D(changed | 1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    CourseModifier value = (CourseModifier) this.value;
                    PageParams action = (PageParams) this.action;
                    Descriptor subject = (Descriptor) this.subject;
                    pc.c_2 extra = (pc.c_2) this.extra;
                    W_2 composer = (W_2) composerArg;
                    CourseSections.PageSection(value, action, subject, extra, composer, P_2.D(changed | 1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Function0 action = (Function0) this.action;
                    x_2 subject = (x_2) this.subject;
                    j0_2 value = (j0_2) this.value;
                    x0.g_2 extra = (x0.g_2) this.extra;
                    W_2 composer = (W_2) composerArg;
                    J0_2.b(action, subject, value, extra, composer, P_2.D(changed | 1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    CourseModifier value = (CourseModifier) this.value;
                    RowItem subject = (RowItem) this.subject;
                    String extra = (String) this.extra;
                    Function0 action = (Function0) this.action;
                    W_2 composer = (W_2) composerArg;
                    CourseRows.CourseRow(value, subject, extra, action, composer, P_2.D(changed | 1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    x_2 subject = (x_2) this.subject;
                    Q0.c_2 value = (Q0.c_2) this.value;
                    String action = (String) this.action;
                    String extra = (String) this.extra;
                    W_2 composer = (W_2) composerArg;
                    ImageViews.ImageCard(subject, value, action, extra, composer, P_2.D(changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Unlike the numbered branches, the default branch calls a method on the
                    // stored value itself and passes subject and extra uncast, so their types are
                    // whatever that method accepts.
                    x0.g_2 value = (x0.g_2) this.value;
                    Y.b_2 action = (Y.b_2) this.action;
                    W_2 composer = (W_2) composerArg;
                    // Bit 0 is ORed in after P_2.D is applied, rather than into its input as the
                    // numbered branches do.
                    int flags = P_2.D(changed) | 1;
                    value.b(action, this.subject, this.extra, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes kind to 7, and its parameter order mirrors the CourseRows.CourseRow call in branch 7,
     * so each field lines up with the cast that reads it.
     */
    public ComposeLambda2(CourseModifier value, RowItem subject, String extra, Function0 action, int changed) {
        kind = 7;
        this.value = value;
        this.subject = subject;
        this.extra = extra;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Position one goes to value, two to action and three to subject. This matches how branches 0,
     * 3 and 5 and the default branch read the fields back.
     */
    public ComposeLambda2(Object value, Object action, Object subject, Object extra, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.action = action;
        this.subject = subject;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Fixes kind to 6 and takes its arguments in the order J0_2.b expects in branch 6.
     */
    public ComposeLambda2(Function0 action, x_2 subject, j0_2 value, x0.g_2 extra, int changed) {
        kind = 6;
        this.action = action;
        this.subject = subject;
        this.value = value;
        this.extra = extra;
        this.changed = changed;
    }
}
