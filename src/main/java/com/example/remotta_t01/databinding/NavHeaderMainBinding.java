/*
 * Wraps a navigation header layout whose LinearLayout root holds one image and one text view. The
 * inflate overloads build the tree from the layout resource and pass it to bind, which finds both
 * children by ID and either constructs the binding or throws.
 */
package com.example.remotta_t01.databinding;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class NavHeaderMainBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params; attaching is done by addView below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(LayoutIds.nav_header_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The image is looked up before the text; rootView must be a LinearLayout, or the cast at
     * construction throws ClassCastException.
     */
    @NonNull
    public static NavHeaderMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If the image is missing, id keeps this value when the block is left, so the
            // exception names the image and the text is never looked up.
            id = ViewIds.imageView;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (imageView != null) {
                id = ViewIds.textView;
                TextView textView = (TextView) ViewFinder.findChildViewById(id, rootView);
                if (textView != null) {
                    return new NavHeaderMainBinding((LinearLayout) rootView, imageView, textView);
                }
            }
            break missingId;
        }
        // Converts the failed numeric ID into its package:type/entry resource name so the
        // exception says which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
