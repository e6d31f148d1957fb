/*
 * Shows a dialog with an optional message and a row of spots that slide across a progress area in
 * a staggered, looping wave. onCreate inflates the layout, sets the title and adds one spot for
 * each unit of the count read from the ProgressLayout. onStart builds one animator per spot and
 * loops them, and onStop cancels the loop. onCreate must run before onStart, because
 * createAnimators reads spotViews and spotsCount.
 */
package com.solnedex.footballtvvideobapp.Utils.MyDialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.solnedex.footballtvvideobapp.R;

public class LoadingDialog extends AlertDialog {

    private SpotView[] spotViews;
    private AnimatorSetRunner animationRunner;
    private CharSequence message;
    private int spotsCount;

    public LoadingDialog(Context context) {
        this(context, R.style.SpotsDialogDefault);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    private Animator[] createAnimators() {
        Animator[] animators = new Animator[spotsCount];

        for (int j = 0; j < spotViews.length; j++) {
            // Each animator drives setXFactor from 0 to 1, so a spot moves from x 0 to one travel
            // width. Spot j starts 150 ms later than spot j-1, so spot 2 waits 300 ms.
            ObjectAnimator oa = ObjectAnimator.ofFloat(spotViews[j], "xFactor", 0, 1);
            oa.setDuration(1500);
            oa.setInterpolator(new PowerInterpolator());
            oa.setStartDelay(j * 150);
            animators[j] = oa;
        }
        return animators;
    }

    private void updateTitle() {
        if (message != null && message.length() > 0) {
            ((TextView) findViewById(R.id.spots_dialog_title)).setText(message);
        }
    }

    private void initSpots() {
        ProgressLayout progressLayout = findViewById(R.id.spots_progress);
        spotsCount = progressLayout.getSpotsCount();

        spotViews = new SpotView[spotsCount];

        int spotSize = getContext().getResources().getDimensionPixelSize(R.dimen.spot_size);
        int progressSize = getContext().getResources().getDimensionPixelSize(R.dimen.progress_width);

        for (int i = 0; i < spotViews.length; i++) {
            SpotView spot = new SpotView(getContext());
            spot.setBackgroundResource(R.drawable.spot);
            spot.setTravelWidth(progressSize);
            // Starting at -1 keeps each spot one travel width left of zero until its animator
            // first runs.
            spot.setXFactor(-1F);
            progressLayout.addView(spot, spotSize, spotSize);
            spotViews[i] = spot;
        }
    }

    // Dialog:
    // -------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spot_dialog);
        setCanceledOnTouchOutside(false);
        updateTitle();
        initSpots();
    }

    @Override
    protected void onStart() {
        super.onStart();
        animationRunner = new AnimatorSetRunner(createAnimators());
        animationRunner.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        animationRunner.cancel();
    }

    @Override
    public void setMessage(CharSequence message) {
        this.message = message;
        // Before the dialog is shown, the message is only stored, and onCreate applies it through
        // updateTitle.
        if (isShowing()) {
            updateTitle();
        }
    }
}
