package app.account2

import Ag.Account
import com.google.gson.Gson
import java.io.File
import mc.FileNames
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import wg.AccountDto
import xg.ServiceContainer

class AccountRepository(val services: ServiceContainer) {
    fun getAccount(): Account? {
        val json = services.preferences.getCode("account", "")
        return Gson().fromJson(
            json, AccountDto::class.java
        )?.mapToDomain()
    }

    suspend fun uploadAttachment(
        file: File,
        mediaType: String
    ) {
        services.attachmentUploader.upload(
            key = services.userPreferences.currentUser()?.username!!,
            filename = "attachment;filename=filename." + FileNames.extension(file),
            public = true,
            body = file.asRequestBody(mediaType.toMediaType())
        )
    }
}
