package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's banner view, which no registry here serves: it shows no ads, and
 * its life-cycle calls do nothing.
 */
public class AdView {

    /**
     * This method is empty here. The real AdView, a ViewGroup, pauses, resumes and destroys the ad
     * in these calls.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
