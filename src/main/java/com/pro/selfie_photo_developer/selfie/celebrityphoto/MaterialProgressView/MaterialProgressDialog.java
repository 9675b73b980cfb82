/*
 * A Thread subclass that builds a title-less, transparent, non-dimming, non-cancelable dialog
 * holding a spinning ProgressWheel. Running it, either directly through run or through start,
 * posts showing the dialog and starting the spin to the activity's UI thread; ClosePD dismisses
 * the dialog if it is showing. Errors during construction, showing and closing are caught and
 * ignored.
 */
package com.pro.selfie_photo_developer.selfie.celebrityphoto.MaterialProgressView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pro.selfie_photo_developer.selfie.celebrityphoto.R;

@SuppressLint("InflateParams")
public class MaterialProgressDialog extends Thread {

    private String TAG = getClass().getSimpleName();
    private Activity act;
    private Dialog pd;
    private ProgressWheel wheel;
    private View view;

    public MaterialProgressDialog(Activity actx) {
        try {
            act = actx;
            pd = new Dialog(act);
            // The no-title feature must be requested before setContentView, which is why it comes
            // first.
            pd.requestWindowFeature(Window.FEATURE_NO_TITLE);
            pd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            pd.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            pd.setCancelable(false);
            pd.setCanceledOnTouchOutside(false);

            view = act.getLayoutInflater().inflate(R.layout.md_progress, null);
            pd.setContentView(view);

            wheel = (ProgressWheel) view.findViewById(R.id.progress_wheel);
            // The wheel spins at a fixed speed with its progress held at half.
            wheel.setSpinSpeed(0.333f);
            wheel.setProgress(0.5f);
            wheel.setBarColor(ContextCompat.getColor(act, R.color.loader));

        } catch (Exception e) {
        }

    }

    /**
     * Changes only whether the back key cancels the dialog; cancelling on an outside touch stays
     * off.
     */
    public void setCancelableLoader(boolean cancable) {
        try {
            if (pd != null) {
                pd.setCancelable(cancable);
            }

        } catch (Exception e) {
        }
    }

    public void setLoaderColor(int color) {
        wheel.setBarColor(color);
    }

    @Override
    public void run() {
        // This thread has no Runnable target, so Thread.run does nothing here.
        super.run();

        try {
            if (act != null) {
                // Dialogs must be shown on the UI thread, so showing is posted there whether run
                // is called directly or through start.
                act.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (pd != null) {
                            pd.show();
                            wheel.spin();
                        }
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    public void ClosePD() {

        try {
            // The isShowing check makes calling ClosePD before show, or more than once, do
            // nothing.
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        } catch (Exception e) {
        }
    }
}
