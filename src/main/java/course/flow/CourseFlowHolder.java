/*
 * Pairs a MutableSharedFlow with no replay and no extra buffer, so emit suspends until every
 * subscriber takes the value, with the read-only view that asSharedFlow returns.
 */
package course.flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Holds a shared event flow together with its read-only view.
 */
public final class CourseFlowHolder {
    public final MutableSharedFlow<Object> events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final SharedFlow<Object> eventFlow;

    public CourseFlowHolder() {

        this.eventFlow = FlowKt.asSharedFlow(this.events);
    }
}
