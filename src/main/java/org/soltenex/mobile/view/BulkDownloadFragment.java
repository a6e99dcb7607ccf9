package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.base.BaseFragment;
import org.soltenex.mobile.core.IEdxEnvironment;

public class BulkDownloadFragment extends BaseFragment {
    @Inject
    IEdxEnvironment environment;

    /**
     * State of the bulk-download switch; VideoPrefs stores it by ordinal.
     */
    public enum SwitchState {
        DEFAULT,
        ON,
        OFF
    }
}
