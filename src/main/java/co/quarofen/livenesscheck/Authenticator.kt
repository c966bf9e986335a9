package co.quarofen.livenesscheck

import android.os.Parcel
import android.os.Parcelable

/**
 * Pass handed from LivenessHelperActivity to the selfie screens; they run only when it is present.
 */
class Authenticator(val authorized: Boolean) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readByte() != 0.toByte())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (authorized) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Authenticator> {
        override fun createFromParcel(parcel: Parcel): Authenticator = Authenticator(parcel)
        override fun newArray(size: Int): Array<Authenticator?> = arrayOfNulls(size)
    }
}
