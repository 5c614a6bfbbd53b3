/*
 * Puts the match out when its burn animation ends, but only while the fragment's activity is still
 * usable.
 */
package garbeto.simulation.lighter.simulator.fragments

import android.animation.Animator

import platform.ActivityStateUtils

class MatchAnimatorListener(private val fragment: MatchFragment) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        if (ActivityStateUtils.isActivityUnusable(fragment.activity)) return

        // False means burning out on its own never asks MainActivity for an interstitial, unlike a
        // tap or a shake.
        fragment.stopFire(false)
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }
}
