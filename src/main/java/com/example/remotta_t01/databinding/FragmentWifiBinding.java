/*
 * Wraps an inflated Wi-Fi settings layout and exposes its root plus two buttons, two check boxes,
 * eight text views and seven edit fields as final fields, so callers reach each view without
 * repeated lookups. Instances come only from the static factories: both inflate overloads build
 * the view tree from the layout resource and pass it to bind. Bind looks up every child by ID and
 * either constructs the binding or throws. The object holds view references only and does not
 * change after construction.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Every field is assigned once in the private constructor, and the NonNull marks hold because bind
 * calls that constructor only after all nineteen child lookups return non-null.
 */
public final class FragmentWifiBinding {
    /**
     * Kept private and exposed through getRoot; typed ConstraintLayout because bind casts the root
     * to that class before constructing.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnFetchWiFiSettings;

    @NonNull
    public final Button btnSendWiFiSettings;

    @NonNull
    public final CheckBox chkConnectionMode;

    @NonNull
    public final CheckBox chkPowerOutage;

    @NonNull
    public final TextView textPrompt1;

    @NonNull
    public final TextView textPrompt2;

    @NonNull
    public final TextView textPrompt3;

    @NonNull
    public final TextView textPrompt4;

    @NonNull
    public final TextView textPrompt5;

    @NonNull
    public final TextView textPrompt6;

    @NonNull
    public final TextView textPrompt7;

    @NonNull
    public final TextView textWifi;

    @NonNull
    public final EditText txtGateway;

    @NonNull
    public final EditText txtIPAddress;

    @NonNull
    public final EditText txtModel;

    @NonNull
    public final EditText txtPassword;

    @NonNull
    public final EditText txtPort;

    @NonNull
    public final EditText txtSSID;

    @NonNull
    public final EditText txtSubnet;

    /**
     * Private so that the only way to get an instance is through bind, which guarantees each
     * argument was found in the tree; the parameter order must match the call in bind, so adding a
     * view means changing both together.
     */
    private FragmentWifiBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFetchWiFiSettings,
            @NonNull Button btnSendWiFiSettings, @NonNull CheckBox chkConnectionMode, @NonNull CheckBox chkPowerOutage,
            @NonNull TextView textPrompt1, @NonNull TextView textPrompt2, @NonNull TextView textPrompt3,
            @NonNull TextView textPrompt4, @NonNull TextView textPrompt5, @NonNull TextView textPrompt6,
            @NonNull TextView textPrompt7, @NonNull TextView textWifi, @NonNull EditText txtGateway,
            @NonNull EditText txtIPAddress, @NonNull EditText txtModel, @NonNull EditText txtPassword,
            @NonNull EditText txtPort, @NonNull EditText txtSSID, @NonNull EditText txtSubnet) {
        this.rootView = rootView;
        this.btnFetchWiFiSettings = btnFetchWiFiSettings;
        this.btnSendWiFiSettings = btnSendWiFiSettings;
        this.chkConnectionMode = chkConnectionMode;
        this.chkPowerOutage = chkPowerOutage;
        this.textPrompt1 = textPrompt1;
        this.textPrompt2 = textPrompt2;
        this.textPrompt3 = textPrompt3;
        this.textPrompt4 = textPrompt4;
        this.textPrompt5 = textPrompt5;
        this.textPrompt6 = textPrompt6;
        this.textPrompt7 = textPrompt7;
        this.textWifi = textWifi;
        this.txtGateway = txtGateway;
        this.txtIPAddress = txtIPAddress;
        this.txtModel = txtModel;
        this.txtPassword = txtPassword;
        this.txtPort = txtPort;
        this.txtSSID = txtSSID;
        this.txtSubnet = txtSubnet;
    }

    /**
     * Returns the same root view that was passed to bind, for callers that need the whole tree,
     * for example to place it in a container.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent and no attaching, the inflater has no parent to build layout params from, and
     * the caller must add the returned root to a container itself.
     */
    @NonNull
    public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, otherwise parent.addView throws
     * NullPointerException.
     */
    @NonNull
    public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach but still gets parent so it can build matching
        // layout params; attaching is done separately below so that bind receives the layout's own
        // root rather than the parent, which inflating with attach set to true would return.
        View root = inflater.inflate(LayoutIds.fragment_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order; rootView must be a ConstraintLayout or the
     * cast at construction throws ClassCastException, and a child whose ID matches but whose class
     * differs throws ClassCastException at its own cast.
     */
    @NonNull
    public static FragmentWifiBinding bind(@NonNull View rootView) {
        // Always holds the ID of the lookup in progress, so after a failed lookup it still names
        // the view that was not found.
        int id;
        // Labeled block lets every failed null check fall through to one shared error path instead
        // of repeating the throw nineteen times.
        missingId: {
            // Example: if both buttons are found but chkConnectionMode is not, id was last set to
            // ViewIds.chkConnectionMode, control leaves the nested ifs, and the exception names
            // that check box; later views are never looked up.
            id = ViewIds.btnFetchWiFiSettings;
            Button btnFetchWiFiSettings = (Button) ViewFinder.findChildViewById(id, rootView);
            if (btnFetchWiFiSettings != null) {
                id = ViewIds.btnSendWiFiSettings;
                Button btnSendWiFiSettings = (Button) ViewFinder.findChildViewById(id, rootView);
                if (btnSendWiFiSettings != null) {
                    id = ViewIds.chkConnectionMode;
                    CheckBox chkConnectionMode = (CheckBox) ViewFinder.findChildViewById(id, rootView);
                    if (chkConnectionMode != null) {
                        id = ViewIds.chkPowerOutage;
                        CheckBox chkPowerOutage = (CheckBox) ViewFinder.findChildViewById(id, rootView);
                        if (chkPowerOutage != null) {
                            id = ViewIds.text_prompt1;
                            TextView textPrompt1 = (TextView) ViewFinder.findChildViewById(id, rootView);
                            if (textPrompt1 != null) {
                                id = ViewIds.text_prompt2;
                                TextView textPrompt2 = (TextView) ViewFinder.findChildViewById(id, rootView);
                                if (textPrompt2 != null) {
                                    id = ViewIds.text_prompt3;
                                    TextView textPrompt3 = (TextView) ViewFinder.findChildViewById(id, rootView);
                                    if (textPrompt3 != null) {
                                        id = ViewIds.text_prompt4;
                                        TextView textPrompt4 = (TextView) ViewFinder.findChildViewById(id, rootView);
                                        if (textPrompt4 != null) {
                                            id = ViewIds.text_prompt5;
                                            TextView textPrompt5 = (TextView) ViewFinder.findChildViewById(id, rootView);
                                            if (textPrompt5 != null) {
                                                id = ViewIds.text_prompt6;
                                                TextView textPrompt6 = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                if (textPrompt6 != null) {
                                                    id = ViewIds.text_prompt7;
                                                    TextView textPrompt7 = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                    if (textPrompt7 != null) {
                                                        id = ViewIds.text_wifi;
                                                        TextView textWifi = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                        if (textWifi != null) {
                                                            id = ViewIds.txtGateway;
                                                            EditText txtGateway = (EditText) ViewFinder.findChildViewById(id, rootView);
                                                            if (txtGateway != null) {
                                                                id = ViewIds.txtIPAddress;
                                                                EditText txtIPAddress = (EditText) ViewFinder.findChildViewById(id, rootView);
                                                                if (txtIPAddress != null) {
                                                                    id = ViewIds.txtModel;
                                                                    EditText txtModel = (EditText) ViewFinder.findChildViewById(id, rootView);
                                                                    if (txtModel != null) {
                                                                        id = ViewIds.txtPassword;
                                                                        EditText txtPassword = (EditText) ViewFinder.findChildViewById(id, rootView);
                                                                        if (txtPassword != null) {
                                                                            id = ViewIds.txtPort;
                                                                            EditText txtPort = (EditText) ViewFinder.findChildViewById(id, rootView);
                                                                            if (txtPort != null) {
                                                                                id = ViewIds.txtSSID;
                                                                                EditText txtSSID = (EditText) ViewFinder.findChildViewById(id, rootView);
                                                                                if (txtSSID != null) {
                                                                                    id = ViewIds.txtSubnet;
                                                                                    EditText txtSubnet = (EditText) ViewFinder.findChildViewById(id, rootView);
                                                                                    if (txtSubnet != null) {
                                                                                        // Reached only when all nineteen lookups returned
                                                                                        // non-null; this is the sole successful exit of
                                                                                        // bind.
                                                                                        return new FragmentWifiBinding((ConstraintLayout) rootView,
                                                                                                btnFetchWiFiSettings, btnSendWiFiSettings,
                                                                                                chkConnectionMode, chkPowerOutage, textPrompt1,
                                                                                                textPrompt2, textPrompt3, textPrompt4, textPrompt5,
                                                                                                textPrompt6, textPrompt7, textWifi, txtGateway,
                                                                                                txtIPAddress, txtModel, txtPassword, txtPort, txtSSID,
                                                                                                txtSubnet);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, since the success path returns from
            // inside the nested ifs.
            break missingId;
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the message is
        // readable; it throws Resources.NotFoundException if the ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the NonNull return of bind true for every
        // caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
