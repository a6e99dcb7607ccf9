package app.tasks

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

/**
 * Bridges asynchronous callback APIs into coroutine suspension.
 *
 * @property continuation the suspended coroutine to resume
 * @property mode how a Retrofit response is delivered: 1 resumes with the non-null body,
 *   2 with the possibly null body, any other value with the whole [Response]
 */
class TaskResumer(
    private val continuation: CancellableContinuation<Any?>,
    private val mode: Int
) : OnCompleteListener<Any?>, Callback<Any?>, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {

    /**
     * Credential callbacks resume only while the coroutine is active, so a callback arriving after
     * cancellation does nothing.
     */
    override fun onError(e: GetCredentialException) {
        if (continuation.isActive) {
            continuation.resumeWithException(e)
        }
    }

    override fun onResult(result: GetCredentialResponse) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // Mode 1 turns a null body into a failure, mode 2 passes null through, and any other mode
        // resumes with the raw response without checking its status.
        when (mode) {
            1 -> if (response.isSuccessful) {
                val body = response.body()
                if (body == null) {
                    // A null body is a failure when the declared body type is non-null
                    val invocation = call.request().tag(Invocation::class.java)!!
                    val service = invocation.service()
                    val method = invocation.method()
                    continuation.resumeWithException(
                        KotlinNullPointerException(
                            "Response from " + service.name + "." + method.name +
                                    " was null but response body type was declared as non-null"
                        )
                    )
                } else {
                    continuation.resume(body)
                }
            } else {
                // Non-successful responses fail with HttpException
                continuation.resumeWithException(HttpException(response))
            }

            2 -> if (response.isSuccessful) {
                continuation.resume(response.body())
            } else {
                continuation.resumeWithException(HttpException(response))
            }

            else -> continuation.resume(response)
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        // Transport failures pass the throwable through unchanged, whatever the mode.
        continuation.resumeWithException(t)
    }

    override fun onComplete(task: Task<Any?>) {
        // The exception is checked before cancellation, and the result is read only when neither
        // applies, because reading the result of a failed or cancelled task throws.
        val exception = task.exception
        if (exception != null) {
            continuation.resumeWithException(exception)
            return
        }
        if (task.isCanceled()) {
            // Cancels the suspended coroutine when the task is cancelled
            continuation.cancel(null)
        } else {
            continuation.resume(task.result)
        }
    }
}
