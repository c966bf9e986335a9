/*
 * Build settings screen that shows the stored web folder path and a session-recording switch bound
 * to AppState. The switch writes each change straight into AppState. The view-URL button only
 * toggles whether the path text is shown. Its click runs through BuildConfigClickListener into the
 * static onViewUrlClick, which reaches the activity's binding.
 */
package com.seldenor.revamplogin

import android.widget.CompoundButton
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.databinding.ActivityBuildConfigBinding

class BuildConfigActivity : AppCompatActivity() {

    private var viewBinding: ActivityBuildConfigBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        viewBinding = ActivityBuildConfigBinding.inflate(layoutInflater)
        setContentView(viewBinding!!.root)
        // Pads the root by the system bar insets, needed because edge-to-edge drawing lets content
        // run under the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)!!) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding( systemBars.left, systemBars.top, systemBars.right,systemBars.bottom)// padding
            insets
        }
        viewBinding!!.viewUrlTxt.setText(AppState.getInstance().getRegRevampFolderPath());

        // Set before the listener is attached, so restoring the stored value does not trigger a
        // write.
        viewBinding!!.glassboxSwitch.isChecked = AppState.getInstance().getGlassBoxFlag()

        viewBinding!!.glassboxSwitch.setOnCheckedChangeListener { buttonView, islogin ->
            if (islogin) {
                AppState.getInstance().setGlassBoxFlag(true)
            } else {
                AppState.getInstance().setGlassBoxFlag(false)
            }
        }

        viewBinding!!.viewUrl.setOnClickListener(BuildConfigClickListener(this, 0))
    }

    companion object {
        /** The session-recording switch (reached through CheckedChangeListener): stores its state. */
        @JvmStatic
        fun onGlassBoxSwitchChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            AppState.getInstance().setGlassBoxFlag(isChecked)
        }

        /** The handler of this button (reached through BuildConfigClickListener). */
        @JvmStatic
        fun onViewUrlClick(target: BuildConfigActivity, view: View?) {
            // Requires an activity whose onCreate has run, since viewBinding is force-unwrapped.
            with(target) {
                // Toggles between VISIBLE and GONE; an INVISIBLE view counts as not visible and
                // becomes VISIBLE.
                if(viewBinding!!.viewUrlTxt.getVisibility() ==View.VISIBLE){
                    viewBinding!!.viewUrlTxt.visibility = View.GONE
                }else{
                    viewBinding!!.viewUrlTxt.visibility = View.VISIBLE
                }
            }
        }
    }
}
