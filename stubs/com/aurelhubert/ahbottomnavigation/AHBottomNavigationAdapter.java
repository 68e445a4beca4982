// Stand-in for AHBottomNavigation's menu adapter, which no registry here serves in an AndroidX build: turns a menu resource into navigation items.
package com.aurelhubert.ahbottomnavigation;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.MenuRes;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigationAdapter {

  private final List<AHBottomNavigationItem> items = new ArrayList<>();

  public AHBottomNavigationAdapter(Activity activity, @MenuRes int menuRes) {
    Menu menu = new PopupMenu(activity, new View(activity)).getMenu();
    activity.getMenuInflater().inflate(menuRes, menu);
    for (int i = 0; i < menu.size(); i++) {
      MenuItem item = menu.getItem(i);
      items.add(new AHBottomNavigationItem(String.valueOf(item.getTitle()), item.getIcon()));
    }
  }

  /** Replaces the navigation's items with the menu's, in menu order. */
  public void setupWithBottomNavigation(AHBottomNavigation navigation) {
    navigation.removeAllItems();
    for (AHBottomNavigationItem item : items) {
      navigation.addItemAtIndex(navigation.getItemsCount(), item);
    }
  }
}
