package app.api;

import app.course.CourseDetail;
import app.course.CourseListResponse;

import Yg.a_2;
import Yg.f_2;
import Yg.o_2;
import Yg.s_2;
import Yg.t_2;

import app.dispatch5.x_2;

import app.context.g_2;

import hc.d_2;

import app.enrollment.EnrollmentRequest;

import okhttp3.ResponseBody;

import java.util.List;

public interface CourseApi {

    /**
     * Bit 0 of defaultsMask replaces searchTerm with null. Whatever the caller passes, mobile is
     * always true, username and org are always null, and permissions is fixed to the three listed
     * values.
     */
    static Object getCourses$default(CourseApi courseApi, String searchTerm, int page, boolean mobileSearch, d_2 continuation, int defaultsMask) {
        return courseApi.getCourses((defaultsMask & 1) != 0 ? null : searchTerm, page, true, mobileSearch, null, null, x_2.h(new String[]{"enroll", "see_in_catalog", "see_about_page"}), continuation);
    }

    @f_2("/api/courses/v1/courses/")
    Object getCourses(
            @t_2("search_term") String searchTerm,
            @t_2("page") int page,
            @t_2("mobile") boolean mobile,
            @t_2("mobile_search") boolean mobileSearch,
            @t_2("username") String username,
            @t_2("org") String org,
            @t_2("permissions") List<String> permissions,
            g_2<? super CourseListResponse> continuation);

    /**
     * courseId is substituted into the {course_id} path segment; username is sent as a query
     * parameter.
     */
    @f_2("/api/courses/v1/courses/{course_id}")
    Object getCourseDetail(
            @s_2("course_id") String courseId,
            @t_2("username") String username,
            g_2<? super CourseDetail> continuation);

    @o_2("/api/enrollment/v1/enrollment")
    Object enroll(@a_2 EnrollmentRequest body, g_2<? super ResponseBody> continuation);
}
