/*
 * Moves a scroll controller toward a target offset, repeating until neither the animation's end
 * callback nor controller.awaitStep asks for another pass. While not dragging, an offset of at
 * least maxStep is scrolled one step of maxStep, and the animated value then animates to the
 * target. Otherwise the whole offset is scrolled at once. The target value, the animation value
 * and the drag state are shared through Refs, so each pass rereads the latest values.
 */
package app.coroutine

import app.dispatch.AnimationSpecs
import app.dispatch.AnimationValue
import app.dispatch.SwitchLambda
import app.dispatch.animateTo
import app.dispatch.animationSpec
import app.dispatch.withValue
import app.scroll.state.ScrollController
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

suspend fun Dragger.animateOffsetSuspend(
  targetValue: Ref.FloatRef,
  animatable: Ref.ObjectRef<AnimationValue>,
  dragState: Ref.ObjectRef<DragState2>,
  maxStep: Float,
  controller: ScrollController,
  scaleFactor: Float,
  spec: DragState,
) {
  // The flag lives in a Ref so the StepCallback handed to animateTo can set it; starting true
  // makes the loop run at least once.
  val isSteppingRef = Ref.BooleanRef().apply { element = true }
  while (isSteppingRef.element) {
    // Cleared at the start of each pass, so the loop ends unless the end callback or awaitStep
    // sets it again.
    isSteppingRef.element = false
    val currentOffset = targetValue.element - animatable.element.valueState.value
    // Large offsets are applied in steps of maxStep and the rest is animated
    if (!dragState.element.isDragging && !(abs(currentOffset) < maxStep)) {
      val stepSize = sign(currentOffset) * maxStep
      controller.scrollBy(this, stepSize)
      animatable.element =
        animatable
          .element
          .valueState
          .value
          .let { withValue(animatable.element, it + stepSize) }
      // With an offset of -250, maxStep 100 and scaleFactor 10, the step is -100, 150 remains, and
      // stepsToGo is 15, which gives a poll interval of 35. The cap of 100 keeps that interval no
      // lower than -50.
      val stepsToGo =
        (abs(
            targetValue.element - animatable.element.valueState.value
          ) / scaleFactor)
          .roundToInt()
          .coerceAtMost(100)
      animatable.element.animateTo(
        targetValue = targetValue.element,
        animationSpec =
          stepsToGo.animationSpec(
            easingFn = AnimationSpecs.stepEasing
          ),
        sequentialAnimation = true,
        onEnd =
          SwitchLambda(
            lambda =
              StepCallback(
                controller = controller,
                dragState = dragState,
                targetValue = targetValue,
                spec = spec,
                isSteppingRef = isSteppingRef,
              ),
            value =
              Ref
                .FloatRef()
                .apply { element = animatable.element.valueState.value },
            controller = controller,
            dragState = this,
          ),
      )
      // Polls only when the end callback has not already requested another pass.
      if (!isSteppingRef.element) {
        isSteppingRef.element =
          controller.awaitStep(
            dragState = dragState,
            targetValue = targetValue,
            spec = spec,
            animatable = animatable,
            pollInterval = (50L - stepsToGo.toLong()),
          )
      }
    } else {
      // During a drag, or for offsets under maxStep, the full offset is scrolled in one call and
      // polling uses a fixed 50.
      controller.scrollBy(this, currentOffset)
      isSteppingRef.element =
        controller.awaitStep(
          dragState = dragState,
          targetValue = targetValue,
          spec = spec,
          animatable = animatable,
          pollInterval = 50L,
        )
    }
  }
}
