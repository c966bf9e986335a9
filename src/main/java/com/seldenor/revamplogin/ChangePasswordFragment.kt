package com.seldenor.revamplogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.seldenor.R

/**
 * A simple [Fragment] subclass.
 * Use the [ChangePasswordFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ChangePasswordFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading arguments here has no effect; nothing from the bundle is kept.
        arguments
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Passing false lets the fragment manager attach the view to the container, avoiding a
        // double add.
        val view = inflater.inflate(R.layout.fragment_change_password, container, false)
        return view
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment with an empty arguments bundle.
         *
         * @param param1 Parameter 1 (not stored).
         * @param param2 Parameter 2 (not stored).
         * @return A new instance of fragment ChangePasswordFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                ChangePasswordFragment().apply {
                    // Both parameters are ignored, so every instance starts with an empty bundle.
                    arguments = Bundle()
                }
    }
}
