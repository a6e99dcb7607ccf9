package flow;

/**
 * An event of a flow, such as FlowCompletion or FlowCancellation.
 */
public interface FlowEvent {
}
