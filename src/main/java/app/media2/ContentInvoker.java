/*
 * Replays a stored modifier and two strings into one of two text-pair functions when invoked with
 * a composer. Mode 0 calls ScreenComposables.TextPair, and every other mode calls
 * StringResources.InfoTextPair.
 */
package app.media2;

public final class ContentInvoker implements pc.e_2 {
    public final int mode;
    public final E0.x_2 modifier;
    public final String firstText;
    public final String secondText;

    public ContentInvoker(E0.x_2 modifier, String firstText, String secondText, int extra, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        int mode = this.mode;
        n0.W_2 composer = (n0.W_2) arg;
        ((Integer) arg2).intValue();
        // The changed value comes from n0.P_2.D(1) alone, so the int given to invoke never reaches
        // either callee.
        int updateChangedFlags = n0.P_2.D(1);
        switch (mode) {
            case 0:
                ScreenComposables.TextPair(this.modifier, this.firstText, this.secondText, composer, updateChangedFlags);
                break;
            default:
                app.common.StringResources.InfoTextPair(this.modifier, this.firstText, this.secondText, composer, updateChangedFlags);
                break;
        }
        return bc.Q_2.a;
    }
}
