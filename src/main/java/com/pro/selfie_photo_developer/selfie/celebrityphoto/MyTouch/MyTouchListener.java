/*
 * Callback contract receiving the touched view and its motion event.
 */
package com.pro.selfie_photo_developer.selfie.celebrityphoto.MyTouch;

import android.view.MotionEvent;
import android.view.View;

public interface MyTouchListener {
    public void callback(View view , MotionEvent motionEvent);
}
