/*
 * Holds the arguments of one of two composable screens until it is invoked with a composer and an
 * Integer. The constructor used picks the variant: 0 calls RegisterScreen.Content and 1 calls
 * CommentScreens.CommentItem. The fields first, second, third, onAction and onResult hold
 * different types in each variant, so invoke casts them back. Both calls pass P_2.D(1) as their
 * last argument.
 */
package app.signup;

import app.media2.ScrollController;

import L0.E0_2;

import E0.x_2;

import app.discussion.DiscussionItem;

import app.actions.CommentScreens;

import app.ui5.UnitFeatureReady;

import register.RegisterState;

import bc.Unit;

import n0.P_2;
import n0.W_2;

public final class DeferredAction implements pc.Function2 {
    public final int variant;
    /**
     * Holds the first three screen arguments: the scroll controller, state and readiness for
     * variant 0, or the modifier, item and style for variant 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final pc.Function1 onValue;
    /**
     * Holds a Function2 for variant 0 and a Function3 for variant 1; onResult likewise holds a
     * Function2 or a Function1.
     */
    public final bc.Function onAction;
    public final pc.Function0 onClick;
    public final bc.Function onResult;

    public DeferredAction(x_2 modifier, DiscussionItem discussionItem, E0_2 style, pc.Function1 function1, pc.Function3 function3, pc.Function0 function0, pc.Function1 function12, int flags) {
        this.variant = 1;
        this.first = modifier;
        this.second = discussionItem;
        this.third = style;
        this.onValue = function1;
        this.onAction = function3;
        this.onClick = function0;
        this.onResult = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                // Before the register screen renders with the stored arguments, obj2 is only
                // checked to be a non-null Integer.
                RegisterScreen.Content(
                        (ScrollController) this.first,
                        (RegisterState) this.second,
                        (UnitFeatureReady) this.third,
                        this.onClick,
                        (pc.Function2) this.onAction,
                        this.onValue,
                        (pc.Function2) this.onResult,
                        (W_2) obj,
                        P_2.D(1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                // The argument order differs from variant 0: here onValue comes before the
                // Function3, and onClick comes after it.
                CommentScreens.CommentItem(
                        (x_2) this.first,
                        (DiscussionItem) this.second,
                        (E0_2) this.third,
                        this.onValue,
                        (pc.Function3) this.onAction,
                        this.onClick,
                        (pc.Function1) this.onResult,
                        (W_2) obj,
                        P_2.D(1));
                return Unit.INSTANCE;
        }
    }

    public DeferredAction(ScrollController scrollController, RegisterState registerState, UnitFeatureReady unitFeatureReady, pc.Function0 function0, pc.Function2 function2, pc.Function1 function1, pc.Function2 function22, int flags) {
        this.variant = 0;
        this.first = scrollController;
        this.second = registerState;
        this.third = unitFeatureReady;
        this.onClick = function0;
        this.onAction = function2;
        this.onValue = function1;
        this.onResult = function22;
    }
}
