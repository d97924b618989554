/*
 * Binds the views of the fragment_ayarlar_bulut layout to typed public fields, so callers reach
 * them without repeated lookups. Both inflate overloads inflate that layout and pass the result to
 * bind. bind looks up twenty child ids in a fixed order and builds the object only when every one
 * is found. A missing child stops the lookups at the first absent id and becomes a
 * NullPointerException that names that id. Instances can only come from bind, since the
 * constructor is private, and their fields never change after construction.
 */
package com.example.remotta_t01.databinding;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Holds the root plus one reference for each looked-up child; all fields are final and are
 * assigned only in the private constructor.
 */
public final class FragmentAyarlarBulutBinding {
  /**
   * Typed as ScrollView because bind casts the passed root to it; getRoot hands out this same
   * reference.
   */
  private final ScrollView rootView;

  public final TextView ayarlarAbc;

  public final Button buttonSaveSettings2;

  public final CardView cardViewSettings;

  public final CardView cardViewSettings2;

  public final CardView cardViewSettings3;

  public final CheckBox checkboxHumOutput;

  public final CheckBox checkboxTemperatureOutput;

  public final RadioButton radioCoolingMode;

  public final RadioButton radioHeatingMode;

  public final RadioButton radioHumMode;

  public final RadioButton radioHumModeDecrease;

  public final Spinner spinnerHysteresis;

  public final Spinner spinnerHysteresisHum;

  public final Spinner spinnerRefreshRate;

  public final TextView textHumSettings;

  public final TextView textHysteresis;

  public final TextView textHysteresis2;

  public final TextView textProSettings;

  public final TextView textTemperatureSettings;

  public final TextView textYenileme;

  /**
   * Stores the references bind found, passed in lookup order, so adding a view means changing the
   * field list, this parameter list and the constructor call in bind together.
   */
  private FragmentAyarlarBulutBinding(ScrollView rootView, TextView ayarlarAbc,
      Button buttonSaveSettings2, CardView cardViewSettings,
      CardView cardViewSettings2, CardView cardViewSettings3,
      CheckBox checkboxHumOutput, CheckBox checkboxTemperatureOutput,
      RadioButton radioCoolingMode, RadioButton radioHeatingMode,
      RadioButton radioHumMode, RadioButton radioHumModeDecrease,
      Spinner spinnerHysteresis, Spinner spinnerHysteresisHum,
      Spinner spinnerRefreshRate, TextView textHumSettings,
      TextView textHysteresis, TextView textHysteresis2,
      TextView textProSettings, TextView textTemperatureSettings,
      TextView textYenileme) {
    this.rootView = rootView;
    this.ayarlarAbc = ayarlarAbc;
    this.buttonSaveSettings2 = buttonSaveSettings2;
    this.cardViewSettings = cardViewSettings;
    this.cardViewSettings2 = cardViewSettings2;
    this.cardViewSettings3 = cardViewSettings3;
    this.checkboxHumOutput = checkboxHumOutput;
    this.checkboxTemperatureOutput = checkboxTemperatureOutput;
    this.radioCoolingMode = radioCoolingMode;
    this.radioHeatingMode = radioHeatingMode;
    this.radioHumMode = radioHumMode;
    this.radioHumModeDecrease = radioHumModeDecrease;
    this.spinnerHysteresis = spinnerHysteresis;
    this.spinnerHysteresisHum = spinnerHysteresisHum;
    this.spinnerRefreshRate = spinnerRefreshRate;
    this.textHumSettings = textHumSettings;
    this.textHysteresis = textHysteresis;
    this.textHysteresis2 = textHysteresis2;
    this.textProSettings = textProSettings;
    this.textTemperatureSettings = textTemperatureSettings;
    this.textYenileme = textYenileme;
  }

  /**
   * Returns the root the binding was made from, which is the top of the inflated view tree.
   */
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so no parent supplies layout params and the root is left
   * detached for the caller to add.
   */
  public static FragmentAyarlarBulutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToRoot false, so parent only supplies layout params; if
   * attachToParent is true the root is then added with addView. A true attachToParent therefore
   * needs a non-null parent, because addView is called on it.
   */
  public static FragmentAyarlarBulutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_ayarlar_bulut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Finds the twenty children under rootView by id, treating a null from ViewFinder as a missing
   * view. Each cast assumes the id refers to a view of that type, or a ClassCastException follows.
   */
  public static FragmentAyarlarBulutBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking from this block skips the return, so control reaches the throw only while id holds
    // the id that came back null.
    missingId: {
      id = ViewIds.ayarlar_abc;
      TextView ayarlarAbc = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (ayarlarAbc == null) {
        break missingId;
      }

      id = ViewIds.button_save_settings2;
      Button buttonSaveSettings2 = (Button) ViewFinder.findChildViewById(id, rootView);
      if (buttonSaveSettings2 == null) {
        break missingId;
      }

      id = ViewIds.card_view_settings;
      CardView cardViewSettings = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardViewSettings == null) {
        break missingId;
      }

