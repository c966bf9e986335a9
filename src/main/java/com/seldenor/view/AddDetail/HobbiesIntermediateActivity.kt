/*
 * Builds the hobby categories from string arrays, shows each one as a titled three-column grid and
 * submits them all through the view model. onCreate fills categories from the title and array
 * pairs, sets up a two-level RecyclerView over them, and wires up Submit and Close. The view model
 * reports back through Observer.update, which closes the screen on success and shows an error
 * toast otherwise.
 */
package com.seldenor.view.AddDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.databinding.HobbiesIntermedaiteBinding
import com.seldenor.databinding.HobbiesParentItemBinding
import com.seldenor.model.api.CommonResult
import com.seldenor.ui.addhobbies.HobbiesAdapter
import com.seldenor.ui.addhobbies.HobbiesModel
import com.seldenor.viewmodel.adddetail.HobbiesIntemediateViewModel
import java.util.Observable
import java.util.Observer

/**
 * The nine hobby categories on one page; the member ticks items and submits them all at once
 * (HobbiesIntemediateViewModel.updateHobbies).
 */
class HobbiesIntermediateActivity : AppCompatActivity(), Observer {

    /** One category: its title and its items (ids are the 1-based position in the array). */
    class HobbiesIntermediateModel(val title: String, val hobbiesViewList: ArrayList<HobbiesModel>)

    private lateinit var mBinding: HobbiesIntermedaiteBinding
    private lateinit var viewModel: HobbiesIntemediateViewModel
    /**
     * Filled once in onCreate. The child grids show the same HobbiesModel objects that are handed
     * to updateHobbies.
     */
    private val categories = ArrayList<HobbiesIntermediateModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.hobbies_intermedaite)
        viewModel = HobbiesIntemediateViewModel(this)
        mBinding.setViewmodel(viewModel)
        // Registered in onCreate, before Submit can start an update, so the result reaches update.
        viewModel.addObserver(this)
        // The order is the order of the update request's nine fields.
        val sections = listOf(
            R.string.vp_profile_hobbies to R.array.hobbies, R.string.vp_profile_interests to R.array.interests,
            R.string.vp_profile_music to R.array.music, R.string.vp_profile_reads to R.array.readbook,
            R.string.vp_profile_movies to R.array.movies, R.string.vp_profile_sports to R.array.sports,
            R.string.vp_profile_cuisine to R.array.food, R.string.vp_profile_dress_style to R.array.dress,
            R.string.vp_profile_language_known to R.array.spoken_language)
        for ((title, items) in sections) {
            val list = ArrayList<HobbiesModel>()
            // Ids come from the position: the first item of an array gets 1 and the third gets 3.
            resources.getStringArray(items).forEachIndexed { index, value -> list.add(HobbiesModel((index + 1).toString(), value)) }
            categories.add(HobbiesIntermediateModel(getString(title), list))
        }
        mBinding.hobbiesRecycleView.layoutManager = LinearLayoutManager(this)
        mBinding.hobbiesRecycleView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = categories.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val row = HobbiesParentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The row binding is kept in the view's tag, so onBindViewHolder can reach it
                // without a holder class of its own.
                return object : RecyclerView.ViewHolder(row.root) {}.also { it.itemView.tag = row }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val row = holder.itemView.tag as HobbiesParentItemBinding
                row.hobbiesTitleTxt.text = categories[position].title
                // Each bind sets a fresh three-column GridLayoutManager and a new HobbiesAdapter
                // over the category's own list, so a recycled row shows its new category.
                row.hobbieschildRecycleView.layoutManager = GridLayoutManager(this@HobbiesIntermediateActivity, 3)
                row.hobbieschildRecycleView.adapter = HobbiesAdapter(this@HobbiesIntermediateActivity,
                    categories[position].hobbiesViewList, "HobbiesIntermediate")
            }
        }
        // Submit sends every category in one call.
        mBinding.SubmitBtn.setOnClickListener { viewModel.updateHobbies(categories) }
        mBinding.closeBtn.setOnClickListener { finish() }
    }

    override fun update(o: Observable?, arg: Any?) {
        if (arg is CommonResult) {
            // A responseType of 1 and the view model's is_hobbies_added flag are both needed; then
            // AppState.hobbiesinterest becomes Y and the screen closes.
            if (arg.responseType == 1 && viewModel.is_hobbies_added) {
                AppState.getInstance().hobbiesinterest = "Y"
                finish()
            } else {
                // Any other CommonResult shows the general error, and arguments of other types are
                // ignored.
                Toast.makeText(this, R.string.err_msg, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
