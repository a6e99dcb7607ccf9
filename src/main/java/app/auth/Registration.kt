package app.auth

/** The registration form as the server describes it. */
object Registration {
    data class Field(val name: String, val label: String, val type: String, val required: Boolean)
}
