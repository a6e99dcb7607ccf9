/*
 * Loads the saved account from preferences as JSON, and uploads a file as a public attachment
 * under the current username.
 */
package app.account2

import com.google.gson.Gson
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

class AccountRepository(val services: ServiceContainer) {
    fun getAccount(): Account2? {
        // A missing entry gives an empty string, which Gson parses to null, so getAccount returns
        // null.
        val json = services.preferences.getString("account", "")
        return Gson().fromJson(
            json, AccountDto::class.java
        )?.mapToDomain()
    }

    suspend fun uploadAttachment(
        file: File,
        mediaType: String
    ) {
        // Throws if there is no current user or username; for report.pdf the filename is
        // "attachment;filename=filename.pdf".
        services.attachmentUploader.upload(
            key = services.userPreferences.currentUser()?.username!!,
            filename = "attachment;filename=filename." + file.extension,
            public = true,
            body = file.asRequestBody(mediaType.toMediaType())
        )
    }
}
