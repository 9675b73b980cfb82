package com.pro.selfie_photo_developer.selfie.celebrityphoto.Util;

public class ConstantAppName {

    /**
     * Plain display name for the shared image's text; the share-the-app text uses the
     * R.string.app_name resource instead.
     */
    public static String app_name = "Selfie With Celebrity";
    /**
     * The app's store page URL.
     */
    public static String app_url = "https://play.google.com/store/apps/details?id=com.pro.selfie_photo_developer.selfie.celebrityphoto";
}
