/*
 * Binds the image_main ImageView and the text_home TextView of the fragment_home layout, under a
 * ConstraintLayout root, to public fields. bind looks them up in that order after either inflate
 * overload has built the tree. A missing child produces a NullPointerException naming its id, and
 * the binding is built only when both are found.
 */
package com.example.remotta_t01.databinding;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentHomeBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageMain;

  public final TextView textHome;

  private FragmentHomeBinding(ConstraintLayout rootView, ImageView imageMain,
      TextView textHome) {
    this.rootView = rootView;
    this.imageMain = imageMain;
    this.textHome = textHome;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false on the inflater call and attaching happens through addView, so a true
   * attachToParent requires a non-null parent.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If image_main is absent the block exits at once and text_home is never looked up, so the
    // message names image_main even when both are missing.
    missingId: {
      id = ViewIds.image_main;
      ImageView imageMain = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imageMain == null) {
        break missingId;
      }

      id = ViewIds.text_home;
      TextView textHome = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textHome == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, imageMain, textHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
