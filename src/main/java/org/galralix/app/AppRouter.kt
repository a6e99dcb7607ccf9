package org.galralix.app

import androidx.fragment.app.FragmentManager

/** Opens the app's screens in AppActivity's container. */
class AppRouter {

    /**
     * Opens the start screen. The screen meant for a disabled start screen (sign-in) is not in the build,
     * so both cases open the main screen.
     */
    fun navigateToStartScreen(fm: FragmentManager, startScreenEnabled: Boolean) {
        fm.beginTransaction().replace(R.id.container, MainFragment()).commit()
    }
}
