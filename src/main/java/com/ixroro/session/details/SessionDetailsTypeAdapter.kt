/*
 * Shows a session's filter rows in a RecyclerView, with each cell binding a title and its joined
 * values. setData swaps in a new list and redraws every row. The rows have no click handling.
 */
package com.ixroro.session.details

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.R
import com.ixroro.databinding.SessionDetailsTypeRowBinding
import com.ixroro.models.session.details.SessionDetailsFilterTypesData
import com.ixroro.utils.extensions.inflate

/**
 * The session's filter values, one cell per filter kind: its title above its values.
 */
class SessionDetailsTypeAdapter : RecyclerView.Adapter<SessionDetailsTypeAdapter.TypeItem>() {

    /**
     * Starts empty, so the adapter has no items until setData runs.
     */
    private var data: List<SessionDetailsFilterTypesData> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeItem =
        TypeItem(parent.inflate(R.layout.session_details_type_row))

    override fun onBindViewHolder(holder: TypeItem, position: Int) = holder.bindData(data[position])

    override fun getItemCount() = data.size

    fun setData(data: List<SessionDetailsFilterTypesData>) {
        this.data = data
        notifyDataSetChanged()
    }

    class TypeItem(rootView: View) : RecyclerView.ViewHolder(rootView) {

        private val binding = SessionDetailsTypeRowBinding.bind(rootView)

        /**
         * Both texts are set on every bind, so a recycled cell keeps nothing of its old row.
         */
        fun bindData(data: SessionDetailsFilterTypesData) {
            binding.textTitle.text = data.title
            binding.textValue.text = data.value
        }
    }
}
