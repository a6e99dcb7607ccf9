package app.coroutines

import app.select.SelectClause
import kotlin.jvm.internal.FunctionReferenceImpl

object SelectRegisterFunc : FunctionReferenceImpl(
    3, BaseJob::class.java, "registerSelectForOnJoin",
    "registerSelectForOnJoin(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0
), Function3<BaseJob, SelectClause, Any?, Unit> {
    override fun invoke(job: BaseJob, select: SelectClause, param: Any?) {
        // The loop repeats only when starting the job reports a negative result. Every other path
        // returns after one pass.
        while (true) {
            val state = BaseJob.stateUpdater.get(job)
            if (state !is IncompleteState) {
                // The job is already complete, so the select can proceed right away
                select.selectInRegistrationPhase(Unit)
            } else {
                // A negative result means the state must be read again
                if (job.startInternal(state) < 0) {
                    continue
                }
                // The completion handler's disposal is tied to the select, so it is dropped once
                // the select completes.
                select.disposeOnCompletion(
                    invokeOnCompletion(job, true, SelectHandler(job, select, 1))
                )
            }
            return
        }
    }
}
