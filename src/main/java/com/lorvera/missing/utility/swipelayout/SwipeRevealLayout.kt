package com.lorvera.missing.utility.swipelayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.customview.widget.ViewDragHelper
import com.lorvera.missing.R
import kotlin.math.abs

/**
 * Swipe-to-reveal row: the first child is the view revealed (behind), the second the main view
 * that is dragged from the [dragEdge] side. With one child there is nothing to reveal.
 * Attributes: dragEdge (left, right, top, bottom), mode (normal: the revealed view stays put;
 * same_level: it moves with the main view), flingVelocity (dp/s that opens or closes at once) and
 * minDistRequestDisallowParent (drag distance after which the parent may not steal the touch).
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    interface SwipeListener {
        fun onClosed(view: SwipeRevealLayout)
        fun onOpened(view: SwipeRevealLayout)
        fun onSlide(view: SwipeRevealLayout, slideOffset: Float)
    }

    private val dragEdge: Int
    private val sameLevel: Boolean
    private val flingVelocity: Int
    private val minDistRequestDisallowParent: Int
    private var swipeListener: SwipeListener? = null
    private var mainView: View? = null
    private var secondaryView: View? = null
    private var isOpen = false
    private var downX = 0f
    private var downY = 0f

    private val horizontal: Boolean
        get() = dragEdge == DRAG_EDGE_LEFT || dragEdge == DRAG_EDGE_RIGHT

    private val revealSize: Int
        get() = secondaryView?.let { if (horizontal) it.measuredWidth else it.measuredHeight } ?: 0

    /** Main view offset when open: positive for left/top, negative for right/bottom. */
    private val openOffset: Int
        get() = if (dragEdge == DRAG_EDGE_LEFT || dragEdge == DRAG_EDGE_TOP) revealSize else -revealSize

    private val callback = object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = child == mainView && secondaryView != null

        override fun getViewHorizontalDragRange(child: View) = if (horizontal) revealSize else 0

        override fun getViewVerticalDragRange(child: View) = if (horizontal) 0 else revealSize

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            if (!horizontal) return paddingLeft
            return clamp(left - paddingLeft) + paddingLeft
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            if (horizontal) return paddingTop
            return clamp(top - paddingTop) + paddingTop
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val velocity = (if (horizontal) xvel else yvel) * (if (openOffset > 0) 1 else -1)
            val minVelocity = flingVelocity * resources.displayMetrics.density
            val open = when {
                velocity > minVelocity -> true
                velocity < -minVelocity -> false
                else -> abs(currentOffset()) > revealSize / 2
            }
            if (open) open(true) else close(true)
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            if (sameLevel) {
                secondaryView?.offsetLeftAndRight(dx)
                secondaryView?.offsetTopAndBottom(dy)
            }
            if (revealSize > 0) swipeListener?.onSlide(this@SwipeRevealLayout, abs(currentOffset()).toFloat() / revealSize)
            invalidate()
        }

        override fun onViewDragStateChanged(state: Int) {
            if (state != ViewDragHelper.STATE_IDLE) return
            val nowOpen = currentOffset() != 0
            if (nowOpen != isOpen) {
                isOpen = nowOpen
                if (isOpen) swipeListener?.onOpened(this@SwipeRevealLayout) else swipeListener?.onClosed(this@SwipeRevealLayout)
            }
        }
    }

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, callback)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwipeRevealLayout)
        dragEdge = a.getInt(R.styleable.SwipeRevealLayout_dragEdge, DRAG_EDGE_LEFT)
        sameLevel = a.getInt(R.styleable.SwipeRevealLayout_mode, MODE_NORMAL) == MODE_SAME_LEVEL
        flingVelocity = a.getInt(R.styleable.SwipeRevealLayout_flingVelocity, 300)
        minDistRequestDisallowParent = a.getDimensionPixelSize(
            R.styleable.SwipeRevealLayout_minDistRequestDisallowParent,
            (1 * resources.displayMetrics.density).toInt()
        )
        a.recycle()
    }

    fun setSwipeListener(listener: SwipeListener?) {
        swipeListener = listener
    }

    fun open(animation: Boolean) = moveTo(openOffset, animation)

    fun close(animation: Boolean) = moveTo(0, animation)

    private fun currentOffset(): Int {
        val main = mainView ?: return 0
        return if (horizontal) main.left - paddingLeft else main.top - paddingTop
    }

    private fun clamp(offset: Int) = if (openOffset > 0) offset.coerceIn(0, openOffset) else offset.coerceIn(openOffset, 0)

    private fun moveTo(offset: Int, animation: Boolean) {
        val main = mainView ?: return
        val left = paddingLeft + if (horizontal) offset else 0
        val top = paddingTop + if (horizontal) 0 else offset
        if (animation && isLaidOut) {
            if (dragHelper.smoothSlideViewTo(main, left, top)) postInvalidateOnAnimation()
            else callback.onViewDragStateChanged(ViewDragHelper.STATE_IDLE)
        } else {
            dragHelper.abort()
            main.offsetLeftAndRight(left - main.left)
            main.offsetTopAndBottom(top - main.top)
            if (sameLevel) layoutSecondary()
            callback.onViewDragStateChanged(ViewDragHelper.STATE_IDLE)
        }
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount >= 2) {
            secondaryView = getChildAt(0)
            mainView = getChildAt(1)
        } else if (childCount == 1) {
            mainView = getChildAt(0)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        trackParent(ev)
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        trackParent(event)
        dragHelper.processTouchEvent(event)
        return true
    }

    private fun trackParent(ev: MotionEvent) {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            downY = ev.y
        } else if (ev.actionMasked == MotionEvent.ACTION_MOVE) {
            val distance = if (horizontal) abs(ev.x - downX) else abs(ev.y - downY)
            if (distance >= minDistRequestDisallowParent) parent?.requestDisallowInterceptTouchEvent(true)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            width = maxOf(width, child.measuredWidth)
            height = maxOf(height, child.measuredHeight)
        }
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        mainView?.let {
            val offset = if (isOpen) openOffset else 0
            val left = paddingLeft + if (horizontal) offset else 0
            val top = paddingTop + if (horizontal) 0 else offset
            it.layout(left, top, left + it.measuredWidth, top + it.measuredHeight)
        }
        layoutSecondary()
    }

    /** Places the revealed view on its edge; in same_level mode it sits just beside the main view. */
    private fun layoutSecondary() {
        val secondary = secondaryView ?: return
        val main = mainView ?: return
        val w = secondary.measuredWidth
        val h = secondary.measuredHeight
        val shift = if (sameLevel) currentOffset() else openOffset
        val left = when (dragEdge) {
            DRAG_EDGE_LEFT -> paddingLeft - w + shift
            DRAG_EDGE_RIGHT -> paddingLeft + main.measuredWidth + shift
            else -> paddingLeft
        }
        val top = when (dragEdge) {
            DRAG_EDGE_TOP -> paddingTop - h + shift
            DRAG_EDGE_BOTTOM -> paddingTop + main.measuredHeight + shift
            else -> paddingTop
        }
        secondary.layout(left, top, left + w, top + h)
    }

    companion object {
        const val DRAG_EDGE_LEFT = 1
        const val DRAG_EDGE_RIGHT = 2
        const val DRAG_EDGE_TOP = 4
        const val DRAG_EDGE_BOTTOM = 8
        const val MODE_NORMAL = 0
        const val MODE_SAME_LEVEL = 1
    }
}
