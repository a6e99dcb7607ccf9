package app.panel;

public abstract class PanelState {

    /** The state before an account is shown. */
    public static final PanelState Loading = IdlePanelState.IdlePanelState;

    /**
     * It has no fields, so code uses the single shared IdlePanelState instance.
     */
    public static final class IdlePanelState extends PanelState {

        public static final PanelState.IdlePanelState IdlePanelState = new PanelState.IdlePanelState();
    }
}
