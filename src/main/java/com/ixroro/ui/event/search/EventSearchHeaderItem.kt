/*
 * Holds a header row and shows the entry's title in its date text field.
 */
package com.ixroro.ui.event.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.databinding.SessionHeaderRowBinding

class EventSearchHeaderItem(rootView: View) : RecyclerView.ViewHolder(rootView) {

    private val binding: SessionHeaderRowBinding = SessionHeaderRowBinding.bind(rootView)

    fun bindData(title: String) {
        binding.textDate.setText(title)
    }

}
