package app.state

import app.auth.Registration
import auth.AppUpgradeEvent
import credential.SocialCredential

/** A form field's name, what the user typed in it, and whether the form needs it. */
data class InputField(val name: String, val value: String, val required: Boolean)

/**
 * The sign-up screen's state (also read as signup.SignUpUIState and app.signup.model.SignUpState): the
 * server's fields split into required, optional and extra ones, their values, the server's per-field
 * errors, the progress of each action, the provider account being registered and the social alternatives.
 */
data class RegisterUiState(
    val isLoading: Boolean = true,
    val fields: List<Registration.Field> = emptyList(),
    val optionalFields: List<Registration.Field> = emptyList(),
    val extraFields: List<Registration.Field> = emptyList(),
    val allFields: List<InputField> = emptyList(),
    val validationErrors: Map<String, String> = emptyMap(),
    val validationError: Boolean = false,
    val isButtonLoading: Boolean = false,
    val isSocialAuthLoading: Boolean = false,
    val socialAuth: SocialCredential? = null,
    val showsAlternatives: Boolean = false,
    val primaryOptionEnabled: Boolean = false,
    val secondaryOptionEnabled: Boolean = false,
    val tertiaryOptionEnabled: Boolean = false,
    val appUpgradeEvent: AppUpgradeEvent? = null,
)
