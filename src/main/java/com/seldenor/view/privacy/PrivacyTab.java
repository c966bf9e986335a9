/*
 * Runs the privacy settings screen: a tab strip bound to a view pager whose adapter depends on the
 * member type, with the starting page picked from launch extras. Flags on the AppState singleton
 * connect it to other screens. It reads privacyPageUpdate when pages change and sets navigation
 * flags on back press. A receiver, registered at the end of onCreate and removed in onDestroy,
 * refreshes the pager when a photo upload broadcast arrives. Two buttons open the blocked and
 * ignored lists.
 */
package com.seldenor.view.privacy;

import Util.LinearlayoutManager;
import Util.PrivacyReceiverRegistrar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.databinding.ActivityPrivacyTabBinding;
import com.seldenor.home.BaseActivity;
import com.seldenor.util.CommonTabPagerAdapter;
import com.google.android.material.tabs.TabLayout;

public class PrivacyTab extends BaseActivity {

	private ActivityPrivacyTabBinding vbinding;
	private CommonTabPagerAdapter mAdapter;
	/**
	 * Non-null only while registered; registerReceiver and onDestroy both unregister it and reset
	 * it to null, so the same receiver is not unregistered twice.
	 */
	private MultiplePhotoUploadReceiver myReceiver;
	/**
	 * Set by the tab listener to the index of the tab selected most recently.
	 */
	public int currentTabPos;
	public ViewPager viewpager;
	/**
	 * Removes any receiver left from an earlier call before creating a new one, so repeated calls
	 * leave only one registered; it listens only for the MULTIPLE_PHOTOUPLOAD_ACTION broadcast.
	 */
	private void registerReceiver() {
		if (myReceiver != null) {
			unregisterReceiver(myReceiver);
			myReceiver = null;
		}
		myReceiver = new MultiplePhotoUploadReceiver();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("MULTIPLE_PHOTOUPLOAD_ACTION");

		// From API 26 (O), registration goes through PrivacyReceiverRegistrar; older releases use
		// the activity's own registerReceiver.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			PrivacyReceiverRegistrar.registerReceiver(PrivacyTab.this, myReceiver, intentFilter);
		} else {
			registerReceiver(myReceiver, intentFilter);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
		// The flags are set after finish() because finish only schedules the close; GOTO_MATCHES
		// needs the extra to be exactly "true", while phonePrivacyPopUp is set on every back
		// press.
		if (getIntent().getStringExtra("FromSearch") != null && getIntent().getStringExtra("FromSearch").equals("true")) {
			AppState.getInstance().GOTO_MATCHES = true;

		}
		if (getIntent().getStringExtra("FromCallList") != null && getIntent().getStringExtra("FromCallList").equals("true")) {
			AppState.getInstance().CALLLOG_LIST_REFRESH = true;
		}
		AppState.getInstance().phonePrivacyPopUp = true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		vbinding = DataBindingUtil.setContentView(PrivacyTab.this, R.layout.activity_privacy_tab);

		setToolbarTitle(getString(R.string.privacy_settings));
		LinearlayoutManager sublistLayoutManager = new LinearlayoutManager(PrivacyTab.this, RecyclerView.HORIZONTAL, 0);
		sublistLayoutManager.setOrientation(RecyclerView.VERTICAL);

		viewpager = vbinding.viewpager;
		viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(vbinding.tabs));

		vbinding.tabs.setupWithViewPager(vbinding.viewpager);
		vbinding.tabs.setSmoothScrollingEnabled(true);
		vbinding.tabs.addOnTabSelectedListener(new PrivacyTabChangeListener());

		// Member type P, compared ignoring case, gets a different adapter argument from every
		// other type; both branches use scrollable tabs.
		if (AppState.getInstance().getMemberType().equalsIgnoreCase("P")) {
			mAdapter = new CommonTabPagerAdapter(PrivacyTab.this, getSupportFragmentManager(), 2);
			vbinding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
		} else {
			mAdapter = new CommonTabPagerAdapter(PrivacyTab.this, getSupportFragmentManager(), 1);
			vbinding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
		}
		vbinding.viewpager.setAdapter(mAdapter);

