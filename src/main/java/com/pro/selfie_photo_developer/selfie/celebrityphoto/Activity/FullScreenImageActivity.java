/*
 * Shows the image paths in the shared list Utilities.IMAGEALLARY one per page in a ViewPager,
 * opening at the "position" extra, and lets the user step with arrow buttons or share, delete, or
 * set the current page as wallpaper. bindView wires all views and listeners once during onCreate.
 * After each arrow step, arrow visibility is recomputed from the pager's current item against
 * lastPosition, which is fixed at bind time. Share, delete and wallpaper all index the shared list
 * by viewPager.getCurrentItem(), so the list must still line up with the adapter's pages. Deleting
 * removes both the file and the list entry, reports RESULT_OK and closes the screen.
 */
package com.pro.selfie_photo_developer.selfie.celebrityphoto.Activity;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.pro.selfie_photo_developer.selfie.celebrityphoto.Adapter.FullScreenImage_Adapter;
import com.pro.selfie_photo_developer.selfie.celebrityphoto.R;
import com.pro.selfie_photo_developer.selfie.celebrityphoto.Util.ConstantAppName;
import com.pro.selfie_photo_developer.selfie.celebrityphoto.Util.Utilities;

import java.io.File;
import java.io.IOException;

public class FullScreenImageActivity extends AppCompatActivity implements View.OnClickListener {
    private FullScreenImage_Adapter adapter;
    private ViewPager viewPager;
    private TextView tvTitle;
    private ImageView btnShare, ivImageBack, ivImageNext, btnDelete, btnSetWallpaper, home;
    /**
     * lastPosition is the last valid index; with an empty list it is -1, so neither arrow check
     * matches 0 and -1 at once.
     */
    private int position, totalImgs, lastPosition;
    private AdView mAdView;
    LinearLayout adlin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bindView();

    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }


    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    private void bindView() {
        backButton();
        // Falls back to the first image when the starting intent carries no "position" extra.
        position = getIntent().getIntExtra("position", 0);
        totalImgs = Utilities.IMAGEALLARY.size();
        lastPosition = totalImgs - 1;
        viewPager = (ViewPager) findViewById(R.id.pager);

        ivImageBack = (ImageView) findViewById(R.id.ivImageBack);
        ivImageNext = (ImageView) findViewById(R.id.ivImageNext);
        home = (ImageView) findViewById(R.id.iv_Home);

        // ImageView.setAlpha(int) takes 0 to 255, so 50 leaves both arrows at roughly a fifth of
        // full opacity.
        ivImageNext.setAlpha(50);
        ivImageBack.setAlpha(50);

        // Sets the initial arrow state; the click listeners below repeat the same two checks after
        // every step.
        if (position == 0) {

            ivImageBack.setVisibility(View.GONE);
        } else {

            ivImageBack.setVisibility(View.VISIBLE);

        }

        if (position == lastPosition) {

            ivImageNext.setVisibility(View.GONE);
        } else {

            ivImageNext.setVisibility(View.VISIBLE);
        }

        ivImageBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Re-reads the pager rather than trusting the field, because swiping changes the
                // page without updating position.
                position = viewPager.getCurrentItem();

                // For example, going back from page 1 lands on 0 and hides the back arrow; the
                // next arrow reappears unless 0 is also lastPosition.
                position -= 1;
                viewPager.setCurrentItem(position);
                if (position == 0) {

                    ivImageBack.setVisibility(View.GONE);
                } else {

                    ivImageBack.setVisibility(View.VISIBLE);

                }

                if (position == lastPosition) {

                    ivImageNext.setVisibility(View.GONE);
                } else {

                    ivImageNext.setVisibility(View.VISIBLE);
                }
            }
        });
        ivImageNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                position = viewPager.getCurrentItem();
                // With 5 images lastPosition is 4, so stepping from 3 to 4 hides the next arrow
                // while the back arrow stays visible.
                position += 1;
                viewPager.setCurrentItem(position);
                if (position == 0) {

                    ivImageBack.setVisibility(View.GONE);
                } else {

                    ivImageBack.setVisibility(View.VISIBLE);

                }

                if (position == lastPosition) {

                    ivImageNext.setVisibility(View.GONE);
                } else {

                    ivImageNext.setVisibility(View.VISIBLE);
                }
            }
        });

        home.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Home opens HomeActivity and finishes this screen, so it is not left on the back
                // stack.
                final Intent intent = new Intent(FullScreenImageActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });

        tvTitle = (TextView) findViewById(R.id.tv_title_creation);
        btnShare = (ImageView) findViewById(R.id.ivShare);
        btnShare.setOnClickListener(this);
        btnDelete = (ImageView) findViewById(R.id.ivDelete);
        btnDelete.setOnClickListener(this);
        btnSetWallpaper = (ImageView) findViewById(R.id.ivSetAs);
        btnSetWallpaper.setOnClickListener(this);

        // The pages are built from the same shared list that share, delete and wallpaper index
        // into.
        adapter = new FullScreenImage_Adapter(this, Utilities.IMAGEALLARY);

        viewPager.setAdapter(adapter);

        // Comes after setAdapter so the pager has pages to move to.
        viewPager.setCurrentItem(position);

    }

    /**
     * The on-screen back icon opens MyCreationActivity and finishes, while the system back key in
     * onBackPressed only closes this screen.
     */
    public void backButton() {

        ImageView back = (ImageView) findViewById(R.id.ivBack);
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(FullScreenImageActivity.this, MyCreationActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }


    private void deleteImage() {

        int currentPosition = viewPager.getCurrentItem();
        File file = new File(Utilities.IMAGEALLARY.get(currentPosition));
        // A file that is already gone is tolerated; its list entry is removed either way.
        if (file.exists()) {
            file.delete();
        }
        // remove(int) shifts every later path down by one; onClick finishes the activity straight
        // after, so the pager is not shown again with the shortened list.
        Utilities.IMAGEALLARY.remove(currentPosition);
        Intent returnIntent = new Intent();
        // Reports RESULT_OK with an empty intent to whichever activity started this one for a
        // result.
        setResult(RESULT_OK, returnIntent);

    }

    private void shareImage() {

        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        int currentPosition = viewPager.getCurrentItem();
        sharingIntent.setType("image/*");
        // Adds a caption built from the app name and app URL alongside the image.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, ConstantAppName.app_name + " Create By : " + ConstantAppName.app_url);
        // Attaches the current page's file as a file Uri built from its stored path.
        sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Utilities.IMAGEALLARY.get(currentPosition))));

        Intent chooser = Intent.createChooser(sharingIntent, "Share image using");
        startActivity(chooser);

    }

    private void setWallpaper() {

        WallpaperManager myWallpaperManager = WallpaperManager
                .getInstance(getApplicationContext());
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;

        try {
            int currentPosition = viewPager.getCurrentItem();

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // Reads the size first, then decodes in ARGB_8888 scaled down by a whole factor that
            // keeps it at least as large as the screen.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(Utilities.IMAGEALLARY.get(currentPosition), options);
            // For a 2160x3840 image on a 1080x1920 screen this gives min(2, 2) = 2; an image
            // smaller than the screen gives 0, which max raises to 1, so it is decoded at full
            // size.
            options.inSampleSize = Math.max(1, Math.min(options.outWidth / width, options.outHeight / height));
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(Utilities.IMAGEALLARY.get(currentPosition), options);
            // A file that cannot be decoded yields null, and the thrown IOException lands in the
            // catch below, so no toast is shown.
            if (bitmap == null) {
                throw new IOException("Cannot decode " + Utilities.IMAGEALLARY.get(currentPosition));
            }
            myWallpaperManager.setBitmap(bitmap);
            // Asks for a desired wallpaper size of half the screen width and height.
            myWallpaperManager.suggestDesiredDimensions(width / 2, height / 2);
            Toast.makeText(FullScreenImageActivity.this, "Wallpaper Set", Toast.LENGTH_LONG).show();

        } catch (IOException e) {
            // Decode failures and setBitmap errors are only printed; the user gets no message.
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ivShare:
                shareImage();
                break;
            case R.id.ivDelete:
                deleteImage();
                // The screen closes right after a delete, whether or not the file existed.
                finish();
                break;
            case R.id.ivSetAs:
                setWallpaper();

                break;

            default:
                break;
        }

    }


    /**
     * Returns false when there is no active network, and true when one is connected or still
     * connecting.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

}
