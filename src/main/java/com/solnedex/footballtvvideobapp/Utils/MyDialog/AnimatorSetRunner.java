/*
 * Loops a group of animators: start plays them together, and each time the whole set ends a new
 * set is built and started, until cancel sets a flag that blocks the next restart.
 */
package com.solnedex.footballtvvideobapp.Utils.MyDialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

class AnimatorSetRunner extends AnimatorListenerAdapter {

    private Animator[] animators;
    private boolean canceled = false;

    public AnimatorSetRunner(Animator[] animators) {
        this.animators = animators;
    }

    private void startAnimators() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.addListener(this);
        animatorSet.start();
    }

    public void start() {
        startAnimators();
    }

    public void cancel() {
        canceled = true;
    }

    // AnimatorListenerAdapter:
    // ------------------------

    @Override
    public void onAnimationEnd(Animator animation) {
        // The set already running is not stopped; it finishes its current pass, and this check
        // then stops the next one.
        if (!canceled) {
            startAnimators();
        }
    }
}
