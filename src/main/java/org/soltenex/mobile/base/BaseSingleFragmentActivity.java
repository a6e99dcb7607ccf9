package org.soltenex.mobile.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * A screen that shows one fragment, the one that getFirstFragment gives.
 */
public abstract class BaseSingleFragmentActivity extends BaseFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, getFirstFragment())
                    .commit();
        }
    }

    public abstract Fragment getFirstFragment();
}
