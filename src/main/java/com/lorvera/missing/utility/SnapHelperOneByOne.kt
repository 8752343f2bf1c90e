package com.lorvera.missing.utility

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps like LinearSnapHelper but a fling moves at most one item.
 */
class SnapHelperOneByOne : LinearSnapHelper() {

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        if (layoutManager !is LinearLayoutManager) return RecyclerView.NO_POSITION
        val current: View = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        val position = layoutManager.getPosition(current)
        val velocity = if (layoutManager.canScrollHorizontally()) velocityX else velocityY
        val target = when {
            velocity > 0 -> position + 1
            velocity < 0 -> position - 1
            else -> position
        }
        return target.coerceIn(0, layoutManager.itemCount - 1)
    }
}
