package usecase

import app.api.CourseApi
import app.course.CourseListResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The course catalogue's search: a page of the courses whose names hold the search term. */
class SearchUseCase(private val api: CourseApi) {

    suspend fun search(query: String, page: Int): CourseListResponse = suspendCoroutineUninterceptedOrReturn { continuation ->
        CourseApi.`getCourses$default`(api, query, page, true, continuation, 0)
    }
}
