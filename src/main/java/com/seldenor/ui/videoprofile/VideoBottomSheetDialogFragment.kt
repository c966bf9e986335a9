/*
 * Shows a bottom sheet with Yes and Cancel buttons, built from arguments set by the two-argument
 * constructor. Yes sets WebAppsFragment.retakeBtnPresses from videoFrom and then finishes the host
 * activity. Cancel only dismisses the sheet. Both handlers are static companion functions that
 * receive the fragment.
 */
package com.seldenor.ui.videoprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.seldenor.R
import com.seldenor.view.webapps.WebAppsFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class VideoBottomSheetDialogFragment() : BottomSheetDialogFragment() {

    // Kept in the arguments, so the sheet that the framework makes again after a rotation has them too.
    constructor(replaceVideoFlag: String, videoFrom: String) : this() {
        arguments = Bundle().apply { putString("replaceVideoFlag", replaceVideoFlag); putString("videoFrom", videoFrom) }
    }

    /**
     * Each read goes back to the arguments. It returns null when the sheet was made with the empty
     * constructor and given no arguments.
     */
    val replaceVideoFlag: String? get() = arguments?.getString("replaceVideoFlag")
    val videoFrom: String? get() = arguments?.getString("videoFrom")

    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View {

        val v: View = inflater.inflate(R.layout.video_bottom_sheet_fragment, container, false)
        val yesBtn = v.findViewById<Button>(R.id.buttonYes)
        val cancelBtn = v.findViewById<Button>(R.id.buttonCancel)

        // The click handlers take the fragment explicitly, so the static companion functions can
        // reach its arguments and activity.
        yesBtn.setOnClickListener { onYesClicked(this, it) }

        cancelBtn.setOnClickListener { onCancelClicked(this, it) }

        return v

    }



    companion object {
        @JvmStatic
        fun onYesClicked(fragment: VideoBottomSheetDialogFragment, view: View) {
            with(fragment) {
                // Only "2" gives "1". Any other value, including null, gives "0".
                if (videoFrom == "2") {
                    WebAppsFragment.retakeBtnPresses = "1"
                }
                else{
                    WebAppsFragment.retakeBtnPresses = "0"
                }
                // This finishes the whole host activity, not just the sheet.
                requireActivity().finish()
            }
        }

        @JvmStatic
        fun onCancelClicked(fragment: VideoBottomSheetDialogFragment, view: View) {
            with(fragment) {
                // If the dialog is already null, this does nothing.
                dialog?.dismiss()
            }
        }
    }
}
