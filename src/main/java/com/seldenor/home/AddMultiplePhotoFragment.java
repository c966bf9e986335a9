/*
 * Shows one of three photo prompts chosen by param1: FROMINTERMEDIATE, one of the two new-member
 * values, or anything else including null. The two intermediate prompts open AddPhotoScreen only
 * while the NOOFPHOTOS member stat is under 40, then finish the activity, and the first of them
 * also plays a delayed slide animation. The default prompt opens AddPhotoScreen with no limit and
 * can dial the stored number. onResume finishes the host activity once display is 2 or the static
 * uploadflag is true, and resets both first.
 */
package com.seldenor.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import Util.MemberGender;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.dashboard.FrameEventRelay;
import com.seldenor.photo.AddPhotoScreen;

/**
 * Fragment prompting the member to add photos.
 */
public class AddMultiplePhotoFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Public and static, so every instance shares it and other code can set it; onResume clears it
     * when it finishes the activity.
     */
    public static boolean uploadflag = false;
    /**
     * Copy of param1 that selects the layout in onCreateView, the view setup in onViewCreated and
     * the click handling in onClick; all three use the same tests so they stay in step.
     */
    private String FromIntermediate;
    /**
     * Context saved in onAttach and used for intents, permission checks, toasts and resources.
     */
    private Context mcontext;
    private View mView;
    private ImageView image1, image2, image3, image_photo;
    /**
     * Filled only in the default branch of onViewCreated, the same branch whose click handling
     * dials it.
     */
    private String whatsappnum;

    /**
     * Starts at 1 and becomes 2 when an add-photo tap finds the camera permission granted; the
     * next onResume then finishes the activity.
     */
    private int display = 1;
    /**
     * Created with no Looper argument, so it binds to the looper of the thread that constructs the
     * fragment, and the delayed Runnable runs there.
     */
    private final Handler hand = new Handler();


    public AddMultiplePhotoFragment() {
        // Required empty public constructor
    }

    /**
     * Only param1 is read back, in onCreate.
     */
    public static AddMultiplePhotoFragment newInstance(String param1, String param2) {
        AddMultiplePhotoFragment fragment = new AddMultiplePhotoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        mcontext = context;

    }

    @Override
    public void onClick(View v) {

        // Both intermediate branches handle addphoto and closeBtn the same way; the last branch
        // handles a different set of view ids.
        if (FromIntermediate != null && FromIntermediate.equalsIgnoreCase("FROMINTERMEDIATE")) {
            switch (v.getId()) {
                case R.id.addphoto:
                    // The permission result only changes display; the photo screen still opens
                    // either way.
                    if (Constants.checkPermission(mcontext, Manifest.permission.CAMERA)) {
                        display = 2;
                    }
                    // The stat is cast to String and parsed, so a value of another type or a
                    // non-numeric string throws here; 39 opens the photo screen, while 40 or more
                    // shows the limit toast.
                    if (Integer.valueOf((String) FrameEventRelay.getMemberStat("NOOFPHOTOS")) < 40) {
                        Intent addphoto = new Intent(mcontext, AddPhotoScreen.class);
                        addphoto.putExtra("AddPhotoPageSource", "AddMultiplePhotoFragment");
                        startActivity(addphoto);
                        AnalyticsManager.sendEvent("AddPhoto", "Add Photo Intermediate Page", "Click");
                        // Finishing right after startActivity leaves the photo screen in place of
                        // this one.
                        getActivity().finish();
                    } else {
                        Toast.makeText(mcontext, getString(R.string.cannot_more_than_40_photos), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.closeBtn:
                    getActivity().finish();
                    break;
            }
        } else if (FromIntermediate != null && (FromIntermediate.equalsIgnoreCase("FROMINTERMEDIATENEWMEMBER")||FromIntermediate.equalsIgnoreCase("FROMINTERMEDIATENEWMEMBERREG"))) {
            switch (v.getId()) {
                case R.id.addphoto:
                    if (Constants.checkPermission(mcontext, Manifest.permission.CAMERA)) {
                        display = 2;
                    }
                    if (Integer.valueOf((String) FrameEventRelay.getMemberStat("NOOFPHOTOS")) < 40) {
                        Intent addphoto = new Intent(mcontext, AddPhotoScreen.class);
                        addphoto.putExtra("AddPhotoPageSource", "AddMultiplePhotoFragment");
                        startActivity(addphoto);
                        AnalyticsManager.sendEvent("AddPhoto", "Add Photo Intermediate Page", "Click");
                        getActivity().finish();
                    } else {
                        Toast.makeText(mcontext, getString(R.string.cannot_more_than_40_photos), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.closeBtn:
                    getActivity().finish();
                    break;
            }

        } else {
            switch (v.getId()) {
                // Button and avatar do the same thing; unlike the branches above there is no
                // 40-photo check and the activity stays open.
                case R.id.btn_add_photos:
                case R.id.iv_avatar:
                    Intent addphoto = new Intent(mcontext, AddPhotoScreen.class);
                    addphoto.putExtra("AddPhotoPageSource", "AddMultiplePhotoFragment");
                    startActivity(addphoto);
                    AnalyticsManager.sendEvent("AddPhoto", "Add Photo Intermediate Page", "Click");
                    break;
                case R.id.whatsappicon:
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call.
                    Intent i = new Intent(Intent.ACTION_DIAL);
                    i.setData(Uri.parse("tel:" + whatsappnum));
                    startActivity(i);
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments FromIntermediate stays null, which selects the default layout and
            // handling everywhere.
            FromIntermediate = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The branch taken here must match the one in onViewCreated, which looks up the views for
        // the same layout using the same tests.
        if (FromIntermediate != null && FromIntermediate.equalsIgnoreCase("FROMINTERMEDIATE")) {
            mView = inflater.inflate(R.layout.intermediatephotopromo, container, false);

        } else if (FromIntermediate != null && (FromIntermediate.equalsIgnoreCase("FROMINTERMEDIATENEWMEMBER") ||FromIntermediate.equalsIgnoreCase("FROMINTERMEDIATENEWMEMBERREG"))) {
            mView = inflater.inflate(R.layout.intermediatephotopromonewmember, container, false);
        } else {
            mView = inflater.inflate(R.layout.choose_multiple_photos, container, false);
        }
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both flags are reset before finishing, so a later resume of this instance does not
        // finish again on stale values.
        if (display == 2) {
            display = 1;
            uploadflag = false;
            getActivity().finish();

        } else if (uploadflag) {
            display = 1;
            uploadflag = false;
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        // A null token removes every pending callback and message on this handler, including the
        // delayed animation.
        hand.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the fragment is no longer added, no views are set up and the host activity, if any,
        // is finished instead.
        if (isAdded()) {
            if (FromIntermediate != null && FromIntermediate.equalsIgnoreCase("FROMINTERMEDIATE")) {
                TextView addphoto = mView.findViewById(R.id.addphoto);
                ImageView closeBtn = mView.findViewById(R.id.closeBtn);
                image1 = mView.findViewById(R.id.image1);
                image2 = mView.findViewById(R.id.image2);
                image3 = mView.findViewById(R.id.image3);
                image_photo = mView.findViewById(R.id.image_photo);
                addphoto.setOnClickListener(this);
                closeBtn.setOnClickListener(this);
                closeBtn.setColorFilter(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.mat_font_subtitle_drk));

                // A gender of F, compared case-insensitively, swaps in the female picture; any
                // other value keeps the layout's own image.
                if (AppState.getInstance().getMemberGender().equalsIgnoreCase("F")) {
                    image_photo.setImageDrawable(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.female_photo));
                }

                // The animation starts one second after the view is created. The callback is
                // removed in onDestroyView, so it does not run after the view is gone.
                hand.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // THREAD_PRIORITY_BACKGROUND lowers this thread; the Runnable runs on the thread that
                        // owns the Handler.
                        int previousPriority = Process.getThreadPriority(Process.myTid());
                        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                        // The three images move 100 dp down and image_photo moves 200 dp up, each
                        // as density times dp plus 0.5; at density 2 that is 200.5 px down and
                        // 400.5 px up.
                        Animation ani1 = new TranslateAnimation(0, 0, 0, (float) (0.5 + 100 * (mcontext.getResources().getDisplayMetrics().density)));
                        Animation ani2 = new TranslateAnimation(0, 0, 0, (float) (0.5 + 100 * (mcontext.getResources().getDisplayMetrics().density)));
                        Animation ani3 = new TranslateAnimation(0, 0, 0, (float) (0.5 + 100 * (mcontext.getResources().getDisplayMetrics().density)));
                        Animation ani4 = new TranslateAnimation(0, 0, 0, -(float) (0.5 + 200 * (mcontext.getResources().getDisplayMetrics().density)));
                        // ani1 alone has no fill-after, and image3, which it is given to, is set
                        // to GONE below.
                        ani2.setFillAfter(true);
                        ani3.setFillAfter(true);
                        ani4.setFillAfter(true);
                        ani1.setDuration(1000);
                        ani2.setDuration(1000);
                        ani3.setDuration(1000);
                        ani4.setDuration(1000);

                        image3.setAnimation(ani1);
                        image2.setAnimation(ani2);
                        image1.setAnimation(ani3);
                        image_photo.setAnimation(ani4);
                        // image3 is hidden and image_photo made visible while the slides run.
                        image3.setVisibility(View.GONE);
                        image_photo.setVisibility(View.VISIBLE);
                        // Restores the priority saved at the start, so only this block runs at
                        // background priority.
                        Process.setThreadPriority(previousPriority);
                    }
                }, 1000);

            } else if (FromIntermediate != null && (FromIntermediate.equalsIgnoreCase("FROMINTERMEDIATENEWMEMBER") || FromIntermediate.equalsIgnoreCase("FROMINTERMEDIATENEWMEMBERREG"))) {
                ImageView newpromo_icon = mView.findViewById(R.id.newpromo_icon);
                TextView addphoto = mView.findViewById(R.id.addphoto);
                TextView newpromo_whatsup = mView.findViewById(R.id.newpromo_whatsup);
                ImageView closeBtn = mView.findViewById(R.id.closeBtn);
                // WATSAPPNO is put into the whatsapp_content format string, and the result is
                // rendered through fromAppHtml.
                newpromo_whatsup.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.whatsapp_content), AppState.getInstance().WATSAPPNO)));

                addphoto.setOnClickListener(this);
                closeBtn.setOnClickListener(this);
                // The registration variant hides the close button, so this screen offers no close
                // control.
                if(FromIntermediate.equalsIgnoreCase("FROMINTERMEDIATENEWMEMBERREG")){
                    closeBtn.setVisibility(View.GONE);

                }
                int defaultAvatar;
                // Only M selects the male avatar; any other value gets the female one.
                if (MemberGender.isMemberGender("M")) {
                    defaultAvatar = R.drawable.add_photo_m_75x75_avatar;
                } else {
                    defaultAvatar = R.drawable.add_photo_f_75x75_avatar;
                }
                newpromo_icon.setImageDrawable(ContextCompat.getDrawable(mcontext, defaultAvatar));

            } else {
                TextView btnAdd = mView.findViewById(R.id.btn_add_photos);
                // Stored so onClick can dial the same number that is shown in whatsappnumber.
                whatsappnum = AppState.getInstance().WATSAPPNO;
                TextView whatsappnumber = mView.findViewById(R.id.whatsapp_number);
                whatsappnumber.setText(AppState.getInstance().WATSAPPNO);
                ImageView whatsappicon = mView.findViewById(R.id.whatsappicon);
                ImageView ivAvatar = mView.findViewById(R.id.iv_avatar);

                btnAdd.setOnClickListener(this);
                ivAvatar.setOnClickListener(this);
                whatsappicon.setOnClickListener(this);
                whatsappnumber.setOnClickListener(this);
            }
        } else {
            // The activity can be null once the fragment is detached, so it is only finished when
            // present.
            if (getActivity() != null)
                getActivity().finish();

        }
    }
}
