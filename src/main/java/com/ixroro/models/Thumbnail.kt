/*
 * Image metadata with a size label, a URL and pixel height and width. The parcel stores these
 * fields in a fixed order, and CREATOR rebuilds a Thumbnail by reading them back in that same
 * order.
 */
package com.ixroro.models

import android.os.Parcel
import android.os.Parcelable

data class Thumbnail(
    val size: String,
    val url: String,
    val height: Int,
    val width: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Thumbnail> =
            object : Parcelable.Creator<Thumbnail> {
                // Reads two strings, then height, then width, mirroring writeToParcel; the !!
                // throws if either string arrives as null.
                override fun createFromParcel(parcel: Parcel) = Thumbnail(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )

                override fun newArray(size: Int): Array<Thumbnail?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match createFromParcel; swapping height and width on only one side would
     * silently exchange the dimensions.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(size)
        out.writeString(url)
        out.writeInt(height)
        out.writeInt(width)
    }
}
