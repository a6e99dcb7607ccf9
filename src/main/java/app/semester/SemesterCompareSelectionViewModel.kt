package app.semester

import androidx.fragment.app.FragmentManager
import config.ConfigStore
import org.galralix.app.AppRouter

/** Where the account screens go: back, or, once the user is signed out, to the start screen with nothing to go back to. */
class SemesterCompareSelectionViewModel(private val router: AppRouter, private val config: ConfigStore) {
    fun navigateBack(fm: FragmentManager) = fm.popBackStack()

    fun openStartScreen(fm: FragmentManager) {
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        router.navigateToStartScreen(fm, config.isStartScreenEnabled())
    }
}
