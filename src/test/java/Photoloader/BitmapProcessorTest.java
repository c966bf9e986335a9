package Photoloader;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapProcessorTest {
    @Test
    public void keepsTheCentredCircleOnly() {
        Bitmap photo = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        Bitmap round = BitmapProcessor.process(photo);
        assertEquals(60, round.getWidth());
        assertEquals(60, round.getHeight());
        assertEquals(0, Color.alpha(round.getPixel(0, 0)));
        assertEquals(Color.RED, round.getPixel(30, 30));
    }
}
