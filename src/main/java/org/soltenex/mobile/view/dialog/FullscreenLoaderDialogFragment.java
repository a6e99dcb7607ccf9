/*
 * A dialog fragment whose one member is an injected environment field.
 */
package org.soltenex.mobile.view.dialog;

import androidx.fragment.app.DialogFragment;

import javax.inject.Inject;

import org.soltenex.mobile.core.IEdxEnvironment;

public class FullscreenLoaderDialogFragment extends DialogFragment {
    @Inject
    IEdxEnvironment environment;
}
