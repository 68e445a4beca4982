// Stand-in for Sendbird UIKit's user-selection fragment base, which no registry here serves: the header (id abvSelectUsers) over the list of users from the app's query handler, paged on scrolling; the header's right button completes the selection.
package com.sendbird.uikit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.uikit.activities.adapter.UserListAdapter;
import com.sendbird.uikit.interfaces.CustomUserListQueryHandler;
import com.sendbird.uikit.interfaces.UserInfo;
import com.sendbird.uikit.vm.SelectableUserInfoListViewModel;

import java.util.List;

public abstract class SelectUserFragment extends BaseFragment {

  private SelectableUserInfoListViewModel viewModel;
  private CustomUserListQueryHandler customUserListQueryHandler;
  private UserListAdapter adapter;
  private RecyclerView recyclerView;

  abstract String getDefaultTitle();

  abstract String getDefaultButtonText();

  /** Called when the views are set up; starts loading the users, or what has to come first. */
  abstract void onReady();

  /** Handles the selected user ids. */
  protected abstract void onUserSelectComplete(List<String> selectedUsers);

  /**
   * Children in this order, both with ids: the header, then the user list, which fills the rest
   * below it.
   */
  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    ConstraintLayout layout = new ConstraintLayout(requireContext());

    // The resources are merged into the app's package, so the header's id is in the app's R.
    View headerView = createHeader(getDefaultTitle(), getDefaultButtonText(),
        v -> onUserSelectComplete(adapter.getSelectedUserIds()));
    headerView.setId(com.ixroro.R.id.abvSelectUsers);
    header.getRightButton().setEnabled(false);
    ConstraintLayout.LayoutParams headerParams = new ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
    headerParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
    headerParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
    headerParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
    layout.addView(headerView, headerParams);

    recyclerView = new RecyclerView(requireContext());
    recyclerView.setId(View.generateViewId());
    recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
          viewModel.loadNext();
        }
      }
    });
    ConstraintLayout.LayoutParams listParams = new ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
    listParams.topToBottom = headerView.getId();
    listParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
    listParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
    listParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
    layout.addView(recyclerView, listParams);
    return layout;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewModel = new SelectableUserInfoListViewModel(customUserListQueryHandler);
    setUserListAdapter(new UserListAdapter());
    viewModel.getUserList().observe(getViewLifecycleOwner(), users -> adapter.setItems(users));
    onReady();
  }

  /** The adapter takes the users listed so far; the header's right button follows its own rows' checks. */
  public <T extends UserListAdapter> void setUserListAdapter(T adapter) {
    this.adapter = adapter;
    adapter.setOnSelectionChangedListener(() -> header.getRightButton().setEnabled(!adapter.getSelectedUserIds().isEmpty()));
    List<UserInfo> users = viewModel.getUserList().getValue();
    if (users != null) {
      adapter.setItems(users);
    }
    recyclerView.setAdapter(adapter);
  }

  void setCustomUserListQueryHandler(CustomUserListQueryHandler handler) {
    customUserListQueryHandler = handler;
  }

  void loadUserList() {
    viewModel.loadInitial();
  }

  void setRightButtonEnabled(boolean enabled) {
    header.getRightButton().setEnabled(enabled);
  }

  void setRightButtonText(String text) {
    header.getRightButton().setText(text);
  }
}
