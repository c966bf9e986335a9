/*
 * Shows a six-page swipeable quick tour and then returns to the home screen or to the previous
 * screen. Each page has a title, a body text and an image fetched from Firebase Storage. onCreate
 * builds the Imagetext list from string resources, binds ImagePagerAdapter to the ViewPager and a
 * CirclePageIndicator, and wires every button to a closebtn listener. The adapter inflates each
 * page when it is needed and loads its image asynchronously, switching to a hosted copy when the
 * storage download URL can't be resolved. The tour's buttons, back press and low memory all exit
 * through startHomeScreen, which reads the fromSplash flag set in onCreate.
 */
package com.seldenor.quicktour;

import PageIndicator.CirclePageIndicator;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.home.HomeScreen;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import storage.PreferenceStore;

import java.util.ArrayList;

public class DemoView extends BaseActivityNew {


    public static final String TAG = LogBuilder.makeLogTag("DemoView");

    private ViewPager viewPager;
    private ImagePagerAdapter adapter;
    /**
     * Page data in display order; the adapter's count and every page lookup read this list, so it
     * must be filled before the adapter is attached.
     */
    private ArrayList<Imagetext> photos;
    private Button quicktour_skip_button;
    /**
     * Root storage reference shared by every Imagetext entry; the adapter resolves each page's
     * image path as a child of it.
     */
    private StorageReference storageReference6;

    private int count = 0;
    /**
     * True only when the starting intent carried "fromsplash" as true; it decides whether leaving
     * the tour opens HomeScreen or just closes this screen.
     */
    private boolean fromSplash = false;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();

