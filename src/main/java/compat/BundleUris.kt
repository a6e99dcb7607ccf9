package compat

import android.net.Uri
import android.os.Bundle

object BundleUris {
    /** The profile picture URI of a Google ID credential's data, read the typed way (API 33 and up). */
    @JvmStatic
    fun getProfilePictureUri(data: Bundle): Uri? =
        data.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri::class.java)
}
