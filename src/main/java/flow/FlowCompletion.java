/*
 * Stateless marker event signalling that a flow completed.
 */
package flow;

public final class FlowCompletion implements FlowEvent {
}
