package ui.composables

import android.graphics.PointF
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToUp
import app.model.booking.Booking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.math.hypot
import app.booking.model.TablePlanItem
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * This function contains the suspending function that is used to deal with the dragging of
 * a table plan. It is used as an extension function to AwaitPointerEventScope.
 **/
suspend fun AwaitPointerEventScope.TablePlanDragCoroutine(
    dragFlag: MutableState<Boolean>,
    selectedItem: MutableState<Booking?>,
    startPosition: PointF,
    dragOrigin: PointF,
    animX: Animatable<Float, AnimationVector1D>,
    animY: Animatable<Float, AnimationVector1D>,
    scope: CoroutineScope,
    distanceAtBeginning: FloatRef,
    startScale: FloatRef,
    scale: MutableFloatState,
    pinchStartDistanceGlobal: FloatRef,
    scaleToApplyToSelectedTable: MutableFloatState,
    tableViewVector: PointF,
    panWidthAdjustment: MutableStateFlow<Int>,
    planWidth: MutableFloatState,
    planHeight: MutableFloatState,
    dragToApply: FloatRef,
    dragToApplyY: FloatRef,
    selectedTablePlanItemToMove: MutableState<TablePlanItem?>,
    tableItemOffset: MutableState<PointF>,
    tableBoxPositionOffset: MutableState<PointF>,
    isViewMoving: MutableState<Boolean>,
    containerWidth: MutableIntState,
    containerHeight: MutableIntState,
    tableItemDragOffsetFor: MutableState<PointF>,
    tableItemDragOffsetForY: MutableFloatState,
    isFinishingDrag: MutableState<Boolean>,
    onMovePlanItemComplete: (() -> Unit),
    didNotVisuallyMovePlanItem: MutableState<Boolean>
) {
    // Each gesture starts from a fresh first touch, so the drag flag and selected booking from the
    // previous gesture are cleared before any movement is handled.
    var pointer1 = awaitFirstDown()
    dragFlag.value = false
    selectedItem.value = null
    tableBoxPositionOffset.value = PointF(
        pointer1.position.x,
        pointer1.position.y
    )
    //Save the start milliseconds to check against when the loop below finished if its great enough to consider a drag
    val startMillis = System.currentTimeMillis()

    // The touch point and the current animated view offset are the baseline for plan dragging:
    // offset = dragOrigin + (pointer - startPosition).
    startPosition.set(pointer1.position.x, pointer1.position.y)
    dragOrigin.set(animX.value, animY.value)
    var currentDownLocation = PointF(pointer1.position.x, pointer1.position.y)
    // Launched rather than awaited, so pointer events keep being read while the animation runs.
    scope.launch {
        AnimatePairSequence(animX, animY)
    }
    /** Get the list of the current pointers on the screen. This will almost always be 1, however
     *  this will be 2 when the user is using two fingers.
     **/
    var currentPointerList = awaitPointerEvent()
    // The loop ends only when no pointer is pressed (checked at the bottom).
    while (true) {
        // Exactly two pointers means pinch zoom; any other count falls through to single-pointer
        // handling of changes[0].
        if (currentPointerList.changes.size == 2
        ) {
            // The pinch baseline is reset only on the event where the second finger goes down, so
            // the zoom continues from the current scale instead of jumping.
            if (currentPointerList.changes[1].changedToDown() && !isViewMoving.value
            ) {
                currentDownLocation = PointF(currentPointerList.changes[0].position.x, currentPointerList.changes[0].position.y)
                dragOrigin.set(animX.value, animY.value)
                val pointer2 =
                    PointF(currentPointerList.changes[1].position.x, currentPointerList.changes[1].position.y)
                //Update the start distance, scale and centre so that the pinch continues from
                //wherever the second finger went down
                distanceAtBeginning.element = hypot(currentDownLocation.x - pointer2.x, currentDownLocation.y - pointer2.y)
                // The scale is later computed as startScale times the ratio of the running value
                // to this baseline.
                startScale.element = scale.floatValue
                pinchStartDistanceGlobal.element = distanceAtBeginning.element
                startPosition.set(
                    ((currentDownLocation.x + pointer2.x) / 2f),
                    ((currentDownLocation.y + pointer2.y) / 2f)
                )
            }
            currentDownLocation = PointF(
                currentPointerList.changes[0].position.x,
                currentPointerList.changes[0].position.y
            )
            val pointer2 = PointF(
                currentPointerList.changes[1].position.x,
                currentPointerList.changes[1].position.y
            )
            val runningDistance = hypot(currentDownLocation.x - pointer2.x, currentDownLocation.y - pointer2.y)
            val pinchCenterX = (currentDownLocation.x + pointer2.x) / 2f
            val pinchCenterY = (currentDownLocation.y + pointer2.y) / 2f
            // Example: baseline 200, running 300, startScale 1.5 gives 2.25. A running value of
            // 800 gives 6, capped to 4. Together with the next check, scale stays within [1, 4].
            scale.floatValue = 4.0f.coerceAtMost((runningDistance / pinchStartDistanceGlobal.element) * startScale.element)
            if (scale.floatValue < 1f) {
                scale.floatValue = 1f
            }
            scaleToApplyToSelectedTable.floatValue = scale.floatValue

            // The start offset grows by the scale ratio. The content point under the start
            // midpoint therefore lands under the current midpoint. Example: start 300, origin 100,
            // ratio 2 gives 400, so with centre 300 the view x is -100.
            val scaledOffsetX = (startPosition.x - dragOrigin.x) * (scale.floatValue / startScale.element)
            val scaledOffsetY = (startPosition.y - dragOrigin.y) * (scale.floatValue / startScale.element)
            tableViewVector.x = pinchCenterX - scaledOffsetX
            tableViewVector.y = pinchCenterY - scaledOffsetY


            //Limit the view offset for the current scale. The largest offset is the container size
            //(minus the pan width adjustment for x) less the scaled plan size and a margin of 100, but never below 0
            var maxViewXOffset = 0f.coerceAtLeast(
                containerWidth.intValue - panWidthAdjustment.value - (scale.floatValue * planWidth.floatValue) - 100
            )
            var maxViewYOffset = 0f.coerceAtLeast(
                containerHeight.intValue - (scale.floatValue * planHeight.floatValue) - 100
            )
            // Only an upper bound is applied here. Example: width 1000, adjustment 80, scale 2,
            // plan width 300 gives max(0, 220) = 220, so a view x of 250 becomes 220.
            dragToApply.element = tableViewVector.x.coerceAtMost(
                maxViewXOffset
            )
            dragToApplyY.element = tableViewVector.y.coerceAtMost(
                maxViewYOffset
            )

            // While set, this flag blocks both single-pointer dragging and the second-finger
            // baseline reset.
            isViewMoving.value = true
            // A new animation is launched for every two-pointer event.
            scope.launch {
                TablePlanOffsetAnimation(
                    scale,
                    planHeight,
                    animY,
                    panWidthAdjustment,
                    planWidth,
                    animX,
                    dragToApply,
                    dragToApplyY,
                    containerHeight,
                    containerWidth
                )
            }
        } else if (!currentPointerList.changes[0].changedToUp() && !isViewMoving.value
        ) {
            //If a table plan item is selected we are moving it rather than dragging the plan
            val selectedTablePlanItem = selectedTablePlanItemToMove.value
            if (selectedTablePlanItem != null) {
                // The item being moved gets -20 within 100 of the left edge and 20 past width
                // minus adjustment minus 100. Otherwise it gets 0. Example: width 1080, adjustment 80
                // puts the right threshold at 900.
                if (currentPointerList.changes[0].position.x
                    < 100f
                ) {
                    tableItemDragOffsetFor.value.x = -20f
                } else if (currentPointerList.changes[0].position.x
                    > size.width - panWidthAdjustment.value - 100f
                ) {
                    tableItemDragOffsetFor.value.x = 20f
                } else {
                    tableItemDragOffsetFor.value.x = 0f
                }

                if (currentPointerList.changes[0].position.y
                    < 100f
                ) {
                    tableItemDragOffsetFor.value.y = -20f
                } else if (currentPointerList.changes[0].position.y
                    > size.height - 100f
                ) {
                    tableItemDragOffsetFor.value.y = 20f
                } else {
                    tableItemDragOffsetFor.value.y = 0f
                }
                tableItemOffset.value = PointF(
                    currentPointerList.changes[0].position.x,
                    currentPointerList.changes[0].position.y
                )
                // Positions come from the box offset set at the first touch. The end is the start
                // plus the unscaled rect size.
                selectedTablePlanItem.realScreenStartPosition =
                    PointF(
                        tableBoxPositionOffset.value.x,
                        tableBoxPositionOffset.value.y
                    )
                selectedTablePlanItem.realScreenEndPosition =
                    PointF(
                        tableBoxPositionOffset.value.x + selectedTablePlanItem.tablePlanUnscaledRect.width,
                        tableBoxPositionOffset.value.y + selectedTablePlanItem.tablePlanUnscaledRect.height
                    )
            } else {
                tableItemDragOffsetForY.floatValue =
                    currentPointerList.changes[0].position.y
                // Example: origin 50, start 200, pointer at 260 gives 110.
                var finalX = dragOrigin.x + (currentPointerList.changes[0].position.x - startPosition.x)
                var finalY = dragOrigin.y + (currentPointerList.changes[0].position.y - startPosition.y)
                var maxX = containerWidth.intValue - panWidthAdjustment.value - (scale.floatValue * planWidth.floatValue)
                var maxY = containerHeight.intValue - (scale.floatValue * planHeight.floatValue)
                // A negative maxX keeps the offset within [maxX, 0]. Example: width 1000, adjustment
                // 80, scale 2, plan width 700 gives maxX -480.
                finalX = finalX.coerceAtLeast(maxX)
                finalY = finalY.coerceAtLeast(maxY)
                dragToApply.element = finalX.coerceAtMost(
                    0f.coerceAtLeast(
                        containerWidth.intValue - panWidthAdjustment.value - (scale.floatValue * planWidth.floatValue)
                    )
                )
                dragToApplyY.element = finalY.coerceAtMost(
                    0f.coerceAtLeast(
                        containerHeight.intValue - (scale.floatValue * planHeight.floatValue)
                    )
                )
                // The animation moves toward the clamped target, not the raw pointer position.
                scope.launch {
                    TablePlanFloatAnimation(
                        animX, dragToApply, animY,
                        dragToApplyY
                    )
                }
            }
        } else {
            /** When a drag of a table plan item is finishing, move the item if it has a target
             *  and reset the drag state
             **/
            if (isFinishingDrag.value
            ) {
                // The item moves only when it has a target, but the drag state below is reset
                // either way.
                if (selectedTablePlanItemToMove.value?.tablePlanItemToMoveTo != null) {
                    //Move the item
                   onMovePlanItemComplete.invoke()
                }
                isFinishingDrag.value = false
                tableItemDragOffsetFor.value = PointF(0f, 0f)
                tableItemOffset.value = PointF(0f, 0f)
                didNotVisuallyMovePlanItem.value = true
                // Clearing the selection returns later single-pointer moves to plan dragging.
                selectedTablePlanItemToMove.value = null
            } else {
                //The plan item counts as not visually moved if the pointer was held for more than 150ms
                val endMillis = System.currentTimeMillis()
                didNotVisuallyMovePlanItem.value = endMillis - startMillis > 150
            }
        }
        // This is checked after handling the event, so the release event itself still runs through
        // the finishing branch first.
        if (currentPointerList.changes.none { it.pressed }) {
            return
        }
        currentPointerList = awaitPointerEvent()
    }
}
