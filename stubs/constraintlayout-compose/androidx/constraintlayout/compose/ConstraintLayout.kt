// Stand-in for androidx.constraintlayout:constraintlayout-compose, which the registry does not serve.
// No part of the app: a small working replacement with only the members the app's composables call.
// Each child's constraints are handed to the served androidx.constraintlayout:constraintlayout-core
// (its State and ConstraintWidgetContainer), which solves them; the children are placed where it says.
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.core.state.ConstraintReference
import androidx.constraintlayout.core.state.State
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import androidx.constraintlayout.core.widgets.Optimizer
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure
import androidx.constraintlayout.core.state.Dimension as CoreDimension

/** An edge of a laid-out element (or of a guideline) that a [VerticalAnchorable] links to. */
class VerticalAnchor internal constructor(internal val id: Any, internal val index: Int)

/** An edge of a laid-out element (or of a guideline) that a [HorizontalAnchorable] links to. */
class HorizontalAnchor internal constructor(internal val id: Any, internal val index: Int)

/**
 * The library's reference also has baseline, absoluteLeft and absoluteRight anchors; this stub
 * gives only start, end, top and bottom.
 */
class ConstrainedLayoutReference(val id: Any) {
    val start = VerticalAnchor(id, 0)
    val end = VerticalAnchor(id, 1)
    val top = HorizontalAnchor(id, 0)
    val bottom = HorizontalAnchor(id, 1)
}

/** How an element's width or height is chosen. */
class Dimension internal constructor(internal val toCore: (Density) -> CoreDimension) {
    /**
     * Only these four kinds exist in this stub; the library's Dimension also has others such as
     * matchParent and preferredWrapContent, and lets a dimension be bounded with atLeast or
     * atMost.
     */
    companion object {
        val wrapContent = Dimension { CoreDimension.createFixed(CoreDimension.WRAP_DIMENSION) }
        val fillToConstraints = Dimension { CoreDimension.createSuggested(CoreDimension.SPREAD_DIMENSION) }
        fun percent(percent: Float) =
            Dimension { CoreDimension.createPercent(0, percent).suggested(CoreDimension.SPREAD_DIMENSION) }
        fun value(dp: Dp) = Dimension { with(it) { CoreDimension.createFixed(dp.roundToPx()) } }
    }
}

class VerticalAnchorable internal constructor(private val scope: ConstrainScope, private val index: Int) {
    fun linkTo(anchor: VerticalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {
        val ref = scope.ref
        when (index * 2 + anchor.index) {
            0 -> ref.startToStart(anchor.id)
            1 -> ref.startToEnd(anchor.id)
            2 -> ref.endToStart(anchor.id)
            else -> ref.endToEnd(anchor.id)
        }
        with(scope.density) { ref.margin(margin.roundToPx()).marginGone(goneMargin.roundToPx()) }
    }
}

class HorizontalAnchorable internal constructor(private val scope: ConstrainScope, private val index: Int) {
    fun linkTo(anchor: HorizontalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {
        val ref = scope.ref
        when (index * 2 + anchor.index) {
            0 -> ref.topToTop(anchor.id)
            1 -> ref.topToBottom(anchor.id)
            2 -> ref.bottomToTop(anchor.id)
            else -> ref.bottomToBottom(anchor.id)
        }
        with(scope.density) { ref.margin(margin.roundToPx()).marginGone(goneMargin.roundToPx()) }
    }
}

/** Receiver of a `constrainAs` block: the constraints of one element. */
class ConstrainScope internal constructor(internal val ref: ConstraintReference, internal val density: Density) {
    /**
     * The library's ConstrainScope also offers members such as baseline, absoluteLeft, visibility,
     * alpha and the rotation and translation properties, which this stub leaves out.
     */
    val parent = ConstrainedLayoutReference(State.PARENT)
    val start = VerticalAnchorable(this, 0)
    val end = VerticalAnchorable(this, 1)
    val top = HorizontalAnchorable(this, 0)
    val bottom = HorizontalAnchorable(this, 1)

