/*
 * Turns status strings into a closed set of singleton seat states that can pass through an Android
 * Parcel. fromString picks the object, and each object's name holds its canonical string. Each
 * object writes a single int. Its CREATOR reads that int back and returns the existing singleton,
 * so reference equality still holds after parcelling.
 */
package com.ixroro.models

import android.os.Parcel
import android.os.Parcelable

/**
 * name is the canonical string of a state; for Unknown it is empty.
 */
sealed class SeatStatus(val name: String) : Parcelable {

    companion object {
        /**
         * Alternate spelling that fromString also accepts; unlike WAITLISTED, no object uses it as
         * its name.
         */
        const val WAITLIST = "waitlist"
        const val WAITLISTED = "waitlisted"

        /**
         * Matching is exact and case-sensitive, so "full" gives Full while "Full", null or any
         * unlisted text give Unknown, and the method never throws. Both "waitlist" and
         * "waitlisted" give Waitlisted, so fromString("waitlist").name is "waitlisted": parsing
         * then reading name does not always return the input.
         */
        fun fromString(status: String?): SeatStatus {
            return when (status) {
                "free" -> Free
                "limited" -> Limited
                "filling" -> Filling
                "full" -> Full
                "waitlist" -> Waitlisted
                "waitlisted" -> Waitlisted
                else -> Unknown
            }
        }
    }

    /**
     * Built from WAITLISTED, so its name is "waitlisted" even when the parsed input was
     * "waitlist".
     */
    object Waitlisted : SeatStatus(WAITLISTED),
        Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The int carries no state; it only has to be matched by the readInt in
            // createFromParcel so that both sides consume the same number of bytes.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Waitlisted> =
            object : Parcelable.Creator<Waitlisted> {
                override fun createFromParcel(parcel: Parcel): Waitlisted {
                    // Reads and discards the int from writeToParcel, then returns the existing
                    // object rather than a new instance, so Waitlisted stays a single instance.
                    parcel.readInt()
                    return Waitlisted
                }

                override fun newArray(size: Int): Array<Waitlisted?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Uses the same one-int parcelling as Waitlisted; the write and the read must stay paired here
     * and in every sibling object.
     */
    object Full : SeatStatus("full"),
        Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Full> =
            object : Parcelable.Creator<Full> {
                override fun createFromParcel(parcel: Parcel): Full {
                    parcel.readInt()
                    return Full
                }

                override fun newArray(size: Int): Array<Full?> {
                    return arrayOfNulls(size)
                }
            }
    }

    object Filling : SeatStatus("filling"),
        Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Filling> =
            object : Parcelable.Creator<Filling> {
                override fun createFromParcel(parcel: Parcel): Filling {
                    parcel.readInt()
                    return Filling
                }

                override fun newArray(size: Int): Array<Filling?> {
                    return arrayOfNulls(size)
                }
            }
    }

    object Limited : SeatStatus("limited"),
        Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Limited> =
            object : Parcelable.Creator<Limited> {
                override fun createFromParcel(parcel: Parcel): Limited {
                    parcel.readInt()
                    return Limited
                }

                override fun newArray(size: Int): Array<Limited?> {
                    return arrayOfNulls(size)
                }
            }
    }

    object Free : SeatStatus("free"),
        Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Free> =
            object : Parcelable.Creator<Free> {
                override fun createFromParcel(parcel: Parcel): Free {
                    parcel.readInt()
                    return Free
                }

                override fun newArray(size: Int): Array<Free?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Fallback for null or unmatched input from fromString; it parcels like the other states.
     */
    object Unknown : SeatStatus(""),
        Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Unknown> =
            object : Parcelable.Creator<Unknown> {
                override fun createFromParcel(parcel: Parcel): Unknown {
                    parcel.readInt()
                    return Unknown
                }

                override fun newArray(size: Int): Array<Unknown?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
