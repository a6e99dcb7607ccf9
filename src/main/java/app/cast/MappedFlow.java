/*
 * Wraps a source Flow so each collection passes through a TransformingCollector whose mode is
 * fixed by the kind given at construction; collecting this flow collects the source once.
 */
package app.cast;

import app.download.flow.TransformingCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final int kind;
    public final Flow source;

    /**
     * kind maps to a collector mode: 0 gives mode 1, 1 gives mode 2, any other value gives mode 3.
     */
    public MappedFlow(Flow flow, int i) {
        this.kind = i;
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int kind = this.kind;
        // kind selects the mode of the TransformingCollector wrapped around the collector
        switch (kind) {
            case 0:
                TransformingCollector transformingCollector = new TransformingCollector(collector, 1);
                Object collect = source.collect(transformingCollector, continuation);
                // COROUTINE_SUSPENDED is passed through unchanged so the caller suspends too; any
                // other result from the source becomes Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                TransformingCollector mappingCollector = new TransformingCollector(collector, 2);
                Object collectResult = source.collect(mappingCollector, continuation);
                return collectResult == CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult : Unit.INSTANCE;
            // Negative values and values above 1 all land here, e.g. kind 7 uses mode 3.
            default:
                TransformingCollector row = new TransformingCollector(collector, 3);
                Object collect3 = source.collect(row, continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
        }
    }
}
