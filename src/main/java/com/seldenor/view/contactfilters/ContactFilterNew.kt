package com.seldenor.view.contactfilters

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.seldenor.R
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.ActivityContactfilterNewBinding
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ContactFilterParserNew
import com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel
import parser.CommonResponse
import java.util.Observable
import java.util.Observer

/**
 * Contact filters: who may contact the member, everyone (option 1) or only members matching the
 * filters (option 2). The saved choice and filters are loaded on open; Done saves the choice.
 */
class ContactFilterNew : AppCompatActivity(), Observer {

    private val viewModel = ContactFilterNewViewModel()
    private lateinit var binding: ActivityContactfilterNewBinding
    private var selectedOption = "1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contactfilter_new)
        binding.contactviewmodel = viewModel
        // The filters chosen here are built in SearchFilters, which UrlparserNew reads on save:
        // they start empty. The search form keeps its ancestral, employed-in and gothra lists
        // through its resets, so those three are emptied here.
        request_type.SearchFilters.resetSearchFilters()
        request_type.SearchFilters.ancestralIds = ArrayList(); request_type.SearchFilters.employedInIds = ArrayList()
        request_type.SearchFilters.gothraIds = ArrayList()
        viewModel.addObserver(this)
        binding.commProgressBar.visibility = View.VISIBLE
        lifecycle.addObserver(viewModel)
    }

    /** A value was picked in the right-hand list: the list is closed. */
    fun loadRightMenu(menuType: Int) {
        binding.filterDrawerLayout.closeDrawer(binding.rightMenuFrameAbuse)
    }

    private fun selectOption(option: String) {
        selectedOption = option
        binding.ivPrivacy1.setImageResource(if (option == "1") R.drawable.icn_radio_btn_selection else R.drawable.icn_radio_btn)
        binding.ivPrivacy2.setImageResource(if (option == "2") R.drawable.icn_radio_btn_selection else R.drawable.icn_radio_btn)
        binding.middleView.visibility = if (option == "2") View.VISIBLE else View.GONE
    }

    /** The layout's clicks reach the view model, which hands the clicked view on here. */
    private fun onViewClick(view: View) {
        when (view) {
            binding.backIcon -> finish()
            binding.privacy1, binding.ivPrivacy1 -> selectOption("1")
            binding.privacy2, binding.ivPrivacy2 -> selectOption("2")
            binding.actionlayout -> {
                binding.commProgressBar.visibility = View.VISIBLE
                viewModel.updateFilter(selectedOption, ArrayList(), "")
            }
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        if (arg is View) return onViewClick(arg)
        binding.commProgressBar.visibility = View.GONE
        if (arg !is CommonResult || arg.responseType != 1) return
        when (arg.reqType) {
            RequestTypeNew.SELECTCONTACTFILTER -> {
                val res = RetroConnectNew.INSTANCE.dataConverter(arg.response!!, ContactFilterParserNew::class.java)
                if (res.RESPONSECODE == 1 && res.ERRCODE == 0) {
                    selectOption(if (res.SELECTEDOPTION == 2) "2" else "1")
                    res.CONTACTFILTER?.let {
                        binding.religionfilter.text = it.RELIGION?.joinToString(", ")
                        binding.castefilter.text = it.CASTE?.joinToString(", ")
                        binding.mtonguefilter.text = it.MOTHERTONGUE?.joinToString(", ")
                        binding.countryfilter.text = it.COUNTRY?.joinToString(", ")
                        binding.tvEducationFilter.text = it.EDUCATION?.joinToString(", ")
                    }
                }
            }
            RequestTypeNew.UPDATECONTACTFILTER -> {
                val res = RetroConnectNew.INSTANCE.dataConverter(arg.response!!, CommonResponse::class.java)
                if (res.RESPONSECODE == 1 && res.ERRCODE == 0) {
                    Toast.makeText(this, res.MESSAGE, Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }
    }

    companion object {
        /** Run on the main thread once an answer is in: the progress bar goes. */
        @JvmStatic
        fun update2(activity: ContactFilterNew) {
            activity.binding.commProgressBar.visibility = View.GONE
        }
    }
}
