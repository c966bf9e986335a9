package storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.seldenor.BmAppstate;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {
    /** The store reaches its file through the application object, which onCreate fills in. */
    @Before
    public void giveTheApplicationItsContext() throws Exception {
        Field context = BmAppstate.class.getDeclaredField("context");
        context.setAccessible(true);
        context.set(BmAppstate.getInstance(), RuntimeEnvironment.getApplication());
    }

    @Test
    public void keepsValuesWithTheirTypeUntilCleared() {
        PreferenceStore.putValue("FAILEDCOUNT", 3);
        PreferenceStore.putValue("User_Token", "t-42", 1);
        assertEquals(3, (int) PreferenceStore.getValue(0, "FAILEDCOUNT"));
        assertEquals("t-42", PreferenceStore.getTokenId());
        assertEquals("none", PreferenceStore.getValue("none", "ABSENT"));

        PreferenceStore.putValue("FAILEDCOUNT", null);
        assertEquals(0, (int) PreferenceStore.getValue(0, "FAILEDCOUNT"));

        PreferenceStore.getInstance();
        PreferenceStore.editor.clear().commit();
        assertNull(PreferenceStore.getValue(null, "User_Token"));
    }
}
