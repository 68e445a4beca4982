/*
 * Shows a user's avatar either as a loaded image or as initials over a default background. Two
 * independent properties drive it: data takes a uri or url plus ready-made initials, and
 * userAvatarData takes a Person and a corner choice. Each setter stores the value and redraws at
 * once through Glide. Both write into the same two views, so whichever property was set last
 * decides what is shown.
 */
package com.ixroro.ui.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixroro.R
import com.ixroro.databinding.UserAvatarViewBinding
import com.ixroro.models.user.Person
import com.ixroro.utils.extensions.getInitials

class UserAvatarView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Assigned in init(), which every constructor calls, so it is ready before either property
     * setter can run.
     */
    private lateinit var binding: UserAvatarViewBinding

    private fun init() {
        val inflater = LayoutInflater.from(context)
        // Passing this as the parent attaches the inflated views directly into this layout.
        binding = UserAvatarViewBinding.inflate(inflater, this)
    }

    data class AvatarData(val uri: Uri?, val url: String, val userInitials: String)

    /**
     * Setting null falls through to the last branch, which shows empty initials over the default
     * background.
     */
    var data: AvatarData? = null
        set(value) {
            field = value
            // A local uri takes precedence over the url, and a blank url counts as missing.
            if (value?.uri != null) {
                binding.textUserInitials.visibility = GONE
                Glide.with(context)
                    .load(value.uri)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(resources.getDimensionPixelSize(R.dimen.user_avatar_corner_radius)),
                    )
                    .into(binding.imageUserAvatar)
            } else if (!value?.url.isNullOrBlank()) {

                // The url branch applies the same crop and rounding as the uri branch.
                binding.textUserInitials.visibility = GONE
                Glide.with(context)
                    .load(value?.url)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(resources.getDimensionPixelSize(R.dimen.user_avatar_corner_radius)),
                    )
                    .into(binding.imageUserAvatar)

            } else {
                // Initials are shown only in this branch; the image branches hide them so they
                // don't draw over the photo.
                binding.textUserInitials.visibility = VISIBLE
                binding.textUserInitials.text = value?.userInitials
                binding.imageUserAvatar.apply {
                    Glide.with(context)
                        .load(R.drawable.avatar_default_background)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(resources.getDimensionPixelSize(R.dimen.user_avatar_corner_radius)),
                        )
                        .into(binding.imageUserAvatar)
                }
            }
        }

    data class UserAvatarData(val person: Person, val isCircular: Boolean)

    /**
     * isCircular only decides whether crop and rounded corners are applied; with false, the image
     * loads untransformed.
     */
    var userAvatarData: UserAvatarData? = null
        set(value) {
            field = value
            // A missing person, a null url or a blank url all lead to the initials branch.
            if (!value?.person?.avatarUrl.isNullOrBlank()) {
                binding.textUserInitials.visibility = GONE
                if (value?.isCircular == true) {
                    Glide.with(context)
                        .load(value.person.avatarUrl)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(resources.getDimensionPixelSize(R.dimen.user_avatar_corner_radius)),
                        )
                        .into(binding.imageUserAvatar)
                } else {
                    Glide.with(context)
                        .load(value?.person?.avatarUrl)
                        .into(binding.imageUserAvatar)
                }
            } else {
                binding.textUserInitials.visibility = VISIBLE
                // getInitials receives a nullable name, so a null value or null person still
                // reaches it.
                binding.textUserInitials.text = value?.person?.name.getInitials()
                // The default background is loaded with the same crop and rounding regardless of
                // isCircular.
                binding.imageUserAvatar.apply {
                    Glide.with(context)
                        .load(R.drawable.avatar_default_background)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(resources.getDimensionPixelSize(R.dimen.user_avatar_corner_radius)),
                        )
                        .into(binding.imageUserAvatar)
                }
            }
        }
}
