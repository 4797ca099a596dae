/*
 * Tracks open activities as a stack of weak references, newest at the head, so an entry never
 * keeps its activity alive. Callers push and pop as activities start and end, then look them up by
 * class name or finish groups of them. Lookups skip entries whose activity has already been
 * garbage-collected.
 */
package com.jalvator.library.utils;

import android.app.Activity;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;

public class ActivityStackManager {

    /**
     * The head holds the most recent push. An entry may hold null once its activity is collected.
     */
    private LinkedList<WeakReference<Activity>> activityStack = new LinkedList<>();

    /**
     * Compares by identity, so pushing the same instance twice leaves one entry. A second instance
     * of the same class still gets its own entry.
     */
    public void pushActivity(Activity activity) {
        for (WeakReference<Activity> weakReference : activityStack) {
            Activity act = weakReference.get();
            if (act == activity) {
                return;
            }
        }
        activityStack.push(new WeakReference<>(activity));
    }

    public void popActivity() {
        // Removes the head entry. On an empty stack, LinkedList.pop throws NoSuchElementException.
        activityStack.pop();
    }

    public boolean isEmpty() {
        return activityStack.isEmpty();
    }

    public boolean hasActivity(String className) {
        for (WeakReference<Activity> weakActivity : activityStack) {
            Activity activity = weakActivity.get();
            if (activity != null) {
                // Matches the fully qualified class name from getName, not the simple name.
                if (TextUtils.equals(activity.getClass().getName(), className)) {
                    return true;
                }
            }
        }
        return false;
    }

    public Activity getTopActivity() {
        if (activityStack != null && !activityStack.isEmpty()) {
            // This reads the head entry without removing it. May
            // return null if the activity was collected.
            WeakReference<Activity> activityRef = activityStack.peek();
            return activityRef.get();
        }

        return null;
    }

    public void cleanAllActivity() {
        Iterator<WeakReference<Activity>> iterator = activityStack.iterator();
        WeakReference<Activity> weakActivity;
        Activity activity;
        while (iterator.hasNext()) {
            weakActivity = iterator.next();
            activity = weakActivity.get();
            if (activity != null) {
                activity.finish();
            }
            // Every entry is removed, including collected ones, so the stack is empty afterwards.
            iterator.remove();
        }
    }

    public void cleanAllActivityWithout(Class<? extends Activity> activityClass) {
        Iterator<WeakReference<Activity>> iterator = activityStack.iterator();
        WeakReference<Activity> weakActivity;
        Activity activity;
        while (iterator.hasNext()) {
            weakActivity = iterator.next();
            activity = weakActivity.get();
            // Live activities of other classes are removed and finished. Entries of the kept class
            // stay in the stack, and so do collected entries.
            if (activity != null && !TextUtils.equals(activity.getClass().getName(), activityClass.getName())) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    public Activity getActivity(Class<? extends Activity> activityClass) {
        // Iteration starts at the head, so when several instances match, the most recently pushed
        // one is returned.
        for (WeakReference<Activity> weakActivity : activityStack) {
            Activity activity = weakActivity.get();
            if (activity != null && TextUtils.equals(activity.getClass().getName(), activityClass.getName())) {
                return activity;
            }
        }
        return null;
    }

}
