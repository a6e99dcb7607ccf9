/*
 * Lays out one enrolled course as a clickable row or column holding its details and its buttons.
 * The same course and callbacks are handed down to the button block. A click anywhere on the
 * container calls a CourseClickLambda built from the leading callback and the course. That lambda
 * is remembered, so it is recreated only when either of them changes.
 */
package app.course.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import app.video.UnitBlockItem

internal class CourseItemRow(private val width: Int, private val leading: Function2<Any?, Any?, Unit>, private val course: UnitBlockItem, private val blockId: String, private val trailing: Function2<Any?, Any?, Unit>, private val content: Function3<Any?, Any?, Any?, Unit>, private val isPrimary: Boolean, private val actions: Function3<Any?, Any?, Any?, Unit>) {
  @Composable
  operator fun invoke() {
    // Width 2 lays the details and the buttons side by side, any other width stacks them
    if (width == 2) {
      Row(
          modifier = Modifier
              .clickable(onClick = remember(leading, course) { CourseClickLambda(leading, course, 0) })
              .height(IntrinsicSize.Min),
      ) {
        // Equal weights split the row's width in half between the details and the buttons. The
        // third argument is passed as null here.
        CourseInfo(Modifier.weight(1f), course, null, blockId)
        // The true flag is passed only in the side-by-side layout. The stacked call below leaves
        // that parameter at its default.
        CourseButtons(Modifier.weight(1f), course, true, trailing, content, leading, isPrimary, actions)
      }
    } else {
      Column(modifier = Modifier.clickable(onClick = remember(leading, course) { CourseClickLambda(leading, course, 1) })) {
        CourseInfo(course = course, blockId = blockId)
        CourseButtons(
            course = course,
            trailing = trailing,
            content = content,
            leading = leading,
            isPrimary = isPrimary,
            actions = actions,
        )
      }
    }
  }
}
