package app.notice

/** A notice shown above a screen's content; none by default. */
sealed interface NoticeState {
    data object None : NoticeState
}
