// Stand-in for the Facebook SDK's callback-manager request codes (com.facebook.android:facebook-core):
// each kind of Facebook activity result has its own request code.
package com.facebook.internal

class CallbackManagerImpl {
    enum class RequestCodeOffset {
        Login;

        fun toRequestCode(): Int = REQUEST_CODE_BASE + ordinal
    }

    private companion object {
        const val REQUEST_CODE_BASE = 0x1000
    }
}
