/*
 * Derives intrinsic sizes from a single measure pass. Each default wraps the child in an
 * IntrinsicMeasurableWrapper tagged with min or max and width or height. It then runs measure
 * under the scope's layout direction and reads back one dimension.
 */
package ui.layout;

import measure.DirectionalMeasureScope;
import measure.IntrinsicMeasurableWrapper;
import measure.Measurable;
import measure.MeasureResult;
import measure.MeasureScope;
import units.ConstraintsFactory;

public interface IntrinsicMeasurable extends PageParams {
    default int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int i) {
        // Min and max width build identical constraints and differ only in the wrapper's mode. The
        // given size i goes in the fourth argument here, but in the second for height queries.
        return measure(new DirectionalMeasureScope(scope, scope.getLayoutDirection()), new IntrinsicMeasurableWrapper(measurable, IntrinsicSizeMode.Max, IntrinsicDimension.Width, 2), ConstraintsFactory.create(0, 0, 0, i, 7)).getWidth();
    }

    default int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int i) {
        return measure(new DirectionalMeasureScope(scope, scope.getLayoutDirection()), new IntrinsicMeasurableWrapper(measurable, IntrinsicSizeMode.Min, IntrinsicDimension.Height, 2), ConstraintsFactory.create(0, i, 0, 0, 13)).getHeight();
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int i) {
        return measure(new DirectionalMeasureScope(scope, scope.getLayoutDirection()), new IntrinsicMeasurableWrapper(measurable, IntrinsicSizeMode.Max, IntrinsicDimension.Height, 2), ConstraintsFactory.create(0, i, 0, 0, 13)).getHeight();
    }

    default int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int i) {
        return measure(new DirectionalMeasureScope(scope, scope.getLayoutDirection()), new IntrinsicMeasurableWrapper(measurable, IntrinsicSizeMode.Min, IntrinsicDimension.Width, 2), ConstraintsFactory.create(0, 0, 0, i, 7)).getWidth();
    }

    /**
     * Implementers supply only this; all four intrinsic defaults route through it.
     */
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);
}
