package app.network

/** Hands one response's status code and version headers to the interceptor's version listener. */
class VersionCheckTask(
    private val code: Int,
    private val interceptor: VersionCheckInterceptor,
    private val latestVersion: String,
    private val lastSupportedDate: Long,
) : suspend () -> Unit {
    override suspend fun invoke() {
        interceptor.versionListener.onVersionChecked(code, latestVersion, lastSupportedDate)
    }
}
