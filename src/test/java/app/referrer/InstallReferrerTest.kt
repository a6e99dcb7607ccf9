/*
 * Covers the choice of install referrer among several app store clients, and the enrollment sync.
 * Each store client's static details stand in for what that store reports, and the @After hook
 * clears them so no test sees another's stores. The referrer with the newest install time wins,
 * and on a tie the store asked first keeps it. syncEnrollment is run through a channel against a
 * stub repository. It stores the server's details when online and fails with TimeoutReferrer when
 * there is no network.
 */
package app.referrer

import android.content.Context
import android.net.ConnectivityManager
import app.cast.EnrollmentRepository
import app.course.db.CourseProgressDao
import app.enrollment.CourseAccess
import app.enrollment.CourseEnrollmentDetails
import app.enrollment.CourseOverview
import app.enrollment.Enrollment
import app.enrollment.FetchedEnrollmentDetails
import app.enrollment.Links
import app.enrollment.Mode
import app.enrollmenterror.TimeoutReferrer
import app.network.NetworkConnection
import com.miui.referrer.api.GetAppsReferrerClient
import io.branch.referral.Branch
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.toList
import org.galralix.app.Program2Test
import org.galralix.app.room.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import com.huawei.hms.ads.installreferrer.api.InstallReferrerClient as HuaweiClient
import com.huawei.hms.ads.installreferrer.api.ReferrerDetails as HuaweiDetails
import com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerClient as SamsungClient
import com.samsung.android.sdk.sinstallreferrer.api.ReferrerDetails as SamsungDetails

class InstallReferrerTest : Program2Test() {

    @After
    fun noStores() {
        // The details are static, so they are cleared after each test to keep them from leaking
        // into the next.
        SamsungClient.details = null
        HuaweiClient.details = null
        GetAppsReferrerClient.details = null
    }

    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun theStartKeepsTheReferrerOfTheNewestInstall() {
        SamsungClient.details = SamsungDetails("utm_source=galaxy", 90, 100)
        // The third values are the install times, 100 and 200. The store at 200 is newer and wins.
        HuaweiClient.details = HuaweiDetails("utm_source=gallery", 150, 200)
        context // the app starts here, with the stores on the device
        launch()
        // Awaits the install referrer that Branch's instance holds, and !! requires that one was
        // found.
        val referrer = runBlocking { Branch.getAutoInstance(context).installReferrer.await() }!!
        assertEquals("Huawei_App_Gallery", referrer.source)
        assertEquals("utm_source=gallery", referrer.referrer)
    }

    @Test
    fun storesWithoutAReferrerAreSkippedAndNoneGivesNull() {
        // Each call asks every store again within its own coroutine scope and returns the best
        // referrer or null.
        fun best() = runBlocking { coroutineScope { EnrollmentSyncLambda().fetchBestReferrer(this, context) } }
        // Google Play's service is not there under Robolectric, nor are the other stores.
        assertNull(best())
        // The store's install time here is 50.
        GetAppsReferrerClient.details = com.miui.referrer.api.GetAppsReferrerDetails("utm_source=getapps", 5, 50)
        assertEquals("Xiaomi_Get_Apps", best()!!.source)
        // On equal install times the store asked first keeps it.
        SamsungClient.details = SamsungDetails("utm_source=galaxy", 9, 50)
        // This store also has install time 50, a tie, and its client is asked first, so it
        // replaces the previous result.
        assertEquals("Samsung_Galaxy_Store", best()!!.source)
    }

    /**
     * fetch returns the locally stored details and load returns the server's. The real DAO from
     * Koin receives what is saved.
     */
    private fun repository(local: CourseEnrollmentDetails?, server: CourseEnrollmentDetails) = object : EnrollmentRepository {
        override val dao = GlobalContext.get().get<CourseProgressDao>()
        override val networkConnection = NetworkConnection(context)
        override suspend fun fetch(courseId: String) = local
        override suspend fun load(courseId: String) = server
    }

    private fun sync(repository: EnrollmentRepository) = runBlocking {
        // produce collects everything syncEnrollment sends into a list. runCatching keeps a
        // failure as a result, so the test can inspect the exception.
        runCatching { produce<Any> { EnrollmentSyncLambda().syncEnrollment(repository, "galralix-cs101", this) }.toList() }
    }

    @Test
    fun enrollmentDetailsAreStoredWhenOnlineAndTheirAbsenceEndsTheSync() {
        launch()
        val details = CourseEnrollmentDetails(
            "galralix-cs101", CourseAccess(false, false, false, null, null), null, Enrollment(null, "audit", true, null),
            CourseOverview("Introduction to Programming", "CS101", "GalraLix", null, null, "Jan 10, 2026", "timestamp", null, false,
                null, Links("", ""), "about", listOf(Mode("audit")), null),
            "updates", "handouts", "discussion",
        )
        // With nothing stored locally, the sync sends exactly one FetchedEnrollmentDetails
        // wrapping the server's details.
        assertEquals(listOf(FetchedEnrollmentDetails(details)), sync(repository(null, details)).getOrThrow())
        val database = GlobalContext.get().get<AppDatabase>().openHelper.readableDatabase
        database.query("SELECT courseModes, mode FROM course_enrollment_details_table WHERE id = ?", arrayOf("galralix-cs101")).use {
            assertTrue(it.moveToFirst())
            // The course modes are stored as a JSON array of mode names, here ["audit"].
            assertEquals("[\"audit\"]", it.getString(0))
            assertEquals("audit", it.getString(1))
        }
        // Clearing the active network makes the device offline for the next sync.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // Offline, the sync ends with a TimeoutReferrer instead of a list.
        assertTrue(sync(repository(null, details)).exceptionOrNull() is TimeoutReferrer)
    }
}
