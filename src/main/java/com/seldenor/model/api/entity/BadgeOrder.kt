/*
 * Holds one badge's display texts, flags, certificate id and follow-up promotions, and carries
 * them between Android components as a Parcel. The secondary constructor reads fields in exactly
 * the order writeToParcel writes them, and CREATOR builds instances through that constructor, so
 * adding, removing or reordering a field means changing both lists together.
 */
package com.seldenor.model.api.entity

import android.os.Parcel
import android.os.Parcelable

data class BadgeOrder(var BADGEID: Int, var BADGENAME: String, var VERIFIEDSTATUS: String, var TOPCONTENT: String
                      , var SIGNZYFLAG: String, var CONTENT: String, var CTATXT1: String, var CTATXT2: String
                      ,var PROMOTIONTXT: String, var EDITDOBFLAG: String, var CERTIFICATEID: String , var NEXTSTEPCONTENT: String?, var CHECKBOXCONTENT: String?,
                       var CHECKBOXCONTENT1: String? , var CHECKBOXCONTENT2: String?, var ERRORCONTEN: String?, var POPUPCONTENT: String? , var NEXTSETPROMOTIONS: ArrayList<NextSet>? ) : Parcelable {
    /**
     * The first eleven strings are read with !!, so a null at any of those positions throws. The
     * list is always rebuilt as a non-null ArrayList, filled with NextSet's class loader.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        ArrayList<NextSet>().apply { parcel.readList(this, NextSet::class.java.classLoader) })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(BADGEID)
        parcel.writeString(BADGENAME)
        parcel.writeString(VERIFIEDSTATUS)
        parcel.writeString(TOPCONTENT)
        parcel.writeString(SIGNZYFLAG)
        parcel.writeString(CONTENT)
        parcel.writeString(CTATXT1)
        parcel.writeString(CTATXT2)
        parcel.writeString(PROMOTIONTXT)
        parcel.writeString(EDITDOBFLAG)
        parcel.writeString(CERTIFICATEID)
        parcel.writeString(NEXTSTEPCONTENT)
        parcel.writeString(CHECKBOXCONTENT)
        parcel.writeString(CHECKBOXCONTENT1)
        parcel.writeString(CHECKBOXCONTENT2)
        parcel.writeString(ERRORCONTEN)
        parcel.writeString(POPUPCONTENT)
        // The list is written last, matching the last read in the parcel constructor.
        parcel.writeList(NEXTSETPROMOTIONS)

    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a Parcelable's creator by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<BadgeOrder> {



        override fun createFromParcel(parcel: Parcel): BadgeOrder {
            return BadgeOrder(parcel)
        }

        /**
         * Returns empty null slots for the framework to fill.
         */
        override fun newArray(size: Int): Array<BadgeOrder?> {
            return arrayOfNulls(size)
        }
    }
}
