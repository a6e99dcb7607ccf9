package app.referrer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import app.resultreceiver.ReferrerResult
import app.enrollment.ReferrerDetailsHolder
import app.enrollment.FetchedEnrollmentDetails
import app.enrollmenterror.TimeoutReferrer
import app.enrollmentdb.AccessDetailsDb
import app.enrollmentdb.AccessErrorDb
import app.enrollmentdb.CertificateDb
import app.enrollmentdb.EnrollmentDb
import app.enrollmentdb.LinkPairDb
import app.courseinfodb.BannerImageDb
import app.courseinfodb.CourseImageDb
import app.courseinfodb.CourseInfoDb
import app.courseinfodb.CourseVideoDb
import app.courseinfodb.ImageSizesDb
import app.courseinfodb.MediaInfoDb
import app.courseinfodb.ModeDb
import app.courseinfodb.ScoreDb
import app.producer.awaitClosed
import app.convert.DateFormatter
import app.cast.EnrollmentRepository
import org.galralix.core.data.model.room.CourseEnrollmentDetailsEntity
import android.content.Context
import kotlin.jvm.internal.Ref

class EnrollmentSyncLambda {
  // Queries all referrer sources concurrently and keeps the one with the latest timestamp.
  suspend fun fetchBestReferrer(scope: CoroutineScope, context: Context): ReferrerResult? {
    val results = arrayOfNulls<ReferrerResult>(4)
    // All four are started before the first await, so they run concurrently and the total wait is
    // the slowest source.
    val googlePlayReferrer = scope.async { ReferrerDetailsLambda(0, context).run() }
    val fallbackReferrer = scope.async { ReferrerDetailsLambda(1, context).run() }
    val installReferrer = scope.async { ReferrerDetailsLambda(2, context).run() }
    val cachedReferrer = scope.async { ReferrerDetailsLambda(3, context).run() }
    results[0] = googlePlayReferrer.await()
    results[1] = fallbackReferrer.await()
    results[2] = installReferrer.await()
    results[3] = cachedReferrer.await()
    // Null results are dropped, so all-null gives null; on equal timestamps maxByOrNull keeps the
    // earliest slot.
    return results.filterNotNull().maxByOrNull { it.timestamp }
  }

  // Emits the locally stored details first, then refreshes and stores them when online.
  // The channel is closed with an error when neither source produced details.
  suspend fun syncEnrollment(
    repository: EnrollmentRepository,
    label: String,
    scope: ProducerScope<Any>,
  ) {
    // Becomes true once either the local or the fetched details have been sent.
    val found = Ref.BooleanRef()
    val local = repository.fetch(label)
    if (local != null) {
      found.element = true
      // trySend does not suspend; if the channel refuses the value, it is silently dropped.
      scope.trySend(ReferrerDetailsHolder(local))
    }
    if (repository.networkConnection.isOnline()) {
      // An exception from load or from the insert leaves this method before the channel is closed.
      val fetched = repository.load(label)
      val access = fetched.access
      // Missing nested parts stay null in the stored row; dates are formatted only when present.
      val accessError = access.accessError?.let {
        AccessErrorDb(it.isError, it.code, it.message, it.userMessage, it.context, it.url)
      }
      val accessDb = AccessDetailsDb(
        access.canAccess,
        access.isEarly,
        access.isStaff,
        access.expiryDate?.let { DateFormatter.format(it) },
        accessError,
      )
      val certificate = fetched.certificate?.let { CertificateDb(it.url) }
      val enrollment = fetched.enrollment
      val enrollmentDb = EnrollmentDb(
        enrollment.startDate?.let { DateFormatter.format(it) },
        enrollment.mode,
        enrollment.isActive,
        enrollment.endDate?.let { DateFormatter.format(it) },
      )
      val info = fetched.info
      val media = info.media?.let {
        MediaInfoDb(
          it.banner?.let { image -> BannerImageDb(image.url, image.absoluteUrl) },
          it.courseImage?.let { image -> CourseImageDb(image.url, image.absoluteUrl) },
          it.video?.let { video -> CourseVideoDb(video.url) },
          it.sizes?.let { sizes -> ImageSizesDb(sizes.raw, sizes.small, sizes.large) },
        )
      }
      val links = LinkPairDb(info.links.url, info.links.label)
      // Missing modes are stored as an empty list, not null.
      val modes = info.modes?.map { ModeDb(it.name, it.price, it.code) } ?: emptyList()
      val score = info.score?.let { ScoreDb(it.label, it.value) }
      val courseInfo = CourseInfoDb(
        info.id,
        info.name,
        info.number,
        info.organization,
        info.startDate?.let { DateFormatter.format(it) },
        info.startDisplay,
        info.startType,
        info.endDate?.let { DateFormatter.format(it) },
        info.isSelfPaced,
        media,
        links,
        info.aboutUrl,
        modes,
        score,
      )
      val courseEnrollmentDetailsEntity = CourseEnrollmentDetailsEntity(
        fetched.id,
        accessDb,
        certificate,
        enrollmentDb,
        courseInfo,
        fetched.title,
        fetched.summary,
        fetched.link,
      )
      // The row is written before the fetched details are sent.
      repository.dao.insertCourseEnrollmentDetailsEntity(courseEnrollmentDetailsEntity)
      found.element = true
      scope.trySend(FetchedEnrollmentDetails(fetched))
    }
    // Closing with null ends the channel normally; a TimeoutReferrer cause makes collectors fail
    // with it.
    val timeout = if (!found.element) {
      TimeoutReferrer()
    } else {
      null
    }
    scope.close(timeout)
    awaitClosed(scope)
  }
}
