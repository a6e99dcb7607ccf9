/*
 * Base measure policy whose four intrinsic queries all throw IllegalStateException with debugName
 * as the message. Subclasses provide the measuring, but since these methods are final they cannot
 * add intrinsic support.
 */
package ui.layout;

import java.util.List;

import measure.BoxMeasurePolicy;
import measure.IntrinsicContext;

public abstract class UnsupportedMeasurePolicy implements BoxMeasurePolicy {
    public final String debugName;

    /**
     * debugName is the only context a failing intrinsic query reports, so it should identify the
     * layout.
     */
    public UnsupportedMeasurePolicy(String debugName) {
        this.debugName = debugName;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicContext context, List list, int i) {
        throw new IllegalStateException(this.debugName.toString());
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicContext context, List list, int i) {
        throw new IllegalStateException(this.debugName.toString());
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicContext context, List list, int i) {
        throw new IllegalStateException(this.debugName.toString());
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicContext context, List list, int i) {
        throw new IllegalStateException(this.debugName.toString());
    }
}
