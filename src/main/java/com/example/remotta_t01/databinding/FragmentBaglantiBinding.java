/*
 * Binds the seven child views of the fragment_baglanti layout, whose root is a ConstraintLayout,
 * to public final fields. The inflate overloads inflate the layout and delegate to bind. bind
 * looks up the ids in the same order as the fields and throws a NullPointerException naming the
 * first id that is not found.
 */
package com.example.remotta_t01.databinding;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentBaglantiBinding {
  /**
   * Root as cast in bind; getRoot returns it unchanged.
   */
  private final ConstraintLayout rootView;

  public final Button btnSaveSettings;

  public final EditText ipEditText;

  public final ImageView mainLogo;

  public final EditText portEditText;

  public final TextView textHome;

  public final TextView textPrompt;

  public final TextView textPrompt2;

  private FragmentBaglantiBinding(ConstraintLayout rootView,
      Button btnSaveSettings, EditText ipEditText, ImageView mainLogo,
      EditText portEditText, TextView textHome, TextView textPrompt,
      TextView textPrompt2) {
    this.rootView = rootView;
    this.btnSaveSettings = btnSaveSettings;
    this.ipEditText = ipEditText;
    this.mainLogo = mainLogo;
    this.portEditText = portEditText;
    this.textHome = textHome;
    this.textPrompt = textPrompt;
    this.textPrompt2 = textPrompt2;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBaglantiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false, so parent only lends layout params. The explicit addView for
   * a true attachToParent needs a non-null parent. The one-argument inflate passes null with
   * false, so no addView happens there.
   */
  public static FragmentBaglantiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_baglanti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null from ViewFinder for any id jumps out of the labeled block, leaving id at that view. For
   * example, if main_Logo is absent after btnSaveSettings and ipEditText were found, id is
   * ViewIds.main_Logo when the exception message is built.
   */
  public static FragmentBaglantiBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.btnSaveSettings;
      Button btnSaveSettings = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnSaveSettings == null) {
        break missingId;
      }

      id = ViewIds.ipEditText;
      EditText ipEditText = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (ipEditText == null) {
        break missingId;
      }

      id = ViewIds.main_Logo;
      ImageView mainLogo = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (mainLogo == null) {
        break missingId;
      }

      id = ViewIds.portEditText;
      EditText portEditText = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (portEditText == null) {
        break missingId;
      }

      id = ViewIds.text_home;
      TextView textHome = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textHome == null) {
        break missingId;
      }

      id = ViewIds.text_prompt;
      TextView textPrompt = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textPrompt == null) {
        break missingId;
      }

      id = ViewIds.text_prompt2;
      TextView textPrompt2 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textPrompt2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven children are found.
      return new FragmentBaglantiBinding((ConstraintLayout) rootView, btnSaveSettings, ipEditText,
          mainLogo, portEditText, textHome, textPrompt, textPrompt2);
    }
    // Reports the resource name of the one id that failed; ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
