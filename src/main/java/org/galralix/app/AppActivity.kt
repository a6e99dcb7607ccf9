package org.galralix.app

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.course.effects.CourseComposeFragment
import app.deeplink.DeepLinkType
import app.deeplink.ErrorReporter
import app.ui2.UpgradeRequiredFragment
import app.version.VersionListener
import io.branch.referral.Branch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The launcher: opens the start screen that the config asks for, the upgrade screen when the server requires one, and the deep link it is given. */
class AppActivity : AppCompatActivity() {

    val viewModel by viewModel<AppViewModel>()
    val router by inject<AppRouter>()
    private val versionListener by inject<VersionListener>()
    private var upgradeRequired = false
    private val deepLinks by inject<app.deeplink.CourseRepository>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app)
        if (savedInstanceState == null) {
            // Whether the start screen is enabled is read from config on each call.
            router.navigateToStartScreen(supportFragmentManager, viewModel.config.isStartScreenEnabled())
            readLink(intent)
        }
        supportFragmentManager.setFragmentResultListener("UpgradeRequiredFragmentRequestKey", this) { _, _ ->
            // Posted, so that it opens after the upgrade screen's pop that follows the result.
            lifecycleScope.launch(Dispatchers.Main) { router.navigateTo(supportFragmentManager, CourseComposeFragment()) }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                versionListener.events.collect { event ->
                    // Once per state: answers that come together each repeat it, and the transaction has not run yet.
                    if (event.upgradeRequired && !upgradeRequired && supportFragmentManager.fragments.none { it is UpgradeRequiredFragment }) {
                        router.navigateTo(supportFragmentManager, UpgradeRequiredFragment())
                    }
                    upgradeRequired = event.upgradeRequired
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        readLink(intent)
    }

    /** Has Branch read the link in [intent]'s data, and hands a discussion link to its opener. */
    private fun readLink(intent: Intent) {
        Branch.sessionBuilder(this).withCallback { params, _ ->
            fun id(key: String) = params?.optString(key)?.ifEmpty { null }
            val type = DeepLinkType.entries.firstOrNull { it.name.equals(id("screen_name"), true) } ?: return@withCallback
            val link = ErrorReporter(type, id("course_id"), id("topic_id"), id("thread_id"), id("comment_id"), id("response_id"))
            lifecycleScope.launch(Dispatchers.IO) { deepLinks.open(this@AppActivity, link) }
        }.withData(intent.data).init()
    }
}
