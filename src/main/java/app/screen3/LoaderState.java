/*
 * Loader display states, as three singleton subclasses: Clear, FullScreenLoader and None. Each
 * equals accepts any instance of its own subclass, so an extra instance made with the implicit
 * public constructor still equals instance. hashCode returns a fixed constant per class, which
 * keeps the hashes of equal objects equal. toString returns the short name.
 */
package app.screen3;

public abstract class LoaderState {

    public static final class ClearState extends LoaderState {

        public static final LoaderState.ClearState instance = new LoaderState.ClearState();



        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoaderState.ClearState)) {

                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return -1760744539;
        }

        @Override
        public final String toString() {
            return "Clear";
        }
    }

    public static final class FullScreenLoaderState extends LoaderState {

        public static final FullScreenLoaderState instance = new FullScreenLoaderState();



        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FullScreenLoaderState)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return -1583859850;
        }

        @Override
        public final String toString() {
            return "FullScreenLoader";
        }
    }

    public static final class NoneState extends LoaderState {

        @Override
        public final boolean equals( Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NoneState)) {
                return false;
            }

            return true;
        }

        @Override
        public  final int hashCode() {
            return -472109344;
        }

        @Override
        public  final String toString() {
            return "None";
        }

        /**
         * This singleton is declared at the end of its class, unlike the other two. Static
         * initialization still sets it before the class is first used.
         */
        public static final NoneState instance = new NoneState();
    }

}
