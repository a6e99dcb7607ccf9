/*
 * Shared singletons and zero constants. Defaults and DefaultInstance each expose one instance,
 * while ZeroIndex and ZeroOffset each carry the constant 0 and build a throwaway instance when
 * first loaded.
 */
package util;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

    static {
        // loads DefaultInstance together with Defaults
        DefaultInstance instance = DefaultInstance.INSTANCE;
    }

    private Defaults() {
    }

    public static final class DefaultInstance {
        public static final DefaultInstance INSTANCE = new DefaultInstance();

        private DefaultInstance() {
        }
    }

    public static final class ZeroIndex {
        public static final int ZERO;

        static {
            ZERO = 0;
            new ZeroIndex();
        }

        private ZeroIndex() {
        }
    }

    public static final class ZeroOffset {
        public static final int ZERO;

        static {
            ZERO = 0;
            new ZeroOffset();
        }

        private ZeroOffset() {
        }
    }
}
