/*
 * Feeds a list of DirectoryItemData to DirectoryItem holders, which all share one
 * CompositeDisposable for their clicks and the same nullable clickAction.
 */
package com.ixroro.ui.directory

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.R
import com.ixroro.ui.directory.DirectoryViewModel.DirectoryItemData
import com.ixroro.utils.extensions.inflate
import io.reactivex.rxjava3.disposables.CompositeDisposable

class DirectoryItemsAdapter(
	private val clickAction: ((DirectoryItemData) -> Unit)?
) : RecyclerView.Adapter<DirectoryItem>() {

	private val disposables = CompositeDisposable()
	private var data: List<DirectoryItemData> = emptyList()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DirectoryItem {
		return DirectoryItem(disposables, clickAction, parent.inflate(R.layout.directory_row))
	}

	override fun onBindViewHolder(holder: DirectoryItem, position: Int) {
		holder.bindData(data[position])
	}

	override fun getItemCount(): Int {
		return data.size
	}


	fun setData(data: List<DirectoryItemData>) {
		this.data = data
		// Replaces the whole list by reference and redraws every row.
		notifyDataSetChanged()
	}
}
