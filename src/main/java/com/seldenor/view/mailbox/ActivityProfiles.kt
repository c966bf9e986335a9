/*
 * Reads the receiver id of the mailbox row at ProfileToBeShown.PROFILE_LOADEDPOS from the shared
 * Communication.COMMUNICATION list and opens that profile through Constants.callViewProfile. It
 * then closes itself.
 */
package com.seldenor.view.mailbox

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.seldenor.common.Constants
import com.seldenor.model.api.entity.Communication
import com.seldenor.newviewprofile.ViewProfileIntentData

/** Opens the profile of the member of the tapped mailbox row (ProfileToBeShown.PROFILE_LOADEDPOS), on any tab. */
class ActivityProfiles : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing list or a position outside it gives null, so no profile opens, but the
        // activity still finishes.
        val member = Communication.COMMUNICATION?.getOrNull(ProfileToBeShown.PROFILE_LOADEDPOS)?.RECEIVERID
        if (member != null) {
            val data = ViewProfileIntentData.ViewProfileIntentOf()
            data.MatriId = member
            Constants.callViewProfile(this, data, false, 0)
        }
        finish()
    }
}
