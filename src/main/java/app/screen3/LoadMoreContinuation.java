/*
 * Resumption object for PurchaseViewModel.loadMore. invokeSuspend records the incoming result,
 * sets the top bit of label, and calls loadMore again with this same object.
 */
package app.screen3;

import app.session.Session;

public final class LoadMoreContinuation extends hc.d_2 {
    public Object result;
    public int label;
    public final PurchaseViewModel owner;

    public LoadMoreContinuation(PurchaseViewModel purchaseViewModel, hc.d_2 continuation) {
        super(continuation);
        this.owner = purchaseViewModel;
    }


    @Override
    public final Object invokeSuspend(Object p0) {
        result = p0;
        label |= Integer.MIN_VALUE;
        return PurchaseViewModel.loadMore(owner, this);
    }

    public Session items;
    public Session pending;
}
