package app.login2;

/**
 * Each state is a single shared instance. No equals override exists, so equality is identity.
 */
public abstract class RestorePasswordState {

    public static final class SuccessState extends RestorePasswordState {
        public static final SuccessState INSTANCE = new SuccessState();
    }

    public static final class FailureState extends RestorePasswordState {
        public static final FailureState INSTANCE = new FailureState();
    }

    // The names the screen and the check use: the form at rest (the screen's first value), the check
    // running, and a refused e-mail, which shows the form again beside its message.
    public static final RestorePasswordState Idle = SuccessState.INSTANCE;
    public static final RestorePasswordState Loading = FailureState.INSTANCE;
    public static final RestorePasswordState InvalidEmail = Idle;
}
