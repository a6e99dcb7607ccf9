/*
 * Declares the course HTTP endpoints as Retrofit suspend calls, where each trailing Continuation
 * carries the result type of the Kotlin coroutine. getCourses$default is a static helper that
 * fills in the fixed query values and forwards to getCourses.
 */
package app.api;

import app.course.CourseDetail;
import app.course.CourseListResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import app.enrollment.EnrollmentRequest;

import okhttp3.ResponseBody;

import java.util.List;

public interface CourseApi {

    static Object getCourses$default(CourseApi courseApi, String searchTerm, int page, boolean mobileSearch, Continuation continuation, int defaultsMask) {
        // Bit 0 of defaultsMask replaces searchTerm with null, which Retrofit leaves out of the
        // query. mobile is always true and username and org are always null. The three-item
        // permissions list is sent as three repeated permissions parameters.
        return courseApi.getCourses((defaultsMask & 1) != 0 ? null : searchTerm, page, true, mobileSearch, null, null, CollectionsKt.listOf(new String[]{"enroll", "see_in_catalog", "see_about_page"}), continuation);
    }

    @GET("/api/courses/v1/courses/")
    Object getCourses(
            @Query("search_term") String searchTerm,
            @Query("page") int page,
            @Query("mobile") boolean mobile,
            @Query("mobile_search") boolean mobileSearch,
            @Query("username") String username,
            @Query("org") String org,
            @Query("permissions") List<String> permissions,
            Continuation<? super CourseListResponse> continuation);

    @GET("/api/courses/v1/courses/{course_id}")
    Object getCourseDetail(
            @Path("course_id") String courseId,
            @Query("username") String username,
            Continuation<? super CourseDetail> continuation);

    @POST("/api/enrollment/v1/enrollment")
    Object enroll(@Body EnrollmentRequest body, Continuation<? super ResponseBody> continuation);
}
