package org.soltenex.mobile.user;

/**
 * The profile form, as read from the bundled profiles resource.
 */
public class FormDescription {
}
