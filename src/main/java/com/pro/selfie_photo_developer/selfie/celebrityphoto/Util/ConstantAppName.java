package com.pro.selfie_photo_developer.selfie.celebrityphoto.Util;

public class ConstantAppName {

    /**
     * Plain display name; the share text uses the R.string.app_name resource instead of this
     * field.
     */
    public static String app_name = "Selfie With Celebrity";
    /**
     * Holds the full store page URL, not a bare package id, despite the field name.
     */
    public static String package_name = "https://play.google.com/store/apps/details?id=com.pro.selfie_photo_developer.selfie.celebrityphoto";
}
