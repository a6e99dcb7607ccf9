/*
 * Compose content for the password-restore fragment, run as a two-argument function of a composer
 * and an int of change flags. Kind 0 wraps a kind-1 instance of this class inside
 * CourseInfoProvider.provide; kind 1 reads the fragment's view model and draws either the restore
 * form or an update-only prompt. The form takes its state and one-shot descriptor from the view
 * model's LiveData, and its back and restore callbacks are stored in the composer and reused on
 * later passes unless e(fragment) returns true.
 */
package app.login2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;

import app.actions.ActionLambda;
import app.layout.ScreenSize;
import app.screen.ScreenState;
import app.theme.CourseInfoProvider;
import app.ui2.ComposeHelpersKt;
import app.ui5.Descriptor;
import app.window.ScreenSizeProvider;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n0.o_2;
import n0.r0_2;

public final class RestorePasswordContent implements Function2 {
    public final int kind;
    public final RestorePasswordFragment fragment;

    /**
     * kind only picks the branch in invoke; both branches work on the same fragment.
     */
    public RestorePasswordContent(RestorePasswordFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        RestorePasswordFragment fragment = this.fragment;
        // kind 0 wraps the screen in the theme, any other kind renders the screen itself
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ComposerImpl composerImpl;
                    // When the low two bits of the int argument are exactly 2 (for example 6 & 3 =
                    // 2) and H() returns true, only Z() runs and nothing is built or read.
                    if ((((Integer) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).H()) {
                        composerImpl.Z();
                    } else {
                        r0_2 marker = o_2.a;
                        // Builds a kind-1 instance on the same fragment, so the view-model branch
                        // runs inside the provider; 709882285 is the key handed to x0.n.e with it.
                        CourseInfoProvider.provide(false, x0.n.e(709882285, new RestorePasswordContent(fragment, 1), composer), composer, 48, 1);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The delegate is read as a Lazy and its value taken three times below; a Lazy
                    // yields the same view model each time.
                    Object viewModel = fragment.viewModel$delegate;
                    Composer composer = (Composer) obj;
                    ComposerImpl composerImpl;
                    if ((((Integer) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).H()) {
                        composerImpl.Z();
                    } else {
                        r0_2 marker = o_2.a;
                        ScreenSize screenSize = ScreenSizeProvider.rememberScreenSize(composer);
                        // SuccessState.INSTANCE goes in as the second argument beside resetResult;
                        // the result's value is cast to RestorePasswordState below.
                        State rememberLifecycleValue = app.util3.N_2.x(((RestorePasswordViewModel) ((Lazy) viewModel).getValue()).resetResult, RestorePasswordState.SuccessState.INSTANCE, composer, 48);
                        State rememberLifecycleValue2 = app.util3.N_2.y(((RestorePasswordViewModel) ((Lazy) viewModel).getValue()).events, composer);
                        // errorMessage's value is cast to ScreenState; null selects the form, any
                        // other value the prompt.
                        ScreenState screenState = (ScreenState) app.util3.N_2.x(((RestorePasswordViewModel) ((Lazy) viewModel).getValue()).errorMessage, null, composer, 48).getValue();
                        Composer.Companion companion = Composer.Companion;
                        if (screenState == null) {
                            ComposerImpl screenComposer = (ComposerImpl) composer;
                            // Each branch opens with f0 and its own key (-315438029 here,
                            // -314930962 for the prompt) and closes with s(false).
                            screenComposer.f0(-315438029);
                            RestorePasswordState restorePasswordState = (RestorePasswordState) rememberLifecycleValue.getValue();
                            Descriptor descriptor = (Descriptor) rememberLifecycleValue2.getValue();
                            boolean e = composer.e(fragment);
                            Object thisVar = screenComposer.T();
                            // Falls through to make a new RestorePasswordCallback of kind 0 and
                            // hand it to q0 only when e(fragment) is true or T() returned
                            // Composer.Companion.b; otherwise the value from T() is reused as
                            // onBack.
                            rememberBack: {
                                if (!e) {
                                    companion.getClass();
                                    if (thisVar != Composer.Companion.b) {
                                        break rememberBack;
                                    }
                                }
                                thisVar = new RestorePasswordCallback(fragment, 0);
                                screenComposer.q0(thisVar);
                            }
                            Function0 onBack = (Function0) thisVar;
                            boolean e2 = composer.e(fragment);
                            Object t = screenComposer.T();
                            rememberRestore: {
                                if (!e2) {
                                    companion.getClass();
                                    if (t != Composer.Companion.b) {
                                        break rememberRestore;
                                    }
                                }
                                // Same pattern for onRestore, here an ActionLambda of kind 19 on
                                // the fragment, passed on as a Function1.
                                t = new ActionLambda(fragment, 19);
                                screenComposer.q0(t);
                            }
                            // Passing 0 as the flags leaves Content's skip test to its own
                            // comparisons of the five arguments.
                            RestorePasswordScreen.Content(screenSize, restorePasswordState, descriptor, onBack, (Function1) t, composer, 0);
                            screenComposer.s(false);
                        } else {
                            // Reached when errorMessage holds a value: the form is not drawn, only
                            // the update-only prompt, whose callback is a kind-1
                            // RestorePasswordCallback stored and reused the same way.
                            ComposerImpl composer2 = (ComposerImpl) composer;
                            composer2.f0(-314930962);
                            boolean e3 = composer.e(fragment);
                            Object thisVar2 = composer2.T();
                            rememberReload: {
                                if (!e3) {
                                    companion.getClass();
                                    if (thisVar2 != Composer.Companion.b) {
                                        break rememberReload;
                                    }
                                }
                                thisVar2 = new RestorePasswordCallback(fragment, 1);
                                composer2.q0(thisVar2);
                            }
                            ComposeHelpersKt.drawUpdateOnlyPrompt(null, (Function0) thisVar2, composer, 0);
                            composer2.s(false);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
