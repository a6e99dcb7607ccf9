package app.handler;

import Bc.D0_2;
import Bc.J_2;
import Bc.M_2;
import Bc.U_2;

import app.context.l_2;

public abstract class DelayedDispatcher extends D0_2 implements M_2 {

    // The argument is unused; it only separates this constructor from the private one.
    public DelayedDispatcher(int marker) {
        this();
    }

    @Override
    public U_2 n(long timeMillis, Runnable block, l_2 context) {
        // Delayed scheduling is delegated to J_2.a; this dispatcher adds no timing of its own.
        return J_2.a.n(timeMillis, block, context);
    }

    private DelayedDispatcher() {}
}
