/*
 * Binds the widgets of the fragment_ayarlar layout to typed, final fields along the same path as
 * the other binding here: inflate builds the layout from LayoutIds and optionally adds it to a
 * parent, then bind resolves 20 IDs in a fixed order through ViewFinder. The private constructor
 * runs only when every lookup returned non-null; at the first missing ID bind throws a
 * NullPointerException carrying that ID's resource name.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Several IDs here, such as card_view_settings, checkbox_temperature_output, radio_cooling_mode,
 * spinner_hysteresis and text_temperature_settings, are also bound by
 * FragmentAnasayfaBulutBinding; each binding passes its own rootView to the lookup, so the two
 * sets of fields are searched for under different roots.
 */
public final class FragmentAyarlarBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to ScrollView only after all child lookups pass,
   * so a root of another class fails with ClassCastException at that point.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView ayarlarAbc;

  @NonNull
  public final Button buttonSaveSettings2;

  @NonNull
  public final CardView cardViewSettings;

  @NonNull
  public final CardView cardViewSettings2;

  @NonNull
  public final CardView cardViewSettings3;

  /**
   * The two output checkboxes are bound as separate fields; nothing in this class reads or sets
   * their checked states.
   */
  @NonNull
  public final CheckBox checkboxHumOutput;

  @NonNull
  public final CheckBox checkboxTemperatureOutput;

  /**
   * The four radio buttons are independent fields; nothing here groups them or makes any two of
   * them exclusive.
   */
  @NonNull
  public final RadioButton radioCoolingMode;

  @NonNull
  public final RadioButton radioHeatingMode;

  @NonNull
  public final RadioButton radioHumMode;

  @NonNull
  public final RadioButton radioHumModeDecrease;

  /**
   * The three spinners are bound bare: their entries, selection and listeners are not set in this
   * class.
   */
  @NonNull
  public final Spinner spinnerHysteresis;

  @NonNull
  public final Spinner spinnerHysteresisHum;

  @NonNull
  public final Spinner spinnerRefreshRate;

  @NonNull
  public final TextView textHumSettings;

  @NonNull
  public final TextView textHysteresis;

  @NonNull
  public final TextView textHysteresis2;

  @NonNull
  public final TextView textProSettings;

  @NonNull
  public final TextView textTemperatureSettings;

  @NonNull
  public final TextView textYenileme;

  /**
   * Twenty parameters in the same order as the fields and as the argument list in bind; seven are
   * TextViews, so swapping two of them compiles but stores the wrong widget, and an edit must
   * change all three lists together.
   */
  private FragmentAyarlarBinding(@NonNull ScrollView rootView, @NonNull TextView ayarlarAbc,
      @NonNull Button buttonSaveSettings2, @NonNull CardView cardViewSettings,
      @NonNull CardView cardViewSettings2, @NonNull CardView cardViewSettings3,
      @NonNull CheckBox checkboxHumOutput, @NonNull CheckBox checkboxTemperatureOutput,
      @NonNull RadioButton radioCoolingMode, @NonNull RadioButton radioHeatingMode,
      @NonNull RadioButton radioHumMode, @NonNull RadioButton radioHumModeDecrease,
      @NonNull Spinner spinnerHysteresis, @NonNull Spinner spinnerHysteresisHum,
      @NonNull Spinner spinnerRefreshRate, @NonNull TextView textHumSettings,
      @NonNull TextView textHysteresis, @NonNull TextView textHysteresis2,
      @NonNull TextView textProSettings, @NonNull TextView textTemperatureSettings,
      @NonNull TextView textYenileme) {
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
   * Narrows the ViewBinding return type to ScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent-derived layout params
   * until a caller adds it to a container.
   */
  @NonNull
  public static FragmentAyarlarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAyarlarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind rather than
    // the parent; the parent is passed only so layout params can be generated, and attaching is
    // done below.
    View root = inflater.inflate(LayoutIds.fragment_ayarlar, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root holding this layout's views, freshly inflated or not; it either returns a
   * binding with all 20 views or throws, never a partial one.
   */
  @NonNull
  public static FragmentAyarlarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // Each failed check breaks out of this block past the return; id was set just before the
    // lookup, so it names the first absent view in lookup order, e.g. card_view_settings2 rather
    // than text_yenileme when both are missing.
    missingId: {
      id = ViewIds.ayarlar_abc;
      // Casting before the null check means a view with this ID but another class throws
      // ClassCastException rather than the missing-ID error.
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

      // Only reached when all 20 lookups succeeded, which backs every @NonNull parameter.
      return new FragmentAyarlarBinding((ScrollView) rootView, ayarlarAbc, buttonSaveSettings2,
          cardViewSettings, cardViewSettings2, cardViewSettings3, checkboxHumOutput,
          checkboxTemperatureOutput, radioCoolingMode, radioHeatingMode, radioHumMode,
          radioHumModeDecrease, spinnerHysteresis, spinnerHysteresisHum, spinnerRefreshRate,
          textHumSettings, textHysteresis, textHysteresis2, textProSettings, textTemperatureSettings,
          textYenileme);
    }
    // Reached only by a break; getResourceName converts the id to its full resource name for the
    // message and throws Resources.NotFoundException itself for an ID the resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
