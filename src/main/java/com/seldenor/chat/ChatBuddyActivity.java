/*
 * Hosts the chat screen with two tabs, an online-members list and a my-chats list, each shown by
 * swapping a fragment inside the chat_frame container. onCreate picks the starting tab from
 * AppState.leftMenuMyChat or a fromchatnotification extra equal to 1, tab clicks swap fragments,
 * and changeColor restyles the tabs to match. The static chatBuddyPageType gates each swap and
 * picks the analytics pre-action label in onResume, while the static Matching flag makes back and
 * up restore the online-members fragment. The my-chats fragment and the two Invoke methods need
 * AppState's chat enable value to be 2.
 */
package com.seldenor.chat;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.home.HomeScreen;
import com.seldenor.socketchat.ChatFragment;
import com.seldenor.socketchat.SocketChatWindow;

public class ChatBuddyActivity extends BaseActivityNew implements View.OnClickListener {

    public static final String TAG = LogBuilder.makeLogTag("ChatBuddyActivity");

    /**
     * Static, so it is shared across instances. A tab click replaces the fragment only when this
     * is 2 (online tab) or 1 (my-chats tab), and every swap in this class resets it to 0. onResume
     * maps 1 and 2 to analytics labels.
     */
    public static int chatBuddyPageType = 0;

    private Toolbar toolbar;
    private TextView mTitle;
    /**
     * When true, the back key and toolbar up both put a fresh ChatBuddyMainFrag into chat_frame
     * and clear the flag. Afterwards the back key still leaves the screen, but toolbar up does
     * not.
     */
    public  static  boolean  Matching=false;
    private LinearLayout online_members,mychat;
    private TextView online_members_tab_txt,mychats_txt;
    /**
     * Opens SocketChatWindow for the given member only when chat enable is 2; otherwise nothing
     * happens. The blocked and ignored extras are sent empty, and FreeMemberChatTrail=1 is the
     * only difference from InvokePaidMember.
     */
    public void InvokeFreeMember(Activity cntx, String MemberID, String memName,
                                 String photoURL, String memCity) {

        if(AppState.getInstance().getChatEnable()== 2) {
            Intent i = new Intent(cntx, SocketChatWindow.class);
            i.putExtra("MemID", MemberID);
            i.putExtra("MemName", memName);
            i.putExtra("MemPhoto", photoURL);
            i.putExtra("MemCity", memCity);
            i.putExtra("BLOCKED", "");
            i.putExtra("IGNORED", "");
            i.putExtra("FreeMemberChatTrail",1);
            cntx.startActivity(i);
        }
    }

    /**
     * Same launch and chat-enable check as InvokeFreeMember, without the FreeMemberChatTrail
     * extra.
     */
    public void InvokePaidMember(Activity cntx, String MemberID, String memName,
                                 String photoURL, String memCity) {

        if(AppState.getInstance().getChatEnable()== 2) {
            Intent i = new Intent(cntx, SocketChatWindow.class);
            i.putExtra("MemID", MemberID);
            i.putExtra("MemName", memName);
            i.putExtra("MemPhoto", photoURL);
            i.putExtra("MemCity", memCity);
            i.putExtra("BLOCKED", "");
            i.putExtra("IGNORED", "");
            cntx.startActivity(i);
        }
    }

