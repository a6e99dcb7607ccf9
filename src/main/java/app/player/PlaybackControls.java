/*
 * Declares a player's controls: two state queries and five actions that return nothing.
 */
package app.player;

public interface PlaybackControls {
    boolean isPlaying();

    void dismiss();

    void refresh();

    boolean isLoading();

    void open();

    void pause();

    void release();
}
