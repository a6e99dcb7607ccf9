/*
 * Declares an empty public class with no state or behavior.
 */
package org.soltenex.mobile.discussion;

public class DiscussionThread {
}