    var width: Dimension = Dimension.wrapContent
        set(value) { field = value; ref.width(value.toCore(density)) }
    var height: Dimension = Dimension.wrapContent
        set(value) { field = value; ref.height(value.toCore(density)) }

    fun linkTo(
        top: HorizontalAnchor, bottom: HorizontalAnchor, topMargin: Dp = 0.dp, bottomMargin: Dp = 0.dp,
        topGoneMargin: Dp = 0.dp, bottomGoneMargin: Dp = 0.dp, bias: Float = 0.5f
    ) {
        this.top.linkTo(top, topMargin, topGoneMargin)
        this.bottom.linkTo(bottom, bottomMargin, bottomGoneMargin)
        ref.verticalBias(bias)
    }

    fun linkTo(
        start: VerticalAnchor, end: VerticalAnchor, startMargin: Dp = 0.dp, endMargin: Dp = 0.dp,
        startGoneMargin: Dp = 0.dp, endGoneMargin: Dp = 0.dp, bias: Float = 0.5f
    ) {
        this.start.linkTo(start, startMargin, startGoneMargin)
        this.end.linkTo(end, endMargin, endGoneMargin)
        ref.horizontalBias(bias)
    }

    fun centerHorizontallyTo(other: ConstrainedLayoutReference) = linkTo(other.start, other.end)
    fun centerVerticallyTo(other: ConstrainedLayoutReference) = linkTo(other.top, other.bottom)
    fun centerTo(other: ConstrainedLayoutReference) {
        centerHorizontallyTo(other)
        centerVerticallyTo(other)
    }
}

private class ConstrainAsData(val ref: ConstrainedLayoutReference, val block: ConstrainScope.() -> Unit) :
    ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = this@ConstrainAsData
}

class ConstraintLayoutScope internal constructor() {
    private var refCount = 0
    private val helpers = mutableListOf<(State) -> Unit>()

    /** Changes whenever the helpers (guidelines) created in this scope change. */
    var helpersHashCode: Int = 0
        private set

    /** Forgets the references and helpers of the last composition. */
    fun reset() {
        refCount = 0
        helpers.clear()
        helpersHashCode = 0
    }

    fun createRef() = ConstrainedLayoutReference("ref" + refCount++)

    fun createRefs() = ConstrainedLayoutReferences()

    /**
     * Destructuring stops at ten references in this stub, whereas the library's
     * ConstrainedLayoutReferences allows more.
     */
    inner class ConstrainedLayoutReferences internal constructor() {
        operator fun component1() = createRef()
        operator fun component2() = createRef()
        operator fun component3() = createRef()
        operator fun component4() = createRef()
        operator fun component5() = createRef()
        operator fun component6() = createRef()
        operator fun component7() = createRef()
        operator fun component8() = createRef()
        operator fun component9() = createRef()
        operator fun component10() = createRef()
    }

    /**
     * This is the stub's only helper; the library's scope also makes guidelines from the other
     * edges or by a Dp offset, as well as barriers and chains.
     */
    fun createGuidelineFromTop(fraction: Float): HorizontalAnchor {
        val id = "guideline" + helpers.size
        helpers.add { it.horizontalGuideline(id).percent(fraction) }
        helpersHashCode = (helpersHashCode * 1009 + fraction.hashCode()) % 1000000007
        return HorizontalAnchor(id, 0)
    }

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier =
        this.then(ConstrainAsData(ref, constrainBlock))

