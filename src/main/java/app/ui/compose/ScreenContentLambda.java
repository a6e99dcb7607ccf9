/*
 * Supplies two composable bodies, chosen by mode, that connect a ScreenViewModel to
 * ScreenContent.renderScreen. Mode 0 wraps a mode 1 instance for the same host inside
 * CourseInfoProvider.provide, so the screen is drawn under that provider. Any other mode collects
 * the host's state, item, enabled, expanded and visible flows, reads selected and pressed
 * directly, and remembers six callbacks bound to the host. It then passes all of this to
 * renderScreen with zero flags. Both modes skip when the runtime's low two change bits are exactly
 * 2 and the composer is skipping.
 */
package app.ui.compose;

import app.coroutines.SwitchingLambda;
import app.media2.CourseModifier;
import app.ui.util.AppUtils;
import app.ui5.Descriptor;
import app.util3.MiscExtensionsKt;

import base.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;

import lambdas.ComposableLambdas;

import runtime.ComposeLocals;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerScope2;
import runtime.CompositionLocal;
import runtime.ObservableState;

import theme.CourseInfoProvider;

public final class ScreenContentLambda implements Function2 {

    /**
     * 0 selects the provider wrapper; every other value selects the screen body.
     */
    public final int mode;
    /**
     * View model whose flows feed the screen and to which every remembered callback is bound.
     */
    public final ScreenViewModel host;