    // Toggles the colours of the two chat tabs
    private  boolean colorflag = true;
    /**
     * Each call applies one tab's style and flips colorflag, so two calls in a row undo each
     * other. When colorflag is true, the online-members text turns white on themegreen and the
     * my-chats text goes inactive; when it is false, the reverse happens. Callers that need a
     * fixed result set colorflag first, as onCreate does for my chats.
     */
    private void changeColor() {
        if(colorflag) {
            online_members.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), com.seldenor.R.color.white));
            mychat.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), com.seldenor.R.color.themegreen));
            mychats_txt.setTextColor(ContextCompat.getColor(getApplicationContext(), com.seldenor.R.color.tabs_inactive));
            online_members_tab_txt.setTextColor(ContextCompat.getColor(getApplicationContext(), com.seldenor.R.color.white));
            online_members_tab_txt.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), com.seldenor.R.color.themegreen));
            colorflag = false;
        } else {
            online_members.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), com.seldenor.R.color.themegreen));
            mychat.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), com.seldenor.R.color.white));
            mychats_txt.setTextColor(ContextCompat.getColor(getApplicationContext(), com.seldenor.R.color.white));
            online_members_tab_txt.setTextColor(ContextCompat.getColor(getApplicationContext(), com.seldenor.R.color.tabs_inactive));
            mychats_txt.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), com.seldenor.R.color.themegreen));
            colorflag = true;
        }
    }

    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();


    @Override
    public void onBackPressed() {
        // Sets the unread total to the number of entries in CHATHUNDREDCOUNTLIST before the screen
        // closes.
        AppState.getInstance().TOTALUNREADCOUNT = AppState.getInstance().CHATHUNDREDCOUNTLIST.size();
        super.onBackPressed();
        finish();
        overridePendingTransition(com.seldenor.R.anim.left_slide_in, com.seldenor.R.anim.left_slide_out);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constants.disableScreenshot(this);
        setContentView(com.seldenor.R.layout.chatbuddy_layout);

        // Custom dimensions 3 and 4 carry AppState.dimensionValue and the app name.
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.themegreen));
        // The action bar title is cleared, so only the custom toolbar_title view shows text.
        getSupportActionBar().setTitle(null);


        mTitle = toolbar.findViewById(R.id.toolbar_title);

        mTitle.setText(getResources().getString(R.string.chat).toUpperCase());

        online_members = findViewById(com.seldenor.R.id.online_members_tab);
        mychat = findViewById(com.seldenor.R.id.mychats);
        online_members_tab_txt = findViewById(com.seldenor.R.id.online_members_tab_txt);
        mychats_txt = findViewById(com.seldenor.R.id.mychats_txt);

        online_members.setOnClickListener(this);
        mychat.setOnClickListener(this);
        
        // getIdentifier returns 0 when the platform has no "up" id. The icon is replaced only when
        // a positive id is found and that view exists in this window.
        int resId = Resources.getSystem().getIdentifier("up", "id", "android");
        if (resId > 0) {
            ImageView up = findViewById(resId);
            if (up != null) {
                up.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), com.seldenor.R.drawable.left));

            }
        }
        //By default the frame will contain the OnlineMembers Fragment.
        if(AppState.getInstance().leftMenuMyChat || getIntent().getIntExtra("fromchatnotification", 0) == 1){

            // If chat enable is not 2, no fragment is added here, yet the my-chats colours below
            // are still applied.
            if(AppState.getInstance().getChatEnable()==2) {

                AnalyticsManager.sendScreenViewFA(ChatBuddyActivity.this, "My Chats");
                GAVariables.EVENT_PRE_ACTION= "My Chats";
                chatBuddyPageType = 0;
                Bundle bundle = new Bundle();
                bundle.putInt("page_type", 1264);
                ChatFragment objfrag = new ChatFragment();
                objfrag.setArguments(bundle);
               FragmentManager fm = getSupportFragmentManager();
               androidx.fragment.app.FragmentTransaction ft = Util.AppHelper.createTransaction(fm, fm);
                ft.add(R.id.chat_frame, objfrag, null);
                ft.commit();
                // Forcing colorflag to false sends changeColor into its my-chats branch whatever
                // the earlier state. The call leaves colorflag true, which is why it is forced
                // false again before the next call.
                colorflag = false;
                changeColor();
            }
            colorflag = false;
            changeColor();
        }
        else{
            AnalyticsManager.sendScreenViewFA(ChatBuddyActivity.this, "Chat Online Member");

            GAVariables.EVENT_PRE_ACTION= "Chat Online Member";
            
        chatBuddyPageType = 0;
        ChatBuddyMainFrag objfrag = new ChatBuddyMainFrag();
       FragmentManager fm = getSupportFragmentManager();
       androidx.fragment.app.FragmentTransaction ft = Util.AppHelper.createTransaction(fm, fm);
        ft.add(R.id.chat_frame, objfrag, null);
        ft.commit();
        // colorflag is still true from its initializer, so this call styles the online-members tab
        // and leaves the flag false.
        changeColor();

        }

    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
            // While Matching is set, chat_frame gets a fresh ChatBuddyMainFrag, the flag is
            // cleared and false is returned, keeping the screen open; the tab colours are not
            // touched. Otherwise the screen leaves through onBackPressed and control still falls
            // through to super.
            if(Matching){
                chatBuddyPageType = 0;
                Fragment frag = getSupportFragmentManager().findFragmentById(R.id.chat_frame);
               ChatBuddyMainFrag objfrag = new ChatBuddyMainFrag();
               FragmentManager fm = getSupportFragmentManager();
               androidx.fragment.app.FragmentTransaction ft = Util.AppHelper.createTransaction(fm, fm);
                if (frag != null)
                    ft.remove(frag);
                ft.add(R.id.chat_frame, objfrag, null);
                ft.commit();
                Matching = false;
                return false;
            }else
                    onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {

                // This is the same fragment restore as toolbar up, but it starts the transaction
                // directly with beginTransaction.
                if (Matching) {
                    chatBuddyPageType = 0;
                    Fragment frag = getSupportFragmentManager().findFragmentById(R.id.chat_frame);
                   ChatBuddyMainFrag objfrag = new ChatBuddyMainFrag();
                   FragmentManager fm = getSupportFragmentManager();
                   androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
                    if (frag != null)
                        ft.remove(frag);
                    ft.add(R.id.chat_frame, objfrag, null);
                    ft.commit();
                    Matching = false;
                }
                // This runs even after the Matching restore, so whenever no exception occurs a
                // back press closes the screen.
                onBackPressed();
                // Returning false skips the default back handling because onBackPressed has already
                // been called.
                return false;
            } catch (Exception e) {
                // On failure the page type becomes 1, so onResume reports the online-members label
                // and a later my-chats click may swap fragments. The key event then goes to the
                // default handler.
                chatBuddyPageType = 1;
                exe_track.TrackLog(e);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

  @Override
  public void onResume() {
    super.onResume();
      // A page type of 0 leaves EVENT_PRE_ACTION as it was.
      if (chatBuddyPageType == 1)
          GAVariables.EVENT_PRE_ACTION = "Chat Online Member";
      else if (chatBuddyPageType == 2)
          GAVariables.EVENT_PRE_ACTION = "My Chats";
      // When no HomeScreen instance is recorded, HomeScreen is started on tab 0 with
      // FLAG_ACTIVITY_CLEAR_TOP.
      if (HomeScreen.instance == null) {
          HomeScreen.tab_selected = 0;
          Intent intent = new Intent(getApplicationContext(), HomeScreen.class);
          intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          startActivity(intent);
      }
  }

    /**
     * The message passes through Constants.fromAppHtml before it is shown as a short toast.
     */
    public void showCommonWarn(String result) {
        Toast toast = Toast.makeText(getApplicationContext(), Constants.fromAppHtml(result),
                Toast.LENGTH_SHORT);
        toast.show();
    }


    @Override
    public void onClick(View v) {
   // These analytics fields are set on every click, before the clicked view is checked.
   GAVariables.EVENT_ACTION="Chat";
    GAVariables.EVENT_LABEL="Click";
   switch (v.getId()) {
    case com.seldenor.R.id.online_members_tab:
  AnalyticsManager.sendScreenViewFA(ChatBuddyActivity.this, "Chat Online Member");
  // The screen view is logged on every click of this tab, but the swap, the recolouring and the
  // action-mode finish happen only when page type is 2.
  if(chatBuddyPageType == 2) {
   chatBuddyPageType = 0;
   ChatBuddyMainFrag objfrag = new ChatBuddyMainFrag();
   final Fragment frag = getSupportFragmentManager().findFragmentById(R.id.chat_frame);
   FragmentManager fm =getSupportFragmentManager();
   androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
   ft.remove(frag);
   ft.add(R.id.chat_frame, objfrag, null);
   ft.commit();
   changeColor();
   // Any open action mode is finished after the new fragment is committed.
   if(AppState.getInstance().actionmode != null)
    AppState.getInstance().actionmode.finish();
  }
  break;

          /*

                   * MY CHAT TAB

                   */

   case com.seldenor.R.id.mychats:
  AnalyticsManager.sendScreenViewFA(ChatBuddyActivity.this, "My Chats");
   GAVariables.EVENT_PRE_ACTION="My Chats";
   // Switching needs chat enable 2 and page type 1. The keyboard is hidden before a ChatFragment
   // with page_type 1264 replaces the current fragment.
   if (AppState.getInstance().getChatEnable()==2) {
       if(chatBuddyPageType == 1) {
    chatBuddyPageType = 0;
    Config.getInstance().hideSoftKeyboard(ChatBuddyActivity.this);
    Bundle bundle = new Bundle();
    bundle.putInt("page_type", 1264);
    final Fragment frag = getSupportFragmentManager().findFragmentById(R.id.chat_frame);
    Fragment fragment = new ChatFragment();
    fragment.setArguments(bundle);
       FragmentManager fm = getSupportFragmentManager();
       androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
    ft.remove(frag);
    ft.add(R.id.chat_frame, fragment, null);
    ft.commit();
    changeColor();
    if (AppState.getInstance().actionmode != null)
        AppState.getInstance().actionmode.finish();
   }
   }
            break;

  default:
            break;
    }
    }
    }
