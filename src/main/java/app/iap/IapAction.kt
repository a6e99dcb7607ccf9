package app.iap

/** The actions of a purchase error's dialog, and of the restore dialog; [action] is its analytics value. */
enum class IapAction {
    ACTION_RELOAD_PRICE,
    ACTION_CLOSE,
    ACTION_OK,
    ACTION_REFRESH,
    ACTION_GET_HELP,
    ACTION_RETRY,
    ACTION_ERROR_CLOSE,
    ACTION_RESTORE,
    ACTION_RESTORE_PURCHASE_CANCEL;

    val action: String get() = name.removePrefix("ACTION_").lowercase()
}
