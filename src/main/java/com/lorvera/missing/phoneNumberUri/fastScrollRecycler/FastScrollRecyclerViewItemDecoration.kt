package com.lorvera.missing.phoneNumberUri.fastScrollRecycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter whose list is indexed by first letter (letter to position of its first item).
 */
interface FastScrollRecyclerViewInterface {
    fun getMapIndex(): HashMap<String, Int>
}

/**
 * Draws the adapter's index letters down the right edge of the list; touching a letter scrolls
 * to its first item.
 */
class FastScrollRecyclerViewItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    private val barWidth = 24 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = 11 * density
        textAlign = Paint.Align.CENTER
    }
    private var attached: RecyclerView? = null

    private fun letters(parent: RecyclerView): List<Pair<String, Int>> =
        (parent.adapter as? FastScrollRecyclerViewInterface)?.getMapIndex()?.toList() ?: emptyList()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (attached !== parent) {
            attached = parent
            parent.addOnItemTouchListener(touchListener)
        }
        val index = letters(parent)
        if (index.isEmpty()) return
        val step = parent.height.toFloat() / index.size
        val x = parent.width - barWidth / 2
        index.forEachIndexed { i, (letter, _) ->
            c.drawText(letter, x, step * i + (step + paint.textSize) / 2, paint)
        }
    }

    private val touchListener = object : RecyclerView.SimpleOnItemTouchListener() {
        private var scrolling = false

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (e.actionMasked == MotionEvent.ACTION_DOWN) scrolling = e.x >= rv.width - barWidth && letters(rv).isNotEmpty()
            if (scrolling) scrollTo(rv, e.y)
            return scrolling
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            scrollTo(rv, e.y)
            if (e.actionMasked == MotionEvent.ACTION_UP || e.actionMasked == MotionEvent.ACTION_CANCEL) scrolling = false
        }
    }

    private fun scrollTo(rv: RecyclerView, y: Float) {
        val index = letters(rv)
        if (index.isEmpty() || rv.height == 0) return
        val i = (y / rv.height * index.size).toInt().coerceIn(0, index.size - 1)
        val position = index[i].second
        (rv.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
            ?: rv.scrollToPosition(position)
    }
}
