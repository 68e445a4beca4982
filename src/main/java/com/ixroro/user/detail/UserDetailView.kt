/*
 * Compound view that shows a user's avatar, initials, name, details, address and booth through a
 * view binding, which every constructor inflates into the view itself. Each text property reads
 * and writes its TextView directly, and most of them hide that view when given blank text. The
 * avatar setter loads the image with Glide, and a non-blank URL switches the display from the
 * initials to the image.
 */
package com.ixroro.user.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixroro.R
import com.ixroro.databinding.UserDetailsViewBinding

class UserDetailView : ConstraintLayout {

    private lateinit var binding: UserDetailsViewBinding

    /**
     * Read only inside the avatarUrl setter, so it must be set before avatarUrl to take effect.
     */
    var isAvatarCircular = false
    /**
     * The initial empty value is stored without calling the setter, so no image load is attempted
     * before binding exists.
     */
    var avatarUrl: String = ""
        set(value) {
            field = value

            // A blank URL loads the default background but leaves the visibility of the avatar and
            // initials as it was.
            if (value.isBlank()) {
                Glide.with(context)
                    .load(R.drawable.avatar_default_background)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(
                            resources
                                .getDimensionPixelSize(R.dimen.user_avatar_corner_radius)
                        )
                    )
                    .into(binding.imageAvatar)
            } else {
                if (isAvatarCircular) {
                    Glide.with(this)
                        .load(value)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(
                                resources
                                    .getDimensionPixelSize(R.dimen.user_avatar_corner_radius)
                            )
                        )
                        .into(binding.imageAvatar)
                } else {
                    Glide.with(this)
                        .load(value)
                        .into(binding.imageAvatar)
                }

                // Setting userInitials after this shows the initials again, because that setter
                // never hides the avatar.
                binding.imageAvatar.isVisible = true
                binding.textInitials.isVisible = false
            }
        }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        init()
    }

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    ) {
        init()
    }

    var userInitials: String
        get() {
            return binding.textInitials.text.toString()
        }
        set(value) {
            // Blank input is ignored and keeps the previous text and visibility, unlike the other
            // text setters, which hide their view.
            if (value.isBlank()) {
                return
            }
            binding.textInitials.apply {
                text = value
                isVisible = true
            }
        }

    var name: String
        get() {
            return binding.textName.text.toString()
        }
        set(value) {
            binding.textName.apply {
                text = value
                isVisible = value.isNotBlank()
            }
        }

    var details: String
        get() {
            return binding.textDetails.text.toString()
        }
        set(value) {
            binding.textDetails.apply {
                text = value
                isVisible = value.isNotBlank()
            }
        }

    var address: String
        get() {
            return binding.textAddress.text.toString()
        }
        set(value) {
            binding.textAddress.apply {
                text = value
                isVisible = value.isNotBlank()
            }
        }

    var booth: String
        get() {
            return binding.textBooth.text.toString()
        }
        set(value) {
            binding.textBooth.apply {
                text = value
                isVisible = value.isNotBlank()
            }
        }

    private fun init() {
        // Adds the inflated views as children of this layout. This must run in each constructor
        // before any property accessor touches binding.
        binding = UserDetailsViewBinding.inflate(LayoutInflater.from(context), this)
    }
}
