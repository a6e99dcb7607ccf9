/*
 * Stores every argument of one renderScreen call so the runtime can rerun it as a restart block.
 * invoke ignores the value it is given and sets bit 0 on the stored flags. It passes both masks
 * through ComposeRuntime.updateChangedFlags, then calls renderScreen with the stored values in
 * their original order.
 */
package app.ui.compose;

import app.media2.CourseModifier;
import app.ui5.Descriptor;

import base.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;

import runtime.ComposeRuntime;
import runtime.ComposerScope2;

public final class ScreenRenderLambda implements Function2 {

    public final CourseModifier config;
    public final int changedFlags;
    public final Function0 onAction;
    public final Function1 onDismiss;
    public final Function3 onValueChange;
    public final Function0 onLongClick;
    public final Function1 onSecondary;
    public final boolean selected;
    public final boolean expanded;
    public final int flags;
    public final Function0 onClick;
    public final ScreenState uiState;
    public final Descriptor item;
    public final boolean pressed;
    public final boolean enabled;
    public final boolean visible;

    /**
     * Arguments arrive in renderScreen's order and are stored by position, whatever their
     * parameter names. The fifth goes to expanded, the sixth to visible, the ninth to onClick and
     * the last two to flags and changedFlags.
     */
    public ScreenRenderLambda(
        CourseModifier windowSize,
        ScreenState uiState,
        Descriptor listeners,
        boolean enabled,
        boolean visible,
        boolean listeners6,
        boolean signal,
        boolean flags,
        Function0 colors,
        Function0 autoFocusRequester,
        Function3 config,
        Function1 backgroundColor,
        Function0 onClick,
        Function1 onLongClick,
        int index,
        int onValueChange
    ) {
        this.config = windowSize;
        this.uiState = uiState;
        this.item = listeners;
        this.enabled = enabled;
        this.expanded = visible;
        this.visible = listeners6;
        this.selected = signal;
        this.pressed = flags;
        this.onClick = colors;
        this.onLongClick = autoFocusRequester;
        this.onValueChange = config;
        this.onDismiss = backgroundColor;
        this.onAction = onClick;
        this.onSecondary = onLongClick;
        this.flags = index;
        this.changedFlags = onValueChange;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        Descriptor listeners;
        CourseModifier windowSize;
        ComposerScope2 scope = (ComposerScope2) arg;
        ((Integer) changed).intValue();
        // renderScreen skips only when bit 0 of its combined mask is clear, so if this bit
        // survives updateChangedFlags, the rerun cannot skip. For example, stored flags of 0
        // become 1.
        int i = this.flags | 1;
        int updatedFlags = ComposeRuntime.updateChangedFlags(i);
        int changedFlags = ComposeRuntime.updateChangedFlags(this.changedFlags);
        Function0 fna0 = this.onAction;
        Function1 fn1 = this.onDismiss;
        Function3 fnvalue = this.onValueChange;
        Function0 onLongClickLambda = this.onLongClick;
        ScreenState uiState = this.uiState;
        windowSize = this.config;
        Function0 fnclick = this.onClick;
        listeners = this.item;
        boolean flagsExpanded = this.expanded;
        Function1 onSecondary = this.onSecondary;
        boolean flagsEnabled = this.enabled;
        boolean flagsVisible = this.visible;
        boolean selected = this.selected;
        boolean pressed = this.pressed;
        ScreenContent.renderScreen(windowSize, uiState, listeners, flagsEnabled, flagsExpanded, flagsVisible, selected, pressed, fnclick, onLongClickLambda, fnvalue, fn1, fna0, onSecondary, scope, updatedFlags, changedFlags);
        return Unit.INSTANCE;
    }

}