      id = ViewIds.card_view_settings2;
      CardView cardViewSettings2 = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardViewSettings2 == null) {
        break missingId;
      }

      id = ViewIds.card_view_settings3;
      CardView cardViewSettings3 = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardViewSettings3 == null) {
        break missingId;
      }

      id = ViewIds.checkbox_hum_output;
      CheckBox checkboxHumOutput = (CheckBox) ViewFinder.findChildViewById(id, rootView);
      if (checkboxHumOutput == null) {
        break missingId;
      }

      id = ViewIds.checkbox_temperature_output;
      CheckBox checkboxTemperatureOutput = (CheckBox) ViewFinder.findChildViewById(id, rootView);
      if (checkboxTemperatureOutput == null) {
        break missingId;
      }

      id = ViewIds.radio_cooling_mode;
      RadioButton radioCoolingMode = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (radioCoolingMode == null) {
        break missingId;
      }

      id = ViewIds.radio_heating_mode;
      RadioButton radioHeatingMode = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (radioHeatingMode == null) {
        break missingId;
      }

      id = ViewIds.radio_hum_mode;
      RadioButton radioHumMode = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (radioHumMode == null) {
        break missingId;
      }

      id = ViewIds.radio_hum_mode_decrease;
      RadioButton radioHumModeDecrease = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (radioHumModeDecrease == null) {
        break missingId;
      }

      id = ViewIds.spinner_hysteresis;
      Spinner spinnerHysteresis = (Spinner) ViewFinder.findChildViewById(id, rootView);
      if (spinnerHysteresis == null) {
        break missingId;
      }

      id = ViewIds.spinner_hysteresis_hum;
      Spinner spinnerHysteresisHum = (Spinner) ViewFinder.findChildViewById(id, rootView);
      if (spinnerHysteresisHum == null) {
        break missingId;
      }

      id = ViewIds.spinner_refresh_rate;
      Spinner spinnerRefreshRate = (Spinner) ViewFinder.findChildViewById(id, rootView);
      if (spinnerRefreshRate == null) {
        break missingId;
      }

      id = ViewIds.text_hum_settings;
      TextView textHumSettings = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textHumSettings == null) {
        break missingId;
      }

      id = ViewIds.text_hysteresis;
      TextView textHysteresis = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textHysteresis == null) {
        break missingId;
      }

      id = ViewIds.text_hysteresis2;
      TextView textHysteresis2 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textHysteresis2 == null) {
        break missingId;
      }

      id = ViewIds.text_pro_settings;
      TextView textProSettings = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textProSettings == null) {
        break missingId;
      }

      id = ViewIds.text_temperature_settings;
      TextView textTemperatureSettings = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textTemperatureSettings == null) {
        break missingId;
      }

      id = ViewIds.text_yenileme;
      TextView textYenileme = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textYenileme == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The root cast to ScrollView
      // happens here, after the children, so a wrong root type with all children present fails
      // with ClassCastException instead of the missing-view exception.
      return new FragmentAyarlarBulutBinding((ScrollView) rootView, ayarlarAbc,
          buttonSaveSettings2, cardViewSettings, cardViewSettings2, cardViewSettings3,
          checkboxHumOutput, checkboxTemperatureOutput, radioCoolingMode, radioHeatingMode,
          radioHumMode, radioHumModeDecrease, spinnerHysteresis, spinnerHysteresisHum,
          spinnerRefreshRate, textHumSettings, textHysteresis, textHysteresis2, textProSettings,
          textTemperatureSettings, textYenileme);
    }
    // getResourceName gives the full package:type/entry name of the last id tried. For example, if
    // the first six lookups succeed and checkbox_temperature_output, the seventh, comes back null,
    // then id is ViewIds.checkbox_temperature_output and that entry is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even when several are absent, because the lookups
    // stop at the first null. The label and this local variable can share a name because Java
    // keeps labels and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
