/*
 * Returns the shared Unit value on every call and does nothing else.
 */
package app.ui2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NoOpCallback implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
