/*
 * Binds the single text_gallery TextView of the fragment_gallery layout, whose root is a
 * ConstraintLayout, to a public field. inflate builds the tree and passes it to bind. bind either
 * returns the binding or throws a NullPointerException naming text_gallery when that child is not
 * found.
 */
package com.example.remotta_t01.databinding;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentGalleryBinding {
  private final ConstraintLayout rootView;

  public final TextView textGallery;

  private FragmentGalleryBinding(ConstraintLayout rootView,
      TextView textGallery) {
    this.rootView = rootView;
    this.textGallery = textGallery;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentGalleryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is needed only when attachToParent is true, since only then is addView called on it;
   * otherwise it only lends layout params and may be null.
   */
  public static FragmentGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGalleryBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.text_gallery;
      TextView textGallery = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textGallery == null) {
        break missingId;
      }

      // With a single lookup, text_gallery is the only id the failure path below can report.
      return new FragmentGalleryBinding((ConstraintLayout) rootView, textGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
