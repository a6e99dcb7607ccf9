package app.panel;

public abstract class PanelState {

    /**
     * It has no fields, so code uses the single shared IdlePanelState instance.
     */
    public static final class IdlePanelState extends PanelState {

        public static final PanelState.IdlePanelState IdlePanelState = new PanelState.IdlePanelState();
    }
}
