/*
 * Final class with no members of its own that implements q_2.
 */
package app.handler;

import Gc.q_2;

public final class NoOpMarker implements q_2 {
}
