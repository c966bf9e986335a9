/*
 * Carries the liveness result fields and makes them Parcelable so the result can travel inside an
 * Intent extra between activities. The secondary constructor and writeToParcel form a pair:
 * writeToParcel writes seven values in field order, and the constructor reads them back in that
 * same order when CREATOR rebuilds an instance.
 */
package co.quarofen.livenesscheck

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

 internal data class LivenessApiResponse(

    val probability: Double?,

    @SerializedName("liveness_status") val livenessStatus: String?,

    val status: String?,

    val message: String?,

    val transactionId: String?,

    val userId: String?,

    val utcTimestamp: String?
) : Parcelable {

    /**
     * Reads must follow the write order in writeToParcel exactly; reordering either side shifts
     * every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun toString(): String {
        return "LivenessApiResponse(" +
                "probability=$probability, " +
                "livenessStatus=$livenessStatus, " +
                "status=$status, " +
                "message=$message, " +
                "transactionId=$transactionId, " +
                "userId=$userId, " +
                "utcTimestamp=$utcTimestamp)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(probability ?: 0.0)
        parcel.writeString(livenessStatus)
        parcel.writeString(status)
        parcel.writeString(message)
        parcel.writeString(transactionId)
        parcel.writeString(userId)
        parcel.writeString(utcTimestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable machinery finds it as the static creator field.
     */
    companion object CREATOR : Parcelable.Creator<LivenessApiResponse> {
        override fun createFromParcel(parcel: Parcel): LivenessApiResponse {
            return LivenessApiResponse(parcel)
        }

        override fun newArray(size: Int): Array<LivenessApiResponse?> {
            return arrayOfNulls(size)
        }
    }
}
