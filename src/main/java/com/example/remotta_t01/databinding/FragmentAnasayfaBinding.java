/*
 * Wraps an inflated fragment_anasayfa layout in an object that holds its ScrollView root and 43
 * typed child views (buttons, cards, a checkbox, twenty images, radio buttons, a spinner and text
 * views). The one-argument inflate passes a null parent to the three-argument inflate. That method
 * inflates the layout unattached, optionally adds it to the parent, and then calls bind. bind
 * looks up every child by ID through ViewFinder.findChildViewById in a fixed order. It then either
 * builds the instance through the private constructor or throws a NullPointerException naming the
 * first ID that was not found. All view fields are final, so a binding never changes after bind
 * returns it.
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

import androidx.cardview.widget.CardView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * View binding class for `fragment_anasayfa.xml`.
 * Provides a safe way to access all views in the Anasayfa fragment.
 * Includes references to cards, buttons, images, checkbox, spinner, radio buttons, and text views.
 */
public final class FragmentAnasayfaBinding {
    /**
     * Private and only reachable through getRoot; it is the same View object given to bind, cast
     * to ScrollView there.
     */
    private final ScrollView rootView; // Root layout of the fragment

    // --- Buttons ---
    public final Button buttonHumidityOutput;
    public final Button buttonSaveSettings;
    public final Button buttonSetValue;
    public final Button buttonTemperatureOutput;

    // --- Cards ---
    public final CardView cardView;
    public final CardView cardView2;
    public final CardView cardView3;
    public final CardView cardView4;
    public final CardView cardViewSettings;

    // --- Checkbox ---
    public final CheckBox checkboxTemperatureOutput;

    // --- Images ---
    public final ImageView image1;
    /**
     * The image fields follow string sort order of their names (image1, image10 … image19, image2,
     * image20, image3 …), which is also the order used in the constructor parameters and the bind
     * call.
     */
    public final ImageView image10;
    public final ImageView image11;
    public final ImageView image12;
    public final ImageView image13;
    public final ImageView image14;
    public final ImageView image15;
    public final ImageView image16;
    public final ImageView image17;
    public final ImageView image18;
    public final ImageView image19;
    public final ImageView image2;
    public final ImageView image20;
    public final ImageView image3;
    public final ImageView image4;
    public final ImageView image5;
    public final ImageView image6;
    public final ImageView image7;
    public final ImageView image8;
    public final ImageView image9;

    // --- Radio Buttons ---
    public final RadioButton radioCoolingMode;
    public final RadioButton radioHeatingMode;

    // --- Spinner ---
    public final Spinner spinnerHysteresis;

    // --- Text Views ---
    public final TextView textHome;
    public final TextView textHumInfo;
    public final TextView textHysteresis;
    public final TextView textNemOutput;
    public final TextView textTemperatureInfo;
    public final TextView textTemperatureInfo2;
    public final TextView textTemperatureInfo3;
    public final TextView textTemperatureOutput;
    public final TextView textTemperatureSettings;
    public final TextView textView;

