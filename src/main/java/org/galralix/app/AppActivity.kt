package org.galralix.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The launcher: opens the start screen that the config asks for. */
class AppActivity : AppCompatActivity() {

    val viewModel by viewModel<AppViewModel>()
    val router by inject<AppRouter>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app)
        if (savedInstanceState == null) {
            // Whether the start screen is enabled is read from config on each call.
            router.navigateToStartScreen(supportFragmentManager, viewModel.config.isStartScreenEnabled())
        }
    }
}
