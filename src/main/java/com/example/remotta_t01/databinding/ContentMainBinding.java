package com.example.remotta_t01.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutIds;

/**
 * View binding class for `content_main.xml`.
 * Provides a safe way to access the root layout of the main activity content.
 */
public final class ContentMainBinding {
    private final ConstraintLayout rootView; // Root layout of the content

    private ContentMainBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Binds an inflated view to a ContentMainBinding instance.
     * Throws NullPointerException if rootView is null.
     */
    public static ContentMainBinding bind(View rootView) {
        // No child views are looked up, so this is the only check; a cast of null succeeds in
        // Java, and without it the binding would hold a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a ConstraintLayout fails here with ClassCastException.
        return new ContentMainBinding((ConstraintLayout) rootView);
    }

    /**
     * Inflates the layout without a parent.
     */
    public static ContentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout with optional parent attachment.
     */
    public static ContentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root is returned; with attachToParent true a null
        // parent throws NullPointerException.
        var root = inflater.inflate(LayoutIds.content_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
