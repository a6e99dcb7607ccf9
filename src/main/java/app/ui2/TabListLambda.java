/*
 * Replays one of five composable draws chosen by switchId: account buttons (0), a row of tabs (1),
 * a button (2), a call to A0_2.m (3), and a segment (4 or any other value). Each constructor
 * stores its arguments in the shared fields. The callback and content fields are typed as Object,
 * and index serves as changed flags in cases 0, 2 and 3 but as the selected tab or segment title
 * elsewhere. invoke copies the fields to locals, casts them as each case requires and returns
 * Unit.
 */
package app.ui2;

import app.sheet.SheetState;

import app.graphics.RectangleShape;

import app.draw.ClipModifier;

import app.label.LabelContent;

import app.theme.CourseInfoProvider;

import app.coroutines2.ComposeLayouts;

import app.discussion2.ToggleAction;

import app.dispatch5.CollectionHelpers;

import androidx.lifecycle.A0_2;

import app.suspend.MaterialThemeAccess;
import app.suspend.TabHelpers;

import app.course2.SegmentedPlayerKt;

import app.lang.Unit;

import app.controls.ButtonHelpers;
import app.controls.SheetContent;

import app.modifiers.Modifier2;

import java.util.List;

import app.runtime.Composer;
import app.runtime.ComposeLocals;
import app.runtime.ComposeRuntime;
import app.runtime.ComposerEmpty;
import app.runtime.ComposerScope2;
import app.runtime.CompositionLocals;

import ui.shape.RoundedCornerShapeKt;

import app.lambdas.ComposableLambdas;

import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;

/**
 * Composable lambda wrapper for multiple segmented-control / tab-list
 * rendering sites. Selected via switchId; values other than 0 to 3
 * take the segment path.
 *
 * <p>The fields {@code callback} and {@code content} use Object type to
 * cover all constructor overloads; the switchId dispatches the
 * correct cast.
 */
public final class TabListLambda implements Function2 {
    public final int switchId;
    /**
     * Holds the changed flags for cases 0, 2 and 3, the selected tab position for case 1, and the
     * segment title for the default case.
     */
    public final int index;
    public final boolean enabled;
    /**
     * Cast per case: Function0 for 0, 2 and the default, a List of String labels for 1, and
     * SheetState for 3.
     */
    public final Object callback;
    /**
     * Cast per case: Function0 for 0, Function1 for 1, Modifier2 for 2, SheetContent for 3, and a
     * String label for the default.
     */
    public final Object content;

    /** switchId given by the caller: 0 for account action buttons, 3 for sheet/drawer state. */
    public TabListLambda(
            boolean enabled,
            Object callback,
            Object content,
            int index,
            int switchId) {
        // Nothing checks this switchId, so invoke uses any value given here as is.
        this.switchId = switchId;
        this.enabled = enabled;
        this.callback = callback;
        this.content = content;
        this.index = index;
    }

    /** switchId 1: tab list rendered inside a row with label colors. */
    public TabListLambda(
            List callback,
            int index,
            Function1 content,
            boolean enabled) {
        this.switchId = 1;
        this.callback = callback;
        this.index = index;
        this.content = content;
        this.enabled = enabled;
    }

    /** switchId 2: button with a modifier and a click callback. */
    public TabListLambda(
            Modifier2 content,
            Function0 callback,
            boolean enabled,
            int index) {
        this.switchId = 2;
        this.content = content;
        this.callback = callback;
        this.enabled = enabled;
        this.index = index;
    }

