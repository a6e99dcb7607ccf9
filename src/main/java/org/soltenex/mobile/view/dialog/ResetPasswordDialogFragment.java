/*
 * A dialog fragment whose only member is an injected login service.
 */
package org.soltenex.mobile.view.dialog;

import androidx.fragment.app.DialogFragment;

import javax.inject.Inject;

import org.soltenex.mobile.authentication.LoginService;

public class ResetPasswordDialogFragment extends DialogFragment {
    @Inject
    LoginService loginService;
}
