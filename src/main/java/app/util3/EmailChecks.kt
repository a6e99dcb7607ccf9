@file:JvmName("MiscExtensionsKt")

package app.util3

import java.util.regex.Pattern

/** Whether this is an e-mail address (the rule of MiscExtensionsKt.kt, which stays out of the build). */
fun String.isValidEmail(): Boolean =
    Pattern.compile("^[\\w!#\$%&'*+/=?`{|}~^-]+(?:\\.[\\w!#\$%&'*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}\$")
        .matcher(this).matches()

/** Whether [value] holds any character (isNonEmpty of MiscExtensionsKt.kt). */
fun hasText(value: String?): Boolean = !value.isNullOrEmpty()
