/*
 * The four states a profile deletion can be in: Idle, Loading, Success and Failed. Each is a
 * stateless singleton, so a value can be compared by identity, and the screen code starts from
 * Idle.
 */
package app.account;

public abstract class DeleteState {

    public static final class Idle extends DeleteState {

        public static final DeleteState.Idle INSTANCE = new DeleteState.Idle();
    }

    public static final class Loading extends DeleteState {

        public static final DeleteState.Loading INSTANCE = new DeleteState.Loading();
    }

    public static final class Success extends DeleteState {
        public static final Success INSTANCE = new Success();
    }

    public static final class Failed extends DeleteState {
        public static final Failed INSTANCE = new Failed();
    }
}
