package app.di;

import app.coroutines.CoroutineLauncher;
import app.course.db.CourseProgressDao;
import app.enrolled.EnrolledCourseHolder;
import app.ui5.StorageCleanup;

import org.galralix.discovery.data.storage.DiscoveryDao;

public final class StorageCleaner implements StorageCleanup {
    public final CourseProgressDao courseDao;
    public final EnrolledCourseHolder dashboardDao;
    public final DiscoveryDao discoveryDao;

    public StorageCleaner(CourseProgressDao courseDao, EnrolledCourseHolder dashboardDao, DiscoveryDao discoveryDao) {
        this.courseDao = courseDao;
        this.dashboardDao = dashboardDao;
        this.discoveryDao = discoveryDao;
    }

    /**
     * Returns at once. The work runs in a coroutine launched in the background IO scope, and
     * nothing here waits for it or reports its outcome: the course structures, the enrolled
     * courses and the catalogue cleared (SuspendDispatchLambda kind 18).
     */
    @Override
    public final void clearCaches() {
        CoroutineLauncher.launch(continuation -> StorageCleanerKt.clearTables(this, continuation));
    }
}
