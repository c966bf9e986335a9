/*
 * Checks, under Robolectric, fields that ApiUrlBuilder puts into request URLs, read back through
 * Constants.constructApiUrlMap while AppState holds a signed-in member.
 */
package webservice;

import static org.junit.Assert.assertEquals;

import androidx.collection.ArrayMap;

import com.seldenor.login.LoginDetails;
import com.seldenor.AppState;
import com.seldenor.common.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Request fields as the server gets them, for Arjun (M1000006) signed in. */
@RunWith(RobolectricTestRunner.class)
public class ApiUrlBuilderTest {

    /**
     * Runs before each test, so every URL built sees the same member ID and token.
     */
    @Before
    public void signedIn() {
        AppState.getInstance().setMemberMatriID("M1000006");
        AppState.getInstance().setMemberTokenID("token-1");
    }

    private static ArrayMap<String, String> fields(String url) {
        return Constants.constructApiUrlMap(url);
    }

    @Test
    public void theTokenRefreshSendsThePasswordAsTheSignInDoes() {
        // The static password is set before either URL is built; the test asserts only that both
        // PASSWORD fields are equal, not what they hold.
        LoginDetails.password = "arjun@123";
        assertEquals(fields(new ApiUrlBuilder().buildUrl("LoginHome")).get("PASSWORD"),
                fields(new ApiUrlBuilder().buildUrl("RefreshToken", "M1000006")).get("PASSWORD"));
    }

    @Test
    public void thePhoneNumberViewSendsTheMembersId() {
        // The expected ID is the signed-in member's, not the M1000001 passed to buildUrl.
        assertEquals("M1000006", fields(new ApiUrlBuilder().buildUrl(1031, "M1000001")).get("ID"));
    }
}
