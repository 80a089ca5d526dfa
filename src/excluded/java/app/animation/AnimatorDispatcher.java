/*
 * Routes Animator callbacks to views and behaviours; the mode given to the constructor decides
 * what type target is cast to and what each callback does. Each mode acts only in the callbacks
 * whose switch lists it, and every other case falls through super to the empty
 * AnimatorListenerAdapter methods. Modes 1 and 2 chain: mode 2 starts a second animation whose
 * listener is a mode-1 dispatcher wrapping the first. Mode 0 builds the reveal cache on start and
 * frees it on end. A target of the wrong type fails only when the callback fires.
 */
package app.animation;

import app.progress.CircularIndeterminateDelegate;
import app.progress.ContiguousIndeterminateDelegate;
import app.progress.DisjointIndeterminateDelegate;

import app.tooltip.TooltipHostView;

import app.touch.TapGestureState;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.transition.Transition;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.internal.StateListAnimator;
import com.google.android.material.internal.ViewOverlayImpl;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.tooltip.TooltipDrawable;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;

public final class AnimatorDispatcher extends AnimatorListenerAdapter {
    public final int mode;
    /**
     * Held as Object and cast per mode; mode 1 expects another AnimatorDispatcher here, not a
     * view.
     */
    public final Object target;

    public AnimatorDispatcher(final int mode, final Object target) {
        this.mode = mode;
        this.target = target;
    }

    public final void onAnimationCancel(final Animator animator) {
        switch (this.mode) {
            default: {
                super.onAnimationCancel(animator);
                break;
            }
            // Cancel and end both clear C and reset p for mode 11, so the layout ends in the same
            // state however the animation stops.
            case 11: {
                final ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout)this.target;
                actionBarOverlayLayout.C = null;
                actionBarOverlayLayout.p = false;
                break;
            }
        }
    }

    public final void onAnimationEnd(final Animator animator) {
        switch (this.mode) {
            default: {
                super.onAnimationEnd(animator);
                break;
            }
            case 12: {
                final StateListAnimator stateListAnimator = (StateListAnimator)this.target;
                // The identity check leaves c untouched if a newer animator has already replaced
                // the one that just ended.
                if (stateListAnimator.c == animator) {
                    stateListAnimator.c = null;
                    break;
                }
                break;
            }
            case 11: {
                final ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout)this.target;
                actionBarOverlayLayout.C = null;
                actionBarOverlayLayout.p = false;
                break;
            }
            case 10: {
                ((ExpandableTransformationBehavior)this.target).h = null;
                break;
            }
            case 9: {
                final TapGestureState tapGestureState = (TapGestureState)this.target;
                // Runs prepare and then restarts the state's animator from inside this end
                // callback, so when the ending animator is that same one, each run schedules the
                // next.
                tapGestureState.prepare();
                tapGestureState.animator.start();
                break;
            }
            case 8: {
                super.onAnimationEnd(animator);
                // Calls super first, then removes every tooltip drawable in
                // tooltipHostView.tooltips from the content view overlay, so none stays drawn
                // after the animation.
                final TooltipHostView tooltipHostView = (TooltipHostView)this.target;
                final ViewOverlayImpl contentViewOverlay = ViewUtils.getContentViewOverlay(tooltipHostView);
                final Iterator<TooltipDrawable> iterator = ((ArrayList<TooltipDrawable>)tooltipHostView.tooltips).iterator();
                while (iterator.hasNext()) {
                    contentViewOverlay.remove(iterator.next());
                }
                break;
            }
            case 7: {
                final SideSheetBehavior sideSheetBehavior = (SideSheetBehavior)this.target;
                sideSheetBehavior.a(5);
                // The reference may be null or already cleared, so layout is requested only while
                // it still resolves to a view.
                final Reference viewReference = sideSheetBehavior.w;
                if (viewReference != null && viewReference.get() != null) {
                    ((View)sideSheetBehavior.w.get()).requestLayout();
                    break;
                }
                break;
            }
            case 3: {
                ((Transition)this.target).end();
                // Removing this listener after ending the transition keeps a reused animator from
                // ending the transition again on a later run.
                animator.removeListener(this);
                break;
            }
            case 2: {
                final AppBarLayout appBarLayout = (AppBarLayout)this.target;
                appBarLayout.setElevation(0.0f);
                // Drops the elevation to 0, slides the bar back to translationY 0 linearly over
                // 500 ms, and gives the new animation a mode-1 dispatcher that holds this
                // dispatcher, not the bar.
                appBarLayout.animate().translationY(0.0f).setInterpolator(new LinearInterpolator()).setDuration(500L).setListener(new AnimatorDispatcher(1, this));
                break;
            }
            case 1: {
                ((AppBarLayout)((AnimatorDispatcher)this.target).target).setElevation(14.0f);
                break;
            }
            case 0: {
                ((CircularRevealWidget)this.target).destroyCircularRevealCache();
                break;
            }
            case 14: {
                final BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior)this.target;
                bottomSheetBehavior.l(5);
                // Same guarded requestLayout as mode 7, after calling l(5) instead of a(5).
                final Reference viewReference = bottomSheetBehavior.c0;
                if (viewReference != null && viewReference.get() != null) {
                    ((View)bottomSheetBehavior.c0.get()).requestLayout();
                    break;
                }
                break;
            }
            case 13: {
                ((HideBottomViewOnScrollBehavior)this.target).o = null;
                break;
            }
        }
    }

    public final void onAnimationRepeat(final Animator animator) {
        switch (this.mode) {
            default: {
                super.onAnimationRepeat(animator);
                break;
            }
            case 6: {
                super.onAnimationRepeat(animator);
                final DisjointIndeterminateDelegate disjointDelegate = (DisjointIndeterminateDelegate)this.target;
                // Advances to the next indicator colour and wraps: with 3 colours, index 2 becomes
                // 0, and colorsDirty then flags the change. indicatorColors must not be empty,
                // since modulo by a zero length throws ArithmeticException.
                disjointDelegate.colorIndex = (disjointDelegate.colorIndex + 1) % disjointDelegate.spec.indicatorColors.length;
                disjointDelegate.colorsDirty = true;
                break;
            }
            case 5: {
                super.onAnimationRepeat(animator);
                final ContiguousIndeterminateDelegate contiguousDelegate = (ContiguousIndeterminateDelegate)this.target;
                // Same wraparound as mode 6, applied to the contiguous delegate.
                contiguousDelegate.colorIndex = (contiguousDelegate.colorIndex + 1) % contiguousDelegate.spec.indicatorColors.length;
                contiguousDelegate.colorsDirty = true;
                break;
            }
            case 4: {
                super.onAnimationRepeat(animator);
                final CircularIndeterminateDelegate circularDelegate = (CircularIndeterminateDelegate)this.target;
                // Steps four colours per repeat instead of one, so with 3 colours index 0 becomes
                // 1 and then 2; no dirty flag is set.
                circularDelegate.colorIndex = (circularDelegate.colorIndex + 4) % circularDelegate.spec.indicatorColors.length;
                break;
            }
        }
    }

    public final void onAnimationStart(final Animator animator) {
        switch (this.mode) {
            default: {
                super.onAnimationStart(animator);
                break;
            }
            case 0: {
                ((CircularRevealWidget)this.target).buildCircularRevealCache();
                break;
            }
        }
    }
}
