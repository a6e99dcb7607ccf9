package app.utils

import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

/** This many bytes in the largest unit that keeps the number at 1 or more, such as "12.5 MB". */
fun Long.toFileSize(): String {
    if (this <= 0) return "0 B"
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    val group = (log10(toDouble()) / log10(1024.0)).toInt().coerceAtMost(units.lastIndex)
    return DecimalFormat("#,##0.#").format(this / 1024.0.pow(group)) + " " + units[group]
}
