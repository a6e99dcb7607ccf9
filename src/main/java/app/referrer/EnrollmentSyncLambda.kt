/*
 * Gathers referrer and enrollment data. fetchBestReferrer starts four ReferrerDetailsLambda kinds
 * concurrently in the given scope and picks the non-null result with the latest timestamp.
 * syncEnrollment sends the stored details into a producer channel. When connected, it then loads
 * fresh details, maps them into Room entity types, stores them and sends them too. Finally it
 * closes the channel, with TimeoutReferrer as the cause only if nothing was sent.
 */
package app.referrer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import app.resultreceiver.ReferrerResult
import app.enrollment.ReferrerDetailsHolder
import app.enrollment.FetchedEnrollmentDetails
import app.enrollmenterror.TimeoutReferrer
import org.galralix.core.data.model.room.CourseAccessDetails
import model.CoursewareAccess
import model.CourseCertificate
import org.galralix.core.data.model.room.EnrollmentDetails
import model.CourseSharingUtmParameters
import media.BannerImage
import media.CourseImage
import org.galralix.core.data.model.room.CourseInfoOverview
import media.CourseVideo
import media.Image
import media.CourseMedia
import org.galralix.core.data.model.room.ProductInfo
import kotlinx.coroutines.channels.awaitClose
import app.convert.DateFormatter
import app.cast.EnrollmentRepository
import org.galralix.core.data.model.room.CourseEnrollmentDetailsEntity
import android.content.Context
import kotlin.jvm.internal.Ref

class EnrollmentSyncLambda {
  // Queries all referrer sources concurrently and keeps the one with the latest timestamp.
  suspend fun fetchBestReferrer(scope: CoroutineScope, context: Context): ReferrerResult? {
    // Slot i holds the result of kind i, and null slots are dropped before comparing.
    val results = arrayOfNulls<ReferrerResult>(4)
    val googlePlayReferrer = scope.async { ReferrerDetailsLambda(0, context).run() }
    val fallbackReferrer = scope.async { ReferrerDetailsLambda(1, context).run() }
    val installReferrer = scope.async { ReferrerDetailsLambda(2, context).run() }
    val cachedReferrer = scope.async { ReferrerDetailsLambda(3, context).run() }
    // All four jobs start before the first await, so the sources run in parallel and the total
    // wait is that of the slowest.
    results[0] = googlePlayReferrer.await()
    results[1] = fallbackReferrer.await()
    results[2] = installReferrer.await()
    results[3] = cachedReferrer.await()
    // If every source returned null, the result is null. On equal timestamps maxByOrNull keeps the
    // first, so the lower kind wins.
    return results.filterNotNull().maxByOrNull { it.timestamp }
  }

  // Emits the locally stored details first, then refreshes and stores them when online.
  // The channel is closed with an error when neither source produced details.
  suspend fun syncEnrollment(
    repository: EnrollmentRepository,
    label: String,
    scope: ProducerScope<Any>,
  ) {
    // Tracks whether anything was sent, which decides the close cause below.
    val found = Ref.BooleanRef()
    val local = repository.fetch(label)
    if (local != null) {
      found.element = true
      scope.trySend(ReferrerDetailsHolder(local))
    }
    // Offline, only the local copy, if any, is emitted.
    if (repository.networkConnection.isConnected()) {
      val fetched = repository.load(label)
      val access = fetched.access
      // Optional nested parts are mapped with let, so a missing part stays null in the stored
      // entity instead of failing.
      val accessError = access.accessError?.let {
        CoursewareAccess(it.isError, it.code, it.message, it.userMessage, it.context, it.url)
      }
      val accessDb = CourseAccessDetails(
        access.canAccess,
        access.isEarly,
        access.isStaff,
        access.expiryDate?.let { DateFormatter.format(it) },
        accessError,
      )
      val certificate = fetched.certificate?.let { CourseCertificate(it.url) }
      val enrollment = fetched.enrollment
      val enrollmentDb = EnrollmentDetails(
        enrollment.startDate?.let { DateFormatter.format(it) },
        enrollment.mode,
        enrollment.isActive,
        enrollment.endDate?.let { DateFormatter.format(it) },
      )
      val info = fetched.info
      val media = info.media?.let {
        CourseMedia(
          it.banner?.let { image -> BannerImage(image.url) },
          it.courseImage?.let { image -> CourseImage(image.url) },
          it.video?.let { video -> CourseVideo(video.url) },
          it.sizes?.let { sizes -> Image(sizes.raw, sizes.small, sizes.large) },
        )
      }
      val links = CourseSharingUtmParameters(info.links.url, info.links.label)
      // Missing modes are stored as an empty list, not null.
      val modes = info.modes?.map { it.name } ?: emptyList()
      val score = info.score?.let { ProductInfo(it.label, it.value) }
      val courseInfo = CourseInfoOverview(
        orgLogo = info.orgLogo,
        name = info.name,
        number = info.number,
        org = info.organization,
        start = info.startDate?.let { DateFormatter.format(it) },
        startDisplay = info.startDisplay,
        startType = info.startType,
        end = info.endDate?.let { DateFormatter.format(it) },
        isSelfPaced = info.isSelfPaced,
        media = media,
        courseSharingUtmParameters = links,
        courseAbout = info.aboutUrl,
        courseModes = modes,
        productInfo = score,
      )
      val courseEnrollmentDetailsEntity = CourseEnrollmentDetailsEntity(
        id = fetched.id,
        courseAccessDetails = accessDb,
        certificate = certificate,
        enrollmentDetails = enrollmentDb,
        courseInfoOverview = courseInfo,
        courseUpdates = fetched.title,
        courseHandouts = fetched.summary,
        discussionUrl = fetched.link,
      )
      // The entity is written before the fresh details are sent, so the stored copy matches what
      // collectors receive.
      repository.dao.insertCourseEnrollmentDetailsEntity(courseEnrollmentDetailsEntity)
      found.element = true
      scope.trySend(FetchedEnrollmentDetails(fetched))
    }
    // A null cause closes the channel normally. TimeoutReferrer makes collectors fail only when
    // neither local nor remote details were found.
    val timeout = if (!found.element) {
      TimeoutReferrer()
    } else {
      null
    }
    scope.close(timeout)
    // The channel is already closed here, so this returns without waiting for the consumer to
    // cancel.
    scope.awaitClose()
  }
}
