package org.galralix.app

import androidx.fragment.app.FragmentManager

/** Opens the main screen, for a course and the kind of its info when a screen was opened for one. */
interface AppNavigator {
    fun navigate(fm: FragmentManager, courseId: String?, infoType: String?, screenName: String)
}
