/*
 * Static helpers that build the app's confirmation and notice dialogs. Each dialog uses
 * MyAlertDialogStyle and sets its button colours in an OnShowListener. It is shown inside a try
 * block, and any exception there goes to ExceptionTrack instead of reaching the caller. What
 * happens next depends on the button pressed. The exit and edit-cancel dialogs reset AppState
 * fields and PreferenceStore keys, then finish the activity. The reset dialog drives
 * Search_Fragment. The block, ignore and unblock dialogs send a Retrofit call through the shared
 * RetroApiCall service and ApiClient, and the caller's ApiResponseListener gets the result. No
 * method returns the dialog, so callers see only the effects of the chosen button.
 */
package com.seldenor.common;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.ApiClient;

import Util.AppHelper;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.Spanned;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import Util.BundleAndTextColor;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.editprof.ActivityEditProfile;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.seldenor.search.Search_Fragment;

import parser.EventTriggerResponse;
import parser.SuccessResponse;
import parser.CommonResponse;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

import retrofit2.Call;

public class Show_Common_Alert_Dialog {

    /**
     * Created once when the class loads and shared by the block, ignore and unblock dialogs to
     * build their Retrofit calls.
     */
    private static final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);

    /**
     * Exit confirmation: No only closes the dialog, and Exit always finishes mContext. When
     * AppState.AppExit is set, Exit first marks the splash screen to close the app. It also blanks
     * the stored offer value and writes "0" to the three registration keys.
     */
    public static void showAlertDialog(String msg, final Activity mContext) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
        alertDialogBuilder.setMessage(msg);
        // AlertDialog buttons dismiss the dialog after their listener returns, so an empty
        // listener is enough for a plain cancel.
        alertDialogBuilder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        alertDialogBuilder.setPositiveButton(R.string.exit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (AppState.getInstance().AppExit) {
                    SplashScreenActivity.Companion.setCloseApp(true);
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("offervalue", "");
                    // AppExit is cleared inside the branch, so a second exit dialog skips the
                    // preference cleanup unless something sets the flag again.
                    AppState.getInstance().AppExit = false;
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("REG_SEC_INCOMPLETE", "0");
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("REG_THRD_INCOMPLETE", "0");
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("REG_INCOMPLETE_TIME", "0");
                }
                mContext.finish();
                // Plays anim_window_in as the enter animation for the screen coming back; 0 means
                // the finishing activity gets no exit animation.
                mContext.overridePendingTransition(R.anim.anim_window_in, 0);

            }
        });
        final AlertDialog alertDialog = alertDialogBuilder.create();
        // Buttons exist only once the dialog is shown, so their colours are set in the show
        // listener, not on the builder. An exception during show is logged and the caller carries
        // on with no dialog.
        try {
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    // Both buttons get theme_orange, so which variable holds which button does not
                    // change the result.
                    Button btnnegtv = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    AppInfoHelper.setButtonTextColor(mContext, R.color.theme_orange, btnnegtv);
                    Button btnpostv = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    AppInfoHelper.setButtonTextColor(mContext, R.color.theme_orange, btnpostv);
                }
            });

            alertDialog.show();
        } catch (Exception excep) {
            ExceptionTrack.getInstance().TrackLog(excep);
        }
    }

    /**
     * Confirms leaving the profile editor without saving. Yes rolls the temporary photo URL back
     * to the saved one, zeroes the editor counters and finishes mContext; No only closes the
     * dialog.
     */
    public static void showAlertDialogForEditCancel(String msg, final Activity mContext) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        alertDialogBuilder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // When the in-memory photo URL is null, it is reloaded from the "PPUrl" preference
                // before being copied.
                if (AppState.getInstance().Member_PP_Url == null) {
                    AppState instance = AppState.getInstance();
                    PreferenceStore.getInstance();
                    instance.Member_PP_Url = (String) PreferenceStore.getValue(null, "PPUrl");
                }
                // Overwriting the temporary URL with the saved one throws away any photo change
                // made during this edit.
                AppState.getInstance().Member_PP_Temp_Url = AppState.getInstance().Member_PP_Url;
                OwnProfileEdit.tempCnt = 0;
                // The static counters of ActivityEditProfile and OwnProfileEdit are zeroed
                // together with the URL rollback, before the activity finishes.
                ActivityEditProfile.RightCounter=0;
                ActivityEditProfile.LeftCounter=0;
                mContext.finish();

            }
        });

        final AlertDialog alertDialog = alertDialogBuilder.create();
        try {
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    Button btnnegtv = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    AppInfoHelper.setButtonTextColor(mContext, R.color.theme_orange, btnnegtv);
                    Button btnpostv = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    AppInfoHelper.setButtonTextColor(mContext, R.color.theme_orange, btnpostv);
                }
            });
            alertDialog.show();
        } catch (Exception excep) {
            ExceptionTrack.getInstance().TrackLog(excep);
        }
    }

    /**
     * fragment must be a Search_Fragment, or the Yes handler throws ClassCastException. Its
     * context is read when the builder is made, outside the try block, so the fragment must
     * already be attached.
     */
    public static void showAlertDialogForReset(String msg, final Fragment fragment) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.getContext(), R.style.MyAlertDialogStyle);
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        alertDialogBuilder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((Search_Fragment) fragment).resetRefineSearchForm();
                // Set after the form has been cleared, recording the reset in the shared AppState.
                AppState.getInstance().isRefineResetted = true;

            }
        });
        final AlertDialog alertDialog = alertDialogBuilder.create();
        try {
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    // Colours are resolved with the context held by BmAppstate rather than through
                    // AppInfoHelper; both buttons become theme_orange.
                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(BmAppstate.getInstance().getContext(), R.color.theme_orange));
                    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(BmAppstate.getInstance().getContext(), R.color.theme_orange));
                }
            });
            alertDialog.show();
        } catch (Exception excep) {
            ExceptionTrack.getInstance().TrackLog(excep);
        }
    }

    /**
     * Same AppExit cleanup as showAlertDialog, but without the splash close flag, and it closes
     * more than one screen. finishAffinity ends this activity and those below it in the task that
     * share its affinity. An ACTION_FINISH broadcast then reaches any receiver registered for it.
     */
    public static void showAlertDialogWebApps(String msg, final Activity mContext) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        alertDialogBuilder.setPositiveButton(R.string.exit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (AppState.getInstance().AppExit)
                {
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("offervalue", "");
                    AppState.getInstance().AppExit = false;
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("REG_SEC_INCOMPLETE", "0");
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("REG_THRD_INCOMPLETE", "0");
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("REG_INCOMPLETE_TIME", "0");
                }

                // finishAffinity runs before the broadcast, so the app's other screens are told to
                // close only after this task has started closing.
                mContext.finishAffinity();
                Intent intent = new Intent();
                intent.setAction("com.seldenor.ACTION_FINISH");
                mContext.sendBroadcast(intent);
            }
        });
        final AlertDialog alertDialog = alertDialogBuilder.create();
        try {
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    Button btnnegtv = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    AppInfoHelper.setButtonTextColor(mContext, R.color.theme_orange, btnnegtv);
                    Button btnpostv = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    AppInfoHelper.setButtonTextColor(mContext, R.color.theme_orange, btnpostv);
                }
            });
            // When the activity is already finishing, the dialog is not shown at all, so nothing
            // is drawn over a closing window.
            if (!mContext.isFinishing()) {
                alertDialog.show();
            }
        } catch (Exception excep) {
            ExceptionTrack.getInstance().TrackLog(excep);
        }
    }


    // This method is used for CallNow
    public static void CallNow(final Activity mContext, String msg) {
        // The title and the single button label are fixed English literals, not string resources.
        // The one positive button, shown as "Cancel", does nothing beyond the automatic dismiss.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
        alertDialogBuilder.setTitle("Call Now");
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });


        final AlertDialog alertDialog = alertDialogBuilder.create();
        try {
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    Button btnnegtv = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    AppInfoHelper.setButtonTextColor(mContext, R.color.theme_orange, btnnegtv);
                }
            });

            alertDialog.show();
        } catch (Exception excep) {
            ExceptionTrack.getInstance().TrackLog(excep);
        }
    }

    /**
     * BOUNCING STATUS DIALOG
     */

    public static void bouncingAlert(final Activity mContext, int msg, String button_name) {
        String msgString;
        // msg is a string resource id that is resolved here and passed to the String overload. An
        // unknown id throws before any dialog is built, and that exception is not caught.
        msgString = mContext.getResources().getString(msg);
        bouncingAlert(mContext, msgString, button_name);
    }

    /**
     * Every way of closing this dialog ends mContext. The single button calls finish, and since
     * the dialog stays cancelable, cancelling it (for example with the back key) reaches the
     * cancel listener, which also finishes.
     */
    public static void bouncingAlert(final Activity mContext, String msg, String button_name) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setPositiveButton(button_name, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mContext.finish();
            }
        });
        final AlertDialog alertDialog = alertDialogBuilder.create();
        try {
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    Button btnnegtv = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    AppInfoHelper.setButtonTextColor(mContext, R.color.theme_orange, btnnegtv);
                }
            });
            alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface arg0) {
                    mContext.finish();
                }
            });
            alertDialog.show();
        } catch (Exception excep) {
            ExceptionTrack.getInstance().TrackLog(excep);
        }
    }


    /**
     * Asks whether to block BlockMatriId. setCancelable(false) leaves the two buttons as the only
     * way out. No clears AppState.chat_block, and Yes sends the block call, whose result goes to
     * req_receiver.
     */
    public static void setBlockAlert(final Activity mContext, String msg, final ApiResponseListener req_receiver, final String BlockMatriId) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
        // msg is parsed as HTML through Constants.fromAppHtml, so markup in it is rendered rather
        // than shown as text.
        Spanned msg_spanned = Constants.fromAppHtml(msg);
        alertDialogBuilder.setMessage(msg_spanned);
        alertDialogBuilder.setCancelable(false);
        String no_txt = mContext.getResources().getString(R.string.no);
        String yes_txt = mContext.getResources().getString(R.string.yes);
        alertDialogBuilder.setNegativeButton(no_txt, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Only the No path resets chat_block; Yes leaves it as it was.
                if (AppState.getInstance().chat_block) {
                    AppState.getInstance().chat_block = false;
                }
                dialog.dismiss();
            }
        });
        alertDialogBuilder.setPositiveButton(yes_txt, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // new Handler() binds to the looper of the thread running the click, here the UI
                // thread. The request is therefore built and queued after this click callback
                // returns.
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        StringBuilder builder = new StringBuilder();
                        // The first API argument is built by appendMatriId with "~" and then has
                        // Constants.APPVERSIONCODE appended.
                        RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                        // The number 1261 goes both to buildUrl, with the action name and the
                        // profile id, and to enqueueRequest as the request id that comes back with
                        // the response.
                        Call<CommonResponse> call = RetroApiCall.appblock(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1261, new String[]{"blocked_profile", BlockMatriId})));
                        ApiClient.getInstance().enqueueRequest(call, req_receiver, 1261);
                    }
                });
            }
        });

        final AlertDialog alertDialog = alertDialogBuilder.create();
        try {
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    // Yes is drawn in theme_orange and No in mat_font_subtitle, unlike the plain
                    // dialogs above, which use orange for both.
                    Button btnnegtv = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    AppInfoHelper.setButtonTextColor(mContext, R.color.theme_orange, btnnegtv);
                    Button btnpostv = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    AppInfoHelper.setButtonTextColor(mContext, R.color.mat_font_subtitle, btnpostv);
                }
            });
            alertDialog.show();
        } catch (Exception excep) {
            ExceptionTrack.getInstance().TrackLog(excep);
        }
    }

    /**
     * type picks the call. Type 1 sends appdeleteignore, built from IGNORE_MULTIPLE_DELETE with
     * request id 1323. Any other value, for example 0 or 2, sends getIgnoreProfileAPI, built from
     * IGNORED_PROFILE with request id 1214.
     */
    public static void setIgnoreAlert(final Activity mContext, String msg, final ApiResponseListener req_receiver, final String IgnoreMatriId, final int type) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
        Spanned msg_spanned = Constants.fromAppHtml(msg);
        alertDialogBuilder.setMessage(msg_spanned);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setNegativeButton(mContext.getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        alertDialogBuilder.setPositiveButton(mContext.getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Posting to a Handler defers the network call until the click handler has
                // returned, as in setBlockAlert.
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (type == 1) {
                            BundleAndTextColor.singleStringBundle("urlConstant", "IGNORE_MULTIPLE_DELETE").putString("MultipleDeleteMatriId", IgnoreMatriId);
                            StringBuilder builder = new StringBuilder();
                            RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                            Call<SuccessResponse> call = RetroApiCall.appdeleteignore(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("IGNORE_MULTIPLE_DELETE", new String[]{IgnoreMatriId})));
                            ApiClient.getInstance().enqueueRequest(call, req_receiver, 1323);
                            // Only the type 1 call is added to ApiClient.pendingCalls, right after
                            // it is enqueued.
                            ApiClient.pendingCalls.add(call);
                        } else {
                            StringBuilder builder = new StringBuilder();
                            RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                            Call<CommonResponse> call = RetroApiCall.getIgnoreProfileAPI(builder.append(Constants.APPVERSIONCODE).toString(),
                                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("IGNORED_PROFILE", new String[]{IgnoreMatriId})));
                            ApiClient.getInstance().enqueueRequest(call, req_receiver, 1214);
                        }
                    }
                });
            }
        });

        final AlertDialog alertDialog = alertDialogBuilder.create();
        try {
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    Button btnnegtv = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    AppInfoHelper.setButtonTextColor(mContext, R.color.theme_orange, btnnegtv);
                    Button btnpostv = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    AppInfoHelper.setButtonTextColor(mContext, R.color.mat_font_subtitle, btnpostv);
                }
            });
            alertDialog.show();
        } catch (Exception excep) {
            ExceptionTrack.getInstance().TrackLog(excep);
        }
    }


    /**
     * Follows setBlockAlert, but sends unblockfromVP built from "unblock_profile" with request id
     * 1262. Its labels are the literals "No" and "Yes" rather than string resources, and No leaves
     * chat_block untouched.
     */
    public static void setUnBlockAlert(final Activity mContext, String msg, final ApiResponseListener req_receiver, final String UnBlockMatriId) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
        Spanned msg_spanned = Constants.fromAppHtml(msg);
        alertDialogBuilder.setMessage(msg_spanned);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        StringBuilder builder = new StringBuilder();
                        RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                        // The same 1262 id both selects the URL in ApiUrlBuilder and is passed to
                        // enqueueRequest, so the two must stay in step.
                        Call<EventTriggerResponse> call = RetroApiCall.unblockfromVP(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1262, new String[]{"unblock_profile", UnBlockMatriId})));
                        ApiClient.getInstance().enqueueRequest(call, req_receiver, 1262);
                    }
                });
            }
        });

        final AlertDialog alertDialog = alertDialogBuilder.create();
        try {
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    Button btnnegtv = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    AppInfoHelper.setButtonTextColor(mContext, R.color.theme_orange, btnnegtv);
                    Button btnpostv = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    AppInfoHelper.setButtonTextColor(mContext, R.color.mat_font_subtitle, btnpostv);
                }
            });
            alertDialog.show();
        } catch (Exception excep) {
            ExceptionTrack.getInstance().TrackLog(excep);
        }
    }
}
