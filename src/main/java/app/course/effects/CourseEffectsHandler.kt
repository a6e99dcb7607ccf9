package app.course.effects

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.events.AccountDeleted
import app.prefs.PreferenceStore
import app.semester.SemesterCompareSelectionViewModel
import course.flow.CourseFlowHolder
import kotlinx.coroutines.launch

/**
 * Signs the user out once their account is deleted, while the screen that observes it lives: the
 * account, the user and the tokens kept for them are dropped, and the start screen (sign-in) opens.
 */
class CourseEffectsHandler(
    private val eventBus: CourseFlowHolder,
    private val preferences: PreferenceStore,
    private val navigation: SemesterCompareSelectionViewModel,
) : ViewModel(), DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            eventBus.eventFlow.collect {
                if (it is AccountDeleted) {
                    listOf("account", "user", "access_token", "refresh_token").forEach { preferences.putString(it, null) }
                    navigation.openStartScreen((owner as Fragment).parentFragmentManager)
                }
            }
        }
    }
}
