/*
 * Callback that, on each invoke, launches a new coroutine in the stored scope. The coroutine runs
 * a LaunchBlock built from the handler, index, registry and lazy state, and invoke returns Unit
 * without waiting for it.
 */
package app.media2;

import app.coroutines.CoroutineScope;

import app.lazy.LazyState;

import core.Unit;

import functions.Function0;

import functions.Function1;

import tasks.LaunchBlock;

import app.coroutines.CoroutineLauncher;

import registry.Registry;

public final class ScopedLaunchAction implements Function0 {
    public final int index;
    public final Registry holder;
    public final CoroutineScope scope;
    public final Function1 handler;
    public final LazyState throwable;

    public ScopedLaunchAction(CoroutineScope coroutineScope, Function1 function1, int i, Registry registry, LazyState lazyState) {
        this.scope = coroutineScope;
        this.handler = function1;
        this.index = i;
        this.holder = registry;
        this.throwable = lazyState;
    }

    @Override
    public final Object invoke() {
        // Every call starts a separate coroutine, so two quick invocations run the block twice.
        CoroutineLauncher.launch$default(this.scope, null, null, new LaunchBlock(this.handler, this.index, this.holder, this.throwable, null, 3), 3);
        return Unit.INSTANCE;
    }
}
