/*
 * Build settings form that stages four feature flags and two web paths locally and writes them to
 * AppState only when Continue is pressed. onCreateView reads AppState to fill the switches, the
 * staged booleans and the coloured status labels. It then attaches listeners that change only the
 * staged booleans and labels. onContinueClick, reached through FragmentClickRouter2, copies the
 * staged values and any non-empty path fields into AppState, marks the config as updated and
 * navigates to the login selection screen. Leaving without Continue discards every change.
 */
package com.seldenor.revamplogin

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.databinding.FragmentBuildConfigBinding

class BuildConfigFragment : Fragment() {

    /**
     * Staged flag values; they start from AppState and reach it again only in onContinueClick.
     */
    private var glassboxSwitch = false
    private var vernacularSwitch = false
    private var isloginSwitch = false
    private var isregSwitch = false
    /**
     * Set in onCreateView and force-unwrapped by every handler, so handlers must not run before
     * the view exists.
     */
    private var viewBinding: FragmentBuildConfigBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        viewBinding = FragmentBuildConfigBinding.inflate(inflater, container, false)
        viewBinding!!.viewUrlTxt.setText(AppState.getInstance().getRegRevampFolderPath());
        // Both fields start with the same stored folder path; only regWebPath is read back on
        // Continue.
        viewBinding!!.regWebPath.setText(AppState.getInstance().getRegRevampFolderPath());

        // Switch states are set before listeners are attached, so filling them in fires no
        // listener, and the staged values are set explicitly below.
        viewBinding!!.glassboxSwitch.isChecked = AppState.getInstance().getGlassBoxFlag()
        viewBinding!!.vernacularSwitch.isChecked = AppState.getInstance().getVernacularFlag()


        viewBinding!!.isloginSwitch.isChecked = AppState.getInstance().getLoginFlag()

        viewBinding!!.isregSwitch.isChecked = AppState.getInstance().getRegistrationFlag()


        if(AppState.getInstance().getGlassBoxFlag())
            glassboxSwitch = true else glassboxSwitch = false

        if(AppState.getInstance().getVernacularFlag())
            vernacularSwitch = true else vernacularSwitch = false


            if(AppState.getInstance().getLoginFlag())
            isloginSwitch = true else isloginSwitch = false


        if(AppState.getInstance().getRegistrationFlag())
            isregSwitch = true else isregSwitch = false


        // Labels pair text with colour: green for on or web, red for off or native.
        if(AppState.getInstance().getGlassBoxFlag()){
            viewBinding!!.glassboxstatus.text="Enabled"
            viewBinding!!.glassboxstatus.setTextColor(Color.GREEN)
        }else {viewBinding!!.glassboxstatus.text="Disabled"
            viewBinding!!.glassboxstatus.setTextColor(Color.RED)}


        if(AppState.getInstance().getLoginFlag()){
            viewBinding!!.loginstatus.text="Currently in Web"
            viewBinding!!.loginstatus.setTextColor(Color.GREEN)
        }else {viewBinding!!.loginstatus.text="Currently in Native"
            viewBinding!!.loginstatus.setTextColor(Color.RED)}

        if(AppState.getInstance().getRegistrationFlag()){
            viewBinding!!.regstatus.text="Currently in Web"
            viewBinding!!.regstatus.setTextColor(Color.GREEN)
        }else { viewBinding!!.regstatus.text="Currently in Native"
            viewBinding!!.regstatus.setTextColor(Color.RED)}

        if(AppState.getInstance().getVernacularFlag()){
            viewBinding!!.vernacularstatus.text="Enabled"
            viewBinding!!.vernacularstatus.setTextColor(Color.GREEN)
        }else{viewBinding!!.vernacularstatus.text="Disabled"
            viewBinding!!.vernacularstatus.setTextColor(Color.RED)}

        // An empty stored path leaves the field with its layout content.
        if(AppState.getInstance().postLoginPath !=""){
            viewBinding!!.loginWebPath.setText(AppState.getInstance().postLoginPath.toString());
        }


