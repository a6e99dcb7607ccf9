/*
 * Runs one of two actions on a CourseViewModel, chosen by kind, and returns Q_2.a. Both first read
 * viewModel.selectedItems as a Collection. Kind 0 calls CourseRouter.navigate only when the
 * selection is non-empty and otherwise does nothing. Any other kind starts LoadDownloads for a
 * non-empty selection, or navigates with DownloadType.Download when the selection is empty.
 */
package app.course2;

import Bc.H_2;

import androidx.fragment.app.c0_2;
import androidx.lifecycle.o0_2;

import app.quality.DownloadType;
import app.router.CourseRouter;
import app.state2.CourseViewModel;
import app.state2.LoadDownloads;

import bc.Q_2;

import org.galralix.app.AppRouter;

import java.util.Collection;

public final class ViewModelAction implements pc.a_2 {
    public final int kind;
    public final CourseViewModel viewModel;
    public final c0_2 fragmentManager;

    public ViewModelAction(CourseViewModel courseViewModel, c0_2 fragmentManager, int kind) {
        this.kind = kind;
        this.viewModel = courseViewModel;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CourseViewModel courseViewModel = this.viewModel;
                if (!((Collection) courseViewModel.selectedItems).isEmpty()) {
                    CourseRouter.navigate(courseViewModel.router, this.fragmentManager);
                }
                return Q_2.a;
            default:
                CourseViewModel courseViewModel2 = this.viewModel;
                // The LoadDownloads is passed to H_2.z together with o0_2.a applied to the view
                // model.
                if (!((Collection) courseViewModel2.selectedItems).isEmpty()) {
                    H_2.z(
                            o0_2.a(courseViewModel2),
                            null,
                            null,
                            new LoadDownloads(courseViewModel2, null, 3),
                            3);
                } else {
                    // The router is cast to AppRouter here, so a router of any other type throws
                    // ClassCastException.
                    CourseRouter router = courseViewModel2.router;
                    ((AppRouter) router)
                            .navigate(this.fragmentManager, DownloadType.Download);
                }
                return Q_2.a;
        }
    }
}
