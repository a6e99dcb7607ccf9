package app.ui.util

/** What an app-scheme link of a chat or discovery page asks for; [key] is the link's authority. */
enum class UrlAction(val key: String) {
    TOPIC("program_info"),
    PACKAGE("enrolled_program_info"),
    RETAKE_TRAINING("program"),
    QUIZ("course_info"),
    LOAD_TRAINING("enrolled_course_info"),
    TEAM_REPORTS("courses"),
    EXTERNAL("external"),
}

/** An app-scheme link read: its [action] and its query parameters. */
data class ParsedUrl(val action: UrlAction, val params: Map<String, String>)
