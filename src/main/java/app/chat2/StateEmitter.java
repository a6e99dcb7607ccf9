/*
 * Flow collector that copies page states into the view model's pageUiState. PageContent values are
 * stored as they are, and PageStatus.Default is stored as its singleton. Any other state is
 * dropped, so the LiveData keeps its previous value. emit never suspends and always returns the
 * unit value.
 */
package app.chat2;

import app.state.PageContent;
import app.state.PageState;
import app.state.PageStatus;

public final class StateEmitter implements Ec.k_2 {
    public final NativeDiscoveryViewModel viewModel;

    public StateEmitter(NativeDiscoveryViewModel nativeDiscoveryViewModel) {
        this.viewModel = nativeDiscoveryViewModel;
    }

    @Override
    public final Object emit(Object obj, fc.g_2 continuation) {
        PageState pageState = (PageState) obj;
        androidx.lifecycle.N_2 liveData = this.viewModel.pageUiState;
        if (pageState instanceof PageContent) {
            liveData.setValue(pageState);
        } else if (pageState instanceof PageStatus.Default) {
            liveData.setValue(PageStatus.Default.INSTANCE);
        }
        return bc.Q_2.a;
    }
}
