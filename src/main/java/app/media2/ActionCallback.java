/*
 * Turns a call with no arguments into a call of the stored one-argument callback. The int mode,
 * fixed at construction, picks which value is sent. Several modes send the same value, and every
 * branch returns bc.Q_2.a.
 */
package app.media2;

public final class ActionCallback implements pc.a_2 {
    public final int mode;
    public final pc.c_2 callback;

    public ActionCallback(pc.c_2 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        pc.c_2 callback = this.callback;
        // Modes 0 and 1 both send ACTION_GET_HELP, and modes 2 and 5 both send ACTION_CLOSE, so
        // swapping modes within either pair changes nothing the callback sees.
        switch (mode) {
            case 0:
                callback.invoke(app.config2.IapAction.ACTION_GET_HELP);
                return bc.Q_2.a;
            case 1:
                callback.invoke(app.config2.IapAction.ACTION_GET_HELP);
                return bc.Q_2.a;
            case 2:
                callback.invoke(app.config2.IapAction.ACTION_CLOSE);
                return bc.Q_2.a;
            case 3:
                callback.invoke(app.config2.IapAction.ACTION_OK);
                return bc.Q_2.a;
            case 4:
                callback.invoke(app.config2.IapAction.ACTION_RELOAD_PRICE);
                return bc.Q_2.a;
            case 5:
                callback.invoke(app.config2.IapAction.ACTION_CLOSE);
                return bc.Q_2.a;
            case 6:
                callback.invoke(app.events.ActionEvent.INSTANCE);
                return bc.Q_2.a;
            case 7:
                callback.invoke(app.course.ui.CloseAction.INSTANCE);
                return bc.Q_2.a;
            case 8:
                callback.invoke(app.course.ui.LoadMoreAction.INSTANCE);
                return bc.Q_2.a;
            case 9:
                callback.invoke(Boolean.TRUE);
                return bc.Q_2.a;
            case 10:
                callback.invoke(app.course.ui.RefreshAction.INSTANCE);
                return bc.Q_2.a;
            case 11:
                callback.invoke(app.course.ui.ReloadAction.INSTANCE);
                return bc.Q_2.a;
            // Negative modes and modes above 11 land here. So mode 9 sends TRUE, while mode 12 or
            // -1 sends FALSE.
            default:
                callback.invoke(Boolean.FALSE);
                return bc.Q_2.a;
        }
    }
}
