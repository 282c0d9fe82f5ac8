/*
 * Provides base types for laying out and moving card views: ViewHolder wraps one View, and Adapter
 * supplies holders and a count and broadcasts data changes. A holder moves its view in two ways.
 * translationX/translationY add a delta to the current translation. setTargetTranslation records
 * the current translation as a start point, and animateTowardsTarget then interpolates from that
 * start to the target by a fraction. Subclasses must implement setRelativeOffsets and override
 * getCount and instantiateViewHolder.
 */
package com.ralnotra.home.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import com.meldelio.Meldelio;

public class HomeCardBaseAdapter {
    private HomeCardBaseAdapter() {
    }

    /**
     * Keeps, per axis, a start translation and a target translation for interpolation; the view
     * itself holds the live translation.
     */
    public static abstract class ViewHolder {
        private static final int DOUBLE = 2;
        /**
         * Only written here through setRelativeOffsetMultiplier; it is protected so subclasses can
         * read it.
         */
        protected float mRelativeOffsetMultiplier = 0;
        private float mTargetTranslationX = 0;
        private float mTargetTranslationY = 0;
        /**
         * Start points of interpolation, captured from the live translation whenever a target is
         * set or reset.
         */
        private float mInitialTranslationX = 0;
        private float mInitialTranslationY = 0;
        protected View mView;

        public ViewHolder(View itemView) {
            mView = itemView;
        }

        public View getView() {
            // Marks the view focusable on every call, not just once.
            mView.setFocusable(true);
            return mView;
        }

        public float getCentreX() {
            Meldelio.evaluateEvent(this, "getCentreX", null);
            // getWidth returns an int and DOUBLE is an int, so the half-width truncates: x 10 with
            // width 101 gives 10 + 50 = 60.
            return mView.getX() + (getWidth() / DOUBLE);
        }

        public float getCentreY() {
            Meldelio.evaluateEvent(this, "getCentreY", null);
            return mView.getY() + (getHeight() / DOUBLE);
        }

        public abstract void setRelativeOffsets(float offsetX, float offsetY);

        public void translationX(float offsetX) {
            Meldelio.evaluateEvent(this, "translationX", new Object[]{offsetX});
            // A zero delta returns early without touching the view.
            if (offsetX == 0) {
                return;
            }

            // Relative move: a current translation of 20 with offsetX -5 becomes 15.
            mView.setTranslationX(mView.getTranslationX() + offsetX);
        }

        public float getTranslationX() {
            Meldelio.evaluateEvent(this, "getTranslationX", null);
            return mView.getTranslationX();
        }

        public void setTranslationX(float translationX) {
            Meldelio.evaluateEvent(this, "setTranslationX", new Object[]{translationX});
            mView.setTranslationX(translationX);
        }

        public void translationY(float offsetY) {
            Meldelio.evaluateEvent(this, "translationY", new Object[]{offsetY});
            if (offsetY == 0) {
                return;
            }

            mView.setTranslationY(mView.getTranslationY() + offsetY);
        }

        public float getTranslationY() {
            Meldelio.evaluateEvent(this, "getTranslationY", null);
            return mView.getTranslationY();
        }

        public void setTranslationY(float translationY) {
            Meldelio.evaluateEvent(this, "setTranslationY", new Object[]{translationY});
            mView.setTranslationY(translationY);
        }

        public void resetTargetTranslationX() {
            Meldelio.evaluateEvent(this, "resetTargetTranslationX", null);
            // Target and start both become the current translation, so later animate calls give a
            // delta of 0 at any fraction.
            mTargetTranslationX = mInitialTranslationX = getTranslationX();
        }

        public float getTargetTranslationX() {
            Meldelio.evaluateEvent(this, "getTargetTranslationX", null);
            return this.mTargetTranslationX;
        }

        public void setTargetTranslationX(float mTargetTranslationX) {
            Meldelio.evaluateEvent(this, "setTargetTranslationX", new Object[]{mTargetTranslationX});
            // The start is taken when the target is set, so setting a new target mid-animation
            // restarts interpolation from wherever the view is now.
            mInitialTranslationX = getTranslationX();
            this.mTargetTranslationX = mTargetTranslationX;
        }

