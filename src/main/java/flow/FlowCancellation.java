/*
 * Stateless marker event signalling that a flow was cancelled.
 */
package flow;

public final class FlowCancellation implements FlowEvent {
}
