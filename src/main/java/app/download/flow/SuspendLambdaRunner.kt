/*
 * Runs one of eleven suspend actions chosen by kind against target, which each branch casts to the
 * type it needs, so a target of the wrong type makes the cast throw. Kinds 0 to 9 are matched
 * exactly, and any other value falls to the VideoPlayerFragment branch. The branches are
 * independent: stream closing, screen refresh, event collection, fragment navigation, text
 * classification setup, lock-guarded work and picture-in-picture handling. Kind 5 returns the
 * session it creates. Kind 0 returns the value of its try expression, and every other branch
 * returns Unit.
 */
package app.download.flow

import android.os.Build
import android.view.textclassifier.TextClassificationManager
import androidx.lifecycle.viewModelScope
import app.coursedetails.CourseDetailsFragment
import app.courseinfo.CourseInfoFragment
import app.courseunit.CourseUnitFragment
import app.home.HomeController
import app.pager.PagerFragment
import app.updates.UpdatesViewModel
import app.video.PlayerTask
import app.video.VideoFragment
import app.youtube.VideoPlayerFragment
import java.io.IOException
import org.galralix.app.AppRouter

class SuspendLambdaRunner(private val target: Any?, private val kind: Int) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            0 -> {
                val downloader = target as BaseDownloader
                return try {
                    // Closes the streams the way cancelDownloading does, logging rather than
                    // throwing on failure, but it neither sets isCanceled nor deletes the file.
                    downloader.outputStream?.close()
                    downloader.inputStream?.close()
                } catch (e: Exception) {
                    downloader.logger.e(e)
                    Unit
                }
            }
            1 -> {
                (target as HomeController).refreshHandler.refresh()
                return Unit
            }
            2 -> {
                val viewModel = target as UpdatesViewModel
                val events = viewModel.interactor.events
                val onEach = Bc.k0_2(viewModel, null, 5)
                Ec.S_2.n(Ec.S_2.i(Ec.r_2(events, onEach)), viewModel.viewModelScope)
                return Unit
            }
            3 -> {
                val fragment = target as CourseInfoFragment
                val viewModel = fragment.viewModel
                val parentFragmentManager = fragment.parentFragmentManager
                val router = viewModel.router
                val courseTitle = viewModel.courseTitle
                val courseId = viewModel.courseId
                val isEnabled = viewModel.featureConfig.isEnabled()
                // Nothing happens without access. With access, the back stack is cleared first, so
                // the next screen does not sit on old entries.
                if (viewModel.uiState.value.hasAccess) {
                    val appRouter = router as AppRouter
                    appRouter.clearBackStack(parentFragmentManager)
                    // When the feature is enabled, the details fragment replaces the container
                    // content directly, and a failed transaction is logged rather than thrown.
                    // Otherwise the router opens the course with an empty last argument.
                    if (isEnabled) {
                        try {
                            parentFragmentManager.popBackStack()
                            parentFragmentManager.beginTransaction()
                                .replace(2131362106, CourseDetailsFragment.newInstance(courseId, courseTitle), null)
                                .commit()
                        } catch (e: Exception) {
                            appRouter.logger.e(e)
                        }
                    } else {
                        (viewModel.router as AppRouter).navigateToCourse(parentFragmentManager, courseId, courseTitle, "")
                    }
                }
                return Unit
            }
            4 -> {
                app.dispatch5.C_2.t((target as Zg.l_2).b, Zg.f_2.h)
                return Unit
            }
            5 -> {
                val helper = target as c0.s_2
                val context = helper.b
                val type = helper.c
                val systemService = context.getSystemService(TextClassificationManager::class.java)
                // Maps the two c0.u_2 values to the widget type string that is passed to the
                // session builder. The when has no else branch.
                val widgetType = when (type) {
                    c0.u_2.EditableText -> "edittext"
                    c0.u_2.StaticText -> "textview"
                }
                Z1.d_2.D()
                val session = systemService.createTextClassificationSession(
                    Z1.d_2.n(context.packageName, widgetType).build()
                )
                // The session is stored on the helper and also returned, so the caller gets it
                // directly.
                helper.f = session
                return session
            }
            6 -> {
                val cache = target as i5.g_2
                // Every step runs while holding target's monitor, and the branch returns at once
                // when m is false or n is true. Each IOException is caught and turned into a field
                // update on the target, so none escapes the lock. The second step runs only when j
                // is at least 2000.
                synchronized(cache) {
                    if (!cache.m || cache.n) {
                        return Unit
                    }
                    try {
                        cache.D()
                    } catch (e: IOException) {
                        cache.o = true
                    }
                    try {
                        if (cache.j >= 2000) {
                            cache.L()
                        }
                    } catch (e: IOException) {
                        cache.p = true
                        cache.k = Ke.g_2.P(Wc.f_2())
                    }
                }
                return Unit
            }
            7 -> {
                val fragment = target as CourseUnitFragment
                // Bundle.getString with a default does not return null for a missing key, and an
                // empty value means there is nothing to open.
                val unitId = fragment.requireArguments().getString("unitId", "")!!
                if (unitId.isNotEmpty()) {
                    val router = fragment.router as AppRouter
                    val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                    val courseId = fragment.viewModel.courseId
                    val componentId: String = fragment.requireArguments().getString("componentId", "")
                    val mode = fragment.viewModel.mode
                    router.navigateToCourseUnit(supportFragmentManager, courseId, unitId, componentId, mode)
                    // Clearing unitId after navigating makes the jump happen once, because a later
                    // run of this branch finds the empty string and does nothing.
                    fragment.requireArguments().putString("unitId", "")
                }
                return Unit
            }
            8 -> {
                val fragment = target as PagerFragment
                val value = fragment.viewModel.currentPage.value
                // A null page is skipped. Otherwise the pager scrolls to that page with smooth
                // scrolling.
                if (value != null) {
                    val binding = fragment.binding!!
                    binding.viewPager.setCurrentItem(value, true)
                }
                return Unit
            }
            9 -> {
                val fragment = target as VideoFragment
                // isInPictureInPictureMode is consulted only on API 26 and above. Below that, the
                // branch does nothing.
                if (Build.VERSION.SDK_INT >= 26 && fragment.requireActivity().isInPictureInPictureMode) {
                    fragment.handlePictureInPicture()
                }
                return Unit
            }
            else -> {
                val fragment = target as VideoPlayerFragment
                if (Build.VERSION.SDK_INT >= 26 && fragment.requireActivity().isInPictureInPictureMode) {
                    val binding = fragment.binding!!
                    // PlayerTask is posted to the player view's queue instead of being run inline,
                    // so it runs later on the view's thread rather than inside this call.
                    binding.playerView.post(PlayerTask(fragment, 6))
                }
                return Unit
            }
        }
    }
}
