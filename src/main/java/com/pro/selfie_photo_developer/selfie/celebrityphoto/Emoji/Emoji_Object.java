/*
 * Holds one emoji's path and whether it is selected, false by default.
 */
package com.pro.selfie_photo_developer.selfie.celebrityphoto.Emoji;

public class Emoji_Object {
    public String emoji_path;
    public boolean isSelected = false;

    public Emoji_Object() {
    }
}
