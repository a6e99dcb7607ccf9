/*
 * Pairs a target object with a boolean so that one Function0 can later do one of several things,
 * chosen by kind. Kinds 0, 1 and 3 run a callback, call a session method or log a banner view, and
 * each acts only when the boolean is true. Kind 2 always delegates to the connection pool. Any
 * other kind returns a boolean computed from the flag and the target's state.
 */
package app.ui;

import app.textinput.v_2;

import androidx.room.coroutines.ConnectionPoolImpl;

import events.EventType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tracking.EventLogger;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * Fixes kind to 2, so invoke passes both fields to ConnectionPoolImpl.a and returns whatever
     * that call returns.
     */
    public DeferredAction(ConnectionPoolImpl target, boolean flag) {
        kind = 2;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                {
                    Function0 action = (Function0) target;
                    if (flag) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    v_2 session = (v_2) target;
                    if (flag) {
                        session.i();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                return ConnectionPoolImpl.a((ConnectionPoolImpl) target, flag);
            case 3:
                {
                    EventLogger logger = (EventLogger) target;
                    if (flag) {
                        EventType event = EventType.PLS_BANNER_VIEWED;
                        int flags = EventLogger.FLAGS;
                        logger.log(event, null);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    l0.j_2 state = (l0.j_2) target;
                    // Returns a Boolean rather than Unit. It is true whenever flag is set;
                    // otherwise it is true only when h() is strictly above 0.5, so 0.6 gives true
                    // and 0.5 gives false.
                    return flag || state.e.h() > 0.5F;
                }
        }
    }

    /**
     * Accepts any kind; values other than 0 to 3 select the threshold branch.
     */
    public DeferredAction(boolean flag, int kind, Object target) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }
}
