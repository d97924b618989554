/*
 * Binds the text_slideshow TextView of the fragment_slideshow layout, under a ConstraintLayout
 * root, to a public field. Either inflate overload builds the tree and calls bind. bind returns
 * the binding, or throws a NullPointerException naming text_slideshow when that child is missing.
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

public final class FragmentSlideshowBinding {
  private final ConstraintLayout rootView;

  public final TextView textSlideshow;

  private FragmentSlideshowBinding(ConstraintLayout rootView,
      TextView textSlideshow) {
    this.rootView = rootView;
    this.textSlideshow = textSlideshow;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSlideshowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent only when attachToParent is true; a
   * null parent is allowed only with false.
   */
  public static FragmentSlideshowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSlideshowBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.text_slideshow;
      TextView textSlideshow = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textSlideshow == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs after the child lookup, so a root of another type
      // shows up as a ClassCastException here.
      return new FragmentSlideshowBinding((ConstraintLayout) rootView, textSlideshow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