    public ScreenContentLambda(ScreenViewModel screenViewModel, int mode) {
        this.mode = mode;
        this.host = screenViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object inputWrapped) {
        Function0 hostCallback;
        Function1 hostCallbackWithArg;
        Function3 switchingLambda;
        Function0 hostCallback2;
        Function0 hostCallback3;
        Function1 hostCallbackWithArg2;

        switch (mode) {
            case 0:
                ComposerScope2 composerScope = (ComposerScope2) obj;
                Integer count = (Integer) inputWrapped;
                ScreenViewModel.Companion companionCompanion = ScreenViewModel.Companion;
                // Low two bits equal to 2, together with a skipping composer, mean nothing forces
                // this body to run, so its earlier output is kept.
                if ((count & 3) == 2 && ((Composer) composerScope).isSkipping()) {
                    ((Composer) composerScope).skipCurrentGroup();
                } else {
                    CompositionLocal locals = ComposeLocals.compositionLocals;
                    // A new mode 1 instance for the same host becomes the provider's content.
                    CourseInfoProvider.provide(false, ComposableLambdas.composableLambda(-1757367023, new ScreenContentLambda(this.host, 1), composerScope), composerScope, 48, 1);
                }
                return Unit.INSTANCE;
            default:
                ComposerScope2 scope = (ComposerScope2) obj;
                Integer i = (Integer) inputWrapped;
                ScreenViewModel.Companion companion2Again = ScreenViewModel.Companion;
                if ((i & 3) == 2 && ((Composer) scope).isSkipping()) {
                    ((Composer) scope).skipCurrentGroup();
                } else {
                    CompositionLocal locals = ComposeLocals.compositionLocals;
                    // The window size class becomes renderScreen's config argument.
                    CourseModifier windowSize = AppUtils.getWindowSizeClass(scope);
                    // stateFlow starts as ScreenState.Empty.INSTANCE until it emits. enabled and
                    // visible start as false, expanded is collected with collectAsState also from
                    // false, and itemFlow is collected with no explicit initial value.
                    ObservableState screenStateValue = MiscExtensionsKt.rememberLifecycleValue(this.host.state().stateFlow, ScreenState.Empty.INSTANCE, scope, 48);
                    ObservableState itemValue = MiscExtensionsKt.rememberCurrentLifecycleValue(this.host.state().itemFlow, scope);
                    ObservableState enabledValue = MiscExtensionsKt.rememberLifecycleValue(this.host.state().enabledFlow, false, scope, 48);
                    ObservableState expandedValue = ComposeRuntime.collectAsState(this.host.state().expandedFlow, false, null, scope, 48, 2);
                    ObservableState visibleValue = MiscExtensionsKt.rememberLifecycleValue(this.host.state().visibleFlow, false, scope, 48);
                    ScreenState screenState = (ScreenState) screenStateValue.getValue();
                    Descriptor descriptor = (Descriptor) itemValue.getValue();
                    boolean flagEnabled = (Boolean) enabledValue.getValue();
                    boolean flagExpanded = (Boolean) expandedValue.getValue();
                    boolean flagVisible = (Boolean) visibleValue.getValue();
                    // selected and pressed are read straight from the state object, not collected
                    // from a flow.
                    boolean selected = this.host.state().selected;
                    boolean pressed = this.host.state().pressed;
                    // Each callback below is rebuilt on first composition or when the host
                    // instance changes, and reused otherwise. The six remember steps run in a
                    // fixed order; moving or dropping one shifts which stored value the others
                    // read.
                    boolean clickChanged = scope.changedInstance(this.host);
                    Composer composerCaption = (Composer) scope;
                    Object impl = composerCaption.rememberedValue();
                    int i2 = 0;
                    ScreenViewModel vmModel = this.host;
                    if (clickChanged || impl == ComposerEmpty.Empty) {
                        // HostCallback variants 1, 2 and 3 become onClick, onLongClick and
                        // onAction, by their position in the renderScreen call.
                        impl = new HostCallback(vmModel, 1);
                        composerCaption.updateRememberedValue(impl);
                    }
                    hostCallback2 = (Function0) impl;
                    boolean longClickChanged = scope.changedInstance(vmModel);
                    Object impl4 = composerCaption.rememberedValue();
                    if (longClickChanged || impl4 == ComposerEmpty.Empty) {
                        impl4 = new HostCallback(vmModel, 2);
                        composerCaption.updateRememberedValue(impl4);
                    }
                    hostCallback3 = (Function0) impl4;

                    boolean valueChanged = scope.changedInstance(vmModel);
                    Object impl2 = composerCaption.rememberedValue();
                    if (valueChanged || impl2 == ComposerEmpty.Empty) {
                        // SwitchingLambda with code 9 becomes the three-argument onValueChange.
                        impl2 = new SwitchingLambda(vmModel, 9);
                        composerCaption.updateRememberedValue(impl2);
                    }
                    switchingLambda = (Function3) impl2;

                    boolean dismissChanged = scope.changedInstance(vmModel);
                    Object impl3 = composerCaption.rememberedValue();
                    if (dismissChanged || impl3 == ComposerEmpty.Empty) {
                        // i2 is 0, so this first HostCallbackWithArg variant becomes onDismiss.
                        impl3 = new HostCallbackWithArg(vmModel, i2);
                        composerCaption.updateRememberedValue(impl3);
                    }
                    hostCallbackWithArg = (Function1) impl3;

                    boolean actionChanged = scope.changedInstance(vmModel);
                    Object impl5 = composerCaption.rememberedValue();
                    if (actionChanged || impl5 == ComposerEmpty.Empty) {
                        impl5 = new HostCallback(vmModel, 3);
                        composerCaption.updateRememberedValue(impl5);
                    }
                    hostCallback = (Function0) impl5;

                    boolean secondaryChanged = scope.changedInstance(vmModel);
                    Object impl6 = composerCaption.rememberedValue();
                    if (secondaryChanged || impl6 == ComposerEmpty.Empty) {
                        // Variant 1 of HostCallbackWithArg becomes onSecondary.
                        impl6 = new HostCallbackWithArg(vmModel, 1);
                        composerCaption.updateRememberedValue(impl6);
                    }
                    hostCallbackWithArg2 = (Function1) impl6;

                    // Passing 0 and 0 leaves every slot unset, so renderScreen compares all
                    // fourteen parameters itself.
                    ScreenContent.renderScreen(windowSize, screenState, descriptor, flagEnabled, flagExpanded, flagVisible, selected, pressed, hostCallback2, hostCallback3, switchingLambda, hostCallbackWithArg, hostCallback, hostCallbackWithArg2, scope, 0, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
