/*
 * Extends TabsBaseFragment without adding members, inheriting its injected environment field.
 */
package org.soltenex.mobile.view;

public class MainTabsDashboardFragment extends TabsBaseFragment {
}
