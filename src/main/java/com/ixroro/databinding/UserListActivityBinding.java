/*
 * Gives typed access to the user list screen: a list, a loading view, a search bar and a toolbar,
 * all found under a ConstraintLayout root. inflate creates the layout and passes its root to bind.
 * bind looks up the four views in order and throws an exception naming the first missing ID;
 * otherwise it builds a binding that cannot change afterwards.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixroro.R;
import com.ixroro.view.LoadingView;
import com.ixroro.view.SearchBar;

public final class UserListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listUserType;

  @NonNull
  public final LoadingView loadingView;

  /**
   * LoadingView and SearchBar are this app's own view classes; the views with these IDs must be of
   * those types, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final Toolbar toolbar;

  private UserListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listUserType, @NonNull LoadingView loadingView,
      @NonNull SearchBar searchBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.listUserType = listUserType;
    this.loadingView = loadingView;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the returned view is the layout root, then adds it to
   * parent when asked; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static UserListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserListActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The views are searched in the order list, loading view, search bar, toolbar, and id keeps
    // the ID of whichever search failed first.
    missingId: {
      id = R.id.list_user_type;
      RecyclerView listUserType = ViewBindings.findChildViewById(rootView, id);
      if (listUserType == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only here, after all four children were found, so a wrong root type
      // shows up as a ClassCastException rather than a missing-view error.
      return new UserListActivityBinding((ConstraintLayout) rootView, listUserType, loadingView,
          searchBar, toolbar);
    }
    // The reported name is the full resource name, such as the package followed by
    // ":id/search_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
