package app.errors

import app.course.effects.CompletionModel
import app.course.effects.CompletionType

/** The error as the restore dialog shows it: [fallbackMessage] as title, the error's own message where it has one. */
fun Throwable.toCompletionModel(type: CompletionType, fallbackMessage: String) =
    CompletionModel(type, fallbackMessage, message ?: fallbackMessage)
