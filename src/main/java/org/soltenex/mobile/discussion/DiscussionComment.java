/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package org.soltenex.mobile.discussion;

public class DiscussionComment {
}
