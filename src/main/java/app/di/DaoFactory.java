/*
 * Builds one of four database access objects around a shared AppDatabase_Impl, exposed as a Kotlin
 * Function0 so creation waits until invoke is called. The $id fixed at construction picks which
 * object is built, so one class serves as four separate providers.
 */
package app.di;

import app.course.db.CourseProgressDao;
import app.enrolled.EnrolledCourseHolder;
import kotlin.jvm.functions.Function0;

import course.room.CourseDao2;

import download.db.DownloadDaoImpl;

import org.galralix.app.room.AppDatabase_Impl;

public final class DaoFactory implements Function0 {
    public final int $id;
    public final AppDatabase_Impl database;

    public DaoFactory(AppDatabase_Impl database, int i) {
        this.$id = i;
        this.database = database;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        int i = this.$id;
        AppDatabase_Impl database = this.database;
        // Ids 0, 1 and 2 give CourseDao2, CourseProgressDao and EnrolledCourseHolder. Any other
        // id, negatives included, gives a DownloadDaoImpl, and each call builds a new instance.
        switch (i) {
            case 0: {
                int stable = AppDatabase_Impl.stable;
                return new CourseDao2(database);
            }
            case 1: {
                int stable = AppDatabase_Impl.stable;
                return new CourseProgressDao(database);
            }
            case 2: {
                int stable = AppDatabase_Impl.stable;
                return new EnrolledCourseHolder(database);
            }
            default: {
                int stable = AppDatabase_Impl.stable;
                return new DownloadDaoImpl(database);
            }
        }
    }
}