        public float animateTowardsTargetTranslationX(float appearFraction) {
            Meldelio.evaluateEvent(this, "animateTowardsTargetTranslationX", new Object[]{appearFraction});
            // With start 0, target 100 and fraction 0.25, deltaX is 25 and the view is placed at
            // 25; a fraction of 1 reaches the target. The returned value is measured from the
            // start, not from the previous frame.
            float deltaX = (mTargetTranslationX - mInitialTranslationX) * appearFraction;
            setTranslationX(mInitialTranslationX + deltaX);
            return deltaX;
        }

        public void resetTargetTranslationY() {
            Meldelio.evaluateEvent(this, "resetTargetTranslationY", null);
            mTargetTranslationY = mInitialTranslationY = getTranslationY();
        }

        public float getTargetTranslationY() {
            Meldelio.evaluateEvent(this, "getTargetTranslationY", null);
            return this.mTargetTranslationY;
        }

        public void setTargetTranslationY(float mTargetTranslationY) {
            Meldelio.evaluateEvent(this, "setTargetTranslationY", new Object[]{mTargetTranslationY});
            mInitialTranslationY = getTranslationY();
            this.mTargetTranslationY = mTargetTranslationY;
        }

        public float animateTowardsTargetTranslationY(float appearFraction) {
            Meldelio.evaluateEvent(this, "animateTowardsTargetTranslationY", new Object[]{appearFraction});
            // Same interpolation as the X axis, using the Y start and target.
            float deltaY = (mTargetTranslationY - mInitialTranslationY) * appearFraction;
            setTranslationY(mInitialTranslationY + deltaY);
            return deltaY;
        }

        public void setRelativeOffsetMultiplier(float relativeOffsetMultiplier) {
            Meldelio.evaluateEvent(this, "setRelativeOffsetMultiplier", new Object[]{relativeOffsetMultiplier});
            this.mRelativeOffsetMultiplier = relativeOffsetMultiplier;
        }

        public int getVisibility() {
            Meldelio.evaluateEvent(this, "getVisibility", null);
            if (mView != null) {
                return mView.getVisibility();
            }
            // With no view it returns -1, which matches none of View's visibility constants.
            return -1;
        }

        public void setVisibility(int visibility) {
            Meldelio.evaluateEvent(this, "setVisibility", new Object[]{visibility});
            if (mView != null) {
                mView.setVisibility(visibility);
            }
        }

        public int getWidth() {
            Meldelio.evaluateEvent(this, "getWidth", null);
            // A null view reports a size of 0 instead of failing.
            return (mView != null) ? mView.getWidth() : 0;
        }

        public int getHeight() {
            Meldelio.evaluateEvent(this, "getHeight", null);
            return (mView != null) ? mView.getHeight() : 0;
        }
    }

    public static class Adapter<T> {

        /**
         * Holds the observers that notifyDataSetChanged informs.
         */
        private DataSetObservable mObservable = new DataSetObservable();

        public int getCount() {
            Meldelio.evaluateEvent(this, "getCount", null);
            // The base version always throws, so every concrete adapter must override it.
            throw new UnsupportedOperationException("Required method getCount was not overridden");
        }

        public HomeCardBaseAdapter.ViewHolder instantiateViewHolder(int currentPagerPosition,
                                                                    ViewGroup parentView) {
            Meldelio.evaluateEvent(this, "instantiateViewHolder", new Object[]{currentPagerPosition, parentView});
            throw new UnsupportedOperationException("Required method instantiateViewHolder was not overridden");
        }

        public void notifyDataSetChanged() {
            Meldelio.evaluateEvent(this, "notifyDataSetChanged", null);
            // DataSetObservable calls onChanged on each registered observer.
            mObservable.notifyChanged();
        }

        public void registerDataSetObserver(DataSetObserver observer) {
            Meldelio.evaluateEvent(this, "registerDataSetObserver", new Object[]{observer});
            mObservable.registerObserver(observer);
        }

        public void unregisterDataSetObserver(DataSetObserver observer) {
            Meldelio.evaluateEvent(this, "unregisterDataSetObserver", new Object[]{observer});
            mObservable.unregisterObserver(observer);
        }

    }
}
