/*
 * TextView whose three constructors all call init, which applies the Streetwear.otf asset font
 * except in the layout editor's edit mode.
 */
package com.pro.selfie_photo_developer.selfie.celebrityphoto.Emoji;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class Font_TextView extends TextView {
    public Font_TextView(Context context) {
        super(context);
        init();
    }

    public Font_TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Font_TextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Builds a new Typeface from the asset on every call, so each view loads the font file again.
     */
    public static Typeface getNormal(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "Streetwear.otf");
    }

    public void init() {
        // Skipped in edit mode so the layout preview does not load the asset.
        if (!isInEditMode()) {
            setTypeface(getNormal(getContext()));
        }
    }
}
