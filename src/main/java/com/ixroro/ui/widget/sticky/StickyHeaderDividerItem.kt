/*
 * Draws a sticky section header over a RecyclerView using one TextView that is inflated and laid
 * out by hand on the first draw pass and reused afterwards. Each pass walks the visible children
 * in order, copies any non-blank title from the callbacks into the view, and paints it at every
 * child the callbacks mark as a header. The header is only drawn onto the canvas and is never
 * added to the hierarchy.
 */
package com.ixroro.ui.widget.sticky

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.R
import com.ixroro.utils.extensions.inflate
import kotlin.math.max

class StickyHeaderDividerItem(
    private val stickyHeaderCallbacks: StickyHeaderCallbacks
) : RecyclerView.ItemDecoration() {

    /**
     * Created lazily on the first onDrawOver, when the parent's size is available for measuring.
     * It is then kept for the life of the decoration.
     */
    private var headerView: TextView? = null

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        if (headerView == null) {
            headerView = parent.inflate(R.layout.session_header_row) as TextView
            fixLayoutSize(headerView!!, parent)
        }

        headerView?.let { header ->
            val firstVisiblePosition =
                (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0

            parent.children.toList().forEach { view ->
                val viewPosition = parent.getChildAdapterPosition(view)

                // Blank titles leave the text from an earlier child in place, so the header shows
                // the last non-blank title met so far in this pass.
                with(stickyHeaderCallbacks.headerTitle(viewPosition)) {
                    if (isNotBlank()) {
                        header.text = this
                    }
                }

                if (stickyHeaderCallbacks.isHeader(firstVisiblePosition, viewPosition)) {
                    drawHeader(canvas, view, header)
                }
            }
        }
    }

    private fun drawHeader(c: Canvas, child: View, headerView: View) {
        c.save()
        // Clamping at 0 pins the header to the top edge, so a child whose top is -40 gets its
        // header drawn at y 0. The save and restore calls keep this shift out of later drawing.
        c.translate(0f, max(0, child.top).toFloat())

        headerView.draw(c)
        c.restore()
    }

    // The header view is never attached to the parent, so it has to be measured and laid out by hand
    private fun fixLayoutSize(view: View, parent: ViewGroup) {
        val widthSpec =
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec =
            View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingStart + parent.paddingEnd,
            view.layoutParams.width
        )

        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height
        )

        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
