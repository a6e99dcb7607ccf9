/*
 * Requests window insets once the view is attached, then unregisters itself so later attaches do
 * nothing.
 */
package app.linktext

import android.view.View

class InsetsOnAttachListener : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        v.removeOnAttachStateChangeListener(this)
        v.requestApplyInsets()
    }

    override fun onViewDetachedFromWindow(v: View) = Unit

}
