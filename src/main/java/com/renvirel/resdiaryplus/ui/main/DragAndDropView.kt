/*
 * Renders one table-plan table as a small translucent view, with its cover badge, table number,
 * status text and time box, and adds that view to a parent at a touch position. The constructor
 * moves the model to the origin and builds drawMatrix from canvasScale. setupDragAndDropView sizes
 * the view from the table's hit rect and shape, then places it. On each onDraw, the model's rect
 * is moved to the origin and a drawing routine is chosen by table type; that routine runs the
 * model's setup steps in order, then paints. The paints are shared mutable state: routines scale
 * text sizes and set alpha and colour, and the draw helpers restore sizes and colours afterwards.
 */
package com.renvirel.resdiaryplus.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.renvirel.resdiaryplus.R
import app.booking.model.TablePlanTable
import app.booking.model.Timeslot
import com.renvirel.resdiaryplus.models.tablePlan.TablePlanModel
import com.renvirel.resdiaryplus.models.tablePlan.TablePlanModel.TableType.*
import com.renvirel.resdiaryplus.utilities.numeric.scalePadding
import com.renvirel.resdiaryplus.utilities.numeric.Padding
import com.renvirel.resdiaryplus.utilities.string.getStartPointForText
import com.renvirel.resdiaryplus.utilities.string.getStartPointHeightForText
import com.renvirel.resdiaryplus.utilities.string.getTextHeight
import com.renvirel.resdiaryplus.utilities.string.getTextSize

/**
 * Draws one table from an TablePlanTable at the view's own origin. This view is the piece that
 * follows the finger during a drag.
 */
