/*
 * Each test writes three small PNGs into the creations folder, then drives the real screens
 * through Robolectric. openViewer taps a grid cell and builds the viewer from the intent the
 * gallery started, so the viewer sees the same shared path list the gallery filled. Tests check
 * results on disk, in the shared list, in started intents and in system shadows.
 */
package com.pro.selfie_photo_developer.selfie.celebrityphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import com.pro.selfie_photo_developer.selfie.celebrityphoto.Activity.FullScreenImageActivity;
import com.pro.selfie_photo_developer.selfie.celebrityphoto.Activity.HomeActivity;
import com.pro.selfie_photo_developer.selfie.celebrityphoto.Activity.MyCreationActivity;
import com.pro.selfie_photo_developer.selfie.celebrityphoto.Util.Constants;
import com.pro.selfie_photo_developer.selfie.celebrityphoto.Util.Utilities;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app as a person uses it: home, the gallery of creations, and the full-screen viewer's jobs,
 * on image files written into the creations folder.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * One solid colour per file, written as 0.png to 2.png, so a single pixel tells which image
     * was used.
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};
    private Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openViewer so a test can read the grid and hand a result back to it.
     */
    private MyCreationActivity gallery;

    /**
     * Utilities.IMAGEALLARY is static and outlives a test, but the gallery's loadImages clears it
     * before refilling, so leftovers don't carry over.
     */
    @Before
    public void writeImages() throws Exception {
        for (int i = 0; i < COLORS.length; i++) {
            Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(COLORS[i]);
            try (FileOutputStream out = new FileOutputStream(new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), i + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /** Opens the gallery and taps the image at position, as a person does. */
    private FullScreenImageActivity openViewer(int position) {
        // setup() runs create, start and resume, so loadImages has filled the shared list and the
        // grid before the tap.
        gallery = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        ((GridView) gallery.findViewById(R.id.gridView)).performItemClick(null, position, position);
        // Robolectric only records the started intent; building the viewer from it carries the
        // "position" extra across.
        Intent intent = shadowOf(gallery).getNextStartedActivity();
        return Robolectric.buildActivity(FullScreenImageActivity.class, intent).setup().get();
    }

    private static int currentPage(Activity viewer) {
        // The current item is the page index, which the tests compare with the tapped grid
        // position.
        return ((ViewPager) viewer.findViewById(R.id.pager)).getCurrentItem();
    }

    private static String nextStarted(Activity activity) {
        // Each call takes the next recorded start off the queue, so two calls read two different
        // starts.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherIsHomeAndItsButtonOpensMyCreation() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher entry must name HomeActivity.
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        home.findViewById(R.id.btnMyCreation).performClick();
        assertEquals(MyCreationActivity.class.getName(), nextStarted(home));
    }

    @Test
    public void galleryOpensTheTappedImageAndReloadsAfterADelete() {
        // Tapping cell 1 must open the viewer on page 1.
        FullScreenImageActivity viewer = openViewer(1);
        assertEquals(3, Utilities.IMAGEALLARY.size());
        GridView grid = (GridView) gallery.findViewById(R.id.gridView);
        assertEquals(3, grid.getCount());
        assertEquals(1, currentPage(viewer));
        // The for-result record is kept apart from the started list that openViewer already read,
        // so it is still there. Its intent is what receiveResult needs below.
        Intent opened = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals(FullScreenImageActivity.class.getName(), opened.getComponent().getClassName());

        // Read before the delete, which drops this path from the shared list.
        String deleted = Utilities.IMAGEALLARY.get(1);
        viewer.findViewById(R.id.ivDelete).performClick();
        assertFalse(new File(deleted).exists());
        assertFalse(Utilities.IMAGEALLARY.contains(deleted));
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        assertTrue(viewer.isFinishing());

        // Delivers the viewer's RESULT_OK to the gallery, whose onActivityResult rereads the
        // folder: 3 files minus 1 leaves 2.
        shadowOf(gallery).receiveResult(opened, Activity.RESULT_OK, new Intent());
        assertEquals(2, Utilities.IMAGEALLARY.size());
        assertFalse(Utilities.IMAGEALLARY.contains(deleted));
        assertEquals(2, grid.getCount());
    }

    @Test
    public void arrowsPageAndHideAtTheEnds() {
        FullScreenImageActivity viewer = openViewer(0);
        View back = viewer.findViewById(R.id.ivImageBack);
        View next = viewer.findViewById(R.id.ivImageNext);
        // With three images, page 0 hides back and page 2 hides next.
        assertEquals(View.GONE, back.getVisibility());
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        assertEquals(1, currentPage(viewer));
        assertEquals(View.VISIBLE, back.getVisibility());
        next.performClick();
        assertEquals(2, currentPage(viewer));
        assertEquals(View.GONE, next.getVisibility());
        back.performClick();
        assertEquals(1, currentPage(viewer));
        assertEquals(View.VISIBLE, next.getVisibility());

        // Started with no "position" extra, the viewer falls back to page 0.
        Activity withoutPosition = Robolectric.buildActivity(FullScreenImageActivity.class).setup().get();
        assertEquals(0, currentPage(withoutPosition));
    }

    @Test
    public void shareSendsTheCurrentImageWithTheStoreLink() {
        FullScreenImageActivity viewer = openViewer(2);
        viewer.findViewById(R.id.ivShare).performClick();
        // The share goes out as a chooser, and the ACTION_SEND intent rides inside it as
        // EXTRA_INTENT.
        Intent sent = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/*", sent.getType());
        assertEquals(Uri.fromFile(new File(Utilities.IMAGEALLARY.get(2))), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("Selfie With Celebrity Create By : " + Constants.tiny_url, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void setAsMakesTheCurrentImageTheWallpaper() {
        FullScreenImageActivity viewer = openViewer(2);
        viewer.findViewById(R.id.ivSetAs).performClick();
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // Comparing with the file at index 2, rather than with a fixed colour, keeps the check
        // independent of the order listFiles returned.
        assertEquals(BitmapFactory.decodeFile(Utilities.IMAGEALLARY.get(2)).getPixel(0, 0), wallpaper.getPixel(0, 0));
        assertEquals("Wallpaper Set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeAndBackIconsLeaveTheViewer() {
        FullScreenImageActivity viewer = openViewer(0);
        viewer.findViewById(R.id.iv_Home).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted(viewer));
        assertTrue(viewer.isFinishing());

        // A second openViewer builds a new gallery and viewer, since the first viewer is
        // finishing.
        viewer = openViewer(0);
        viewer.findViewById(R.id.ivBack).performClick();
        // The back icon starts the gallery anew instead of only finishing.
        assertEquals(MyCreationActivity.class.getName(), nextStarted(viewer));
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void isOnlineFollowsTheActiveNetwork() {
        FullScreenImageActivity viewer = openViewer(0);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(viewer.isOnline());
        // No active network at all must read as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(viewer.isOnline());
    }
}
