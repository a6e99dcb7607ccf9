/*
 * Keeps a string, a long and a float, and when invoked with a composer passes them to
 * ScreenComposables.SizedText. The changed value is n0.P_2.D(1), whatever int invoke receives.
 */
package app.media2;

public final class SizedInvoker implements pc.e_2 {

    public final String localeLabel;
    public final long timeoutMs;
    public final float ratingValue;

    public SizedInvoker(String localeLabel, long timeoutMs, float ratingValue, int extra) {
        this.localeLabel = localeLabel;
        this.timeoutMs = timeoutMs;
        this.ratingValue = ratingValue;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        n0.W_2 composer = (n0.W_2) arg;
        ((Integer) arg2).intValue();
        ScreenComposables.SizedText(this.localeLabel, this.timeoutMs, this.ratingValue, composer, n0.P_2.D(1));
        return bc.Q_2.a;
    }
}
