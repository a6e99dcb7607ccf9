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
}
