/*
 * A two-argument suspend lambda with a kind field. invoke builds a fresh copy through create, then
 * runs invokeSuspend with Q_2.a. Both kinds take the same path: A0_2.O(result) first, then a() on
 * a non-null job, then m_2.a(owner).
 */
package app.search;

import Bc.D_2;

import J0.m_2;

import androidx.lifecycle.A0_2;

import bc.Q_2;

import app.semantics.K1_2;
import app.semantics.f1_2;

import app.context.g_2;

import hc.k_2;

import pc.e_2;

public final class SuspendActionLambda extends k_2 implements e_2 {

    public final int kind;
    public final K1_2 job;
    public final m_2 owner;

    public SuspendActionLambda(final K1_2 job, final m_2 owner,
                               final g_2 continuation,
                               final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.job = job;
        this.owner = owner;
    }

    @Override
    public final g_2 create(final Object value,
                            final g_2 continuation) {
        // Kind 0 copies as 0, and every other kind copies as 1. A kind of 5, for example, comes
        // back as 1.
        switch (kind) {
            case 0: {
                final m_2 keyboard = this.owner;
                return new SuspendActionLambda(this.job, keyboard, continuation,
                        0);
            }
            default: {
                final m_2 keyboard = this.owner;
                return new SuspendActionLambda(this.job, keyboard, continuation,
                        1);
            }
        }
    }

    /**
     * p1 is only cast and handed to create; the fresh copy never reads it.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (this.kind) {
            case 0: {
                final D_2 coroutineScope = (D_2) p1;
                final g_2 continuation2 = (g_2) p2;
                return ((SuspendActionLambda) this.create(coroutineScope,
                        continuation2)).invokeSuspend(Q_2.a);
            }
            default: {
                final D_2 coroutineScope = (D_2) p1;
                final g_2 continuation2 = (g_2) p2;
                return ((SuspendActionLambda) this.create(coroutineScope,
                        continuation2)).invokeSuspend(Q_2.a);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        switch (this.kind) {
            case 0: {
                // A0_2.O runs on the incoming result before either call on job or owner.
                A0_2.O(result);
                final m_2 keyboard = this.owner;

                final K1_2 job = this.job;
                // A null job is skipped, but owner is passed to m_2.a without a null check.
                if (job != null) {
                    ((f1_2) job).a();
                }
                m_2.a(keyboard);
                return Q_2.a;
            }
            default: {
                A0_2.O(result);
                final m_2 keyboard = this.owner;

                final K1_2 job = this.job;
                if (job != null) {
                    ((f1_2) job).a();
                }
                m_2.a(keyboard);
                return Q_2.a;
            }
        }
    }
}
