/*
 * Wraps a language item layout whose LinearLayout root holds a flag image and a language name
 * text. The inflate overloads build the tree from the layout resource and pass it to bind, which
 * finds both children by ID and either constructs the binding or throws.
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

/**
 * Same two public fields as ItemLanguageBinding, but bound to a different layout with a
 * LinearLayout root and snake_case view IDs, so the two classes are not interchangeable.
 */
public final class LanguageItemBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView flagImageView;

    @NonNull
    public final TextView languageNameTextView;

    private LanguageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView flagImageView,
            @NonNull TextView languageNameTextView) {
        this.rootView = rootView;
        this.flagImageView = flagImageView;
        this.languageNameTextView = languageNameTextView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params; attaching is done by addView below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(LayoutIds.language_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, or the cast at construction throws ClassCastException.
     */
    @NonNull
    public static LanguageItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If this lookup returns null, id keeps this value and the exception names the flag
            // image; the name text is then never looked up.
            id = ViewIds.flag_image_view;
            ImageView flagImageView = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (flagImageView != null) {
                id = ViewIds.language_name_text_view;
                TextView languageNameTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
                if (languageNameTextView != null) {
                    return new LanguageItemBinding((LinearLayout) rootView, flagImageView,
                            languageNameTextView);
                }
            }
            break missingId;
        }
        // The resource name of the last ID tried goes into the message, so it always names the
        // first view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