    /**
     * Returns the current page shifted by i, so -1 and 1 give the previous and next page;
     * ViewPager keeps the index within its first and last page when this goes past either end.
     */
    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }

    /**
     * From the splash flow, stores "matprof" as true, finishes this screen and starts HomeScreen;
     * otherwise only finishes. The window transition is applied in both cases.
     */
    private void startHomeScreen() {
        if (fromSplash) {
            PreferenceStore.getInstance();
            PreferenceStore.putValue("matprof", true);
            Intent lci = new Intent(DemoView.this, HomeScreen.class);
            DemoView.this.finish();
            startActivity(lci);
        } else
            finish();
        overridePendingTransition(R.anim.anim_window_in, 0);
    }

    /**
     * skip, quicktour_skip_button and quicktour_back end the tour. prev and next move the pager
     * one page back or forward.
     */
    public class closebtn implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.skip:
                    startHomeScreen();
                    break;
                case R.id.quicktour_skip_button:
                    startHomeScreen();
                    break;
                case R.id.quicktour_back:
                    startHomeScreen();
                    break;
                case R.id.previous:
                    viewPager.setCurrentItem(getItem(-1), true);
                    break;
                case R.id.next:
                    viewPager.setCurrentItem(getItem(1), true);
                    break;
            }
        }
    }

    @Override
    public void finish() {
        // Requests a garbage collection before the normal finish runs.
        System.gc();
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and startHomeScreen still opens HomeScreen when
        // the tour was reached from the splash screen.
        super.onBackPressed();
        startHomeScreen();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demoview);
        Constants.transparentStatusbar(DemoView.this);
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));

        // A missing extra reads as false, so leaving the tour then only closes this screen.
        fromSplash = getIntent().getBooleanExtra("fromsplash", false);
        TextView skip = findViewById(R.id.skip);
        TextView prev = findViewById(R.id.previous);
        TextView next = findViewById(R.id.next);
        ImageButton imageBtn = findViewById(R.id.quicktour_back);
        quicktour_skip_button = findViewById(R.id.quicktour_skip_button);
        // Every control gets its own closebtn instance; the instances hold no state of their own,
        // and each one acts on the view id it receives.
        prev.setOnClickListener(new closebtn());
        next.setOnClickListener(new closebtn());
        skip.setOnClickListener(new closebtn());
        imageBtn.setOnClickListener(new closebtn());
        quicktour_skip_button.setOnClickListener(new closebtn());

        photos = new ArrayList<>();
        storageReference6 = FirebaseStorage.getInstance().getReference();
        // The first constructor argument sets both the page order and the number in the image file
        // name, so page 1 shows the image ending in _1.webp.
        photos.add(new Imagetext(1, storageReference6, getResources().getString(R.string.demotitle_1), getResources().getString(R.string.democontent_1)));
        photos.add(new Imagetext(2, storageReference6, getResources().getString(R.string.demotitle_2), getResources().getString(R.string.democontent_2)));
        photos.add(new Imagetext(3, storageReference6, getResources().getString(R.string.demotitle_3), getResources().getString(R.string.democontent_3)));
        photos.add(new Imagetext(4, storageReference6, getResources().getString(R.string.demotitle_4), getResources().getString(R.string.democontent_4)));
        photos.add(new Imagetext(5, storageReference6, getResources().getString(R.string.demotitle_5), getResources().getString(R.string.democontent_5)));
        photos.add(new Imagetext(6, storageReference6, getResources().getString(R.string.demotitle_6), getResources().getString(R.string.democontent_6)));

        viewPager = findViewById(R.id.view_pager1);

        adapter = new ImagePagerAdapter();
        // The adapter is attached after photos is filled because getCount and instantiateItem read
        // the list right away.
        viewPager.setAdapter(adapter);

        CirclePageIndicator titleIndicator = findViewById(R.id.indicator1);
        titleIndicator.setViewPager(viewPager);

        // Page-change events are received through the indicator, which was bound to the pager just
        // above.
        titleIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // With six pages, position 5 labels the button as done and positions 0 to 4 label
                // it as skip; the label updates on every scroll callback, not only when a page
                // settles.
                if (position == 0)
                    quicktour_skip_button.setText(R.string.Skip_txt);
                else if (position == (photos.size() - 1))
                    quicktour_skip_button.setText(R.string.done);
                else
                    quicktour_skip_button.setText(R.string.Skip_txt);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
    }

    /**
     * One tour page: position is the 1-based image number, photo the storage root, text the title
     * and text2 the body.
     */
    public class Imagetext {
        final int position;
        final StorageReference photo;
        final String text;
        final String text2;

        public Imagetext(int pos, StorageReference image, String data, String data2) {
            position = pos;
            photo = image;
            text = data;
            text2 = data2;
        }
    }

    /**
     * Builds each page view from photos; getCount tracks the list size, so clearing the list
     * leaves the adapter with no pages.
     */
    public class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the inflated view itself, so a view belongs to a page
            // exactly when the two are the same object.
            return view.equals(object);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The cast requires the root of demoview_frame to be a RelativeLayout; any other root
            // type makes this throw.
            container.removeView((RelativeLayout) object);
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            count++;
            LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The view is inflated without attaching it and added to the container further down,
            // so it is added only once.
            View view = inflater.inflate(R.layout.demoview_frame, container, false);
            final ImageView imageView = view.findViewById(R.id.quicktour_img);
            TextView textView = view.findViewById(R.id.quicktour_txt);
            TextView texttwo = view.findViewById(R.id.quicktour_second_txt);
            final ProgressBar progressBar = view.findViewById(R.id.ProgressBar_quick_tour);
            progressBar.setVisibility(View.VISIBLE);

            // The guard skips text and image setup when the list is empty, for example after
            // onDestroy has cleared it.
            if (photos.size() > 0) {
                textView.setText(photos.get(position).text);
                texttwo.setText(photos.get(position).text2);
                try {

                    // The file name ends with the page's 1-based number, so the third page
                    // requests the storage file ending in _3.webp.
                    String imagePath = "QuickTour/quick_tour_v298_" + photos.get(position).position + ".webp";
                    Task<Uri> urlTask = storageReference6.child(imagePath).getDownloadUrl();
                    // The listener runs on the main thread so Glide and the progress bar are
                    // updated on the UI thread; the application context keeps the load from
                    // depending on this activity's lifecycle.
                    urlTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new OnSuccessListener<Uri>() {
                        @Override
                        public void onSuccess(Uri uri) {
                            Glide.with(getApplicationContext()).load(uri).into(imageView);
                            progressBar.setVisibility(View.GONE);
                        }
                    });
                    // Fall back to the hosted image when the storage download URL can't be fetched
                    urlTask.addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception exception) {
                            // onDestroy clears photos, so a failure that arrives after the screen
                            // is gone skips the load; without this check, photos.get(position) on
                            // the cleared list would throw.
                            if (photos != null && photos.size() > 0) {
                                String url = "https://images.example/appimgs/quick_tour_v298_" + photos.get(position).position + ".webp";
                                Constants.loadGlideImage(getApplicationContext(), url, imageView, -1, -1, 1);
                                progressBar.setVisibility(View.GONE);
                                exception.printStackTrace();
                            }
                        }
                    });

                } catch (Exception ex) {
                }
            }
            // The page view is added at index 0 of the container and also returned as the key
            // object that isViewFromObject matches.
            container.addView(view, 0);
            return view;

        }

    }

    @Override
    public void onDestroy() {
        adapter = null;
        // Clearing the list makes any image callback still waiting skip its work through the size
        // checks in the adapter.
        photos.clear();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Low memory ends the tour through the same path as the skip button.
        startHomeScreen();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a "QuickTour" screen view each time the screen returns to the foreground.
        AnalyticsManager.sendScreenViewFA(this, "QuickTour");
    }

}
