package app.di;

import app.coroutines.CoroutineLauncher;
import app.coroutines.Dispatcher;
import app.coroutines2.SuspendDispatchLambda;
import app.dispatch.Dispatchers;
import app.dispatch.IoDispatcher;
import app.ui5.StorageCleanup;

import org.galralix.course.data.storage.CourseDao;
import org.galralix.dashboard.data.DashboardDao;
import org.galralix.discovery.data.storage.DiscoveryDao;

public final class StorageCleaner implements StorageCleanup {
    public final CourseDao courseDao;
    public final DashboardDao dashboardDao;
    public final DiscoveryDao discoveryDao;

    public StorageCleaner(CourseDao courseDao, DashboardDao dashboardDao, DiscoveryDao discoveryDao) {
        this.courseDao = courseDao;
        this.dashboardDao = dashboardDao;
        this.discoveryDao = discoveryDao;
    }

    /**
     * Returns at once. The work runs in a coroutine launched in a new IO-dispatcher scope, and
     * nothing here waits for it or reports its outcome.
     */
    public final void clearCaches() {
        Dispatchers dispatchers = Dispatcher.DEFAULT;
        CoroutineLauncher.launch(CoroutineLauncher.createScope(IoDispatcher.INSTANCE), null, null, new SuspendDispatchLambda(this, null, 18), 3);
    }
}
