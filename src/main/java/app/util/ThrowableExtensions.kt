package app.util

/** Whether this is a failure to reach the server rather than an answer from it. */
fun Throwable.isNetworkError() = app.network.isNetworkError(this)

/** Replaces the contents of this list with [collection] (app.util3's copy is not in the build). */
fun <R> ArrayList<R>.replaceContents(collection: List<R>) {
    this.clear()
    this.addAll(collection)
}
