package app.coroutines

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference of arity 3 bound to BaseJob's onAwaitInternalProcessResFunc; the select
 * argument is never read.
 */
object OnAwaitResultFunc : FunctionReferenceImpl(
    3, BaseJob::class.java, "onAwaitInternalProcessResFunc",
    "onAwaitInternalProcessResFunc(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0
), Function3<BaseJob, Any?, Any?, Any?> {
    override fun invoke(job: BaseJob, select: Any?, result: Any?): Any? {
        // A failed job rethrows its cause instead of returning a result
        if (result is Failure) throw result.cause
        return result
    }

}
