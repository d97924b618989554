/*
 * Binds the widgets of the fragment_anasayfa_bulut layout to typed, final fields so callers reach
 * each one without their own ID lookups. The inflate overloads build the layout from LayoutIds,
 * attach it to a parent by hand when asked, and pass the root to bind; bind can also be called on
 * a root inflated elsewhere. bind resolves the 43 IDs one after another through ViewFinder and
 * casts each result to its field type. It calls the private constructor only when no lookup came
 * back null; otherwise it throws a NullPointerException naming the first ID that could not be
 * found.
 */
package com.example.remotta_t01.databinding;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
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

public final class FragmentAnasayfaBulutBinding implements ViewBinding {
  /**
   * Private and handed out through getRoot; its ScrollView type rests on the cast in bind, so a
   * layout whose top element is some other class fails with ClassCastException once every child
   * lookup has passed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonHumidityOutput;

  @NonNull
  public final Button buttonSaveSettings;

  @NonNull
  public final Button buttonSetValue;

  @NonNull
  public final Button buttonTemperatureOutput;

  /**
   * cardView to cardView4 and cardViewSettings come from card_view, card_view2, card_view3,
   * card_view4 and card_view_settings; each field name is the camel-case form of its ID, and the
   * same mapping holds for every field except textView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardViewSettings;

  @NonNull
  public final CheckBox checkboxTemperatureOutput;

  /**
   * The twenty image fields run in string order, image1, image10 to image19, image2, image20,
   * image3 to image9, and the constructor parameters and the argument list in bind follow that
   * same order.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image10;

  @NonNull
  public final ImageView image11;

  @NonNull
  public final ImageView image12;

  @NonNull
  public final ImageView image13;

  @NonNull
  public final ImageView image14;

  @NonNull
  public final ImageView image15;

  @NonNull
  public final ImageView image16;

  @NonNull
  public final ImageView image17;

  @NonNull
  public final ImageView image18;

  @NonNull
  public final ImageView image19;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image20;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final ImageView image8;

  @NonNull
  public final ImageView image9;

  /**
   * The two mode buttons are bound as separate fields; nothing in this class groups them or keeps
   * their checked states exclusive.
   */
  @NonNull
  public final RadioButton radioCoolingMode;

  @NonNull
  public final RadioButton radioHeatingMode;

  /**
   * Only the Spinner reference is bound; its entries, selection and listener are not set anywhere
   * in this class.
   */
  @NonNull
  public final Spinner spinnerHysteresis;

  @NonNull
  public final TextView textHome;

  @NonNull
  public final TextView textHumInfo;

  @NonNull
  public final TextView textHysteresis;

  @NonNull
  public final TextView textNemOutput;

  @NonNull
  public final TextView textTemperatureInfo;

  @NonNull
  public final TextView textTemperatureInfo2;

  @NonNull
  public final TextView textTemperatureInfo3;

  @NonNull
  public final TextView textTemperatureOutput;

  @NonNull
  public final TextView textTemperatureSettings;

  /**
   * Unlike the other fields, this one maps to an ID also named textView rather than to a
   * snake-case name.
   */
  @NonNull
  public final TextView textView;

