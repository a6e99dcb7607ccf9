/*
 * Course dates page; it inherits everything from OfflineSupportBaseFragment and adds nothing.
 */
package org.soltenex.mobile.view;

public class CourseDatesPageFragment extends OfflineSupportBaseFragment {
}
