package com.pro.selfie_photo_developer.selfie.celebrityphoto.Activity;

import android.support.v7.app.AppCompatActivity;

/**
 * A null _url makes ShortHairshareAppUrlphoto start nothing, as PartsTest checks.
 */
public class EditingActivity extends AppCompatActivity {

    /**
     * Path of the image that Constants.ShortHairshareAppUrlphoto shares.
     */
    public static String _url;
}
