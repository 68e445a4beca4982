/*
 * Array adapter for a spinner of Items that shows each displayName and bolds the dropdown entry
 * equal to the spinner's selected item. getView, used for the closed spinner, records the parent's
 * current selection. getDropDownView compares each entry against that recorded selection. Until
 * getView has run, selected is null and no entry is bold.
 */
package com.ixroro.schedule.filter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

class SelectedSpinnerAdapter(context: Context, resource: Int, objects: List<Item>) :
    ArrayAdapter<SelectedSpinnerAdapter.Item>(context, resource, objects) {

    private var selected: Item? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val result = super.getView(position, convertView, parent) as TextView
        result.text = getSelectedDisplayString(position)
        // If the parent is not an AdapterView, or its selection is not an Item, selected becomes
        // null and the dropdown shows nothing in bold.
        selected = (parent as? AdapterView<*>)?.selectedItem as? Item
        // Only the start padding is cleared, so the text lines up with the spinner's edge while
        // the other paddings stay.
        result.setPaddingRelative(0, result.paddingTop, result.paddingRight, result.paddingBottom)
        return result
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val result = super.getDropDownView(position, convertView, parent) as TextView
        result.text = getListDisplayString(position)
        if (selected != null && isItemSelected(position)) {
            result.typeface = Typeface.DEFAULT_BOLD
        } else {
            result.typeface = Typeface.DEFAULT
        }
        return result
    }

    private fun getSelectedDisplayString(position: Int): String {
        // A missing item shows as an empty string instead of failing.
        return getItem(position)?.displayName ?: ""
    }

    private fun getListDisplayString(position: Int): String {
        return getItem(position)?.displayName ?: ""
    }

    private fun isItemSelected(position: Int): Boolean {
        // Item is a data class, so equality compares id and displayName. Two entries with equal
        // values would both be bold.
        return getItem(position) == selected
    }

    data class Item(
        val id: String,
        val displayName: String
    )

}
