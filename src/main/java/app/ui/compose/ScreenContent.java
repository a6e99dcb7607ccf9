/*
 * Draws the main screen as a restartable composable. renderScreen records which of its fourteen
 * inputs changed and skips when none did. Otherwise it remembers a scroll-index holder, a
 * back-navigation callback, a brush and a saveable caption string, then hands everything to
 * Dimens.render through a body lambda. The caption's emptiness picks a float and a color for that
 * body. After the group ends, a ScreenRenderLambda holding the same arguments is stored as the
 * restart block, so the runtime can call renderScreen again on its own.
 */
package app.ui.compose;

import app.discussion.DiscussionItem;
import app.dispatch5.Author;
import app.dispatch5.MapUtils;
import app.lazy.LazyListDefaults;
import app.lazy.LazyListState;
import app.linktext.TextConverter;
import app.media2.BackNavigationLambda;
import app.media2.CourseModifier;
import app.semantics.ModifierMarker;
import app.semantics.UiLocals;
import app.suspend.Dimens;
import app.suspend.MaterialThemeAccess;
import app.suspend.Scope;
import app.ui.screens.Snapshot;
import app.ui5.Descriptor;
import app.util2.Initializer;
import app.video.Link;

import brush.Brush;

import drawer.QuestionDrawer;

import functions.Function0;
import functions.Function1;
import functions.Function3;

import graphics.ColorConstants;

import input.Keyboard;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import layout.Dimension;
import layout.Modifiers;
import layout.SizeModifiers;

import runtime.ComposeLocals;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerScope2;
import runtime.CompositionLocal;
import runtime.Holder;
import runtime.MutableState;
import runtime.RecomposeScope;
import runtime.RecomposeScopeImpl;
import runtime.Saver;

import theme.CourseInfoProvider;

import ui.Modifier2;

public abstract class ScreenContent {

