/*
 * Binds a header row in the user list by reusing the session header layout and putting the header
 * text into its date field.
 */
package com.ixroro.user.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.databinding.SessionHeaderRowBinding
import com.ixroro.models.user.UserListItemData

class SponsorHeaderItem(
    rootView: View
) : RecyclerView.ViewHolder(rootView) {

    private val binding = SessionHeaderRowBinding.bind(rootView)

    fun bindData(data: UserListItemData.SponsorHeaderItemData) {
        binding.textDate.text = data.header
    }
}
