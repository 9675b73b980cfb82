/*
 * Gathers request codes, strings and helpers for sharing the edited photo: the share method builds
 * a send intent whose text comes from getShareAppText, which picks a random adjective through
 * getRandomShareText and random.
 */
package com.pro.selfie_photo_developer.selfie.celebrityphoto.Util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pro.selfie_photo_developer.selfie.celebrityphoto.Activity.EditingActivity;
import com.pro.selfie_photo_developer.selfie.celebrityphoto.R;

import java.io.File;

public class Constants {

    public static final int REQ_CODE_TEXT = 444;
    public static int READ_WRITE_PERMISSION = 121;
    public static final int DEFAULT_INTENT = 108;


    public static final String COLOR_DEFAULT_LOADER = "#D32F2F";
    public static final String text_path = "text_path";

    public static final String tiny_url = "https://play.google.com/store/apps/details?id=com.pro.selfie_photo_developer.selfie.celebrityphoto";



    /**
     * Opens a chooser to share the image at the path in EditingActivity._url, with the app name as
     * subject; the result comes back to the activity under request code DEFAULT_INTENT, and any
     * exception is only printed.
     */
    public static void ShortHairshareAppUrlphoto(Activity context) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                    context.getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                    getShareAppText(context));
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(EditingActivity._url)));
            context.startActivityForResult(Intent.createChooser(shareIntent, "Share App on..."),DEFAULT_INTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static String getShareAppText(Context context) {


        return "Download the " + getRandomShareText() + " "
                + context.getString(R.string.app_name)
                + " from the following link: \n" +
                "https://play.google.com/store/apps/details?id=com.pro.selfie_photo_developer.selfie.celebrityphoto";
    }


    public static int random(int min, int max) {
        // Scales Math.random into [min, max+1) and rounds, so the result can reach max+1, which
        // the next line folds back to max; for 0..3 the odds come out 1/8, 1/4, 1/4 and 3/8.
        int round = Math.round((float) (min + Math.random() * (max - min + 1)));
        return round >= max ? max : round;
    }

    public static String getRandomShareText() {
        try {
            String[] array = new String[]{"beautiful", "cool", "awesome", "best"};
            // The index comes from random(0, 3), which never goes past the last slot.
            return array[random(0, array.length - 1)];
        } catch (Exception e) {
            e.printStackTrace();
            return "A beautiful";
        }
    }
}