    /**
     * Only bind calls this constructor. Many parameters share a type, so Java matches them only by
     * position. The argument list in bind must keep exactly this order: swapping image10 and
     * image2 there would compile but silently store each view in the other's field.
     */
    private FragmentAnasayfaBinding(
            ScrollView rootView,
            Button buttonHumidityOutput, Button buttonSaveSettings, Button buttonSetValue, Button buttonTemperatureOutput,
            CardView cardView, CardView cardView2, CardView cardView3, CardView cardView4, CardView cardViewSettings,
            CheckBox checkboxTemperatureOutput,
            ImageView image1, ImageView image10, ImageView image11, ImageView image12, ImageView image13, ImageView image14,
            ImageView image15, ImageView image16, ImageView image17, ImageView image18, ImageView image19, ImageView image2,
            ImageView image20, ImageView image3, ImageView image4, ImageView image5, ImageView image6, ImageView image7,
            ImageView image8, ImageView image9,
            RadioButton radioCoolingMode, RadioButton radioHeatingMode,
            Spinner spinnerHysteresis,
            TextView textHome, TextView textHumInfo, TextView textHysteresis, TextView textNemOutput,
            TextView textTemperatureInfo, TextView textTemperatureInfo2, TextView textTemperatureInfo3,
            TextView textTemperatureOutput, TextView textTemperatureSettings, TextView textView
    ) {
        // No null checks are needed here because bind reaches this constructor only after every
        // lookup has returned a non-null view.
        this.rootView = rootView;

        // Assign buttons
        this.buttonHumidityOutput = buttonHumidityOutput;
        this.buttonSaveSettings = buttonSaveSettings;
        this.buttonSetValue = buttonSetValue;
        this.buttonTemperatureOutput = buttonTemperatureOutput;

        // Assign cards
        this.cardView = cardView;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.cardView4 = cardView4;
        this.cardViewSettings = cardViewSettings;

        // Assign checkbox
        this.checkboxTemperatureOutput = checkboxTemperatureOutput;

        // Assign images
        this.image1 = image1; this.image2 = image2; this.image3 = image3; this.image4 = image4; this.image5 = image5; this.image6 = image6;
        // Assignments go by name, so the order within these lines does not matter, unlike the
        // parameter order above.
        this.image7 = image7; this.image8 = image8; this.image9 = image9; this.image10 = image10; this.image11 = image11; this.image12 = image12;
        this.image13 = image13; this.image14 = image14; this.image15 = image15; this.image16 = image16; this.image17 = image17;
        this.image18 = image18; this.image19 = image19; this.image20 = image20;

        // Assign radio buttons
        this.radioCoolingMode = radioCoolingMode;
        this.radioHeatingMode = radioHeatingMode;

        // Assign spinner
        this.spinnerHysteresis = spinnerHysteresis;

        // Assign text views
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
     * Returns the layout's top-level view, which is what a fragment or activity hands to the
     * system as its content.
     */
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Binds an inflated view to a FragmentAnasayfaBinding instance.
     * Throws NullPointerException naming the first required view that is missing.
     */
    public static FragmentAnasayfaBinding bind(View rootView) {
        // Holds the ID of the lookup in progress. Each step assigns it before calling
        // findChildViewById, so when a lookup breaks out of the block, id still names the view
        // that came back null. The compiler accepts its use after the block because the first
        // statement inside assigns it before any break.
        int id;

        // Bind views by their IDs in order; stop at the first missing one
        missing: {
            // break missing jumps to the first statement after this labeled block, skipping the
            // return, so the only ways out of bind are a finished binding or the exception below.
            id = ViewIds.button_humidity_output;
            // The cast is applied to whatever view carries this ID. A view of another class makes
            // the cast throw ClassCastException instead of the NullPointerException used for
            // absent views.
            Button buttonHumidityOutput = (Button) ViewFinder.findChildViewById(id, rootView);
            if (buttonHumidityOutput == null) break missing;
            id = ViewIds.button_save_settings;
            Button buttonSaveSettings = (Button) ViewFinder.findChildViewById(id, rootView);
            if (buttonSaveSettings == null) break missing;
            id = ViewIds.button_set_value;
            Button buttonSetValue = (Button) ViewFinder.findChildViewById(id, rootView);
            if (buttonSetValue == null) break missing;
            id = ViewIds.button_temperature_output;
            Button buttonTemperatureOutput = (Button) ViewFinder.findChildViewById(id, rootView);
            if (buttonTemperatureOutput == null) break missing;

            // Lookups stop at the first absent view. If card_view3 were missing, id would equal
            // ViewIds.card_view3, card_view4 and every later ID would never be searched, and the
            // message would name only card_view3.
            id = ViewIds.card_view;
            CardView cardView = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (cardView == null) break missing;
            id = ViewIds.card_view2;
            CardView cardView2 = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (cardView2 == null) break missing;
            id = ViewIds.card_view3;
            CardView cardView3 = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (cardView3 == null) break missing;
            id = ViewIds.card_view4;
            CardView cardView4 = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (cardView4 == null) break missing;
            id = ViewIds.card_view_settings;
            CardView cardViewSettings = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (cardViewSettings == null) break missing;

            id = ViewIds.checkbox_temperature_output;
            CheckBox checkboxTemperatureOutput = (CheckBox) ViewFinder.findChildViewById(id, rootView);
            if (checkboxTemperatureOutput == null) break missing;

            // Image lookups run in the same sort order as the fields, so image2 is checked only
            // after image1 and image10 through image19 have all been found.
            id = ViewIds.image1;
            ImageView image1 = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (image1 == null) break missing;
            id = ViewIds.image10;
            ImageView image10 = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (image10 == null) break missing;
            id = ViewIds.image11;
            ImageView image11 = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (image11 == null) break missing;
            id = ViewIds.image12;
            ImageView image12 = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (image12 == null) break missing;
            id = ViewIds.image13;
            ImageView image13 = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (image13 == null) break missing;
            id = ViewIds.image14;
            ImageView image14 = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (image14 == null) break missing;
            id = ViewIds.image15;
            ImageView image15 = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (image15 == null) break missing;
            id = ViewIds.image16;
            ImageView image16 = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (image16 == null) break missing;
            id = ViewIds.image17;
            ImageView image17 = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (image17 == null) break missing;
            id = ViewIds.image18;
            ImageView image18 = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (image18 == null) break missing;
            id = ViewIds.image19;
            ImageView image19 = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (image19 == null) break missing;
            // Reached only when image1 and image10 to image19 were all present; a missing image2
            // is reported here even if a lower-sorted image is also absent further on.
            id = ViewIds.image2;
            ImageView image2 = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (image2 == null) break missing;
            id = ViewIds.image20;
            ImageView image20 = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (image20 == null) break missing;
            id = ViewIds.image3;
            ImageView image3 = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (image3 == null) break missing;
            id = ViewIds.image4;
            ImageView image4 = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (image4 == null) break missing;
            id = ViewIds.image5;
            ImageView image5 = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (image5 == null) break missing;
            id = ViewIds.image6;
            ImageView image6 = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (image6 == null) break missing;
            id = ViewIds.image7;
            ImageView image7 = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (image7 == null) break missing;
            id = ViewIds.image8;
            ImageView image8 = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (image8 == null) break missing;
            id = ViewIds.image9;
            ImageView image9 = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (image9 == null) break missing;

            id = ViewIds.radio_cooling_mode;
            RadioButton radioCoolingMode = (RadioButton) ViewFinder.findChildViewById(id, rootView);
            if (radioCoolingMode == null) break missing;
            id = ViewIds.radio_heating_mode;
            RadioButton radioHeatingMode = (RadioButton) ViewFinder.findChildViewById(id, rootView);
            if (radioHeatingMode == null) break missing;

            // The spinner is only located, not configured; adapter and selection handling are left
            // to the code that uses this binding.
            id = ViewIds.spinner_hysteresis;
            Spinner spinnerHysteresis = (Spinner) ViewFinder.findChildViewById(id, rootView);
            if (spinnerHysteresis == null) break missing;

            id = ViewIds.text_home;
            TextView textHome = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (textHome == null) break missing;
            id = ViewIds.text_hum_info;
            TextView textHumInfo = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (textHumInfo == null) break missing;
            id = ViewIds.text_hysteresis;
            TextView textHysteresis = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (textHysteresis == null) break missing;
            id = ViewIds.text_nem_output;
            TextView textNemOutput = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (textNemOutput == null) break missing;
            id = ViewIds.text_temperature_info;
            TextView textTemperatureInfo = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (textTemperatureInfo == null) break missing;
            id = ViewIds.text_temperature_info2;
            TextView textTemperatureInfo2 = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (textTemperatureInfo2 == null) break missing;
            id = ViewIds.text_temperature_info3;
            TextView textTemperatureInfo3 = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (textTemperatureInfo3 == null) break missing;
            id = ViewIds.text_temperature_output;
            TextView textTemperatureOutput = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (textTemperatureOutput == null) break missing;
            id = ViewIds.text_temperature_settings;
            TextView textTemperatureSettings = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (textTemperatureSettings == null) break missing;
            // This is the last lookup. If it succeeds, all 43 local views are non-null and the
            // return below runs.
            id = ViewIds.textView;
            TextView textView = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (textView == null) break missing;

            // All views are present
            return new FragmentAnasayfaBinding(
                    (ScrollView) rootView,
                    buttonHumidityOutput, buttonSaveSettings, buttonSetValue, buttonTemperatureOutput,
                    cardView, cardView2, cardView3, cardView4, cardViewSettings,
                    checkboxTemperatureOutput, image1, image10, image11, image12, image13, image14, image15,
                    image16, image17, image18, image19, image2, image20, image3, image4, image5, image6, image7,
                    image8, image9, radioCoolingMode, radioHeatingMode, spinnerHysteresis, textHome, textHumInfo,
                    textHysteresis, textNemOutput, textTemperatureInfo, textTemperatureInfo2, textTemperatureInfo3,
                    textTemperatureOutput, textTemperatureSettings, textView
            );
        }
        // Resources.getResourceName turns the numeric ID into its full package:type/entry name, so
        // the message names the view instead of showing a bare number. If that ID is not a
        // resource of the given resources, getResourceName throws Resources.NotFoundException
        // instead.
        var missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the type callers see for a missing view. The message is the
        // fixed prefix followed by the resolved name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the fragment layout without a parent.
     */
    public static FragmentAnasayfaBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the inflated layout has no parent to take
        // layout parameters from and is returned detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the fragment layout with optional parent attachment.
     */
    public static FragmentAnasayfaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout parameters for
        // that parent while returning the layout's own root instead of the parent. Attaching is
        // then done by hand below.
        var root = inflater.inflate(LayoutIds.fragment_anasayfa, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        // The view is added before bind runs, so if bind throws, the layout stays attached to the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after inflation and any attach, and it uses the inflated root. It uses
        // neither the parent nor the inflater, so the same bind works on a layout inflated
        // elsewhere.
        return bind(root);
    }
}
