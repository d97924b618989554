package com.example.remotta_t01.databinding;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * View binding class for `app_bar_main.xml`.
 * Provides a safe way to access views within the app bar layout.
 * Includes references to the toolbar and floating action button (FAB).
 */
public final class AppBarMainBinding {
    private final CoordinatorLayout rootView; // Root layout of app_bar_main.xml
    public final FloatingActionButton fab;     // Floating action button
    public final Toolbar toolbar;              // App Toolbar

    private AppBarMainBinding(CoordinatorLayout rootView, FloatingActionButton fab, Toolbar toolbar) {
        this.rootView = rootView;
        this.fab = fab;
        this.toolbar = toolbar;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Binds an inflated view to an AppBarMainBinding instance.
     * Throws NullPointerException if required views are missing.
     */
    public static AppBarMainBinding bind(View rootView) {
        // Records the ID of the latest lookup; the single throw below reports it.
        int id;

        // Bind FAB
        var fab = (FloatingActionButton) ViewFinder.findChildViewById(id = ViewIds.fab, rootView);
        // A null fab or a null toolbar both fall through to the same throw; id then names
        // whichever lookup came back null.
        if (fab != null) {
            // Bind Toolbar
            var toolbar = (Toolbar) ViewFinder.findChildViewById(id = ViewIds.toolbar, rootView);
            if (toolbar != null) {
                // The root must be a CoordinatorLayout, otherwise this cast throws
                // ClassCastException.
                return new AppBarMainBinding((CoordinatorLayout) rootView, fab, toolbar);
            }
        }

        // Throw if required views are missing
        var missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the app bar layout without a parent.
     */
    public static AppBarMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the app bar layout with optional parent attachment.
     */
    public static AppBarMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's own root; attaching is left to
        // the addView below, which throws NullPointerException on a null parent.
        var root = inflater.inflate(LayoutIds.app_bar_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
