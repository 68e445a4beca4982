/*
 * Builds a toggle-group row: a title, then one ScheduleFilterToggleGroupRow per option, added in
 * code to a ConstraintLayout. On each bind, all container children except the first (the anchor)
 * are removed and the rows are rebuilt, so recycled holders do not pile up rows. Each new row gets
 * a generated id and is chained below the container's last child with a ConstraintSet.
 */
package com.ixroro.schedule.filter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.databinding.ScheduleFilterToggleGroupRowBinding
import com.ixroro.models.filter.FilterData

class ScheduleFilterToggleGroup(rootView: View) : RecyclerView.ViewHolder(rootView) {

    private val binding: ScheduleFilterToggleGroupRowBinding =
        ScheduleFilterToggleGroupRowBinding.bind(rootView)

    fun bindData(data: FilterData.FilterToggleGroupData) {
        setUpView(data)
    }

    private fun setUpView(data: FilterData.FilterToggleGroupData) {
        binding.apply {
            textToggleGroupTitle.setText(data.name)
        }

        binding.containerToggleGroupRow.apply {
            // Remove all children except anchor
            removeViews(1, childCount - 1)
        }

        // topId is read after the previous row was added. With anchor A and options x then y, x
        // hangs below A and y hangs below x.
        data.options.forEach { optionData ->
            addToggleRow(
                optionData,
                optionData.colorString,
                binding.containerToggleGroupRow[binding.containerToggleGroupRow.childCount - 1].id
            )
        }
    }

    private fun addToggleRow(
        data: FilterData.FilterToggleGroupData.FilterToggleGroupOptionData,
        color: String,
        topId: Int
    ) {
        // createToggleRow has already added the row to the container, which the clone below needs
        // in order to include it.
        val row = createToggleRow(data, color)

        // Constrain the row
        ConstraintSet().apply {
            // The clone copies the constraints of every current child, and applyTo writes them all
            // back with the new row's links added.
            clone(binding.containerToggleGroupRow)

            connect(row.id, ConstraintSet.TOP, topId, ConstraintSet.BOTTOM)
            connect(row.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(row.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

            applyTo(binding.containerToggleGroupRow)

        }
    }

    private fun createToggleRow(
        data: FilterData.FilterToggleGroupData.FilterToggleGroupOptionData,
        color: String
    ): ScheduleFilterToggleGroupRow {
        val row = ScheduleFilterToggleGroupRow(itemView.context).apply {
            // A generated id is required because ConstraintSet addresses views by id.
            id = View.generateViewId()

            // MATCH_CONSTRAINT width lets the start and end links below stretch the row across the
            // parent.
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )

            this.data = data
            this.color = color
        }

        binding.containerToggleGroupRow.addView(row)

        return row
    }
}
