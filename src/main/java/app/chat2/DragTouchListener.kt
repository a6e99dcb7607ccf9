/*
 * Lets the user drag a view vertically while the chat is hidden. On press, the listener records
 * the raw Y and the fragment's current offset in shared refs. Each move passes that offset plus
 * the upward distance to moveDragView. It always returns false, so the view's own touch handling
 * still receives every event.
 */
package app.chat2

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

class DragTouchListener(
    val startY: Ref.FloatRef,
    val startOffset: Ref.IntRef,
    val chat: ChatFragment,
    val dragView: View,
    val mode: Int,
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        startY.element = event.rawY
                        startOffset.element = chat.startOffset
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        view.run { if (event.actionMasked == MotionEvent.ACTION_UP && !isClickable) performClick() }
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (!chat.isChatShown) {
                            // Upward movement is positive: going from rawY 500 to 450 gives dy 50,
                            // which adds 50 to the offset.
                            val dy = startY.element - event.rawY
                            chat.moveDragView(dragView, startOffset.element + dy.toInt())
                        }
                    }
                }
                return false
            }

            else -> {
                // Any mode other than 0 handles only press and move and does nothing on release.
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        startY.element = event.rawY
                        startOffset.element = chat.startOffset
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val dy = startY.element - event.rawY
                        if (!chat.isChatShown) {
                            chat.moveDragView(dragView, startOffset.element + dy.toInt())
                        }
                    }
                }
                return false
            }
        }
    }
}
