package app.purchase.flow;

import bc.Unit;

import pc.Function0;

/**
 * Callback that does nothing and always returns Unit when invoked.
 */
public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
