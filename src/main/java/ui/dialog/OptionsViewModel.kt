package ui.dialog

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import course.flow.CourseFlowHolder

/**
 * The options sheet's list, and the choice made in it: the chosen value goes out on the app's event bus
 * to whoever opened the sheet (the video player for its caption language).
 */
class OptionsViewModel(private val eventBus: CourseFlowHolder) : ViewModel() {

    /** The values the sheet lists, from its argument "argListValues". */
    lateinit var argValues: ArrayList<Parcelable>

    suspend fun selectValue(value: Parcelable) {
        eventBus.events.emit(value)
    }
}
