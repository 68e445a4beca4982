/*
 * Holds one dropdown filter row: a label and a spinner built from the filter's options,
 * preselected at selectedOptionIndex. When the user picks an option, the index is written straight
 * into the bound FilterData object. The item already in the adapter's list therefore carries the
 * choice without a new submitList.
 */
package com.ixroro.schedule.filter

import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.R
import com.ixroro.databinding.ScheduleFilterSpinnerRowBinding
import com.ixroro.models.filter.FilterData

class ScheduleFilterSpinnerRow(rootView: View): RecyclerView.ViewHolder(rootView) {

    private val binding: ScheduleFilterSpinnerRowBinding = ScheduleFilterSpinnerRowBinding.bind(rootView)

    fun bindData(data: FilterData.FilterDropdownData) {
        binding.apply {
            textLabel.setText(data.label)
            setUpSpinner(data)
        }
    }

    private fun setUpSpinner(data: FilterData.FilterDropdownData) {
        binding.spinnerFilter.apply {
            // A fresh spinner adapter is built on every bind, so a recycled holder never shows the
            // previous item's options.
            adapter = SelectedSpinnerAdapter(itemView.context, R.layout.schedule_filter_spinner_selection_row, data.options.map { SelectedSpinnerAdapter.Item(it.id, it.displayName) })
            // The listener is attached after this call, but the spinner may still report this
            // position once laid out. That only writes the same index back.
            setSelection(data.selectedOptionIndex)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    handleItemSelection(data, position)
                }

                // Nothing selected leaves selectedOptionIndex unchanged.
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        }
    }

    /**
     * This will directly modify the dataset to keep the structure of data models
     */
    private fun handleItemSelection(data: FilterData.FilterDropdownData, selectedIndex: Int) {
        // The field is changed in place with no range check; the position always comes from the
        // spinner's own adapter.
        data.selectedOptionIndex = selectedIndex
    }

}