    /** switchId 4: single labelled segment. */
    public TabListLambda(
            int index,
            int ignored,
            String content,
            Function0 callback,
            boolean enabled) {
        this.switchId = 4;
        this.content = content;
        this.index = index;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object target, Object argument) {
        int selectedIndex = this.index;
        boolean isEnabled = this.enabled;
        Object callback = this.callback;
        Object content = this.content;

        int condition;
        switch (this.switchId) {
            case 0: {
                Function0 callbackFn = (Function0) callback;
                Function0 contentFn = (Function0) content;
                ComposerScope2 scope = (ComposerScope2) target;
                // Bit 0 is set in index, acting here as changed flags, before updateChangedFlags;
                // cases 2 and 3 do the same.
                condition = ComposeRuntime.updateChangedFlags(selectedIndex | 0x1);
                ComposeHelpersKt.drawAccountButtons(isEnabled, callbackFn, contentFn, scope, condition);
                break;
            }

            case 1: {
                List callbackList = (List) callback;
                Function1 contentFn = (Function1) content;
                ComposerScope2 scope = (ComposerScope2) target;
                // Here the argument carries the caller's change flags and must be an Integer.
                condition = ((Integer) argument).intValue();
                // When the low bits equal 2 and the composer is skipping, the whole tab row is
                // left undrawn for this pass.
                if ((condition & 0x3) == 0x2) {
                    Composer skipComposer = (Composer) scope;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        break;
                    }
                }
                CompositionLocals locals = ComposeLocals.current;
                int i = 0;
                // Each item is one tab label, and only the tab whose position equals index is
                // selected, so an index outside the list selects none; for example, labels A, B, C
                // with index 1 select B only.
                for (Object item : callbackList) {
                    int tabIndex = i++;
                    // The position goes negative only if the int counter overflows, and then
                    // throwIndexOverflow is called.
                    if (tabIndex < 0) {
                        CollectionHelpers.throwIndexOverflow();
                        throw null;
                    }
                    String label = (String) item;
                    boolean isSelected = selectedIndex == tabIndex;
                    long labelColor;
                    // The label color comes from the theme's selectedText or defaultText, each
                    // read inside its own group with a distinct key so the two branches keep
                    // separate groups.
                    if (isSelected) {
                        Composer inner = (Composer) scope;
                        inner.startGroup(1600418052);
                        labelColor = CourseInfoProvider.resolve(
                                MaterialThemeAccess.instance, inner).selectedText;
                        inner.endGroup(false);
                    } else {
                        Composer inner = (Composer) scope;
                        inner.startGroup(1600500450);
                        labelColor = CourseInfoProvider.resolve(
                                MaterialThemeAccess.instance, inner).defaultText;
                        inner.endGroup(false);
                    }
                    Modifier2 tabModifier;
                    // Both branches clip to corners rounded at 20 percent and add a border, using
                    // the primary palette color when selected and the secondary one otherwise.
                    if (isSelected) {
                        Composer inner = (Composer) scope;
                        inner.startGroup(1437109354);
                        Modifier2 clipped = ClipModifier.clip(
                                Modifier2.companion, RoundedCornerShapeKt.roundedPercent(20));
                        tabModifier = ComposeLayouts.border(
                                clipped, CourseInfoProvider.resolve(
                                        MaterialThemeAccess.instance, inner).palette.primary(),
                                RectangleShape.instance);
                        inner.endGroup(false);
                    } else {
                        Composer inner = (Composer) scope;
                        inner.startGroup(1437115466);
                        Modifier2 clipped = ClipModifier.clip(
                                Modifier2.companion, RoundedCornerShapeKt.roundedPercent(20));
                        tabModifier = ComposeLayouts.border(
                                clipped, CourseInfoProvider.resolve(
                                        MaterialThemeAccess.instance, inner).palette.secondary(),
                                RectangleShape.instance);
                        inner.endGroup(false);
                    }
                    // The toggle is rebuilt when the selection, the enabled flag or the content
                    // callback instance changes, or when the slot is still empty; otherwise the
                    // remembered ToggleAction is reused.
                    boolean needRecompose = scope.changed(false);
                    needRecompose |= scope.changed(isSelected);
                    Composer rememberComposer = (Composer) scope;
                    needRecompose |= rememberComposer.changedInstance(contentFn);
                    needRecompose |= scope.changed(isEnabled);
                    Object rememberedAction = rememberComposer.rememberedValue();
                    Object action;
                    if (needRecompose || rememberedAction == ComposerEmpty.ComposerEmptyValue) {
                        action = new ToggleAction(isSelected, isEnabled, contentFn);
                        rememberComposer.updateRememberedValue(action);
                    } else {
                        action = rememberedAction;
                    }
                    // Each tab gets the remembered action as its click handler and a composable
                    // lambda that draws its label in the chosen color.
                    TabHelpers.tab(isSelected, (Function0) action, tabModifier, false,
                            ComposableLambdas.composableLambda(
                                    1481976235,
                                    new LabelContent(label, labelColor),
                                    scope),
                            0L, 0L, scope, 0x6000);
                }
                CompositionLocals endLocals = ComposeLocals.current;
                break;
            }

            case 2: {
                Modifier2 modifierFn = (Modifier2) content;
                Function0 callbackFn = (Function0) callback;
                ComposerScope2 scope = (ComposerScope2) target;
                condition = ComposeRuntime.updateChangedFlags(selectedIndex | 0x1);
                ButtonHelpers.drawButton(modifierFn, callbackFn, isEnabled, scope, condition);
                break;
            }

            case 3: {
                // Here callback and content must be a SheetState and a SheetContent; the first
                // constructor accepts them only as Object, so a wrong pairing fails at this cast
                // with ClassCastException.
                SheetState sheetState = (SheetState) callback;
                SheetContent contentFn = (SheetContent) content;
                ComposerScope2 scope = (ComposerScope2) target;
                condition = ComposeRuntime.updateChangedFlags(selectedIndex | 0x1);
                A0_2.m(isEnabled, sheetState, contentFn, scope, condition);
                break;
            }

            default: {
                // The default case reads the fields directly: index becomes the segment title, and
                // the change flags are just 1, ignoring any stored flags.
                int title = this.index;
                Function0 crumbCallback = (Function0) this.callback;
                String label = (String) this.content;
                ComposerScope2 scope = (ComposerScope2) target;
                condition = ComposeRuntime.updateChangedFlags(0x1);
                SegmentedPlayerKt.drawSegment(title, condition, label, scope, crumbCallback, enabled);
                break;
            }
        }

        // Every case, including a skipped tab row, ends here and returns Unit.
        return Unit.INSTANCE;
    }
}
