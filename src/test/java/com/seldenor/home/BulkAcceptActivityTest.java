package com.seldenor.home;

import android.content.Intent;
import android.os.Looper;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.common.RequestTypeNew;
import com.seldenor.modifiedunified.BulkRequestAdapter;
import com.seldenor.viewmodel.mailbox.MailBoxViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import RetrofitBase.BmApiInterface;
import Util.AppHelper;
import stubserver.StubServer;
import stubserver.SwitchMember;
import stubserver.TestSession;
import webservice.ApiUrlBuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Asha and Meera asked Vikram for his photo: bulk accept selects both requests and accepts them at once. */
@RunWith(RobolectricTestRunner.class)
public class BulkAcceptActivityTest {
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void requestPhoto(StubServer server, String from) throws Exception {
        SwitchMember.to(server, from);
        BmApiInterface api = AppHelper.createService(BmApiInterface.class);
        api.getSendInfoRequest(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1290, new String[]{"send_info_request", "M1000002", "48"}))).execute();
    }

    @Test
    public void bothPhotoRequestsAreAcceptedTogether() throws Exception {
        StubServer server = TestSession.start("M1000001");
        try {
            requestPhoto(server, "M1000001");
            requestPhoto(server, "M1000003");
            SwitchMember.to(server, "M1000002");

            Intent open = new Intent().putExtra("reqType", "photo").putExtra("reqDetail", "48").putExtra("FromSource", "MailBox");
            BulkAcceptActivity screen = Robolectric.buildActivity(BulkAcceptActivity.class, open).setup().get();
            waitFor(() -> BulkRequestAdapter.selectedMatriIds.size() == 2);
            screen.findViewById(R.id.bulk_request_notify).performClick();

            MailBoxViewModel accepted = new MailBoxViewModel();
            accepted.setMRequestType(RequestTypeNew.Companion.getACCEPTED_UNIFIED());
            waitFor(() -> {
                if (accepted.getMailBoxList().getValue() != null && accepted.getMailBoxList().getValue().getRECORDLIST().size() == 2) return true;
                accepted.getInboxApiCall();
                return false;
            });
            assertEquals(2, accepted.getMailBoxList().getValue().getRECORDLIST().size());
        } finally {
            TestSession.stop(server);
        }
    }

    /** With no photo request waiting, the screen closes at once and tells the mailbox (result 111). */
    @Test
    public void closesWhenNothingWaits() throws Exception {
        StubServer server = TestSession.start("M1000002");
        try {
            Intent open = new Intent().putExtra("reqType", "photo").putExtra("reqDetail", "48").putExtra("FromSource", "MailBox");
            BulkAcceptActivity screen = Robolectric.buildActivity(BulkAcceptActivity.class, open).setup().get();
            waitFor(screen::isFinishing);
            assertTrue(screen.isFinishing());
            assertEquals(111, shadowOf(screen).getResultCode());
        } finally {
            TestSession.stop(server);
        }
    }
}
