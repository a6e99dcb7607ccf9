/*
 * An AppCompatActivity base whose environment field is filled by member injection.
 */
package org.soltenex.mobile.base;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import org.soltenex.mobile.core.IEdxEnvironment;

public class BaseFragmentActivity extends AppCompatActivity {
    @Inject
    protected IEdxEnvironment environment;
}
