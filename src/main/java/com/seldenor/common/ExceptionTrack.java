/*
 * Singleton that reports exceptions and diagnostic context to Firebase Crashlytics. Most methods
 * first call setTrack, which logs the device locale and refreshes the member id and name from
 * AppState into shared fields. Most then set a custom key made of a fixed prefix, "##" and that
 * member id, and record the throwable. Methods that skip setTrack still build keys from whatever
 * member id the last setTrack call stored. Some methods catch and print failures while reporting,
 * while others let them reach the caller.
 */
package com.seldenor.common;

import RetrofitBase.ApiClient;

import android.util.Log;

import com.seldenor.AppState;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import retrofit2.Response;

public class ExceptionTrack {

   /**
    * Created lazily by getInstance and shared by every caller.
    */
   private static ExceptionTrack instance;
    /**
     * Filled by setTrack from AppState. Methods that build key names without calling setTrack see
     * the value from the last setTrack call, or null before the first one, which string
     * concatenation renders as "null".
     */
    private String MemberId;
    private String MemberName;

    private ExceptionTrack() {
    }

    /**
     * Returns the single instance, creating it on the first call.
     */
    public static ExceptionTrack getInstance() {
        if (ExceptionTrack.instance == null) {
           ExceptionTrack.instance = new ExceptionTrack();
            return ExceptionTrack.instance;
        }
        return ExceptionTrack.instance;

    }

private void setTrack(){
    FirebaseCrashlytics.getInstance().setCustomKey("","");
    FirebaseCrashlytics.getInstance().setUserId("");
    FirebaseCrashlytics.getInstance().setCustomKey("","");
    FirebaseCrashlytics.getInstance().log("");

    // Logs the device locale as a "Lang~~" line before each report.
    String localedata = Constants.getcurrentlocaleofdevice(1);
    localedata = "Lang~~" + localedata;
    FirebaseCrashlytics.getInstance().log(localedata);
    MemberId = AppState.getInstance().getMemberMatriID();
    MemberName = AppState.getInstance().getMemberName();

    // A custom key named by the member id, with the member name as its value, is set only when
    // both are non-null and non-empty; the user id needs only a non-empty member id.
    if ((MemberName != null) && (!MemberName.equals("")) &&
            (MemberId != null) && (!MemberId.equals(""))) {
        FirebaseCrashlytics.getInstance().setCustomKey(MemberId, MemberName);
    }

    if ((MemberId != null) && (!MemberId.equals(""))) {
        FirebaseCrashlytics.getInstance().setUserId(MemberId);
    }


}

