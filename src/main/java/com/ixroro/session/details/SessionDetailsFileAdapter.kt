/*
 * Lists a session's files in a RecyclerView. setData replaces the whole list and refreshes every
 * row. onBindViewHolder passes each entry to its FileItem, which shows the file name and binds a
 * tap to the clickHandler. That handler is given once to the adapter and shared by all rows.
 */
package com.ixroro.session.details

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.R
import com.ixroro.databinding.SessionDetailsFileRowBinding
import com.ixroro.models.session.details.SessionDetailsFileData
import com.ixroro.utils.extensions.inflate

/**
 * The session's files by name; a tap hands the file to clickHandler.
 */
class SessionDetailsFileAdapter(
    private val clickHandler: (SessionDetailsFileData) -> Unit
) : RecyclerView.Adapter<SessionDetailsFileAdapter.FileItem>() {

    /**
     * Empty until setData is first called, so the list shows no rows before then.
     */
    private var data: List<SessionDetailsFileData> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileItem =
        FileItem(parent.inflate(R.layout.session_details_file_row), clickHandler)

    override fun onBindViewHolder(holder: FileItem, position: Int) = holder.bindData(data[position])

    override fun getItemCount() = data.size

    fun setData(data: List<SessionDetailsFileData>) {
        this.data = data
        // Every row is redrawn, since the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    class FileItem(
        rootView: View,
        private val clickHandler: (SessionDetailsFileData) -> Unit
    ) : RecyclerView.ViewHolder(rootView) {

        private val binding = SessionDetailsFileRowBinding.bind(rootView)

        fun bindData(data: SessionDetailsFileData) {
            binding.textFileName.text = data.name
            // Reset on every bind so a recycled row opens the file it now shows.
            binding.containerFile.setOnClickListener { clickHandler(data) }
        }
    }
}
