/*
 * Binds the nine child views of the fragment_bulut layout, under a ConstraintLayout root, to
 * public final fields. inflate creates the view tree and hands it to bind. bind looks up each id
 * in a fixed order and either returns a filled-in binding or throws a NullPointerException naming
 * the first id it could not find. The private constructor means bind is the only way to get an
 * instance.
 */
package com.example.remotta_t01.databinding;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentBulutBinding {
  private final ConstraintLayout rootView;

  public final Button btnSendWiFiSettings;

  public final Button button2;

  public final CheckBox checkBox1;

  public final EditText textBox1;

  public final EditText textBox2;

  public final EditText textBox3;

  public final TextView textPrompt6;

  public final TextView textPrompt7;

  public final TextView textPrompt8;

  /**
   * Parameter order must match the argument order of the call in bind. The two Button parameters
   * sit next to each other, as do the three EditText ones, so swapping within either group would
   * still compile.
   */
  private FragmentBulutBinding(ConstraintLayout rootView,
      Button btnSendWiFiSettings, Button button2, CheckBox checkBox1,
      EditText textBox1, EditText textBox2, EditText textBox3,
      TextView textPrompt6, TextView textPrompt7, TextView textPrompt8) {
    this.rootView = rootView;
    this.btnSendWiFiSettings = btnSendWiFiSettings;
    this.button2 = button2;
    this.checkBox1 = checkBox1;
    this.textBox1 = textBox1;
    this.textBox2 = textBox2;
    this.textBox3 = textBox3;
    this.textPrompt6 = textPrompt6;
    this.textPrompt7 = textPrompt7;
    this.textPrompt8 = textPrompt8;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBulutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then adds the root by hand when attachToParent is true;
   * parent may be null only when attachToParent is false.
   */
  public static FragmentBulutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_bulut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order: btnSendWiFiSettings, button2, checkBox1, the three text boxes, then
   * the three prompts. The first null ends the lookups, and id keeps that view's id for the
   * message.
   */
  public static FragmentBulutBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.btnSendWiFiSettings;
      Button btnSendWiFiSettings = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnSendWiFiSettings == null) {
        break missingId;
      }

      id = ViewIds.button2;
      Button button2 = (Button) ViewFinder.findChildViewById(id, rootView);
      if (button2 == null) {
        break missingId;
      }

      id = ViewIds.checkBox1;
      CheckBox checkBox1 = (CheckBox) ViewFinder.findChildViewById(id, rootView);
      if (checkBox1 == null) {
        break missingId;
      }

      id = ViewIds.textBox1;
      EditText textBox1 = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (textBox1 == null) {
        break missingId;
      }

      id = ViewIds.textBox2;
      EditText textBox2 = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (textBox2 == null) {
        break missingId;
      }

      id = ViewIds.textBox3;
      EditText textBox3 = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (textBox3 == null) {
        break missingId;
      }

      id = ViewIds.text_prompt6;
      TextView textPrompt6 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textPrompt6 == null) {
        break missingId;
      }

      id = ViewIds.text_prompt7;
      TextView textPrompt7 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textPrompt7 == null) {
        break missingId;
      }

      id = ViewIds.text_prompt8;
      TextView textPrompt8 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textPrompt8 == null) {
        break missingId;
      }

      // Reached only when all nine lookups are non-null; the root is cast to ConstraintLayout
      // here.
      return new FragmentBulutBinding((ConstraintLayout) rootView, btnSendWiFiSettings, button2,
          checkBox1, textBox1, textBox2, textBox3, textPrompt6, textPrompt7, textPrompt8);
    }
    // getResourceName turns the failed int id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