  /**
   * Parameters, fields and the argument list in bind share one order; with twenty ImageView and
   * ten TextView parameters, two swapped arguments of the same type still compile but store the
   * wrong widget in each field, so an edit must be made in all three places.
   */
  private FragmentAnasayfaBulutBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonHumidityOutput, @NonNull Button buttonSaveSettings,
      @NonNull Button buttonSetValue, @NonNull Button buttonTemperatureOutput,
      @NonNull CardView cardView, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull CardView cardView4, @NonNull CardView cardViewSettings,
      @NonNull CheckBox checkboxTemperatureOutput, @NonNull ImageView image1,
      @NonNull ImageView image10, @NonNull ImageView image11, @NonNull ImageView image12,
      @NonNull ImageView image13, @NonNull ImageView image14, @NonNull ImageView image15,
      @NonNull ImageView image16, @NonNull ImageView image17, @NonNull ImageView image18,
      @NonNull ImageView image19, @NonNull ImageView image2, @NonNull ImageView image20,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ImageView image5,
      @NonNull ImageView image6, @NonNull ImageView image7, @NonNull ImageView image8,
      @NonNull ImageView image9, @NonNull RadioButton radioCoolingMode,
      @NonNull RadioButton radioHeatingMode, @NonNull Spinner spinnerHysteresis,
      @NonNull TextView textHome, @NonNull TextView textHumInfo, @NonNull TextView textHysteresis,
      @NonNull TextView textNemOutput, @NonNull TextView textTemperatureInfo,
      @NonNull TextView textTemperatureInfo2, @NonNull TextView textTemperatureInfo3,
      @NonNull TextView textTemperatureOutput, @NonNull TextView textTemperatureSettings,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.buttonHumidityOutput = buttonHumidityOutput;
    this.buttonSaveSettings = buttonSaveSettings;
    this.buttonSetValue = buttonSetValue;
    this.buttonTemperatureOutput = buttonTemperatureOutput;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardViewSettings = cardViewSettings;
    this.checkboxTemperatureOutput = checkboxTemperatureOutput;
    this.image1 = image1;
    this.image10 = image10;
    this.image11 = image11;
    this.image12 = image12;
    this.image13 = image13;
    this.image14 = image14;
    this.image15 = image15;
    this.image16 = image16;
    this.image17 = image17;
    this.image18 = image18;
    this.image19 = image19;
    this.image2 = image2;
    this.image20 = image20;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
    this.image9 = image9;
    this.radioCoolingMode = radioCoolingMode;
    this.radioHeatingMode = radioHeatingMode;
    this.spinnerHysteresis = spinnerHysteresis;
    this.textHome = textHome;
    this.textHumInfo = textHumInfo;
    this.textHysteresis = textHysteresis;
    this.textNemOutput = textNemOutput;
    this.textTemperatureInfo = textTemperatureInfo;
    this.textTemperatureInfo2 = textTemperatureInfo2;
    this.textTemperatureInfo3 = textTemperatureInfo3;
    this.textTemperatureOutput = textTemperatureOutput;
    this.textTemperatureSettings = textTemperatureSettings;
    this.textView = textView;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the scrollable root without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; with a null parent the
   * inflater has nothing to build layout params from, so the root's XML layout attributes are not
   * turned into layout params until a caller adds it somewhere.
   */
  @NonNull
  public static FragmentAnasayfaBulutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnasayfaBulutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a parent still lets the inflater turn the root's layout
    // attributes into matching layout params, but attaching is done below by hand, because
    // inflating with true would return the parent, and bind must receive the layout's own root.
    View root = inflater.inflate(LayoutIds.fragment_anasayfa_bulut, parent, false);
    // When attachToParent is true, parent must be non-null; addView on a null parent throws
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root that already holds this layout's views, whether from inflate or inflated
   * elsewhere; it either returns a fully populated binding or throws, and no partial binding is
   * ever built.
   */
  @NonNull
  public static FragmentAnasayfaBulutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // A break from the labeled block skips the return and lands on the error path; since id is
    // assigned just before each lookup, it then holds the ID that failed. Example: if image3 and
    // textView are both absent, the checks stop at image3, which is tried first, and textView is
    // never looked up.
    missingId: {
      id = ViewIds.button_humidity_output;
      // The cast runs before the null check, so a view that has this ID but another widget class
      // fails with ClassCastException instead of the missing-ID message; a null result passes the
      // cast and takes the break.
      Button buttonHumidityOutput = (Button) ViewFinder.findChildViewById(id, rootView);
      if (buttonHumidityOutput == null) {
        break missingId;
      }

      id = ViewIds.button_save_settings;
      Button buttonSaveSettings = (Button) ViewFinder.findChildViewById(id, rootView);
      if (buttonSaveSettings == null) {
        break missingId;
      }

      id = ViewIds.button_set_value;
      Button buttonSetValue = (Button) ViewFinder.findChildViewById(id, rootView);
      if (buttonSetValue == null) {
        break missingId;
      }

      id = ViewIds.button_temperature_output;
      Button buttonTemperatureOutput = (Button) ViewFinder.findChildViewById(id, rootView);
      if (buttonTemperatureOutput == null) {
        break missingId;
      }

      id = ViewIds.card_view;
      CardView cardView = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.card_view2;
      CardView cardView2 = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardView2 == null) {
        break missingId;
      }

