/*
 * An enum that declares no constants, so it has no values.
 */
package org.soltenex.mobile.view.common;

public enum MessageType {
}
