package app.video

/** The speeds that the video player offers, and the player's rate for each. */
enum class PlaybackSpeed(val speedValue: Float) {
    SPEED_0_5X(0.5f),
    SPEED_0_75X(0.75f),
    SPEED_1_0X(1.0f),
    SPEED_1_25X(1.25f),
    SPEED_1_5X(1.5f),
    SPEED_1_75X(1.75f),
    SPEED_2_0X(2.0f),
}
