/*
 * Carries the flow's outcome, a selfie file path and a LivenessApiResponse, through a Parcel, and
 * either value may be null. The parcel constructor and writeToParcel must keep the same field
 * order.
 */
package co.quarofen.livenesscheck

import android.os.Parcel
import android.os.Parcelable

/**
 * Result of the liveness flow for the caller: the saved selfie's path and the check's answer.
 */
internal class LivenessResponse(val selfieFilePath: String?, val livenessApiResponse: LivenessApiResponse?) : Parcelable {
    /**
     * Reads the values in the order they were written, the string first and then the response. The
     * response is loaded with LivenessApiResponse's class loader so its class can be found.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readParcelable(LivenessApiResponse::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selfieFilePath)
        parcel.writeParcelable(livenessApiResponse, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LivenessResponse> {
        override fun createFromParcel(parcel: Parcel): LivenessResponse = LivenessResponse(parcel)
        override fun newArray(size: Int): Array<LivenessResponse?> = arrayOfNulls(size)
    }
}
