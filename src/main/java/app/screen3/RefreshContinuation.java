/*
 * Resumption object for PurchaseViewModel.refresh. invokeSuspend stores the incoming value in
 * result, sets the top bit of label, and re-enters refresh with itself.
 */
package app.screen3;

public final class RefreshContinuation extends hc.d_2 {
    public Object result;
    public int label;
    public final PurchaseViewModel owner;

    public RefreshContinuation(PurchaseViewModel purchaseViewModel, hc.d_2 continuation) {
        super(continuation);
        this.owner = purchaseViewModel;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        result = p0;
        label |= Integer.MIN_VALUE;
        return PurchaseViewModel.refresh(owner, this);
    }
}
