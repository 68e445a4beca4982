package com.ixroro.ui.widget.sticky

/**
 * Implemented by an adapter whose list shows a sticky header drawn by [StickyHeaderDividerItem].
 */
interface StickyHeaderCallbacks {
    /**
     * Whether the header is drawn over the row at [itemPosition], given the first visible row.
     */
    fun isHeader(firstVisibleItemPosition: Int, itemPosition: Int): Boolean

    /**
     * The header text for the row at [itemPosition]; a blank text keeps the current header.
     */
    fun headerTitle(itemPosition: Int): String
}