    /**
     * Prints the stack trace, refreshes context through setTrack and records e wrapped in a new
     * Throwable, so the report shows e as the cause. Any failure while reporting is caught and
     * printed. Java picks this overload over TrackLog(Throwable, int...) whenever the argument's
     * static type is Exception.
     */
    public void TrackLog(Exception e) {
        try {
            e.printStackTrace();
            setTrack();

            FirebaseCrashlytics.getInstance().recordException(new Throwable(e));
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Does not call setTrack and reads the member id straight from AppState. The key is msg + "##"
     * + id with error as the value, so msg "login" and id "A1" give the key "login##A1". The
     * recorded Throwable carries res as its message.
     */
    public void FirebaseErrorsTrackLog(String res,String msg,String error) {
        try{
            String userMatriId ;
            if (AppState.getInstance().getMemberMatriID() != null && AppState.getInstance().getMemberMatriID() != "") {
                userMatriId = AppState.getInstance().getMemberMatriID();
            } else {
                userMatriId = "";
            }
            FirebaseCrashlytics.getInstance().setCustomKey(msg + "##" + userMatriId,error);

            FirebaseCrashlytics.getInstance().recordException(new Throwable(res));
            Log.d("TAG", "TrackLognew: exception end ");

        } catch (Exception e)
        {
            e.printStackTrace();
        }


    }

    /**
     * Same steps and key format as FirebaseErrorsTrackLog.
     */
    public void GraphQlErrorsTrackLog(String res,String msg,String error) {
        try{
            String userMatriId ;
            if (AppState.getInstance().getMemberMatriID() != null && AppState.getInstance().getMemberMatriID() != "") {
                userMatriId = AppState.getInstance().getMemberMatriID();
            } else {
                userMatriId = "";
            }
            FirebaseCrashlytics.getInstance().setCustomKey(msg + "##" + userMatriId,error);

            FirebaseCrashlytics.getInstance().recordException(new Throwable(res));
            Log.d("TAG", "TrackLognew: exception end ");

        } catch (Exception e)
        {
            e.printStackTrace();
        }


    }


    public void WebappTrackLog(Throwable e, String args1, String args2) {

        try {
            setTrack();
            // The value joins args1 and args2 with "?", so "page" and "a=1" give "page?a=1".
            FirebaseCrashlytics.getInstance().setCustomKey("BMWEBAPPERROR##" + MemberId, args1+"?"+args2);
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * There is no try/catch here, so a failure in setTrack or Crashlytics reaches the caller. The
     * key embeds imgmethod, so "Load" gives "BMLoad##" followed by the member id.
     */
    public void TrackImageFailure(Exception e, String imgmethod, String imgurl) {
        setTrack();
        FirebaseCrashlytics.getInstance().setCustomKey("BM" + imgmethod + "##" + MemberId, imgurl);
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    public void TrackNotificationCatch(Exception e,String msg) {
        setTrack();
        FirebaseCrashlytics.getInstance().setCustomKey("BMNOTIFICATIONCATCH##" + MemberId, "");
        // msg is logged only when non-null; the exception is recorded either way.
        if (msg != null)
            FirebaseCrashlytics.getInstance().log(msg);
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    public void TrackPush_NotificationFailure(Exception e,String msg ,String msgResponse) {
        try
        {
            setTrack();
            FirebaseCrashlytics.getInstance().setCustomKey("BMPUSHNOTIFICATIONCATCH##" + MemberId, msg);
            FirebaseCrashlytics.getInstance().log(msgResponse);
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public void TrackFailure(boolean unknown,Throwable t ,String from,String url) {
        try
        {
            setTrack();
            // unknown selects the BMUNKNOWNHOST key prefix and otherwise BMRETROURL. from is the
            // key's value and url goes into the log.
            if(unknown)
                FirebaseCrashlytics.getInstance().setCustomKey("BMUNKNOWNHOST##" + MemberId, from);
            else
                FirebaseCrashlytics.getInstance().setCustomKey("BMRETROURL##" + MemberId, from );
            FirebaseCrashlytics.getInstance().log(url);
            FirebaseCrashlytics.getInstance().recordException(t);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Records th without wrapping it. Only intArray[0] is read: 1, 2 and 3 select the BMCRASH,
     * BMREDIRECTSPLASH1 and BMREDIRECTSPLASH2 keys, each valued Constants.str_ExURL. Any other
     * value, or an empty array, adds no key.
     */
    public void TrackLog(Throwable th, int... intArray) {
        try {
            setTrack();
            if (intArray.length > 0 ) {

                if (intArray[0] == 1)
                    FirebaseCrashlytics.getInstance().setCustomKey("BMCRASH##" + MemberId, Constants.str_ExURL );

                if (intArray[0] == 2)
                    FirebaseCrashlytics.getInstance().setCustomKey("BMREDIRECTSPLASH1##" + MemberId, Constants.str_ExURL);

                if (intArray[0] == 3)
                    FirebaseCrashlytics.getInstance().setCustomKey("BMREDIRECTSPLASH2##" + MemberId, Constants.str_ExURL);


            }

            FirebaseCrashlytics.getInstance().recordException(th);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void TrackResponseCatch(Exception e,String condition,Response response) {
        try{
            setTrack();
            FirebaseCrashlytics.getInstance().setCustomKey("BMRESPONSECATCH##" + MemberId, condition );

            // The response body is serialized to JSON with ApiClient's Gson and logged only when a
            // response is passed.
            if(response != null)
                FirebaseCrashlytics.getInstance().log(ApiClient.getInstance().buildGson().toJson(response.body()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Records no exception, so the key and log lines only appear attached to a later report. There
     * is no try/catch, so failures reach the caller.
     */
    public void TrackAPISearchResponseCatch(String url,Response response,String log,String api) {
        setTrack();
        FirebaseCrashlytics.getInstance().setCustomKey("BMMATCHESAPIERROR##" + MemberId, url );

        if(response != null)
            FirebaseCrashlytics.getInstance().log(ApiClient.getInstance().buildGson().toJson(response.body()));
        FirebaseCrashlytics.getInstance().log(log);
        FirebaseCrashlytics.getInstance().log(api);
    }

    /**
     * Works like the overload above but uses a different key prefix and records e; api is logged
     * after the record call.
     */
    public void TrackAPISearchResponseCatch(Exception e,String url,Response response,String log,String api) {
        setTrack();
        FirebaseCrashlytics.getInstance().setCustomKey("BMAPISEARCHRESPONSECATCH##" + MemberId, url );

            if(response != null)
                FirebaseCrashlytics.getInstance().log(ApiClient.getInstance().buildGson().toJson(response.body()));
        FirebaseCrashlytics.getInstance().log(log);
        FirebaseCrashlytics.getInstance().recordException(e);
        FirebaseCrashlytics.getInstance().log(api);
    }

    public void TrackNetworkStatusUrl(Throwable th) {
       setTrack();
        FirebaseCrashlytics.getInstance().setCustomKey("BMNETSTATUS##" + MemberId, "" );
        FirebaseCrashlytics.getInstance().recordException(th);
    }


    public void TrackRemoteConfigLog(Exception ex) {
        setTrack();
        FirebaseCrashlytics.getInstance().setCustomKey("BMREMOTEEXCEPTION##" + MemberId, "" );
        FirebaseCrashlytics.getInstance().recordException(ex);
    }

    /**
     * Records nothing, so the two log lines only travel with a later report.
     */
    public void TrackNetworkStatusPoor(String speedLog,String exceptionLog) {
        setTrack();
        FirebaseCrashlytics.getInstance().setCustomKey("BMNETWORKPOOR##" + MemberId, "" );
        FirebaseCrashlytics.getInstance().log(speedLog);
        FirebaseCrashlytics.getInstance().log(exceptionLog);
    }

    public void TrackChatConnIssue(Exception e,String Error,int type) {
       setTrack();
        // type 1 uses the BMSOCKETERROR key and any other value uses BMSOCKETNORES; e is recorded
        // only when Error is non-null.
        if(type == 1)
            FirebaseCrashlytics.getInstance().setCustomKey("BMSOCKETERROR##" + MemberId, "" );
        else
            FirebaseCrashlytics.getInstance().setCustomKey("BMSOCKETNORES##" + MemberId, "" );
        if(Error!= null) {
            FirebaseCrashlytics.getInstance().log(Error);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Writes to logcat and sets a key holding the method number as text; it neither calls setTrack
     * nor records exe.
     */
    public void MailBoxFragmentTrackLog(Exception exe, int method) {
                Log.e("Error-MailBoxFragment", "Track Errror : " + exe);
       FirebaseCrashlytics.getInstance().setCustomKey("BM-MailBox-CRASH##" + MemberId, String.valueOf(method) );
    }
}