      id = ViewIds.card_view3;
      CardView cardView3 = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardView3 == null) {
        break missingId;
      }

      id = ViewIds.card_view4;
      CardView cardView4 = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardView4 == null) {
        break missingId;
      }

      id = ViewIds.card_view_settings;
      CardView cardViewSettings = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardViewSettings == null) {
        break missingId;
      }

      id = ViewIds.checkbox_temperature_output;
      CheckBox checkboxTemperatureOutput = (CheckBox) ViewFinder.findChildViewById(id, rootView);
      if (checkboxTemperatureOutput == null) {
        break missingId;
      }

      // From here the image IDs follow the same string order as the fields, so when several are
      // missing the one reported is the first in that order, e.g. image10 before image2.
      id = ViewIds.image1;
      ImageView image1 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (image1 == null) {
        break missingId;
      }

      id = ViewIds.image10;
      ImageView image10 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (image10 == null) {
        break missingId;
      }

      id = ViewIds.image11;
      ImageView image11 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (image11 == null) {
        break missingId;
      }

      id = ViewIds.image12;
      ImageView image12 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (image12 == null) {
        break missingId;
      }

      id = ViewIds.image13;
      ImageView image13 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (image13 == null) {
        break missingId;
      }

      id = ViewIds.image14;
      ImageView image14 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (image14 == null) {
        break missingId;
      }

      id = ViewIds.image15;
      ImageView image15 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (image15 == null) {
        break missingId;
      }

      id = ViewIds.image16;
      ImageView image16 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (image16 == null) {
        break missingId;
      }

      id = ViewIds.image17;
      ImageView image17 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (image17 == null) {
        break missingId;
      }

      id = ViewIds.image18;
      ImageView image18 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (image18 == null) {
        break missingId;
      }

      id = ViewIds.image19;
      ImageView image19 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (image19 == null) {
        break missingId;
      }

      id = ViewIds.image2;
      ImageView image2 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (image2 == null) {
        break missingId;
      }

      id = ViewIds.image20;
      ImageView image20 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (image20 == null) {
        break missingId;
      }

      id = ViewIds.image3;
      ImageView image3 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (image3 == null) {
        break missingId;
      }

      id = ViewIds.image4;
      ImageView image4 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (image4 == null) {
        break missingId;
      }

      id = ViewIds.image5;
      ImageView image5 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (image5 == null) {
        break missingId;
      }

      id = ViewIds.image6;
      ImageView image6 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (image6 == null) {
        break missingId;
      }

      id = ViewIds.image7;
      ImageView image7 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (image7 == null) {
        break missingId;
      }

      id = ViewIds.image8;
      ImageView image8 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (image8 == null) {
        break missingId;
      }

      id = ViewIds.image9;
      ImageView image9 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (image9 == null) {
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

      id = ViewIds.spinner_hysteresis;
      Spinner spinnerHysteresis = (Spinner) ViewFinder.findChildViewById(id, rootView);
      if (spinnerHysteresis == null) {
        break missingId;
      }

      id = ViewIds.text_home;
      TextView textHome = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textHome == null) {
        break missingId;
      }

      id = ViewIds.text_hum_info;
      TextView textHumInfo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textHumInfo == null) {
        break missingId;
      }

      id = ViewIds.text_hysteresis;
      TextView textHysteresis = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textHysteresis == null) {
        break missingId;
      }

      id = ViewIds.text_nem_output;
      TextView textNemOutput = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textNemOutput == null) {
        break missingId;
      }

      id = ViewIds.text_temperature_info;
      TextView textTemperatureInfo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textTemperatureInfo == null) {
        break missingId;
      }

      id = ViewIds.text_temperature_info2;
      TextView textTemperatureInfo2 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textTemperatureInfo2 == null) {
        break missingId;
      }

      id = ViewIds.text_temperature_info3;
      TextView textTemperatureInfo3 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textTemperatureInfo3 == null) {
        break missingId;
      }

      id = ViewIds.text_temperature_output;
      TextView textTemperatureOutput = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textTemperatureOutput == null) {
        break missingId;
      }

      id = ViewIds.text_temperature_settings;
      TextView textTemperatureSettings = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textTemperatureSettings == null) {
        break missingId;
      }

      id = ViewIds.textView;
      TextView textView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all 43 lookups returned non-null, so every argument meets its @NonNull
      // annotation; rootView is cast only here, which is why a wrong root type is reported after
      // the child checks rather than before.
      return new FragmentAnasayfaBulutBinding((ScrollView) rootView, buttonHumidityOutput,
          buttonSaveSettings, buttonSetValue, buttonTemperatureOutput, cardView, cardView2, cardView3,
          cardView4, cardViewSettings, checkboxTemperatureOutput, image1, image10, image11, image12,
          image13, image14, image15, image16, image17, image18, image19, image2, image20, image3,
          image4, image5, image6, image7, image8, image9, radioCoolingMode, radioHeatingMode,
          spinnerHysteresis, textHome, textHumInfo, textHysteresis, textNemOutput,
          textTemperatureInfo, textTemperatureInfo2, textTemperatureInfo3, textTemperatureOutput,
          textTemperatureSettings, textView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name and itself throws Resources.NotFoundException for an ID the
    // resources lack. The label and this local share the name missingId without clashing, since
    // Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name rather than the raw integer, so the absent
    // view can be read directly from it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
