/*
 * A plain Fragment subclass that adds nothing, for app fragments to extend.
 */
package org.soltenex.mobile.base;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
