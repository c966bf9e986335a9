package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStateTest {
    @Test
    public void logoutClearsTheSession() {
        AppState state = AppState.getInstance();
        state.setMemberMatriID("M123456");
        state.setSessionId("S1", 0);
        state.loadType = 114;
        state.logout = true;
        state.Basiclist.add(new parser.ProfileSummary2());
        state.memberStats.put("PARTNERPREFSET", "1");
        state.SHORTLIST_POPUP_RETURNDATA = new android.content.Intent();

        state.ClearAllValues();

        assertSame(state, AppState.getInstance());
        assertEquals("", state.memberMatriID);
        assertEquals("", state.getSessionId());
        assertEquals(0, state.loadType);
        assertFalse(state.logout);
        assertTrue(state.Basiclist.isEmpty());
        assertTrue(state.memberStats.isEmpty());
        assertNull(state.SHORTLIST_POPUP_RETURNDATA);
    }
}
