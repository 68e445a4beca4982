/*
 * Carries one event search result and flattens it into an Android Parcel and back. writeToParcel
 * writes the fields in a fixed order, and CREATOR reads them in exactly that order, so any change
 * on one side must be mirrored on the other.
 */
package com.ixroro.models.event

import android.os.Parcel
import android.os.Parcelable
import com.ixroro.models.Thumbnail
import java.util.Locale
import kotlinx.parcelize.parcelableCreator

data class EventSearchItem(
    val id: String,
    val baseUrl: String,
    val title: String,
    val start: Long,
    val end: Long,
    val dateRange: String,
    val locale: Locale,
    val timeZone: String,
    val eventPrivacy: EventPrivacy,
    val group: String,
    val thumbnails: List<Thumbnail>
) : Parcelable {

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(baseUrl)
        parcel.writeString(title)
        parcel.writeLong(start)
        parcel.writeLong(end)
        parcel.writeString(dateRange)
        // Locale goes in as a Serializable, so the reader casts the result back to Locale.
        parcel.writeSerializable(locale)
        parcel.writeString(timeZone)
        // Privacy is written inline with no null marker, so the reader calls its creator directly
        // at this position.
        eventPrivacy.writeToParcel(parcel, flags)
        parcel.writeString(group)
        // The count comes first so the reader knows how many thumbnails follow; an empty list
        // writes just 0.
        parcel.writeInt(thumbnails.size)
        for (thumbnail in thumbnails){
            thumbnail.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<EventSearchItem> {
        override fun createFromParcel(parcel: Parcel): EventSearchItem {
            // The !! assertions throw if a null string is read.
            val id = parcel.readString()!!
            val baseUrl = parcel.readString()!!
            val title = parcel.readString()!!
            val start = parcel.readLong()
            val end = parcel.readLong()
            val dateRange = parcel.readString()!!
            val locale = parcel.readSerializable() as Locale
            val timeZone = parcel.readString()!!
            val eventPrivacy = parcelableCreator<EventPrivacy>().createFromParcel(parcel)
            val group = parcel.readString()!!
            val thumbnailSize = parcel.readInt()
            // Presized to the written count; with 2 thumbnails the loop calls the Thumbnail
            // creator twice.
            val thumbnails = ArrayList<Thumbnail>(thumbnailSize).also {
                for (i in 0 until thumbnailSize){
                    it.add(
                        Thumbnail.CREATOR.createFromParcel(parcel)
                    )
                }
            }
            return EventSearchItem(
                id = id,
                baseUrl = baseUrl,
                title = title,
                start = start,
                end = end,
                dateRange = dateRange,
                locale = locale,
                timeZone = timeZone,
                eventPrivacy = eventPrivacy,
                group = group,
                thumbnails = thumbnails
            )
        }

        override fun newArray(size: Int): Array<EventSearchItem?> {
            return arrayOfNulls(size)
        }
    }
}
