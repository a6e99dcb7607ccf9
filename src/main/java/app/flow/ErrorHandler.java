/*
 * Handles a failure in the discussion view model by posting a snackbar message and clearing its
 * submitting and loading flags. invoke creates a fresh handler holding the Throwable from its
 * second argument, ignores the first argument, and runs the body at once.
 */
package app.flow;

import androidx.lifecycle.A0_2;
import androidx.lifecycle.N_2;

import app.recaptcha.StringResolver;

import app.ui5.SnackbarData;

import bc.Q_2;

public final class ErrorHandler extends hc.k_2 implements pc.f_2 {
    public Throwable error;
    public final DiscussionViewModel viewModel;

    public ErrorHandler(DiscussionViewModel viewModel, fc.g_2 continuation2) {
        super(3, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj2;
        ErrorHandler errorHandler = new ErrorHandler(this.viewModel, (fc.g_2) obj3);
        errorHandler.error = th;
        return errorHandler.invokeSuspend(Q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DiscussionViewModel viewModel = this.viewModel;
        StringResolver stringResolver = viewModel.strings;
        N_2 messages = viewModel.message;
        Throwable error = this.error;
        A0_2.O(obj);
        // The string resource chosen depends on u1.t_2.m(error), and either way exactly one
        // message is posted.
        if (u1.t_2.m(error)) {
            messages.setValue(new SnackbarData(stringResolver.getString(2131951911)));
        } else {
            messages.setValue(new SnackbarData(stringResolver.getString(2131951913)));
        }
        // Both flags are reset after the message whichever branch ran, so the screen always leaves
        // its busy state on failure.
        viewModel.isSubmitting = false;
        viewModel.isLoading.setValue(Boolean.FALSE);
        return Q_2.a;
    }
}
