package com.ixroro.models.user

import android.os.Parcel
import android.os.Parcelable

/**
 * A class that implements this one represents a different
 * type of user of the application
 */
sealed class UserType(val display: String, val role: String) : Parcelable {
    // A key for the type if it is to be used in Maps
    val mapKey = display.lowercase()

    /**
     * A regular attendee of the conference; the default type for unknown roles
     */
    object Attendee: UserType("Attendees", "goer") {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // This int is the whole payload, so each createFromParcel must read exactly one int
            // back.
            out.writeInt(1)
        }

        // Android looks up a static field named CREATOR, and @JvmField exposes this property as
        // that field on the object's class.
        @JvmField
        val CREATOR: Parcelable.Creator<Attendee> =
            object : Parcelable.Creator<Attendee> {
                override fun createFromParcel(parcel: Parcel): Attendee {
                    // Consumes the int written by writeToParcel to keep the parcel's read position
                    // in step with what was written. Its value is not checked.
                    parcel.readInt()
                    // Returns the singleton rather than a new instance so that equality, `when`
                    // and `is` checks on user types still hold after the value crosses a parcel.
                    return Attendee
                }
                override fun newArray(size: Int) = arrayOfNulls<Attendee>(size)
            }
    }
    /**
     * A user who is a speaker at the conference
     */
    object Speaker: UserType("Speakers", "speaker") {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Speaker> =
            object : Parcelable.Creator<Speaker> {
                override fun createFromParcel(parcel: Parcel): Speaker {
                    parcel.readInt()
                    return Speaker
                }
                override fun newArray(size: Int) = arrayOfNulls<Speaker>(size)
            }
    }
    /**
     * A user who is an Artist at the conference
     */
    object Artist: UserType("Artists", "artist") {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Artist> =
            object : Parcelable.Creator<Artist> {
                override fun createFromParcel(parcel: Parcel): Artist {
                    parcel.readInt()
                    return Artist
                }
                override fun newArray(size: Int) = arrayOfNulls<Artist>(size)
            }
    }
    /**
     * A user who is a volunteer at the conference
     */
    object Volunteer: UserType("Volunteers", "volunteer") {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Volunteer> =
            object : Parcelable.Creator<Volunteer> {
                override fun createFromParcel(parcel: Parcel): Volunteer {
                    parcel.readInt()
                    return Volunteer
                }
                override fun newArray(size: Int) = arrayOfNulls<Volunteer>(size)
            }
    }
    /**
     * A user who is an exhibitor at the conference
     */
    object Exhibitor: UserType("Exhibitors", "exhibitor") {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Exhibitor> =
            object : Parcelable.Creator<Exhibitor> {
                override fun createFromParcel(parcel: Parcel): Exhibitor {
                    parcel.readInt()
                    return Exhibitor
                }
                override fun newArray(size: Int) = arrayOfNulls<Exhibitor>(size)
            }
    }
    /**
     * A user who is a sponsor of the conference
     */
    object Sponsor: UserType("Sponsors", "sponsor") {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Sponsor> =
            object : Parcelable.Creator<Sponsor> {
                override fun createFromParcel(parcel: Parcel): Sponsor {
                    parcel.readInt()
                    return Sponsor
                }
                override fun newArray(size: Int) = arrayOfNulls<Sponsor>(size)
            }
    }
    /**
     * A user who moderates the conference
     */
    object Moderator: UserType("Moderators", "admin") {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Moderator> =
            object : Parcelable.Creator<Moderator> {
                override fun createFromParcel(parcel: Parcel): Moderator {
                    parcel.readInt()
                    return Moderator
                }
                override fun newArray(size: Int) = arrayOfNulls<Moderator>(size)
            }
    }

    /**
     * Both comparators are built once and shared across all calls to getComparator.
     */
    companion object {
        /**
         * A static comparator for people to be sorted by last name
         */
        private val lastNameComparator = compareBy<Person>(
            { it.lastName.lowercase() },
            { it.firstName.lowercase() },
            { it.username.lowercase() },
        )
        /**
         * A static comparator for people to be sorted by first name
         */
        private val firstNameComparator = compareBy<Person>(
            { it.firstName.lowercase() },
            { it.lastName.lowercase() },
            { it.username.lowercase() },
        )

        /**
         * Maps a role string (case-insensitive) to its user type,
         * falling back to Attendee for unknown or missing roles
         */
        fun fromRole(role: String?): UserType {
            // A null role gives null here, which matches no branch and falls to Attendee. Every
            // role constant is lowercase, so "SPEAKER" maps to Speaker, and "goer" also reaches
            // Attendee through the fallback.
            return when(role?.lowercase()) {
                Speaker.role -> Speaker
                Volunteer.role -> Volunteer
                Artist.role -> Artist
                Sponsor.role -> Sponsor
                Exhibitor.role -> Exhibitor
                // Moderator's stored role is "admin", so "Admin" maps to Moderator while
                // "moderator" falls through to Attendee.
                Moderator.role -> Moderator
                else -> Attendee
            }
        }

        /**
         * Gets the necessary comparator for a user type
         */
        fun getComparator(userType: UserType): Comparator<Person> {
            // Speakers sort by last name and every other type by first name. Names are lowercased,
            // so "adams" and "Adams" tie, and username breaks remaining ties. Two entries named
            // "Ann Lee" are ordered by username.
            return when (userType) {
                is Speaker -> lastNameComparator
                is Attendee -> firstNameComparator
                else -> firstNameComparator
            }
        }
    }
}
