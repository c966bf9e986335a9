/*
 * Supplies onboarding pages to a ViewPager, one inflated card per position showing the image,
 * heading and description found at that same index in three parallel lists. The inflated card
 * itself is the page object the pager hands back to isViewFromObject and destroyItem.
 */
package com.seldenor.revamplogin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter

import com.seldenor.R

class OnBoardAdapter(
    var context: Context,
    var description: ArrayList<String>, // array for OnBoardCards Description
    var header: ArrayList<String>,
    var image: ArrayList<Int> // array for OnBoardCards Images
) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        // Only the image list sets the page count, so the header and description lists must hold
        // at least as many entries or instantiateItem throws for the later positions.
        return image.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image_view: ImageView
        val header_view: TextView
        val description_view: TextView
        // Inflated unattached (false) so that inflate returns the card rather than the container;
        // the card is added once, explicitly, below.
        val v = LayoutInflater.from(context).inflate(R.layout.login_selection_onboard, container, false) as ViewGroup
        image_view = v.findViewById<ImageView>(R.id.onboard_image)
        header_view = v.findViewById<TextView>(R.id.desc_heading)
        description_view = v.findViewById<TextView>(R.id.desc)
        description_view.setText(description[position])
        header_view.setText(header[position])
        val img = ContextCompat.getDrawable(context, image[position]);
        image_view.setImageDrawable(img)
        container.addView(v)
        return v
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
