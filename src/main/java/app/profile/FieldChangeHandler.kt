/*
 * Works as a two-string callback: for a field key it fills a shared list of OptionItem entries and
 * records that key, stores the title, hides the software keyboard and then launches
 * showFieldOptions. The list, the key and the title are written into MutableState holders owned by
 * the caller. showFieldOptions receives those holders along with the list state, sheet state and
 * options map, and it runs only after all of them have been written.
 */
package app.profile

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.model.OptionItem
import app.util2.LocaleUtil
import app.util2.OptionComparator
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implementing (String, String) -> Unit lets an instance be passed wherever a key-and-title
 * callback is expected. options is handed on to showFieldOptions unchanged.
 */
@OptIn(ExperimentalMaterialApi::class)
class FieldChangeHandler(
    private val keyState: MutableState<String>,
    private val callback: SoftwareKeyboardController?,
    private val scope: CoroutineScope,
    private val valueState: MutableState<List<OptionItem>>,
    private val titleState: MutableState<String>,
    private val onComplete: LazyListState,
    private val onFinish: ModalBottomSheetState,
    private val options: Map<String, Any?>
) : (String, String) -> Unit {

    override fun invoke(key: String, title: String) {
        // With any other key, keyState and valueState keep their previous values, yet the title,
        // keyboard and launch steps below still run on that old list.
        when (key) {
            "country" -> {
                // keyState is written before valueState, so both change within the same call.
                keyState.value = "country"
                // ISO country codes without the unsupported ones, mapped to options and sorted
                valueState.value = (Locale.getISOCountries().asSequence() - LocaleUtil.unsupportedCountries)
                    .map { code -> OptionItem(code, Locale("", code).displayCountry, "") }
                    .sortedWith(OptionComparator())
                    .toList()
            }
            "language_proficiencies" -> {
                keyState.value = "language_proficiencies"
                // Languages keep the order of LocaleUtil.availableLanguages, because no sort is
                // applied.
                valueState.value = LocaleUtil.availableLanguages.map { OptionItem(it.code, it.name, "") }
            }
            "year_of_birth" -> {
                keyState.value = "year_of_birth"
                // The year comes from the default time zone. The inclusive range holds 78 entries,
                // from currentYear down to currentYear minus 77.
                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                // Newest year first, going back 77 years
                valueState.value = (currentYear - 77..currentYear).reversed()
                    .map { OptionItem(it.toString(), it.toString(), "") }
                    .toList()
            }
        }
        titleState.value = title
        // When the controller is null, the keyboard hide step is skipped.
        callback?.hide()
        // Launching on scope lets invoke return without waiting for showFieldOptions.
        scope.launch {
            showFieldOptions(onComplete, onFinish, valueState, keyState, options)
        }
    }
}
