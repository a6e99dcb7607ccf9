package ui.layout

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.profile.ComposeHostFragment

object ComposeKeys {
    /** A picture picked for the profile waits to be uploaded with the next save. */
    fun handle(fragment: ComposeHostFragment, result: ActivityResult) {
        val uri = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && uri != null) fragment.viewModel.pendingFile.value = uri
    }
}
