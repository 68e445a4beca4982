/*
 * Displays one discovery section: a title, an optional subtitle and a horizontally scrolling list
 * of events. Assigning data drives everything: it fills the texts, rebuilds the layout manager and
 * adapter for the section's row count, then submits the events. A tapped event is forwarded with
 * the section's order, read when the tap happens and defaulting to 0.
 */
package com.ixroro.ui.event.discovery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.databinding.EventDiscoveryListViewBinding
import com.ixroro.models.event.EventDiscoverySection
import com.ixroro.models.event.EventSearchItem

class EventDiscoveryList: ConstraintLayout {

  private lateinit var binding: EventDiscoveryListViewBinding
  private lateinit var eventClickAction: (event: EventSearchItem, order: Int) -> Unit

  constructor(context: Context, eventClickAction: (event: EventSearchItem, order: Int) -> Unit) : super(context) {
    binding = EventDiscoveryListViewBinding.inflate(LayoutInflater.from(context), this)
    this.eventClickAction = eventClickAction
  }

  constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
    binding = EventDiscoveryListViewBinding.inflate(LayoutInflater.from(context), this)
  }

  constructor(context: Context, attributeSet: AttributeSet?, style: Int) : super(context, attributeSet, style) {
    binding = EventDiscoveryListViewBinding.inflate(LayoutInflater.from(context), this)
  }

  var data: EventDiscoverySection? = null
    set(value) {
      // Assigning an equal section returns early, so the list is not rebuilt.
      if (field == value) return
      field = value

      title = value?.title ?: ""
      subtitle = value?.subtitle ?: ""

      // A null section falls back to 1; setUpList creates the adapter, so the cast below finds it.
      setUpList(value?.rows ?: 1)
      (binding.listEvents.adapter as? EventDiscoveryAdapter)?.submitList(value?.events)
    }

  var title: String
    get() = binding.textTitle.text.toString()
    set(value) {
      if (title == value) return
      binding.textTitle.text = value
    }

  var subtitle: String
    get() = binding.textSubtitle.text.toString()
    set(value) {
      // Visibility is set before the early return, so an empty subtitle is hidden even when
      // unchanged.
      binding.textSubtitle.visibility = if (value.isNotEmpty()) VISIBLE else GONE
      if (subtitle == value) return
      binding.textSubtitle.text = value
    }

  private fun setUpList(numberOfRows: Int) = with(binding.listEvents) {
    layoutManager = when {
      // For example, rows = 3 gives a horizontal grid with span count 3, so events fill three
      // rows.
      numberOfRows > 1 -> GridLayoutManager(context, numberOfRows, RecyclerView.HORIZONTAL, false)
      else -> LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }
    adapter = EventDiscoveryAdapter { data -> eventClickAction(data, this@EventDiscoveryList.data?.order ?: 0 ) }
  }
}
