package app.textinput;

import java.util.concurrent.atomic.AtomicReference;

import runtime.Animator2;

/**
 * Holds a flag, an atomic reference and a float state.
 */
public final class StateHolder {
    public final boolean enabled;
    public final AtomicReference<Object> pending;  // An atomic reference to a value of any type.
    public final Animator2 progress;  // An instance of Animator2 with an initial float value of 0.

    /**
     * Only enabled comes from the caller. pending starts null and progress starts at 0. pending
     * can be swapped atomically without outside locking.
     */
    public StateHolder(boolean enabled) {
        this.enabled = enabled;
        this.pending = new AtomicReference<>(null);  // Initialize pending with a null value.
        this.progress = new Animator2(0.0f);  // Initialize progress with a value of 0.0f.
    }
}
