package com.pro.selfie_photo_developer.selfie.celebrityphoto.Util;

import java.util.ArrayList;

/**
 * The list is static, so it outlives the activities. The gallery's adapter holds this same
 * instance.
 */
public class Utilities {

    /**
     * Paths of the saved creations; MyCreationActivity fills it and FullScreenImageActivity pages
     * through it.
     */
    public static ArrayList<String> IMAGEALLARY = new ArrayList<>();
}