    internal val measurePolicy = MeasurePolicy { measurables, constraints ->
        val state = State()
        state.setDpToPixel { dp -> dp * density }
        val ids = measurables.mapIndexed { i, m ->
            val data = m.parentData as? ConstrainAsData
            val id = data?.ref?.id ?: "unconstrained$i"
            val ref = state.constraints(id)
            ref.setView(m)
            if (data != null) ConstrainScope(ref, this).apply(data.block)
            id
        }
        helpers.forEach { it(state) }
        state.width(
            if (constraints.hasFixedWidth) CoreDimension.createFixed(constraints.maxWidth)
            else CoreDimension.createWrap().min(constraints.minWidth).max(constraints.maxWidth)
        )
        state.height(
            if (constraints.hasFixedHeight) CoreDimension.createFixed(constraints.maxHeight)
            else CoreDimension.createWrap().min(constraints.minHeight).max(constraints.maxHeight)
        )
        val root = ConstraintWidgetContainer()
        val placeables = HashMap<Measurable, Placeable>()
        fun measureChild(m: Measurable, c: Constraints) = m.measure(c).also { placeables[m] = it }
        fun childConstraint(behaviour: DimensionBehaviour, size: Int, strategy: Int, parentSize: Int) = when {
            behaviour == DimensionBehaviour.FIXED -> size to size
            behaviour == DimensionBehaviour.MATCH_PARENT -> parentSize to parentSize
            behaviour == DimensionBehaviour.MATCH_CONSTRAINT && strategy != BasicMeasure.Measure.SELF_DIMENSIONS ->
                size to size
            else -> 0 to Constraints.Infinity
        }
        root.measurer = object : BasicMeasure.Measurer {
            override fun measure(widget: ConstraintWidget, measure: BasicMeasure.Measure) {
                val m = widget.companionWidget as? Measurable ?: return
                val (minW, maxW) = childConstraint(measure.horizontalBehavior, measure.horizontalDimension,
                    measure.measureStrategy, root.width)
                val (minH, maxH) = childConstraint(measure.verticalBehavior, measure.verticalDimension,
                    measure.measureStrategy, root.height)
                val p = measureChild(m, Constraints(minW.coerceAtLeast(0), maxW, minH.coerceAtLeast(0), maxH))
                measure.measuredWidth = p.width
                measure.measuredHeight = p.height
                val baseline = p[FirstBaseline]
                measure.measuredHasBaseline = baseline != androidx.compose.ui.layout.AlignmentLine.Unspecified
                measure.measuredBaseline = baseline
            }

            override fun didMeasures() {}
        }
        state.apply(root)
        ids.forEachIndexed { i, id -> state.constraints(id).constraintWidget.companionWidget = measurables[i] }
        root.width = if (constraints.hasBoundedWidth) constraints.maxWidth else 0
        root.height = if (constraints.hasBoundedHeight) constraints.maxHeight else 0
        // The level is fixed here, while the library's ConstraintLayout takes it as an
        // optimizationLevel parameter that defaults to this same value.
        root.optimizationLevel = Optimizer.OPTIMIZATION_STANDARD
        root.measure(
            Optimizer.OPTIMIZATION_STANDARD,
            if (constraints.hasBoundedWidth) BasicMeasure.EXACTLY else BasicMeasure.UNSPECIFIED, root.width,
            if (constraints.hasBoundedHeight) BasicMeasure.EXACTLY else BasicMeasure.UNSPECIFIED, root.height,
            0, 0, 0, 0
        )
        val width = constraints.constrainWidth(root.width)
        val height = constraints.constrainHeight(root.height)
        val widgets = ids.map { state.constraints(it).constraintWidget }
        val finalPlaceables = measurables.mapIndexed { i, m ->
            val w = widgets[i]
            val p = placeables[m]
            if (p != null && p.width == w.width && p.height == w.height) p
            else measureChild(m, Constraints.fixed(w.width.coerceAtLeast(0), w.height.coerceAtLeast(0)))
        }
        layout(width, height) {
            finalPlaceables.forEachIndexed { i, p -> p.place(widgets[i].x, widgets[i].y) }
        }
    }
}

/** Lays its children out by the constraints each is given with `Modifier.constrainAs`. */
@Suppress("DEPRECATION")
@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) {
    val scope = remember { ConstraintLayoutScope() }
    MultiMeasureLayout(
        modifier = modifier,
        content = {
            scope.reset()
            scope.content()
        },
        measurePolicy = scope.measurePolicy
    )
}

/** What the layout tooling reads about a ConstraintLayout; here only its type is used. */
class Measurer

private val DesignInfoDataKey = SemanticsPropertyKey<Measurer>("DesignInfoProvider")

var SemanticsPropertyReceiver.designInfoProvider: Measurer by DesignInfoDataKey
