/*
 * A BaseWebViewFragment subclass that adds no members of its own.
 */
package org.soltenex.mobile.base;

import org.soltenex.mobile.view.BaseWebViewFragment;

public class WebViewCourseInfoFragment extends BaseWebViewFragment {
}