    /**
     * Set once to 0 by the static initializer.
     */
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        new DiscussionItem("", "", "", "", "", "", "", TextConverter.INSTANCE.convert(""), false, true, 0x14, Author.EMPTY, false, "", "", false, "", "", "", 0x15, Author.EMPTY, new Link("", "", "", "", false), MapUtils.emptyMap(), false);
    }

    public static void renderScreen(
        CourseModifier config,
        ScreenState uiState,
        Descriptor item,
        boolean enabled,
        boolean expanded,
        boolean visible,
        boolean selected,
        boolean pressed,
        Function0 onClick,
        Function0 onLongClick,
        Function3 onValueChange,
        Function1 onDismiss,
        Function0 onAction,
        Function1 onSecondary,
        ComposerScope2 composer,
        int flags,
        int changedFlags
    ) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-725503607);
        // v packs one slot per parameter: bit 4 means config changed and bit 2 means it is the
        // same, 0x20 and 0x10 do the same for uiState, and so on upward. config and uiState are
        // always compared and ORed onto the caller's flags.
        int v = (composerImpl.changed(config) ? 4 : 2) | flags;
        v |= composerImpl.changed(uiState) ? 0x20 : 0x10;
        // Each later slot is compared only when the caller left it zero in flags. For example, a
        // caller passing 0x100 for item keeps that bit and changed(item) is never called.
        if((flags & 0x180) == 0) {
            v |= composerImpl.changed(item) ? 0x100 : 0x80;
        }
        if((flags & 0xC00) == 0) {
            v |= composerImpl.changed(enabled) ? 0x800 : 0x400;
        }
        if((flags & 0x6000) == 0) {
            v |= composerImpl.changed(expanded) ? 16384 : 8192;
        }
        if((flags & 0x30000) == 0) {
            v |= composerImpl.changed(visible) ? 0x20000 : 0x10000;
        }
        if((flags & 0x180000) == 0) {
            v |= composerImpl.changed(selected) ? 0x100000 : 0x80000;
        }
        if((0xC00000 & flags) == 0) {
            v |= composerImpl.changed(pressed) ? 0x800000 : 0x400000;
        }
        if((0x6000000 & flags) == 0) {
            // Lambdas are compared by instance through changedInstance, not by value.
            v |= composerImpl.changedInstance(onClick) ? 0x4000000 : 0x2000000;
        }
        if((0x30000000 & flags) == 0) {
            v |= composerImpl.changedInstance(onLongClick) ? 0x20000000 : 0x10000000;
        }
        // The last four lambdas go into a second mask, built the same way from changedFlags, with
        // slots at 6, 0x30, 0x180 and 0xC00.
        int changedMask = changedFlags;
        if((changedFlags & 6) == 0) {
            changedMask |= composerImpl.changedInstance(onValueChange) ? 4 : 2;
        }
        if((changedFlags & 0x30) == 0) {
            changedMask |= composerImpl.changedInstance(onDismiss) ? 0x20 : 0x10;
        }
        if((changedFlags & 0x180) == 0) {
            changedMask |= composerImpl.changedInstance(onAction) ? 0x100 : 0x80;
        }
        if((changedFlags & 0xC00) == 0) {
            changedMask |= composerImpl.changedInstance(onSecondary) ? 0x800 : 0x400;
        }
        // Skips only when bit 0 of both masks is clear, every slot holds its same bit and the
        // composer allows skipping. 0x12492492 covers the ten slots of v and 1170 the four slots
        // of changedMask, so any one changed parameter forces the else branch.
        if((v & 306783379) == 306783378 && (changedMask & 1171) == 1170 && composerImpl.isSkipping()) {
            composerImpl.skipCurrentGroup();
        }
        else {
            CompositionLocal locals = ComposeLocals.compositionLocals;
            Scope dimenScope = Dimens.rememberScope(composerImpl);
            LazyListState listState = LazyListDefaults.rememberLazyListState(composerImpl);
            ModifierMarker sensor = (ModifierMarker) composerImpl.consume(UiLocals.localModifierMarker);
            Keyboard keyboard = (Keyboard) composerImpl.consume(UiLocals.localKeyboard);
            // On first composition the Empty sentinel comes back, so a Holder seeded with the
            // list's current scroll index is stored. Later compositions reuse that holder, so it
            // keeps the first-composition index rather than following scrolling.
            Object value = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.Empty;
            if(value == empty) {
                int index = listState.scrollPosition.index.getIntValue();
                Holder holder = new Holder(index);
                composerImpl.updateRememberedValue(holder);
                value = holder;
            }
            Saver state = (Saver) value;
            // True only when onClick's three-bit field reads exactly 0x4000000, which is its
            // changed value. The back-navigation lambda is then rebuilt so it wraps the new
            // onClick.
            boolean shouldClose = (0xe000000 & v) == 67108864;
            Object onBackDismiss = composerImpl.rememberedValue();
            if(shouldClose || onBackDismiss == empty) {
                onBackDismiss = new BackNavigationLambda(12, onClick);
                composerImpl.updateRememberedValue(onBackDismiss);
            }
            // Shifting v by 15 moves the visible slot (0x10000 or 0x20000) down to 2 or 4 before
            // the 0xe mask. For example, a changed visible gives 0x20000 >> 15 = 4.
            Brush brush = QuestionDrawer.rememberBrush(v >> 15 & 0xe, composerImpl, (Function0) onBackDismiss, visible);
            Object[] memRemember = new Object[0];
            // The initializer is created once and reused, so rememberSaveable, called with no
            // inputs, always receives the same instance.
            Object clearCallback = composerImpl.rememberedValue();
            if(clearCallback == empty) {
                clearCallback = new Initializer(7);
                composerImpl.updateRememberedValue(clearCallback);
            }
            MutableState captionState = (MutableState) Snapshot.rememberSaveable(memRemember, null, (Function0) clearCallback, composerImpl, 0, 6);
            // closeTap is 0.3 for an empty caption and 1.0 otherwise; the same emptiness test
            // picks the caption color below.
            float closeTap = ((String) captionState.getValue()).length() == 0 ? 0.3f : 1.0f;
            long captionColor;
            // Both branches open and close a replace group with distinct keys, so the group
            // structure stays balanced either way. An empty caption takes the theme's onSurface
            // color; any other text takes ColorConstants.None.
            if(((String) captionState.getValue()).length() == 0) {
                composerImpl.startReplaceGroup(-1201343113);
                captionColor = CourseInfoProvider.colors(MaterialThemeAccess.INSTANCE, composerImpl).onSurface;
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1201272898);
                composerImpl.end(false);
                captionColor = ColorConstants.None;
            }
            Dimension fillMaxSize = SizeModifiers.fillMaxSize;
            Modifier2 modifier = Modifiers.toModifier(fillMaxSize);
            long controllerColor = CourseInfoProvider.colors(MaterialThemeAccess.INSTANCE, composerImpl).scheme.background();
            // The body captures twenty-two values. onClick does not reach it directly, only
            // through the brush, via the remembered back-navigation callback.
            ComposableLambda body = ComposableLambdas.composableLambda(-1845741045, new ScreenBodyLambda(config, item, dimenScope, onAction, brush, uiState, listState, visible, pressed, onValueChange, onSecondary, enabled, state, onLongClick, selected, captionState, expanded, closeTap, sensor, keyboard, onDismiss, captionColor), composerImpl);
            // Renders into a fill-max-size modifier with the theme background color, wrapping the
            // body built above.
            Dimens.render(modifier, dimenScope, null, null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, controllerColor, 0L, body, composerImpl, 0, 98300);
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        // Only a non-null scope gets a restart block, which reruns renderScreen with these same
        // arguments and flags.
        if(recomposeScope != null) {
            ((RecomposeScopeImpl) recomposeScope).block = new ScreenRenderLambda(config, uiState, item, enabled, expanded, visible, selected, pressed, onClick, onLongClick, onValueChange, onDismiss, onAction, onSecondary, flags, changedFlags);
        }
    }

}
