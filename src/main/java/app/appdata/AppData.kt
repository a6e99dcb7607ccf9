/*
 * Joins an app's name, application id and version into one slash-separated path.
 */
package app.appdata

data class AppData(
    val appName: String,
    val applicationId: String,
    val versionName: String
) {
    // Method to generate path
    fun toPath(): String {
        return "$appName/$applicationId/$versionName"
    }
}
