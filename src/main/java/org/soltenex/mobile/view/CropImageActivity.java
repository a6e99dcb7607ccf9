/*
 * Image crop activity whose only declared member is an injected environment.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.base.BaseFragmentActivity;
import org.soltenex.mobile.core.IEdxEnvironment;

public class CropImageActivity extends BaseFragmentActivity {
    @Inject
    IEdxEnvironment environment;
}
