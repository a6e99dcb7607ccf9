package app.rating

/** The rating dialogs' analytics events. */
enum class RatingDialogAction(val eventName: String, val biValue: String) {
    RATING_DIALOG("Rating Dialog: Viewed", "app.app_reviews.view_rating"),
    RATING_DIALOG_ACTION("Rating Dialog: Action", "app.app_reviews.rating_dialog_action"),
}

/** The keys, and the fixed values, of the rating dialogs' event parameters. */
enum class Keys(val key: String) {
    NAME("name"),
    CATEGORY("category"),
    APP_REVIEWS("app_reviews"),
    ACTION("action"),
    RATING("rating"),
    NOT_NOW("not_now"),
    SUBMIT("submit"),
    RATE_APP("rate_app"),
    DISMISSED("dismissed"),
    SHARE_FEEDBACK("share_feedback"),
}
