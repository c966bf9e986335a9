/*
 * Starts two activities from the application context, the contextual promo screen and
 * SocketChatWindow, and holds two static tables that map ids to small codes. Because that context
 * is not an activity, each intent sets FLAG_ACTIVITY_NEW_TASK, which Android requires for such
 * launches. The chat launch varies its extras by member type, checked through MemberTypeChecker.
 */
package com.seldenor.modifiedunified;

import android.content.Intent;
import android.widget.ImageView;

import renlenor.renlenor.MemberTypeChecker;

import com.seldenor.BmAppstate;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.GAVariables;
import com.seldenor.contextual_promo.ActivityContextualPromo;
import com.seldenor.socketchat.SocketChatWindow;

public class Communication {



    /**
     * The analytics event is sent only for member type "F", but the promo screen opens for every
     * caller.
     */
    public void InvokePaidPromoDialog( String msg, ImageView img, String from, String messageSentTo, String MatriID_MailBox) {
        if(MemberTypeChecker.isMemberType("F"))
            AnalyticsManager.sendEvent("Payment-Promo_Popup_BM",GAVariables.EVENT_PRE_ACTION + "-sendmail",  "Clicked");

        final Intent intentLogin = new Intent(BmAppstate.getInstance().getContext(), ActivityContextualPromo.class);
        // Concatenating with "" turns a null msg into the text "null" instead of a null extra.
        intentLogin.putExtra("CommonMsg", "" + msg);
        // The bundle returned by CompressImage for img is merged into the intent's extras.
        intentLogin.putExtras(Config.getInstance().CompressImage(img));
        intentLogin.putExtra("FROMPAIDMAILBOX", "1");
        intentLogin.putExtra("source", from);
        intentLogin.putExtra("fromPage", 4);
        intentLogin.putExtra("Name", messageSentTo);
        intentLogin.putExtra("Matriid", MatriID_MailBox);
        intentLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BmAppstate.getInstance().getContext().startActivity(intentLogin);
    }

    /**
     * Both branches open SocketChatWindow with MemID, MemName, BLOCKED and IGNORED. Type "P" also
     * gets MemOnlineStatus and gets the thumbnail whenever photoAvailable is "Y"; other types get
     * the thumbnail only if photoProtection is also "N" in any case, plus FreeMemberChatTrail set
     * to 1. photoAvailable must be non-null, while photoProtection is read only when the photo
     * flag is "Y".
     */
    public void Invokechat(String matriId,
                           String fullName,
                           String photoAvailable,
                           String thumbName,
                           String photoProtection,
                           String m_blocked,
                           String m_ignored,
                           String activeStatus) {
        Intent intent;
        if (MemberTypeChecker.isMemberType("P")) {
            intent = new Intent(BmAppstate.getInstance().getContext(), SocketChatWindow.class);
            intent.putExtra("MemID", matriId);
            intent.putExtra("MemName", fullName);
            if (photoAvailable.equals("Y")) {
                intent.putExtra("MemPhoto", thumbName);
            }
            /*********************Set Chat Privilege and Status *********************/
            intent.putExtra("BLOCKED", m_blocked);
            intent.putExtra("IGNORED", m_ignored);
            intent.putExtra("MemOnlineStatus", activeStatus);
            /*************************************************************************/
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BmAppstate.getInstance().getContext().startActivity(intent);
        } else {
            intent = new Intent(BmAppstate.getInstance().getContext(), SocketChatWindow.class);
            intent.putExtra("MemID", matriId);
            intent.putExtra("MemName", fullName);

            if (photoAvailable.equals("Y") && photoProtection.equalsIgnoreCase("N")) {
                intent.putExtra("MemPhoto", thumbName);
            }
            /*********************Set Chat Privilege *********************/
            intent.putExtra("BLOCKED", m_blocked);
            intent.putExtra("IGNORED", m_ignored);
            intent.putExtra("FreeMemberChatTrail", 1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BmAppstate.getInstance().getContext().startActivity(intent);

        }
    }


    /**
     * Maps a link id to a code, with two id ranges 36 apart sharing the same codes: 41 to 48 and
     * 77 to 84 give 15, 16 and then 1 to 6; 50 to 56 and 86 to 92 give 7 to 13; 57 and 93 give 14;
     * 59 gives 17. Any other id, including 49, 58 and 85, gives 0. For example 80 gives 2, the
     * same as 44.
     */
    public static int NotInterestValue(int linkId) {
        switch (linkId) {
            case (41):
            case (77):
                return 15;
            case (42):
            case (78):
                return 16;
            case (43):
            case (79):
                return 1;
            case (44):
            case (80):
                return 2;
            case (45):
            case (81):
                return 3;
            case (46):
            case (82):
                return 4;
            case (47):
            case (83):
                return 5;
            case (48):
            case (84):
                return 6;
            case (50):
            case (86):
                return 7;
            case (51):
            case (87):
                return 8;
            case (52):
            case (88):
                return 9;
            case (53):
            case (89):
                return 10;
            case (54):
            case (90):
                return 11;
            case (55):
            case (91):
                return 12;
            case (56):
            case (92):
                return 13;
            case (93):
                return 14;
            case (57):
                return 14;
            case (59):
                return 17;
            default:
                return 0;
        }
    }

    /**
     * Maps a section id to a code: 60 to 65 give 1 to 6, 66 and 67 both give 7, 68 to 76 give 8 to
     * 16, 58 gives 17 and anything else gives 0. For example 70 gives 10, and 67 gives 7 like 66.
     */
    public static int NotifyInfoAdded(int cSectionID) {
        int val;

        switch (cSectionID) {
            case 60:
                val = 1;
                break;
            case 61:
                val = 2;
                break;
            case 62:
                val = 3;
                break;
            case (63):
                val = 4;
                break;
            case (64):
                val = 5;
                break;
            case (65):
                val = 6;
                break;
            case (66):
            case (67):
                val = 7;
                break;
            case (68):
                val = 8;
                break;
            case (69):
                val = 9;
                break;
            case (70):
                val = 10;
                break;
            case (71):
                val = 11;
                break;
            case (72):
                val = 12;
                break;
            case (73):
                val = 13;
                break;
            case (74):
                val = 14;
                break;
            case (75):
                val = 15;
                break;
            case (76):
                val = 16;
                break;
            case 58:
                val = 17;
                break;
            default:
                val = 0;
        }
        return val;
    }

}
