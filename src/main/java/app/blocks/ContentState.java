/*
 * Base state type. Idle is one shared instance holding no data.
 */
package app.blocks;

public abstract class ContentState {

    public static final class Idle extends ContentState {
        public static final Idle INSTANCE = new Idle();
    }
}
