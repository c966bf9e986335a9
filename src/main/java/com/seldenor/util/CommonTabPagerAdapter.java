/*
 * Supplies a tab pager with PrivacyTabFragment pages and their titles, chosen by the mode passed
 * to the constructor. Mode 1 gives three pages (mobile, photo, horo), and mode 2 adds a fourth
 * (profile). The fragment list is built once in the constructor, and getCount, getItem and
 * getPageTitle all branch on the same stored mode, so the three must stay in step.
 */
package com.seldenor.util;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.seldenor.R;
import com.seldenor.view.privacy.PrivacyTabFragment;

import java.util.ArrayList;
import java.util.List;

public class CommonTabPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Fixed at construction. Only 1 and 2 fill the page list.
     */
    private final int PageFrom;
    private final Activity mActivity;
    private final List<Fragment> privacyTabFragmentList;

    public CommonTabPagerAdapter(Activity activity, FragmentManager fragmentManager, int i) {
        super(fragmentManager);
        // Fragments are created up front, so their order in this list is the page order. Index 0
        // holds newInstance(1), index 1 holds newInstance(2), and so on.
        this.privacyTabFragmentList = new ArrayList<>();
        this.PageFrom = i;
        this.mActivity = activity;
        if (i == 1) {
            this.privacyTabFragmentList.add(PrivacyTabFragment.newInstance(1));
            this.privacyTabFragmentList.add(PrivacyTabFragment.newInstance(2));
            this.privacyTabFragmentList.add(PrivacyTabFragment.newInstance(3));
            return;
        }
        if (i == 2) {
            this.privacyTabFragmentList.add(PrivacyTabFragment.newInstance(1));
            this.privacyTabFragmentList.add(PrivacyTabFragment.newInstance(2));
            this.privacyTabFragmentList.add(PrivacyTabFragment.newInstance(3));
            this.privacyTabFragmentList.add(PrivacyTabFragment.newInstance(4));
        }
    }

    @Override
    public int getCount() {
        int i = this.PageFrom;
        if (i != 1) {
            // Matches the list size for modes 1 and 2 (3 and 4 pages). Any other mode reports 1.
            return i != 2 ? 1 : 4;
        }
        return 3;
    }

    @Override
    @NonNull
    public Fragment getItem(int i) {
        // Modes 1 and 2 read the same list, with the index kept below getCount by the pager. Any
        // other mode returns null.
        int pageFrom = this.PageFrom;
        if (pageFrom == 1) {
            return this.privacyTabFragmentList.get(i);
        }
        if (pageFrom != 2) {
            return null;
        }
        return this.privacyTabFragmentList.get(i);
    }

    @Override
    public int getItemPosition(@NonNull Object obj) {
        // -2 is PagerAdapter.POSITION_NONE. After notifyDataSetChanged the pager therefore treats
        // every page as gone and rebuilds them all rather than keeping the existing fragments.
        return -2;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // Titles follow the page order built in the constructor. An index past the mode's last
        // page, or any other mode, gets a null title. For example, mode 2 with index 3 returns
        // privacy_profile, while mode 1 with index 3 returns null.
        int pageFrom = this.PageFrom;
        if (pageFrom != 1) {
            if (pageFrom != 2) {
                return null;
            }
            if (i == 0) {
                return this.mActivity.getResources().getString(R.string.privacy_mobile);
            }
            if (i == 1) {
                return this.mActivity.getResources().getString(R.string.privacy_photo);
            }
            if (i == 2) {
                return this.mActivity.getResources().getString(R.string.privacy_horo);
            }
            if (i != 3) {
                return null;
            }
            return this.mActivity.getResources().getString(R.string.privacy_profile);
        }
        if (i == 0) {
            return this.mActivity.getResources().getString(R.string.privacy_mobile);
        }
        if (i == 1) {
            return this.mActivity.getResources().getString(R.string.privacy_photo);
        }
        if (i != 2) {
            return null;
        }
        return this.mActivity.getResources().getString(R.string.privacy_horo);
    }
}
