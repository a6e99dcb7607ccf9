/*
 * A dialog fragment adding no members to DialogFragment.
 */
package org.soltenex.mobile.view.dialog;

import androidx.fragment.app.DialogFragment;

public class AlertDialogFragment extends DialogFragment {
}
