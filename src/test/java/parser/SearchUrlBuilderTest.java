/*
 * Builds one partner-preference object and passes it to three builders in SearchUrlBuilder. Each
 * result must contain key=value pieces separated by "^", with list items joined by "~". The first
 * two builders return their string. The third stores it in PreferenceStore under
 * "NodeMatchesPPUrl", and the test reads it back from there.
 */
package parser;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import storage.PreferenceStore;

/** The partner-preference search strings send each preference list under its own key. */
@RunWith(RobolectricTestRunner.class)
public class SearchUrlBuilderTest {

    /** Women 24 to 30, employed in 1 or 2, ancestral state 5, gothra 9, as the preference answer gives them. */
    private static ProfileDetails.MemberPreferences preferences() {
        ProfileDetails.MemberPreferences p = new ProfileDetails.MemberPreferences();
        p.GENDER = "F";
        p.AGE = new RangeInfo();
        p.AGE.FROM = 24;
        p.AGE.TO = 30;
        // An empty height range is set, and none of its values are given.
        p.HEIGHT = new HeightRange();
        p.RELIGION = new ArrayList<>(Arrays.asList("1"));
        p.EMPLOYEDIN = new ArrayList<>(Arrays.asList("1", "2"));
        p.ANCESTRALSTATE = new ArrayList<>(Arrays.asList("5"));
        // The list set on GOTHRAIDRIGHT1 is expected under the key GOTHRARIGHT.
        p.GOTHRAIDRIGHT1 = new ArrayList<>(Arrays.asList("9"));
        return p;
    }

    @Test
    public void theSearchSendsEmployedInAndAncestralStateUnderTheirKeys() {
        String url = SearchUrlBuilder.ConstructPPUrl(preferences());
        // For example, EMPLOYEDIN ["1","2"] becomes "EMPLOYEDIN=1~2", placed straight after the
        // gothra piece.
        assertTrue(url, url.contains("^GOTHRARIGHT=9^EMPLOYEDIN=1~2^ANCESTRALSTATE=5"));
    }

    @Test
    public void theCitySearchWithoutAMaritalStatusKeepsEachListUnderItsKey() {
        String url = SearchUrlBuilder.ConstructCityUrl(preferences());
        // Marital status is never set, so its key is expected with an empty value before RELIGION.
        assertTrue(url, url.contains("^MARITALSTATUS=^RELIGION=1^"));
        assertTrue(url, url.contains("^GOTHRARIGHT=9^ANCESTRALSTATE=5^EMPLOYEDIN=1~2"));
    }

    @Test
    public void theMatchesSearchSendsAncestralStateAndEmployedInUnderTheirKeys() {
        SearchUrlBuilder.constructNodePPUrl(preferences());
        // String.valueOf turns a missing value into "null", so the assert fails with a readable
        // message instead of throwing.
        String url = String.valueOf(PreferenceStore.getValue("", "NodeMatchesPPUrl"));
        assertTrue(url, url.contains("^ANCESTRALSTATE=5^EMPLOYEDIN=1~2"));
    }
}
