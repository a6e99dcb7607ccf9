package app.iap

/** The actions of a purchase error's dialog. */
enum class IapAction {
    ACTION_RELOAD_PRICE,
    ACTION_CLOSE,
    ACTION_OK,
    ACTION_REFRESH,
    ACTION_GET_HELP,
    ACTION_RETRY,
}
