package app.profile

import android.net.Uri
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.SavedStateHandle
import app.account2.Account2
import app.account2.AccountRepository
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.analytics.Tracker
import app.events.ProfileUpdated
import app.model.ext.DefaultDescriptor
import app.network.isNetworkError
import app.recaptcha.StringResolver
import app.ui5.BaseViewModel
import app.ui5.Descriptor
import app.ui5.SnackbarData
import app.util2.CrashLogger
import com.google.gson.Gson
import course.flow.CourseFlowHolder
import java.io.File
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import org.galralix.app.R

/** What the edit-profile screen shows: the profile as the server holds it, and whether a save is on its way. */
data class ProfileUiState(val profile: Account2, val loading: Boolean)

/** Behind the edit-profile screen: the profile's fields as edited, and their save to the server. */
class ProfileViewModel(
    private val repository: AccountRepository,
    private val strings: StringResolver,
    private val analytics: Tracker,
    private val events: CourseFlowHolder,
    savedState: SavedStateHandle,
) : BaseViewModel() {

    private val logger = CrashLogger("EditProfileViewModel")
    var profile: Account2 = savedState.get<String>("account")?.let { Gson().fromJson(it, Account2::class.java) }
        ?: repository.getAccount()!!
        private set
    val uiState = MutableStateFlow(ProfileUiState(profile, false))

    /** The fields as the server takes them, edited in place. */
    val fields = mutableStateMapOf<String, Any?>().apply { putAll(fieldsOf(profile)) }
    val pendingFile = MutableStateFlow<Uri?>(null)
    val messages = MutableStateFlow<Descriptor>(DefaultDescriptor())
    val leaveDialogShown = MutableStateFlow(false)

    fun hasChanges() = fields.toMap() != fieldsOf(profile) || pendingFile.value != null

    /** Back to the profile as saved, so that the screen may be left. */
    fun discardChanges() {
        leaveDialogShown.value = false
        pendingFile.value = null
        fields.clear()
        fields.putAll(fieldsOf(profile))
    }

    fun logEvent(event: AnalyticsEvent, params: Map<String, Any?>) {
        analytics.logEvent(
            event.eventName,
            mapOf(AnalyticsParam.NAME.key to event.biValue, AnalyticsParam.CATEGORY.key to AnalyticsParam.PROFILE.key) + params,
        )
    }

    /**
     * Uploads [file], where a picture was picked, then sends the fields; the server's answer is the
     * profile shown and ProfileUpdated is told to the app. A failure in either step keeps the last
     * profile and the picked picture, and shows a message.
     */
    suspend fun save(fields: Map<String, Any?>, file: File? = null, mimeType: String? = null) {
        try {
            if (file != null) repository.uploadAttachment(file, mimeType!!)
            profile = repository.services.updateProfile(fields)
            discardChanges()
            uiState.value = ProfileUiState(profile, false)
            events.events.emit(ProfileUpdated())
        } catch (e: Exception) {
            logger.logError(e)
            uiState.value = ProfileUiState(profile, false)
            messages.value = SnackbarData(strings.getString(if (isNetworkError(e)) R.string.network_error else R.string.generic_error))
        }
    }

    private companion object {
        fun fieldsOf(account: Account2): Map<String, Any?> = mapOf(
            "year_of_birth" to account.yearOfBirth?.toString(),
            "language_proficiencies" to account.languageProficiencies,
            "country" to account.country,
            "bio" to account.bio,
            "account_privacy" to account.accountPrivacy.name.lowercase(Locale.ROOT),
        )
    }
}
