package app.rating

import android.content.Context
import app.ui5.StoreOpener

/** Behind the thank-you dialog: a rating of the app goes to its store page. */
class ThankYouDialogViewModel(private val context: Context) {
    fun rateApp() = StoreOpener.openStore(context)
}