@SuppressLint("ViewConstructor")
class DragAndDropView(
    context: Context,
    var tablePlanModel: TablePlanTable,
    debugTextPaint: TextPaint?,
    miniRectTextPaint: TextPaint?,
    miniRectPaint: Paint?,
    timeTextPaint: Paint?,
    mTablePaint: Paint?,
    defaultLineColor: Int,
    timeDate: String,
    currentTimeInMinutes: Long,
    scaleBy: Float,
    canvasScale: Float,
    serviceTimes: List<Timeslot>,
    var showTopText: Boolean = true
) : View(context, null, 0, 0) {

    /**
     * These colours are read from resources once, at construction; mini-rect covers, the halo
     * around them and the time box are painted with them.
     */
    var mainBackgroundColor = ContextCompat.getColor(context, R.color.table_plan_bg)
    var miniRectColor = ContextCompat.getColor(context, R.color.tableCoversCircleColor)
    var timeRectColor = ContextCompat.getColor(context, R.color.tableViewDarkerGray)
    /**
     * Kotlin runs property initialisers before the init block, so the init block replaces these
     * fresh paints with the constructor's arguments, which may be null.
     */
    var debugTextPaint: TextPaint? = TextPaint(Paint.ANTI_ALIAS_FLAG)
    var miniRectTextPaint: TextPaint? = TextPaint(Paint.ANTI_ALIAS_FLAG)
    var miniRectPaint: Paint? = Paint(Paint.ANTI_ALIAS_FLAG)
    var timeTextPaint: Paint? = Paint(Paint.ANTI_ALIAS_FLAG)
    var mTablePaint: Paint? = Paint(Paint.ANTI_ALIAS_FLAG)
    var timeDate = "00:00"
    var drawMatrix = Matrix()
    /**
     * Minutes value handed to the model's time-text and booking-info steps; the init block always
     * replaces this placeholder.
     */
    var currentTimeInMinutes: Long = -99
    var serviceTimes: List<Timeslot> = listOf()
    /**
     * These three have no initialiser, so the init block must assign them before the object is
     * usable.
     */
    var defaultLineColor: Int
    var scaleBy: Float
    var canvasScale: Float

    /**
     * Forces the model to the origin so the table is drawn at this view's own top-left rather than
     * at its floor-plan position.
     */
    init {
        tablePlanModel.x = 0f
        tablePlanModel.y = 0f
        this.debugTextPaint = debugTextPaint
        this.miniRectTextPaint = miniRectTextPaint
        this.miniRectPaint = miniRectPaint
        this.timeTextPaint = timeTextPaint
        this.mTablePaint = mTablePaint
        this.defaultLineColor = defaultLineColor
        this.timeDate = timeDate
        this.currentTimeInMinutes = currentTimeInMinutes
        this.scaleBy = scaleBy
        this.canvasScale = canvasScale
        this.serviceTimes = serviceTimes
        // A pure scale matrix. onDraw concatenates it, so shapes built in model units appear at
        // the same canvasScale that setupLayoutParams uses to size the view.
        drawMatrix.setScale(canvasScale, canvasScale)
    }

    /**
     * Builds an empty view with null paints. Every drawing path dereferences debugTextPaint and
     * timeTextPaint with !!, so those paints must be assigned before a view made this way is
     * drawn.
     */
    constructor(context: Context) : this(
        context,
        TablePlanModel(),
        null,
        null,
        null,
        null,
        null,
        0,
        "",
        0L,
        0f,
        0f,
        listOf()
    )

    /**
     * Positions the view at the raw touch point, then moves it up by half its height so the finger
     * sits at the vertical middle of its left edge. Example: rawY 400 and a laid-out height of 120
     * give y = 340. setupLayoutParams must run before layoutParams.height is read, and the view is
     * added to the parent only after it is sized and placed.
     */
    fun setupDragAndDropView(rawX: Float, rawY: Float, parent: ViewGroup) {
        this.x = rawX
        this.y = rawY
        setupLayoutParams()
        this.y = this.y - (this.layoutParams.height / 2)
        setBackgroundColor(Color.TRANSPARENT)
        parent.addView(this)
    }

    fun setupLayoutParams() {
        if (tablePlanModel.tableHitRect.top < 0f)
            tablePlanModel.tableHitRect.top
        else
            tablePlanModel.tableHitRect.top
        // The model is put back at the origin before sizing, so the hit-rect size is measured
        // without a floor-plan offset.
        tablePlanModel.y = 0f
        tablePlanModel.x = 0f

        // Matrix.mapPoints treats the pair as a point, so the model's scaleMatrix applies its
        // scale and any translation. With a pure scale of 2, (5, 15) becomes (10, 30).
        val bitMapPadding = floatArrayOf(5f, 15f) // translation
        tablePlanModel.scaleMatrix.mapPoints(bitMapPadding)

        var width: Float
        var height: Float

        // Small diagonal ovals lose the mapped y pad from their width and get no extra height.
        // Every other shape gets the mapped x pad added to its width and the mapped y pad added to
        // its height.
        if (tablePlanModel.tableType == TABLE_OVAL_SMALL_DIAGONAL_LEFT || tablePlanModel.tableType == TABLE_OVAL_SMALL_DIAGONAL_RIGHT) {
            width = tablePlanModel.tableHitRect.width() - bitMapPadding[1]
            height = tablePlanModel.tableHitRect.height()
        } else {
            width = tablePlanModel.tableHitRect.width() + bitMapPadding[0]
            height = tablePlanModel.tableHitRect.height() + bitMapPadding[1]
        }

        // Round tables and the extra-small square get an extra mapped (15, 15) on both axes, on
        // top of the padding above.
        if (tablePlanModel.tableType == TABLE_ROUND_EXTRA_SMALL || tablePlanModel.tableType == TABLE_SQUARE_EXTRA_SMALL
            || tablePlanModel.tableType == TABLE_ROUND || tablePlanModel.tableType == TABLE_ROUND_LARGE)
        {
            val shadowPadding = floatArrayOf(15f, 15f)
            tablePlanModel.scaleMatrix.mapPoints(shadowPadding)
            width += shadowPadding[0]
            height += shadowPadding[1]
        }

        // Sizes are converted with canvasScale and truncated to whole pixels. Example: width 110
        // and height 95 at canvasScale 1.5 give 165 by 142 pixels.
        this.layoutParams = ViewGroup.LayoutParams((width * canvasScale).toInt(), (height * canvasScale).toInt())
    }

    /**
     * Runs on every frame. The canvas is scaled by drawMatrix first, so everything below is drawn
     * in model units.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.concat(this.drawMatrix)
        // The rect is shifted so its top-left lands on (0, 0) and its size is kept. Example: (120,
        // 80, 220, 160) becomes (0, 0, 100, 80).
        val diffX = tablePlanModel.rect.left
        val diffY = tablePlanModel.rect.top
        tablePlanModel.x = 0f
        tablePlanModel.y = 0f
        tablePlanModel.rect.left -= diffX
        tablePlanModel.rect.right -= diffX

        tablePlanModel.rect.top -= diffY
        tablePlanModel.rect.bottom -= diffY
        // The model drawn here is the view's own tablePlanModel property, so adjustTableRectYPos,
        // which reads that property, acts on the same object.
        drawTables(canvas = canvas!!, tablePlanObject = tablePlanModel)
    }

    private fun drawTables(canvas: Canvas, tablePlanObject: TablePlanTable) {
        // Picks one routine per shape family. The when is a statement, so a table type not listed
        // here draws nothing. The diagonal ovals and rotated rectangles pass the model's own
        // rotation together with a fixed per-variant offset or padding.
        when (tablePlanObject.tableType) {
            TABLE_ROUND_EXTRA_SMALL, TABLE_ROUND, TABLE_ROUND_LARGE -> {
                drawRoundedTable(
                    canvas = canvas,
                    tablePlanModel = tablePlanObject,
                )
            }

            TABLE_OVAL_SMALL, TABLE_OVAL_SMALL_VERTICAL, TABLE_OVAL_LARGE, TABLE_OVAL_LARGE_VERTICAL -> {
                drawOvalTable(
                    canvas = canvas,
                    tablePlanModel = tablePlanObject,
                )
            }
            TABLE_OVAL_SMALL_DIAGONAL_LEFT -> {
                drawRotatedOvalTable(
                    rotation = tablePlanObject.rotation,
                    paddedTableNumberPoints = PointF(
                        40f,
                        15f
                    ),
                    tablePlanModel = tablePlanObject,
                    canvas = canvas,
                )
            }
            TABLE_OVAL_SMALL_DIAGONAL_RIGHT -> {
                drawRotatedOvalTable(
                    rotation = tablePlanObject.rotation,
                    paddedTableNumberPoints = PointF(
                        65f,
                        15f
                    ),
                    tablePlanModel = tablePlanObject,
                    canvas = canvas,
                )
            }

            TABLE_OVAL_LARGE_DIAGONAL_LEFT -> {
                drawRotatedOvalTable(
                    rotation = tablePlanObject.rotation,
                    paddedTableNumberPoints = PointF(
                        40f,
                        15f
                    ),
                    tablePlanModel = tablePlanObject,
                    canvas = canvas,
                )
            }
            TABLE_OVAL_LARGE_DIAGONAL_RIGHT -> {
                drawRotatedOvalTable(
                    rotation = tablePlanObject.rotation,
                    paddedTableNumberPoints = PointF(
                        80f,
                        15f
                    ),
                    tablePlanModel = tablePlanObject,
                    canvas = canvas,
                )
            }

            // Every axis-aligned square and rectangle variant shares a single unrotated routine.
            TABLE_SQUARE, TABLE_SQUARE_EXTRA_SMALL, TABLE_SQUARE_LARGE, TABLE_RECTANGLE_VERTICAL, TABLE_RECTANGLE_VERTICAL_LARGE, TABLE_RECTANGLE_HORIZONTAL, TABLE_RECTANGLE_HORIZONTAL_LARGE -> {
                drawSquareOrRectangleTable(
                    tablePlanModel = tablePlanObject,
                    canvas = canvas
                )
            }
            // The two diagonal square sizes differ only in the horizontal rect padding passed in.
            TABLE_DIAGONAL_SMALL -> {
                drawRotatedSquareTable(
                    rectPaddingX = 20f,
                    tablePlanModel = tablePlanObject,
                    canvas = canvas,
                )
            }

            TABLE_DIAGONAL_LARGE -> {
                drawRotatedSquareTable(
                    rectPaddingX = 25f,
                    tablePlanModel = tablePlanObject,
                    canvas = canvas,
                )
            }

            TABLE_LEFT_RECTANGLE_SMALL -> {
                drawRotatedRectangleTable(
                    rotation = tablePlanObject.rotation,
                    rectPadding = PointF(
                        25f,
                        22f
                    ),
                    tablePlanModel = tablePlanObject,
                    canvas = canvas,
                )
            }

            TABLE_LEFT_RECTANGLE_LARGE -> {
                drawRotatedRectangleTable(
                    rotation = tablePlanObject.rotation,
                    rectPadding = PointF(
                        25f,
                        22f
                    ),
                    tablePlanModel = tablePlanObject,
                    canvas = canvas,
                )
            }

            TABLE_RIGHT_RECTANGLE_LARGE -> {
                drawRotatedRectangleTable(
                    rotation = tablePlanObject.rotation,
                    rectPadding = PointF(
                        25f,
                        22f
                    ),
                    tablePlanModel = tablePlanObject,
                    canvas = canvas
                )
            }

            TABLE_RIGHT_RECTANGLE_SMALL -> {
                // This variant alone passes a negative second padding value, 25 against 22 for the
                // other rotated rectangles.
                drawRotatedRectangleTable(
                    rotation = tablePlanObject.rotation,
                    rectPadding = PointF(
                        25f,
                        -25f
                    ),
                    tablePlanModel = tablePlanObject,
                    canvas = canvas,

                )
            }
        }
    }

    /**
     * Builds the model's geometry and booking state in a fixed order, optionally scales it, then
     * paints it. The rect, then the number, then the status text, then the cover badge, then the
     * capacity, then the time box. The downward shift is applied before setupMiniRect and
     * setTableNumberLocation are called.
     */
    private fun drawSquareOrRectangleTable(tablePlanModel: TablePlanTable, canvas: Canvas) {
        // Reset the values of the table plan model
        tablePlanModel.resetTablePlanValues()
        // Setup the rectangle of the table
        tablePlanModel.setupRect()
        // Adjust the Y position of the table rectangle
        adjustTableRectYPos()
        // Generate and set the time text for the table
        tablePlanModel.generateTimeText(timeInMinutes = currentTimeInMinutes)
        // Check and setup booking information for the table
        tablePlanModel.checkAndSetupBookingInfo(
            timeInMinutes = currentTimeInMinutes,
            serviceTimes = serviceTimes
        )


        // Setup mini rectangles for the table
        if (tablePlanModel.tableType == TABLE_SQUARE_EXTRA_SMALL) {
            tablePlanModel.setupMiniRect(
                miniRectWidth = 20f,
                miniRectHeight = 20f,
                cornerPadding = Padding(
                    0f, 0f,
                    12f,
                    12f
                )
            )
        } else {
            tablePlanModel.setupMiniRect(
                miniRectWidth = 20f,
                miniRectHeight = 20f,
                cornerPadding = Padding(
                    0f, 0f,
                    12f,
                    12f
                )
            )
        }
        // Set the table number location
        tablePlanModel.setTableNumberLocation(textPaint = debugTextPaint!!)

        // Scale the values if needed
        if (scaleBy > 0f) {
            // The view's scaleBy only decides whether scaling happens. The factor itself comes
            // from the model's scaleMatrix, and here the hit rect is left unscaled.
            tablePlanModel.scaleValues(scaleTableHitRect = false)

            // A text size is scaled by mapping (size, 0) and keeping x. With a pure scale of 2,
            // size 15 becomes 30. drawTableNumber later sets the size back to 15, so the next
            // frame starts from 15 again rather than 30.
            debugTextPaint!!.textSize = floatArrayOf(debugTextPaint!!.textSize, 0f).also {
                tablePlanModel.scaleMatrix.mapPoints(it)
            }[0]
            miniRectTextPaint!!.textSize = floatArrayOf(miniRectTextPaint!!.textSize, 0f).also {
                tablePlanModel.scaleMatrix.mapPoints(it)
            }[0]
        }

        // Set the alpha values for the paints
        debugTextPaint!!.alpha = 188
        // Alpha 188 of 255 is roughly 74% opacity, which makes the dragged table see-through. The
        // nullable paints are set with ?. and the others with !!.
        miniRectPaint?.alpha = 188
        miniRectTextPaint?.alpha = 188
        timeTextPaint!!.alpha = 188

        // Draw the table rectangle
        drawTableRect(canvas = canvas, tablePlanModel = tablePlanModel)
        // Draw the table number
        drawTableNumber(canvas = canvas, tablePlanModel = tablePlanModel)

        // The extra small table gets no status text above it
        if(tablePlanModel.tableType != TABLE_SQUARE_EXTRA_SMALL) {
            // tableStatusText is a pair. Its first value is drawn as the line above the table's
            // bounding box.
            tablePlanModel.tableStatusText?.let {
                drawTimeToNextBooking(
                    canvas = canvas,
                    topText = it.first,
                    bottomText = it.second,
                    rectF = tablePlanModel.boundingBox,
                    scaleMatrix = tablePlanModel.scaleMatrix,
                    tablePlanModel = tablePlanModel
                )
            }
        }

        // Draw the mini rectangle covers
        drawMiniRectCovers(canvas = canvas, tablePlanModel = tablePlanModel)
        // Draw the table capacity
        drawTableCapacity(canvas = canvas, tablePlanModel = tablePlanModel, miniRect = tablePlanModel.miniRect)

        // The time box is drawn only when the model has time text. Its horizontal centre is taken
        // from a copy of miniRect widened to the table rect, so miniRect itself is not changed.
        if(tablePlanModel.timeText != null) {
            val rectHorizontalPadding = RectF(tablePlanModel.miniRect).apply {
                left = tablePlanModel.rect.left
                right = tablePlanModel.rect.right
            }
            drawTimeRect(
                rectF = rectHorizontalPadding,
                canvas = canvas,
                scaleMatrix = tablePlanModel.scaleMatrix,
                tablePlanModel = tablePlanModel
            )
        }
    }

    /**
     * Same flow as the square routine, except that the rect and cover badge are drawn on a canvas
     * rotated about the rect's centre. Booking info is set up before the rect here, and the table
     * number and status text are drawn after the rotation is undone.
     */
    private fun drawRotatedRectangleTable(
        rotation: Float,
        rectPadding: PointF,
        tablePlanModel: TablePlanTable,
        canvas: Canvas
    ) {
        // Reset the values of the table plan model
        tablePlanModel.resetTablePlanValues()
        // Check and setup booking information for the table
        tablePlanModel.checkAndSetupBookingInfo(
            timeInMinutes = currentTimeInMinutes,
            serviceTimes = serviceTimes
        )
        // Setup the rectangle of the table with the specified padding
        tablePlanModel.setupRect(
            rectPadding = Padding(
                rectPadding.x,
                rectPadding.y,
                0f, 0f
            )
        )

        // Adjust the Y position of the table rectangle
        adjustTableRectYPos()
        // Set the table number location
        tablePlanModel.setTableNumberLocation(textPaint = debugTextPaint!!)
        // Setup mini rectangles for the table
        val miniRectCornerPadding = Padding(
            0f, 0f,
            (tablePlanModel.width + 10).toFloat(),
            10f
        )

        // The exact float comparison means only a rotation of precisely 45 uses the fixed centred
        // padding. Any other angle pads by the table width plus 10.
        val isRotated45 = tablePlanModel.rotation == 45f
        val centredMiniRectPadding = Padding(
            0f, 0f,
            8f,
            10f
        )
        tablePlanModel.setupMiniRect(
            miniRectWidth = 20f,
            miniRectHeight = 20f,
            cornerPadding = if (isRotated45) {
                centredMiniRectPadding
            } else {
                miniRectCornerPadding
            }
        )

        // Generate and set the time text for the table
        tablePlanModel.generateTimeText(timeInMinutes = currentTimeInMinutes)


        // Scale the values if needed
        if (scaleBy > 0f) {
            // Scaling happens before the pivot is taken, so the rotation turns about the centre of
            // the scaled rect.
            tablePlanModel.scaleValues(scaleTableHitRect = false)

            debugTextPaint!!.textSize = floatArrayOf(debugTextPaint!!.textSize, 0f).also {
                tablePlanModel.scaleMatrix.mapPoints(it)
            }[0]
            miniRectTextPaint!!.textSize = floatArrayOf(miniRectTextPaint!!.textSize, 0f).also {
                tablePlanModel.scaleMatrix.mapPoints(it)
            }[0]
        }

        // The pivot is captured once and used for the whole rotation.
        val point = PointF(tablePlanModel.rect.centerX(), tablePlanModel.rect.centerY())

        // Set the alpha values for the paints
        debugTextPaint!!.alpha = 188
        miniRectPaint?.alpha = 188
        miniRectTextPaint?.alpha = 188
        timeTextPaint!!.alpha = 188

        // Save the current canvas state
        canvas.save()
        // Rotate the canvas to draw the rotated table
        canvas.rotate(rotation, point.x, point.y)

        // Draw the table rectangle
        drawTableRect(canvas = canvas, tablePlanModel = tablePlanModel)
        // Draw the mini rectangle covers
        drawMiniRectCovers(canvas = canvas, tablePlanModel = tablePlanModel)
        // Rotate the canvas back around the mini rectangle for drawing the table capacity
        with(tablePlanModel.getCenterOfCircle(circleRect = tablePlanModel.miniRect)) {
            // The counter-rotation about the badge centre cancels the table rotation at that
            // point. The capacity digits stay upright while their position still follows the
            // rotated badge.
            canvas.rotate(-rotation, this.x, this.y)
            drawTableCapacity(canvas = canvas, tablePlanModel = tablePlanModel, miniRect = tablePlanModel.miniRect)
        }
        // Restore the canvas state
        canvas.restore()
        // Draw the table number
        drawTableNumber(canvas = canvas, tablePlanModel = tablePlanModel)
        // Draw the next booking time above
        tablePlanModel.tableStatusText?.let {
            drawTimeToNextBooking(
                canvas = canvas,
                topText = it.first,
                bottomText = it.second,
                rectF = tablePlanModel.boundingBox,
                scaleMatrix = tablePlanModel.scaleMatrix,
                tablePlanModel = tablePlanModel,
                progressPadding = Padding(5f, 5f, 5f, 5f),
                tableTextPadding = Padding(0f, 50f, 0f, 0f)
            )
        }
        // Draw the bottom timer for the time rect
        if (tablePlanModel.timeText != null) {
            // drawTimeRect reads only this box's centerX(), so its top staying at 0 has no effect.
            // Widening both sides by 5 does not move the centre.
            val boundingBox = RectF().apply {
                this.bottom = tablePlanModel.boundingBox.bottom
                this.left = tablePlanModel.boundingBox.left - 5f
                this.right = tablePlanModel.boundingBox.right + 5f
            }
            drawTimeRect(
                rectF = boundingBox,
                canvas = canvas,
                scaleMatrix = tablePlanModel.scaleMatrix,
                tablePlanModel = tablePlanModel,
                padding = Padding(0f, 0f, 0f, 10f)
            )
        }
    }

    /**
     * Moves the rect down by the table number's text height plus 15, which leaves room for the
     * number above the table. Example: a text height of 18 moves the rect down 33. This runs
     * before the paint is scaled, so it measures at the paint's current size. setupBoundingBox is
     * called after the move.
     */
    private fun adjustTableRectYPos() {
        // adjust the tapRect focusY, so we can shift it down slightly to allow extra space above the table name
        val tableNamePadding = 15
        val yAdjustment = tablePlanModel.tableNumber.getTextHeight(
            debugTextPaint!!
        ) + tableNamePadding
        tablePlanModel.rect.top += yAdjustment
        tablePlanModel.rect.bottom += yAdjustment
        tablePlanModel.setupBoundingBox()
    }

    /**
     * Like the rotated rectangle, but the cover badge is a plain square drawn with drawRect inside
     * the rotation, and the table number is drawn before rotating.
     */
    private fun drawRotatedSquareTable(
        rectPaddingX: Float,
        tablePlanModel: TablePlanTable,
        canvas: Canvas
    ) {
        // Reset the values of the table plan model
        tablePlanModel.resetTablePlanValues()

        // Setup the rectangle of the table with the specified padding
        tablePlanModel.setupRect(
            rectPadding = Padding(
                rectPaddingX,
                10f,
                0f, 0f
            )
        )

        // Adjust the Y position of the table rectangle
        adjustTableRectYPos()

        // Check and setup booking information for the table
        tablePlanModel.checkAndSetupBookingInfo(
            timeInMinutes = currentTimeInMinutes,
            serviceTimes = serviceTimes
        )
        // Set the table number location
        tablePlanModel.setTableNumberLocation(textPaint = debugTextPaint!!)
        // Setup mini rectangles for the table
        // miniRectWidth = tablePlanModel.width / 3 : The width of the mini rectangle cover.
        // miniRectHeight = tablePlanModel.width / 3 : The height of the mini rectangle cover.
        // miniRectPadding = Padding(0f, 0f, tablePlanModel.width, tablePlanModel.width / 3): The padding applied to the mini rectangle cover.
        tablePlanModel.setupMiniRect(
            miniRectWidth = tablePlanModel.width / 3f,
            miniRectHeight = tablePlanModel.width / 3f,
            cornerPadding = Padding(
                0f,
                0f,
                tablePlanModel.width.toFloat(),
                tablePlanModel.width / 3f
            )
        )
        // Generate and set the time text for the table
        tablePlanModel.generateTimeText(timeInMinutes = currentTimeInMinutes)


        // Scale the values if needed
        if (scaleBy > 0f) {
            // Uses scaleValues with its default arguments, unlike the square and rotated-rectangle
            // routines, which pass scaleTableHitRect = false.
            tablePlanModel.scaleValues()

            debugTextPaint!!.textSize = floatArrayOf(debugTextPaint!!.textSize, 0f).also {
                tablePlanModel.scaleMatrix.mapPoints(it)
            }[0]
            miniRectTextPaint!!.textSize = floatArrayOf(miniRectTextPaint!!.textSize, 0f).also {
                tablePlanModel.scaleMatrix.mapPoints(it)
            }[0]
        }

        // Set the alpha values for the paints
        debugTextPaint!!.alpha = 188
        miniRectPaint?.alpha = 188
        miniRectTextPaint?.alpha = 188
        timeTextPaint!!.alpha = 188

        // Draw the table number
        drawTableNumber(canvas = canvas, tablePlanModel = tablePlanModel)

        // Get the center of the rectangle
        val point = tablePlanModel.getCenterOfCircle(circleRect = tablePlanModel.rect)
        // Save the current canvas state
        canvas.save()
        // Rotate the canvas to draw the rotated table
        canvas.rotate(tablePlanModel.rotation, point.x, point.y)

        // Draw the table rectangle
        drawTableRect(canvas = canvas, tablePlanModel = tablePlanModel)
        // Draw the mini rectangle cover
        canvas.drawRect(tablePlanModel.miniRect, miniRectPaint!!)
        // Counter-rotates about the badge centre so the capacity text is upright. The restore
        // below undoes both rotations.
        tablePlanModel.getCenterOfCircle(circleRect = tablePlanModel.miniRect).also {
            // Rotate the canvas back around the mini rectangle for drawing the table capacity
            canvas.rotate(-tablePlanModel.rotation, it.x, it.y)

            drawTableCapacity(canvas = canvas, tablePlanModel = tablePlanModel, miniRect = tablePlanModel.miniRect)
        }
        // Restore the canvas state
        canvas.restore()

        // Draw the next booking time above
        tablePlanModel.tableStatusText?.let {
            drawTimeToNextBooking(
                canvas = canvas,
                topText = it.first,
                bottomText = it.second,
                rectF = tablePlanModel.boundingBox,
                scaleMatrix = tablePlanModel.scaleMatrix,
                tablePlanModel = tablePlanModel,
                progressPadding = Padding(5f, 5f, 5f, 5f),
                tableTextPadding = Padding(0f, 13f, 0f, 0f)
            )
        }

        // Draw the bottom timer for the time rect
        if (tablePlanModel.timeText != null) {
            // For this shape, the time box is centred on the table rect itself.
            drawTimeRect(
                rectF = tablePlanModel.rect,
                canvas = canvas,
                scaleMatrix = tablePlanModel.scaleMatrix,
                tablePlanModel = tablePlanModel,
                padding = Padding(0f, 10f, 0f, 0f)
            )
        }
    }

    /**
     * The rect padding defaults to zero, and every caller in drawTables leaves the default in
     * place. The oval and its badge are drawn rotated about the rect centre after any scaling.
     */
    private fun drawRotatedOvalTable(
        rotation: Float,
        paddedTableNumberPoints: PointF,
        tablePlanModel: TablePlanTable,
        canvas: Canvas,
        rectPadding: PointF = PointF(0f, 0f)
    ) {
        // Reset the values of the table plan model
        tablePlanModel.resetTablePlanValues()
        // Check and setup booking information for the table
        tablePlanModel.checkAndSetupBookingInfo(
            timeInMinutes = currentTimeInMinutes,
            serviceTimes = serviceTimes
        )
        // Setup the rectangle of the table with the specified padding
        tablePlanModel.setupRect(
            rectPadding = Padding(
                rectPadding.x,
                rectPadding.y,
                0f, 0f
            )
        )
        adjustTableRectYPos()

        // Set the table number location
        tablePlanModel.setTableNumberLocation(textPaint = debugTextPaint!!)

        // Setup mini rectangles for the table
        val miniRectPadding = Padding(
            0f, 0f,
            (tablePlanModel.width - 13).toFloat(),
            17f
        )

        // At exactly 45 degrees, the badge's corner offset is width minus height. Example: an 80
        // by 40 oval gets 40 instead of the usual 80 - 13 = 67.
        val specificMiniRectPadding = Padding(
            0f, 0f,
            (tablePlanModel.width - tablePlanModel.height).toFloat(),
            17f
        )

        val miniRectWidth = 20f
        val miniRectHeight = 20f

        val isRotated45 = tablePlanModel.rotation == 45f

        // Select the padding based on the rotation
        val selectedMiniRectPadding = if (isRotated45) specificMiniRectPadding else miniRectPadding

        tablePlanModel.setupMiniRect(
            miniRectWidth = miniRectWidth,
            miniRectHeight = miniRectHeight,
            cornerPadding = selectedMiniRectPadding
        )

        // Generate and set the time text for the table
        tablePlanModel.generateTimeText(timeInMinutes = currentTimeInMinutes)
        var points = floatArrayOf(
            (tablePlanModel.rect.right - paddedTableNumberPoints.x),
            (tablePlanModel.rect.centerY())
        )
        // Scale the values if needed
        if (scaleBy > 0f) {

            tablePlanModel.scaleValues()


            tablePlanModel.scaleMatrix.mapPoints(points)

            debugTextPaint!!.textSize = floatArrayOf(debugTextPaint!!.textSize, 0f).also {
                tablePlanModel.scaleMatrix.mapPoints(it)
            }[0]
            miniRectTextPaint!!.textSize = floatArrayOf(miniRectTextPaint!!.textSize, 0f).also {
                tablePlanModel.scaleMatrix.mapPoints(it)
            }[0]
        }



        // The centre is taken after scaleValues, so the pivot matches the scaled oval.
        val circleRect = tablePlanModel.getCenterOfCircle(circleRect = tablePlanModel.rect)
        // Save the current canvas state
        canvas.save()
        // Rotate the canvas to draw the rotated table
        canvas.rotate(rotation, circleRect.x, circleRect.y)
        // Draw the table oval
        drawTableOval(canvas = canvas, tablePlanModel = tablePlanModel)

        // Draw the mini rectangle covers
        drawMiniRectCovers(canvas = canvas, tablePlanModel = tablePlanModel)

        // Rotate the canvas back around the mini rectangle for drawing the table capacity
        tablePlanModel.getCenterOfCircle(circleRect = tablePlanModel.miniRect).also {
            // The counter-rotation keeps the capacity digits upright inside the turned badge.
            canvas.rotate(-rotation, it.x, it.y)
            drawTableCapacity(canvas = canvas, tablePlanModel = tablePlanModel, miniRect = tablePlanModel.miniRect)
        }
        // Restore the canvas state
        canvas.restore()

        // Draw the table number
        drawTableNumber(canvas = canvas, tablePlanModel = tablePlanModel)
        // Draw the next booking time above
        tablePlanModel.tableStatusText?.let {
            drawTimeToNextBooking(
                canvas = canvas,
                topText = it.first,
                bottomText = it.second,
                rectF = tablePlanModel.rect,
                scaleMatrix = tablePlanModel.scaleMatrix,
                tablePlanModel = tablePlanModel,
                progressPadding = Padding(20f, 10f, 20f, 0f),
                tableTextPadding = Padding(0f, 10f, 0f, 0f)
            )
        }
        // Draw the bottom time rect
        if (tablePlanModel.timeText != null) {
            // Centred like the unrotated oval, but drawn with a scaled vertical padding of 17.5
            // passed in.
            val boundingBox = RectF(tablePlanModel.miniRect).apply {
                this.left = tablePlanModel.rect.left
                this.right = tablePlanModel.rect.right
            }
            drawTimeRect(
                rectF = boundingBox,
                canvas = canvas,
                scaleMatrix = tablePlanModel.scaleMatrix,
                tablePlanModel = tablePlanModel,
                padding = Padding(0f, 17.5f, 0f, 0f)
            )
        }
    }

    /**
     * The unrotated oval routine. The number location and booking info are set up after the
     * downward shift, and the whole table is drawn without canvas rotation.
     */
    private fun drawOvalTable(
        canvas: Canvas,
        tablePlanModel: TablePlanTable
    ) {

        // Reset the values of the table plan model
        tablePlanModel.resetTablePlanValues()
        // Setup the rectangle of the table
        tablePlanModel.setupRect()
        // Adjust the Y position of the table rectangle
        adjustTableRectYPos()

        // Set the table number location
        tablePlanModel.setTableNumberLocation(textPaint = debugTextPaint!!)
        // Check and setup booking information for the table
        tablePlanModel.checkAndSetupBookingInfo(
            timeInMinutes = currentTimeInMinutes,
            serviceTimes = serviceTimes
        )


        // Setup mini rectangles for the table
        val miniRectBottomOffset = if (tablePlanModel.height > tablePlanModel.width) {
            10f // If it's a vertical oval, adjust the vertical offset
        } else {
            18f // If it's a horizontal oval
        }

        tablePlanModel.setupMiniRect(
            miniRectWidth = 20f,
            miniRectHeight = 20f,
            cornerPadding = Padding(
                0f, 0f,
                25f,
                miniRectBottomOffset
            )
        )
        // Generate and set the time text for the table
        tablePlanModel.generateTimeText(timeInMinutes = currentTimeInMinutes)


        var points =
            floatArrayOf(tablePlanModel.rect.centerX(), tablePlanModel.rect.centerY())



        // Scale the values if needed
        if (scaleBy > 0f) {
            tablePlanModel.scaleValues()

            tablePlanModel.scaleMatrix.mapPoints(points)

            debugTextPaint!!.textSize = floatArrayOf(debugTextPaint!!.textSize, 0f).also {
                tablePlanModel.scaleMatrix.mapPoints(it)
            }[0]
            miniRectTextPaint!!.textSize = floatArrayOf(miniRectTextPaint!!.textSize, 0f).also {
                tablePlanModel.scaleMatrix.mapPoints(it)
            }[0]
        }

        // Draw the table oval
        drawTableOval(canvas = canvas, tablePlanModel = tablePlanModel)
        // Draw the mini rectangle covers
        drawMiniRectCovers(canvas = canvas, tablePlanModel = tablePlanModel)
        // Draw the table number
        drawTableNumber(canvas = canvas, tablePlanModel = tablePlanModel)
        // Draw the table capacity
        drawTableCapacity(canvas = canvas, tablePlanModel = tablePlanModel, miniRect = tablePlanModel.miniRect)

        // Draw the next booking time above
        tablePlanModel.tableStatusText?.let {
            drawTimeToNextBooking(
                canvas = canvas,
                topText = it.first,
                bottomText = it.second,
                rectF = tablePlanModel.rect,
                scaleMatrix = tablePlanModel.scaleMatrix,
                tablePlanModel = tablePlanModel,
                progressPadding = Padding(20f, 10f, 20f, 0f),
                tableTextPadding = Padding(0f, 10f, 0f, 0f)
            )
        }

        // Draw the bottom timer for the time rect
        if (tablePlanModel.timeText != null) {
            val boundingBox = RectF(tablePlanModel.miniRect).apply {
                this.left = tablePlanModel.rect.left
                this.right = tablePlanModel.rect.right
            }
            drawTimeRect(
                rectF = boundingBox,
                canvas = canvas,
                scaleMatrix = tablePlanModel.scaleMatrix,
                tablePlanModel = tablePlanModel
            )
        }
    }

    /**
     * Round tables are shifted right by 10 and then down. The disc is drawn from circlePoints and
     * circleSize, which setupCircularDrawPoints fills before scaling.
     */
    private fun drawRoundedTable(
        canvas: Canvas,
        tablePlanModel: TablePlanTable
    ) {

        tablePlanModel.resetTablePlanValues()
        tablePlanModel.checkAndSetupBookingInfo(
            timeInMinutes = currentTimeInMinutes,
            serviceTimes = serviceTimes
        )


        tablePlanModel.setupRect()

        // The horizontal nudge is applied before adjustTableRectYPos, so both offsets are in place
        // when the bounding box is set up.
        tablePlanModel.rect.left += 10f
        tablePlanModel.rect.right += 10f
        adjustTableRectYPos()


        // The extra-small round table tucks its badge 10 from the corner. Larger round tables use
        // 20.
        if (tablePlanModel.tableType == TABLE_ROUND_EXTRA_SMALL) {
            tablePlanModel.setupMiniRect(
                miniRectWidth = 20f,
                miniRectHeight = 20f,
                cornerPadding = Padding(
                    0f,
                    0f,
                    10f, 10f
                )
            )
        } else {
            tablePlanModel.setupMiniRect(
                miniRectWidth = 20f,
                miniRectHeight = 20f,
                cornerPadding = Padding(
                    0f,
                    0f,
                    20f, 20f
                )
            )
        }

        tablePlanModel.setTableNumberLocation(textPaint = debugTextPaint!!)
        tablePlanModel.generateTimeText(timeInMinutes = currentTimeInMinutes)
        // This is called after the rect and badge are final and before scaleValues, so the circle
        // data takes part in any scaling.
        tablePlanModel.setupCircularDrawPoints()



        if (scaleBy > 0f) {
            tablePlanModel.scaleValues()

            debugTextPaint!!.textSize = floatArrayOf(debugTextPaint!!.textSize, 0f).also {
                tablePlanModel.scaleMatrix.mapPoints(it)
            }[0]
            miniRectTextPaint!!.textSize = floatArrayOf(miniRectTextPaint!!.textSize, 0f).also {
                tablePlanModel.scaleMatrix.mapPoints(it)
            }[0]
        }

        debugTextPaint!!.alpha = 188
        miniRectPaint?.alpha = 188
        miniRectTextPaint?.alpha = 188
        timeTextPaint!!.alpha = 188
        // Index 0 and 1 of the point array are the centre, and index 0 of the size array is the
        // radius.
        drawTableCircle(
            canvas = canvas,
            pointArray = tablePlanModel.circlePoints,
            sizeArray = tablePlanModel.circleSize,
            tablePlanModel = tablePlanModel
        )

        drawMiniRectCovers(canvas = canvas, tablePlanModel = tablePlanModel)

        drawTableNumber(canvas = canvas, tablePlanModel = tablePlanModel)
        drawTableCapacity(canvas = canvas, tablePlanModel = tablePlanModel, miniRect = tablePlanModel.miniRect)

        // As with the extra-small square, the extra-small round table gets no status line.
        if (tablePlanModel.tableType != TABLE_ROUND_EXTRA_SMALL) {
            tablePlanModel.tableStatusText?.let {
                drawTimeToNextBooking(
                    canvas = canvas,
                    topText = it.first,
                    bottomText = it.second,
                    rectF = tablePlanModel.boundingBox,
                    scaleMatrix = tablePlanModel.scaleMatrix,
                    tablePlanModel = tablePlanModel,
                    progressPadding = Padding(0f, 10f, 0f, 0f)
                )
            }
        }

        if (tablePlanModel.timeText != null) {
            val boundingBox = RectF(tablePlanModel.miniRect).apply {
                this.left = tablePlanModel.rect.left
                this.right = tablePlanModel.rect.right
            }
            drawTimeRect(
                rectF = boundingBox,
                canvas = canvas,
                scaleMatrix = tablePlanModel.scaleMatrix,
                tablePlanModel = tablePlanModel,
                padding = Padding(0f, 5f, 0f, 0f)
            )

        }
    }

    /**
     * Converts density-independent units to pixels, truncating. Example: at density 2.75, px(2) =
     * 5.
     */
    private fun px(px: Int): Int {
        val scale = getResources().getDisplayMetrics().density
        return (px * scale).toInt()
    }
    /**
     * Paints the capacity badge as two concentric circles. The first, in the background colour and
     * 2 dp larger, forms a halo that separates the badge from the table. The style is set to FILL
     * only after that first circle, so the first circle uses whatever style the paint already has.
     */
    private fun drawMiniRectCovers(canvas: Canvas, tablePlanModel: TablePlanTable) {

        miniRectPaint!!.strokeWidth = px(2).toFloat()
        miniRectPaint!!.color = mainBackgroundColor
        canvas.drawCircle(
            tablePlanModel.miniRect.centerX(),
            tablePlanModel.miniRect.centerY(),
            (tablePlanModel.miniRect.width() / 2) + px(2),
            miniRectPaint!!
        )
        miniRectPaint!!.style = Paint.Style.FILL
        miniRectPaint!!.color = miniRectColor
        canvas.drawCircle(
            tablePlanModel.miniRect.centerX(),
            tablePlanModel.miniRect.centerY(),
            tablePlanModel.miniRect.width() / 2,
            miniRectPaint!!
        )
    }

    /**
     * Draws the ellipsized top text centred over rectF, with its baseline a scaled 8 units above
     * the model's bounding box. The paint is switched to bold at 12 scaled, then reset afterwards.
     */
    private fun drawTimeToNextBooking(
        canvas: Canvas,
        topText: String?,
        bottomText: String?,
        rectF: RectF,
        scaleMatrix: Matrix,
        tablePlanModel: TablePlanTable,
        progressPadding: Padding = Padding(0f, 0f, 0f, 0f),
        tableTextPadding: Padding = Padding(0f, 0f, 0f, 0f),
    ) {
        progressPadding.applyMatrix(matrix = scaleMatrix)
        tableTextPadding.applyMatrix(matrix = scaleMatrix)
        debugTextPaint?.apply {
            // Starts from a fixed 12 before mapping, so the result does not depend on what earlier
            // draws left in the paint.
            textSize = 12f
            textSize = floatArrayOf(textSize, 0f).also {
                scaleMatrix.mapPoints(it)
            }[0]
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }

        // Text wider than rectF is cut with an ellipsis at the end, so the label never exceeds the
        // table's width.
        val ellipsized = TextUtils.ellipsize(topText, debugTextPaint!!, rectF.width(), TextUtils.TruncateAt.END)

        val bottomTextWidth = ellipsized.toString().getTextSize(debugTextPaint!!)
        val bottomTextHeight = ellipsized.toString().getTextHeight(debugTextPaint!!)

        scaleMatrix.mapPoints(floatArrayOf(10f, 5f))

        val bottomTextX = rectF.centerX() - (bottomTextWidth / 2)
        val bottomTextY =
            tablePlanModel.boundingBox.top - (Padding(0f, 8f, 0f, 0f).scalePadding(tablePlanModel.scaleMatrix).top)

        // With showTopText false, all the measuring above still runs but nothing is drawn.
        if(showTopText) canvas.drawText(
            ellipsized.toString(),
            bottomTextX,
            bottomTextY,
            debugTextPaint!!
        )

        // Typeface and size are put back to the base state that the other draw helpers expect.
        debugTextPaint!!.typeface = null

        debugTextPaint!!.textSize = 15f

    }

    private fun getTextSize(paint: Paint, text: String): Int {
        return paint.measureText(text).toInt()
    }

    /**
     * Setting a colour also replaces the paint's alpha, so alpha 188 is applied after the booking
     * colour. Afterwards the default line colour is restored for the next shape.
     */
    private fun drawTableRect(canvas: Canvas, tablePlanModel: TablePlanTable) {
        tablePlanModel.boxColour?.apply {
            mTablePaint!!.color = this.toInt()
        }
        mTablePaint!!.alpha = 188
        canvas.drawRect(tablePlanModel.rect, mTablePaint!!)
        mTablePaint!!.color = defaultLineColor
    }

    /**
     * Same colour-then-alpha order as drawTableRect, but drawn as an oval inscribed in the rect.
     */
    private fun drawTableOval(canvas: Canvas, tablePlanModel: TablePlanTable) {
        tablePlanModel.boxColour?.apply {
            mTablePaint!!.color = this.toInt()
        }
        mTablePaint!!.alpha = 188
        canvas.drawOval(tablePlanModel.rect, mTablePaint!!)
        mTablePaint!!.color = defaultLineColor
    }

    /**
     * Unlike the rect and oval helpers, this one also clears the model's boxColour after drawing,
     * so the next draw uses the default colour unless boxColour is set again.
     */
    private fun drawTableCircle(canvas: Canvas, pointArray: FloatArray, sizeArray: FloatArray, tablePlanModel: TablePlanTable) {
        tablePlanModel.boxColour?.apply {
            mTablePaint!!.color = this.toInt()
        }
        mTablePaint!!.alpha = 188

        canvas.drawCircle(pointArray[0], pointArray[1], sizeArray[0], mTablePaint!!)
        mTablePaint!!.color = defaultLineColor
        tablePlanModel.boxColour = null
    }

    /**
     * Positions the capacity digits inside miniRect using the shared string helpers, then resets
     * the size to the 15 that the scaling steps start from.
     */
    private fun drawTableCapacity(canvas: Canvas, tablePlanModel: TablePlanTable, miniRect: RectF) {
        canvas.drawText(
            tablePlanModel.tableCapacity.toString(),
            tablePlanModel.tableCapacity.toString().getStartPointForText(textPaint = miniRectTextPaint!!, rect = miniRect),
            tablePlanModel.tableCapacity.toString().getStartPointHeightForText(textPaint = miniRectTextPaint!!, rect = miniRect),
            miniRectTextPaint!!
        )
        miniRectTextPaint?.textSize = 15f
    }

    /**
     * Draws at the location setTableNumberLocation stored, then resets the size to 15 so the next
     * scaling does not compound.
     */
    private fun drawTableNumber(canvas: Canvas, tablePlanModel: TablePlanTable) {
        canvas.drawText(
            tablePlanModel.tableNumber,
            tablePlanModel.tableNumberLocation[0],
            tablePlanModel.tableNumberLocation[1],
            debugTextPaint!!
        )
        debugTextPaint?.textSize = 15f
    }

    /**
     * Draws a dark box with the model's time text inside it. The box's width is measured from
     * timeDate, not from the text that is drawn, and it is centred horizontally on rectF and
     * vertically from the table rect's centre.
     */
    private fun drawTimeRect(
        rectF: RectF,
        canvas: Canvas,
        scaleMatrix: Matrix,
        tablePlanModel: TablePlanTable,
        padding: Padding = Padding(0f, 0f, 0f, 0f)
    ) {
        val text = timeDate
        val boundingBox = Rect()

        // The time paint is scaled here rather than in the shape routines, and it is reset to 15
        // at the end.
        timeTextPaint!!.textSize = floatArrayOf(timeTextPaint!!.textSize, 0f).also {
            scaleMatrix.mapPoints(it)
        }[0]

        timeTextPaint!!.getTextBounds(text, 0, text.length, boundingBox)
        // The first call stores the measured bounds on the model, and later calls reuse them, so
        // the box keeps its first measured size.
        val timeTextSize = if(tablePlanModel.timeTextRect != null) {
            tablePlanModel.timeTextRect!!
        } else {
            RectF(boundingBox).also { tablePlanModel.timeTextRect = it }
        }

        padding.scalePadding(scaleMatrix)
        val textHeight = timeTextSize.height()

        val paddingFromBottomLine = floatArrayOf(2.5f, 2.5f).also {
            scaleMatrix.mapPoints(it)
        }


        // A fixed, scaled inset on all four sides of the box, independent of the padding argument.
        val rectVerticalPadding = Padding(5f, 5f, 8f, 9f).scalePadding(scaleMatrix)

        // The elvis operator binds looser than +, so with no stored position the baseline is
        // rect.centerY() + textHeight and x centres the text on rectF.
        val timeTextY = tablePlanModel.timeTextPos?.second ?: tablePlanModel.rect.centerY() + textHeight
        val timeTextX = tablePlanModel.timeTextPos?.first ?: rectF.centerX() - timeTextSize.centerX()

        val timeRect = RectF()
        // calculate width
        timeRect.left = rectF.centerX() - timeTextSize.centerX() - rectVerticalPadding.left
        timeRect.right = rectF.centerX() + timeTextSize.centerX() + rectVerticalPadding.right
        // calculate height
        timeRect.top = tablePlanModel.rect.centerY() - rectVerticalPadding.top
        // The height is the cached text height plus the bottom inset, measured down from top.
        // Example: height 15 and inset 9 give a 24-unit-tall box.
        timeRect.bottom = timeRect.top + textHeight + rectVerticalPadding.bottom

        // The computed box is kept on the model.
        tablePlanModel.timeRect = timeRect
        mTablePaint!!.color = timeRectColor
        canvas.drawRect(timeRect, mTablePaint!!)

        tablePlanModel.timeText?.apply {
            canvas.drawText(
                this,
                timeTextX,
                timeTextY,
                timeTextPaint!!
            )
        }

        // Both paints are restored, so the next frame's scaling and colouring start from the base
        // values.
        timeTextPaint!!.textSize = 15f
        mTablePaint!!.color = defaultLineColor
    }
}
