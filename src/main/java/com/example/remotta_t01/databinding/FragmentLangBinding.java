/*
 * Binds the two LinearLayout containers of the fragment_lang layout, whose root is a ScrollView,
 * to public fields. Both inflate overloads end in bind, which finds language_container and then
 * language_container2. It throws a NullPointerException naming the first one not found. The root
 * is cast to ScrollView only after both containers are found.
 */
package com.example.remotta_t01.databinding;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentLangBinding {
  /**
   * Typed ScrollView to match the cast in bind; getRoot returns this same view.
   */
  private final ScrollView rootView;

  public final LinearLayout languageContainer;

  public final LinearLayout languageContainer2;

  private FragmentLangBinding(ScrollView rootView,
      LinearLayout languageContainer, LinearLayout languageContainer2) {
    this.rootView = rootView;
    this.languageContainer = languageContainer;
    this.languageContainer2 = languageContainer2;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentLangBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout params to the inflated root, and it must be non-null when attachToParent
   * is true because addView is called on it.
   */
  public static FragmentLangBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLangBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.language_container;
      LinearLayout languageContainer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (languageContainer == null) {
        break missingId;
      }

      id = ViewIds.language_container2;
      LinearLayout languageContainer2 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (languageContainer2 == null) {
        break missingId;
      }

      return new FragmentLangBinding((ScrollView) rootView, languageContainer, languageContainer2);
    }
    // At this point id holds whichever of the two container ids came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