        // Each listener updates only the staged boolean and its label, and AppState is untouched
        // until Continue. Toggling a switch on and then off therefore leaves the stored value as
        // it was.
        viewBinding!!.glassboxSwitch.setOnCheckedChangeListener { buttonView, islogin ->
            if (islogin) {
                glassboxSwitch = true
                viewBinding!!.glassboxstatus.text="Enabled"
                viewBinding!!.glassboxstatus.setTextColor(Color.GREEN)
            } else {glassboxSwitch = false
                viewBinding!!.glassboxstatus.text="Disabled"
                viewBinding!!.glassboxstatus.setTextColor(Color.RED)}
        }

        viewBinding!!.vernacularSwitch.setOnCheckedChangeListener { buttonView, islogin ->
            if (islogin) {
                vernacularSwitch = true
                viewBinding!!.vernacularstatus.text="Enabled"
                viewBinding!!.vernacularstatus.setTextColor(Color.GREEN)
            } else {vernacularSwitch = false
                viewBinding!!.vernacularstatus.text="Disabled"
                viewBinding!!.vernacularstatus.setTextColor(Color.RED)}
        }

        viewBinding!!.isloginSwitch.setOnCheckedChangeListener { buttonView, islogin ->
            if (islogin) {
                isloginSwitch = true
                viewBinding!!.loginstatus.text="Currently in Web"
                viewBinding!!.loginstatus.setTextColor(Color.GREEN)
            } else {isloginSwitch = false
                viewBinding!!.loginstatus.text="Currently in Native"
                viewBinding!!.loginstatus.setTextColor(Color.RED)}
        }

        viewBinding!!.isregSwitch.setOnCheckedChangeListener { buttonView, islogin ->
            if (islogin) {
                isregSwitch = true
                viewBinding!!.regstatus.text="Currently in  Web"
                viewBinding!!.regstatus.setTextColor(Color.GREEN)
            } else {isregSwitch = false
                viewBinding!!.regstatus.text="Currently in Native"
                viewBinding!!.regstatus.setTextColor(Color.RED)}
        }

        // Both routers receive this fragment and 0; Continue ends in onContinueClick and the
        // view-URL button in onViewUrlClick.
        viewBinding!!.viewUrl.setOnClickListener(FragmentClickRouter(this, 0))

        viewBinding!!.continueBtn.setOnClickListener(FragmentClickRouter2(this, 0))

        return viewBinding!!.root
    }

    companion object {
        /** The handler of this button (reached through FragmentClickRouter2). */
        @JvmStatic
        fun onContinueClick(target: BuildConfigFragment, view: View?) {
            with(target) {
    
                // Writes all four staged flags, including ones never toggled, which just rewrites
                // their loaded values.
                AppState.getInstance().setLoginFlag(isloginSwitch)
                AppState.getInstance().setRegistrationFlag(isregSwitch)
                AppState.getInstance().setVernacularFlag(vernacularSwitch)
                AppState.getInstance().setGlassBoxFlag(glassboxSwitch)
    
                // An empty field keeps the stored path, so this screen cannot clear a path; for
                // example, clearing loginWebPath leaves postLoginPath as it was.
                if(viewBinding!!.loginWebPath.getText().toString() != ""){
                    AppState.getInstance().postLoginPath = viewBinding!!.loginWebPath.getText().toString()
                }
                if(viewBinding!!.regWebPath.getText().toString() != ""){
                    AppState.getInstance().setRegRevampFolderPath(viewBinding!!.regWebPath.getText().toString())
                }
                // Set after the values, so the flag is raised only once all writes are done.
                AppState.getInstance().setconfigUpdated(true)
    
    
                // Navigation happens last, after every write to AppState.
                findNavController().navigate(R.id.action_buildConfigFragment_to_loginSelectionFragment)
            }
        }

        /** The handler of this button (reached through FragmentClickRouter). */
        @JvmStatic
        fun onViewUrlClick(target: BuildConfigFragment, view: View?) {
            with(target) {
                // Same VISIBLE/GONE toggle as in the activity: any other state becomes VISIBLE.
                if(viewBinding!!.viewUrlTxt.getVisibility() ==View.VISIBLE){
                    viewBinding!!.viewUrlTxt.visibility = View.GONE
                }else{
                    viewBinding!!.viewUrlTxt.visibility = View.VISIBLE
                }
            }
        }
    }
}
