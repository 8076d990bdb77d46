// Stand-in for the bottom navigation library built on the old support library (com.aurelhubert.ahbottomnavigation):
// reads a menu resource and puts one item per menu entry (title and icon) into the bar.
package com.aurelhubert.ahbottomnavigation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public class AHBottomNavigationAdapter {
    private final MenuBuilder menu;

    @SuppressLint("RestrictedApi")
    public AHBottomNavigationAdapter(Activity activity, int menuRes) {
        menu = new MenuBuilder(activity);
        activity.getMenuInflater().inflate(menuRes, menu);
    }

    @SuppressLint("RestrictedApi")
    public void setupWithBottomNavigation(AHBottomNavigation bottomNavigation) {
        if (bottomNavigation == null) {
            return;
        }
        bottomNavigation.removeAllItems();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            String title = menuItem.getTitle() == null ? "" : menuItem.getTitle().toString();
            bottomNavigation.addItem(new AHBottomNavigationItem(title, menuItem.getIcon()));
        }
    }
}
