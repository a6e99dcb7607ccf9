package course.flow;

import Ec.J_2;
import Ec.Q_2;
import Ec.S_2;

/**
 * Holds a shared event flow together with its read-only view.
 */
public final class CourseFlowHolder {
    public final Q_2 events = S_2.b(0, 0, null, 4);
    public final J_2 eventFlow;

    public CourseFlowHolder() {

        // Set after events is initialized, so it wraps that same instance.
        this.eventFlow = new J_2(this.events);
    }
}
