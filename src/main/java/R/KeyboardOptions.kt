package R

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.intl.LocaleList

/**
 * Encapsulates options for the software keyboard.
 *
 * @param capitalization Keyboard auto-capitalization behavior.
 * @param autoCorrectEnabled toggles auto-correct behavior.
 * @param keyboardType Specifies the type of data produced by the software keyboard.
 * @param imeAction Specifies the action label of the keyboard's Enter key.
 */
class KeyboardOptions(
    val capitalization: KeyboardCapitalization =
        KeyboardCapitalization.Unspecified,
    val autoCorrectEnabled: Boolean? = null,
    val keyboardType: KeyboardType =
        KeyboardType.Unspecified,
    val imeAction: ImeAction =
        ImeAction.Unspecified,
) {
    /** Returns a copy with the given [keyboardType] and [imeAction]. */
    fun copy(keyboardType: KeyboardType, imeAction: ImeAction): KeyboardOptions =
        KeyboardOptions(capitalization, autoCorrectEnabled, keyboardType, imeAction)

    /** Converts [KeyboardOptions] to an [ImeOptions] object for [singleLine] usage. */
    fun toImeOptions(singleLine: Boolean): ImeOptions {
        // Unspecified or null values are resolved here: capitalization becomes None, a null
        // autoCorrectEnabled becomes true, and hint locales are always empty.
        return ImeOptions(
            singleLine = singleLine,
            capitalization = if (capitalization == KeyboardCapitalization.Unspecified) {
                KeyboardCapitalization.None
            } else {
                capitalization
            },
            autoCorrect = autoCorrectEnabled ?: true,
            keyboardType = platformKeyboardType,
            imeAction = platformImeAction,
            hintLocales = LocaleList.Empty
        )
    }

    /**
     * The Unspecified type becomes Text and the Unspecified action becomes Default, so the
     * platform never receives Unspecified.
     */
    private val platformKeyboardType: KeyboardType
        get() = if (keyboardType == KeyboardType.Unspecified) KeyboardType.Text else keyboardType
    private val platformImeAction: ImeAction
        get() = if (imeAction == ImeAction.Unspecified) ImeAction.Default else imeAction

    /**
     * Compares exactly the four fields that hashCode combines, so equal options always hash
     * equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyboardOptions) return false

        if (capitalization != other.capitalization) return false
        if (autoCorrectEnabled != other.autoCorrectEnabled) return false
        if (keyboardType != other.keyboardType) return false
        if (imeAction != other.imeAction) return false

        return true
    }

    /**
     * Combines the four fields with factor 31. The final 29791 is 31 * 31 * 31, which equals
     * folding in three more fields that each hash to 0.
     */
    override fun hashCode(): Int {
        var result = capitalization.hashCode()
        result = 31 * result + (autoCorrectEnabled?.hashCode() ?: 0)
        result = 31 * result + keyboardType.hashCode()
        result = 31 * result + imeAction.hashCode()
        // the three options that are always null (see toString) each add 0
        return result * 29791
    }

    override fun toString(): String {
        return "KeyboardOptions(" +
            "capitalization=$capitalization, " +
            "autoCorrectEnabled=$autoCorrectEnabled, " +
            "keyboardType=$keyboardType, " +
            "imeAction=$imeAction, " +
            "platformImeOptions=null" +
            "showKeyboardOnFocus=null, " +
            "hintLocales=null)"
    }

    companion object {
        /**
         * Every field is Unspecified or null.
         */
        val Default = KeyboardOptions()

        /**
         * Only autocorrect and type are set. The Unspecified capitalization and action resolve to
         * None and Default in toImeOptions.
         */
        val Password = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Password
        )
    }
}
