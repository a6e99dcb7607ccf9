package org.galralix.app

import signup.SignUpFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.core.os.bundleOf
import app.account2.Account2
import app.appdata.AppData
import app.prefs.PreferenceStore
import app.webview.WebViewFragment
import app.profile.ComposeHostFragment
import app.quality.QualityFragment
import app.quality.QualityType
import app.whatsnew.WhatsNewFragment
import app.whatsnew.data.VersionStore
import com.google.gson.Gson
import signin.SignInFragment

/** Opens the app's screens in AppActivity's container. */
class AppRouter(private val preferences: PreferenceStore, private val appData: AppData) : AppNavigator, VersionStore {

    /**
     * Opens the start screen: sign-in for a signed-out user while the start screen is disabled, else the
     * main screen, or What's New first when this version's has not been seen.
     */
    fun navigateToStartScreen(fm: FragmentManager, startScreenEnabled: Boolean) {
        if (!startScreenEnabled && preferences.getString("access_token", "").isNullOrEmpty()) {
            fm.beginTransaction().replace(R.id.container, SignInFragment()).commit()
        } else if (preferences.getString("last_whats_new_version", null) != appData.versionName) {
            fm.beginTransaction().replace(R.id.container, WhatsNewFragment.newInstance(null, null)).commit()
        } else {
            navigate(fm, null, null, "")
        }
    }

    override fun navigate(fm: FragmentManager, courseId: String?, infoType: String?, screenName: String) {
        fm.beginTransaction().replace(R.id.container, MainFragment()).commit()
    }

    /** Opens a screen over the current one; back closes it. */
    fun navigateTo(fm: FragmentManager, fragment: Fragment) {
        fm.beginTransaction().add(R.id.container, fragment).addToBackStack(null).commit()
    }

    /** Opens the edit-profile screen for [account]. */
    fun navigateToEditProfile(fm: FragmentManager, account: Account2) {
        navigateTo(fm, ComposeHostFragment().apply { arguments = bundleOf("account" to Gson().toJson(account)) })
    }

    /** Opens the web page at [url] under [title]. */
    fun navigateToWebContent(fm: FragmentManager, title: String, url: String) {
        navigateTo(fm, WebViewFragment().apply { arguments = bundleOf("argTitle" to title, "argUrl" to url) })
    }

    /** Opens the chooser of the streaming or the download video quality. */
    fun navigateToVideoQuality(fm: FragmentManager, qualityType: QualityType) {
        navigateTo(fm, QualityFragment().apply { arguments = bundleOf(QualityFragment.ARG_QUALITY_TYPE to qualityType.name) })
    }

    /** Opens the download queue of the video blocks [descendants]. */
    fun navigateToDownloadQueue(fm: FragmentManager, descendants: List<String>) {
        navigateTo(fm, org.galralix.course.settings.download.DownloadQueueFragment.newInstance(descendants))
    }

    /** Opens the sign-up screen; once registered, the user goes on to [courseId]'s [infoType] page, if given. */
    fun navigateToSignUp(fm: FragmentManager, courseId: String?, infoType: String?) {
        navigateTo(fm, SignUpFragment().apply {
            arguments = bundleOf(SignUpFragment.ARG_COURSE_ID to courseId, SignUpFragment.ARG_INFO_TYPE to infoType)
        })
    }

    /** Shows [fragment] in place of the current screen; back brings that screen back. */
    fun replaceFragmentWithBackStack(fm: FragmentManager, fragment: Fragment) {
        fm.beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit()
    }

    /** Opens the course [courseId], named [courseName], in the course container on its outline tab. */
    fun navigateToCourseOutline(fm: FragmentManager, courseId: String, courseName: String) {
        navigateTo(fm, app.course.CourseContainerFragment.newInstance(courseId, courseName))
    }

    /** Opens the course info page of [courseId]. */
    fun navigateToCourseInfo(fm: FragmentManager, courseId: String) {
        navigateTo(fm, app.courseinfo.CourseInfoFragment.newInstance(courseId))
    }

    /** Closes every screen opened over the main screen. */
    fun clearBackStack(fm: FragmentManager) {
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /** Opens the unit [unitId] of the course [courseId] at its component [componentId] (the first when empty), its components of [mode]. */
    fun navigateToCourseUnit(fm: FragmentManager, courseId: String, unitId: String, componentId: String, mode: app.loading.UnitLoadMode) {
        navigateTo(fm, app.course.unit.UnitFragment.newInstance(courseId, unitId, componentId, mode))
    }

    /** Opens the threads that [action] names ("All posts", "Following" or "Topic" with [topicId]) of [courseId] under [title]. */
    fun navigateToThreads(fm: FragmentManager, action: String, courseId: String, topicId: String, title: String, viewType: app.navigation.ViewType) {
        navigateTo(fm, org.galralix.discussion.presentation.threads.DiscussionFragment.newInstance(action, courseId, topicId, title, viewType))
    }

    /** Opens the search of [courseId]'s threads. */
    fun navigateToSearchThread(fm: FragmentManager, courseId: String) {
        navigateTo(fm, app.flow.DiscussionScreen.newInstance(courseId))
    }

    /** Opens a discussion thread with its comments. */
    fun navigateToThread(fm: FragmentManager, threadId: String, courseId: String, topicId: String) {
        navigateTo(fm, app.comments.CommentsFragment.newInstance(threadId, courseId, topicId))
    }

    /** Opens a comment's responses. */
    fun navigateToResponses(fm: FragmentManager, threadId: String, commentId: String, courseId: String) {
        navigateTo(fm, app.comments.ResponsesFragment.newInstance(threadId, commentId, courseId))
    }

    /** Opens the add-thread screen of [courseId], [topicId] chosen first. */
    fun navigateToAddThread(fm: FragmentManager, topicId: String, courseId: String) {
        navigateTo(fm, org.galralix.discussion.presentation.addthread.DiscussionAddThreadFragment.newInstance(courseId, topicId))
    }

    /** Opens [fragment] (a discovery screen, its arguments set) over the current screen. */
    fun showFragment(fm: FragmentManager, fragment: Fragment) {
        navigateTo(fm, fragment)
    }

    /** Opens the course search, its field filled with [query]. */
    fun openSearch(fm: FragmentManager, query: String) {
        navigateTo(fm, app.search.CourseSearchFragment.newInstance(query))
    }
}