		// Example: From=VideoIntermediate opens page 2 for P members and page 3 for others;
		// without it, a non-zero chatbotpos selects that page, and 0 or an absent extra leaves the
		// page unchanged.
		try {
			if (getIntent().getStringExtra("From")!= null && getIntent().getStringExtra("From").equals("VideoIntermediate")) {
				if (AppState.getInstance().getMemberType().equalsIgnoreCase("P")) {
					vbinding.viewpager.setCurrentItem(2);
				} else {
					vbinding.viewpager.setCurrentItem(3);
				}
			} else if (getIntent().getIntExtra("chatbotpos", 0) != 0) {
				vbinding.viewpager.setCurrentItem(getIntent().getIntExtra("chatbotpos", 0));
			}
		} catch (Exception e) {
		}

		// Runs after the block above, so a FromPrivacy of SecureConnect (page 0) or Photo (page 1)
		// overrides the page chosen there; with no FromPrivacy extra, Secureconnectrefe is reset
		// to false.
		try {
			if (getIntent().getStringExtra("FromPrivacy") != null) {
				if (getIntent().getStringExtra("FromPrivacy").equals("SecureConnect")) {
					vbinding.viewpager.setCurrentItem(0);
				} else if (getIntent().getStringExtra("FromPrivacy").equals("Photo")) {
					vbinding.viewpager.setCurrentItem(1);
				}
			}else {
			AppState.getInstance().Secureconnectrefe = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		vbinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// The flag is cleared before the refresh, so one setting of privacyPageUpdate
				// causes a single notifyDataSetChanged on the next page selection.
				if (AppState.getInstance().privacyPageUpdate) {
					AppState.getInstance().privacyPageUpdate = false;
					vbinding.viewpager.getAdapter().notifyDataSetChanged();
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});


		// Registered only after the adapter is attached, because onReceive reads the pager's
		// adapter.
		registerReceiver();
		// The blocked (1263) and ignored (1311) lists; the settings screen clears BLOCK_PROFILE_CLK when the member leaves it.
		findViewById(R.id.privacy_blocked).setOnClickListener(v -> openList(com.seldenor.search.BlockListActivity.class, 1263));
		findViewById(R.id.privacy_ignored).setOnClickListener(v -> openList(com.seldenor.search.IgnoreListActivity.class, 1311));
	}

	private void openList(Class<?> list, int category) {
		// The flag is set before the list activity starts; both lists get Discover_Position 6 and
		// differ only in activity class and category.
		AppState.getInstance().BLOCK_PROFILE_CLK = 1;
		startActivity(new Intent(this, list).putExtra("DiscoverCategory", category).putExtra("Discover_Position", 6));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (myReceiver != null) {
			unregisterReceiver(myReceiver);
			myReceiver = null;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Every menu item, including the toolbar's up button, is handled as back, and the
		// superclass result is still returned.
		onBackPressed();

		return super.onOptionsItemSelected(item);
	}



	public interface updatePrivacyOption {
		void updatePrivacy();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// Permission results go only to the fragment the adapter returns for the current page.
		int pos = vbinding.viewpager.getCurrentItem();
		Fragment fragment = mAdapter.getItem(pos);
		fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/*Class to intimate multiple photo upload*/
	public class MultiplePhotoUploadReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				// Refreshes only when the pager holds at least one page.
				if (vbinding.viewpager.getAdapter().getCount() > 0) {
					vbinding.viewpager.getAdapter().notifyDataSetChanged();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public class PrivacyTabChangeListener implements TabLayout.OnTabSelectedListener {
		private PrivacyTabChangeListener() {
		}

		@Override
		public void onTabSelected(TabLayout.Tab tab) {
			// Records the position first, then sends an event only when the tab text equals one of
			// four privacy string resources; other tabs send nothing.
			currentTabPos = tab.getPosition();
			if (tab.getText().equals(getResources().getString(R.string.privacy_mobile))) {
				AnalyticsManager.sendEvent("Privacy Settings", "MobileTab", "Opened");
			} else if (tab.getText().equals(getResources().getString(R.string.privacy_photo))) {
				AnalyticsManager.sendEvent("Privacy Settings", "Photo", "Opened");
			} else if (tab.getText().equals(getResources().getString(R.string.privacy_horo))) {
				AnalyticsManager.sendEvent("Privacy Settings", "Horoscope", "Opened");
			} else if (tab.getText().equals(getResources().getString(R.string.privacy_profile))) {
				AnalyticsManager.sendEvent("Privacy Settings", "Profile", "Opened");
			}
		}

		@Override
		public void onTabUnselected(TabLayout.Tab tab) {

		}

		@Override
		public void onTabReselected(TabLayout.Tab tab) {

		}
	}
}
