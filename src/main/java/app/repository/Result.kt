package app.repository

/** What a repository call gives: the content, or the exception that kept it. */
sealed class Result<out T> {
    data class Success<out T>(val content: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
}
