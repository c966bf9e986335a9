package com.seldenor.common;

import static org.junit.Assert.assertEquals;

import androidx.collection.ArrayMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {
    @Test
    public void requestUrlBecomesThePostedFields() {
        ArrayMap<String, String> fields = Constants.constructApiUrlMap(
                "https://apps.service.example/appei/appeiaccept.php?ID=M123^SENDERID=F9^DEVICEDET=ab$$cd^EMPTY=^OUTPUTTYPE=2");

        assertEquals(5, fields.size());
        assertEquals("M123", fields.get("ID"));
        assertEquals("F9", fields.get("SENDERID"));
        assertEquals("ab=cd", fields.get("DEVICEDET"));
        assertEquals("", fields.get("EMPTY"));
        assertEquals("https://apps.service.example/appei/appeiaccept.php", Constants.str_ExURL);
    }

    @Test
    public void encryptedTextReadsBack() {
        String stored = Constants.getEncryptText("M123456");
        assertEquals("TTEyMzQ1Ng==", stored);
        assertEquals("M123456", Constants.getDecryptText(stored));
    }
}
