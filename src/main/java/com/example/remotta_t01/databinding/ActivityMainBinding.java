package com.example.remotta_t01.databinding;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * View binding class for `activity_main.xml`.
 * Provides a safe way to access views from the main activity layout.
 * Includes references to the drawer layout, navigation view, and app bar contents.
 */
public final class ActivityMainBinding {
    /**
     * Same object as drawerLayout; bind passes the root view for both, so either reference reaches
     * the same DrawerLayout.
     */
    private final DrawerLayout rootView;      // Root layout (DrawerLayout)
    public final AppBarMainBinding appBarMain; // Binding for app bar contents
    public final DrawerLayout drawerLayout;    // Drawer layout reference
    public final NavigationView navView;       // Navigation drawer view

    private ActivityMainBinding(DrawerLayout rootView, AppBarMainBinding appBarMain,
                                DrawerLayout drawerLayout, NavigationView navView) {
        this.rootView = rootView;
        this.appBarMain = appBarMain;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Binds the inflated layout to views.
     * Throws NullPointerException naming the first required view that is missing.
     */
    public static ActivityMainBinding bind(View rootView) {
        // Holds the ID of the lookup made last, so the exception below names the view that came
        // back null.
        int id;

        // Bind the app bar content layout
        View appBarMain = ViewFinder.findChildViewById(id = ViewIds.app_bar_main, rootView);
        if (appBarMain != null) {
            AppBarMainBinding binding = AppBarMainBinding.bind(appBarMain);
            // The layout's root must itself be a DrawerLayout; any other root type fails here with
            // ClassCastException.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;
            NavigationView navView = (NavigationView) ViewFinder.findChildViewById(id = ViewIds.nav_view, rootView);

            if (navView != null) {
                return new ActivityMainBinding(
                        (DrawerLayout) rootView,
                        binding,
                        drawerLayout,
                        navView
                );
            }

            // Throw if nav_view is missing
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throw if app_bar_main is missing
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout without attaching it to a parent.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally attaches it to a parent ViewGroup.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToParent false, so the inflater returns this layout's root
        // rather than parent; parent only supplies layout params. Attaching is done by hand below.
        View root = inflater.inflate(LayoutIds.activity_main, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here. The view is
            // attached before bind runs, so a missing child throws while the root is already in
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
