/*
 * Carries a badge id and name that Android can pass between components as a Parcelable.
 */
package com.seldenor.model.api.entity

import android.os.Parcel
import android.os.Parcelable

data class NextSet(
    var BADGEID: Int,
    var BADGENAME: String
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, and the !! throws if a null
     * name was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(BADGEID)
        parcel.writeString(BADGENAME)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds NextSet from a parcel through this object.
     */
    companion object CREATOR : Parcelable.Creator<NextSet> {
        override fun createFromParcel(parcel: Parcel): NextSet {
            return NextSet(parcel)
        }

        override fun newArray(size: Int): Array<NextSet?> {
            return arrayOfNulls(size)
        }
    }
}
