// Stand-in for Sendbird UIKit's SelectableUserInfoListViewModel, which no registry here serves: the users a user-selection screen lists, loaded page by page from the app's query handler.
package com.sendbird.uikit.vm;

import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sendbird.uikit.interfaces.CustomUserListQueryHandler;
import com.sendbird.uikit.interfaces.UserInfo;
import com.sendbird.uikit.interfaces.UserListResultHandler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectableUserInfoListViewModel implements UserListResultHandler {

  private static final String TAG = "SelectableUserInfoList";

  private final MutableLiveData<List<UserInfo>> userList = new MutableLiveData<>(new ArrayList<>());
  private final CustomUserListQueryHandler queryHandler;

  public SelectableUserInfoListViewModel(CustomUserListQueryHandler queryHandler) {
    this.queryHandler = queryHandler;
  }

  public LiveData<List<UserInfo>> getUserList() {
    return userList;
  }

  /** Empties the list and loads the first page. */
  public void loadInitial() {
    applyUserList(new ArrayList<>());
    if (queryHandler != null) {
      queryHandler.loadInitial(this);
    }
  }

  public void loadNext() {
    if (queryHandler != null && queryHandler.hasMore()) {
      queryHandler.loadNext(this);
    }
  }

  /** Adds the page to the list; a user already listed is not listed twice. */
  @Override
  public void onResult(List<UserInfo> users, Exception e) {
    if (e != null) {
      Log.w(TAG, "Loading users failed", e);
      return;
    }
    List<UserInfo> current = userList.getValue();
    List<UserInfo> merged = current != null ? new ArrayList<>(current) : new ArrayList<>();
    Set<String> listedIds = new HashSet<>();
    for (UserInfo user : merged) {
      listedIds.add(user.getUserId());
    }
    if (users != null) {
      for (UserInfo user : users) {
        if (listedIds.add(user.getUserId())) {
          merged.add(user);
        }
      }
    }
    applyUserList(merged);
  }

  private void applyUserList(List<UserInfo> users) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      userList.setValue(users);
    } else {
      userList.postValue(users);
    }
  }
}
