/*
 * Tests run against a freshly set-up HomeActivity, since JUnit builds a new test instance, and so
 * a new activity, for each test. The loader test draws the dialog's wheel onto a canvas that only
 * records the last arc. It then moves the main looper's clock forward to measure how far the arc
 * turned.
 */
package com.pro.selfie_photo_developer.selfie.celebrityphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.pro.selfie_photo_developer.selfie.celebrityphoto.Activity.EditingActivity;
import com.pro.selfie_photo_developer.selfie.celebrityphoto.Activity.HomeActivity;
import com.pro.selfie_photo_developer.selfie.celebrityphoto.Emoji.Font_TextView;
import com.pro.selfie_photo_developer.selfie.celebrityphoto.MaterialProgressView.MaterialProgressDialog;
import com.pro.selfie_photo_developer.selfie.celebrityphoto.Util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

/**
 * The loader dialog, Font_TextView and the share-the-app call, as an activity of the app uses them.
 */
@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    private HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

    /** Keeps the start angle and colour of the last arc drawn on it. */
    private static class ArcCanvas extends Canvas {
        float startAngle;
        int color;

        /**
         * Nothing is drawn; only the last call's start angle and paint colour are kept, which is
         * all the assertions read.
         */
        @Override
        public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
            this.startAngle = startAngle;
            color = paint.getColor();
        }
    }

    @Test
    public void loaderShowsASpinningWheelUntilClosed() throws Exception {
        MaterialProgressDialog loader = new MaterialProgressDialog(activity);
        // Closing before anything is shown must not fail.
        loader.ClosePD();
        // The loader runs as its own thread; once it ends, its work reaches the screen only after
        // the main looper is idled.
        loader.start();
        loader.join();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());

        View wheel = dialog.findViewById(R.id.progress_wheel);
        ArcCanvas canvas = new ArcCanvas();
        wheel.draw(canvas);
        float startAngle = canvas.startAngle;
        // Taken after the first draw, so the elapsed time matches what the wheel measured between
        // the two draws.
        long start = SystemClock.uptimeMillis();
        // The bar colour the loader sets before any setLoaderColor call.
        assertEquals(0xFFD32F2F, canvas.color);
        // Advancing the paused main looper also moves SystemClock.uptimeMillis on by 1500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        wheel.draw(canvas);
        // At 0.333 turns a second, each ms adds 0.333 × 0.36 degrees, so 1500 ms gives about
        // 179.8°. Adding 360 before % 360 keeps the gap positive if the angle wrapped past 360
        // between draws.
        assertEquals(0.333f * 0.36f * (SystemClock.uptimeMillis() - start), (canvas.startAngle - startAngle + 360) % 360, 0.1f);

        // setLoaderColor must reach the wheel's bar paint, seen on the next draw.
        loader.setLoaderColor(Color.BLUE);
        wheel.draw(canvas);
        assertEquals(Color.BLUE, canvas.color);
        loader.setCancelableLoader(true);
        assertTrue(shadowOf(dialog).isCancelable());
        loader.ClosePD();
        // A second close on an already closed dialog must not throw.
        loader.ClosePD();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fontTextViewDrawsWithTheShippedFontFromEachConstructor() {
        // Each of the three constructors must apply the same typeface.
        for (TextView view : new TextView[]{new Font_TextView(activity), new Font_TextView(activity, null),
                new Font_TextView(activity, null, 0)}) {
            assertEquals("Streetwear.otf", shadowOf(view.getTypeface()).getFontDescription().getFamilyName());
        }
    }

    @Test
    public void shareAppOffersTheAppAndTheEditedImage() {
        EditingActivity._url = null;
        Constants.ShortHairshareAppUrlphoto(activity);
        // With no edited image path, nothing is started.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        EditingActivity._url = "/sdcard/edited.png";
        Constants.ShortHairshareAppUrlphoto(activity);
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Constants.DEFAULT_INTENT, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        assertEquals("Share App on...", chooser.intent.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals("Selfie With Celebrity", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The adjective is picked at random, so any of the four is accepted; \Q…\E quotes the link
        // so its characters match literally.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).matches("Download the (beautiful|cool|awesome|best) Selfie With Celebrity"
                + " from the following link: \n\\Q" + Constants.tiny_url + "\\E"));
        assertEquals(Uri.fromFile(new File("/sdcard/edited.png")), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void randomStaysWithinItsBounds() {
        // Both bounds are allowed values; 1000 draws give many chances to step outside them.
        for (int i = 0; i < 1000; i++) {
            int value = Constants.random(2, 5);
            assertTrue(value >= 2 && value <= 5);
        }
    }
}
