/*
 * Continuation for CastRepository.getCourseStructure; on resume it stores the result and re-enters
 * getCourseStructure with null, false and itself.
 */
package app.cast;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.galralix.core.data.model.CourseStructureModel;

public final class CourseStructureContinuation extends ContinuationImpl {
    /**
     * Slots for a String, a CourseStructureModel and a boolean; this class itself never writes
     * them.
     */
    public String L$0;
    public CourseStructureModel L$1;
    public boolean L$2;
    public Object result;
    public int state;
    public final CastRepository this$0;

    public CourseStructureContinuation(CastRepository castRepository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = castRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.getCourseStructure(null, false, this);
    }
}
