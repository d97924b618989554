/*
 * Wraps a language list item layout whose ConstraintLayout root holds a flag image and a language
 * name text. The inflate overloads build the tree from the layout resource and pass it to bind,
 * which finds both children by ID and either constructs the binding or throws.
 */
package com.example.remotta_t01.databinding;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemLanguageBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView flagImageView;

    @NonNull
    public final TextView languageNameTextView;

    private ItemLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView flagImageView,
            @NonNull TextView languageNameTextView) {
        this.rootView = rootView;
        this.flagImageView = flagImageView;
        this.languageNameTextView = languageNameTextView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here; attaching happens through addView below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(LayoutIds.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The flag image is looked up before the name text; rootView must be a ConstraintLayout or the
     * cast at construction throws ClassCastException.
     */
    @NonNull
    public static ItemLanguageBinding bind(@NonNull View rootView) {
        int id;
        // If the flag image is missing, id still equals ViewIds.flagImageView when the block is
        // left, so the message names that view and the name text is never looked up.
        missingId: {
            id = ViewIds.flagImageView;
            ImageView flagImageView = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (flagImageView != null) {
                id = ViewIds.languageNameTextView;
                TextView languageNameTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
                if (languageNameTextView != null) {
                    return new ItemLanguageBinding((ConstraintLayout) rootView, flagImageView,
                            languageNameTextView);
                }
            }
            break missingId;
        }
        // Converts the failed numeric ID into its package:type/entry resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
