// Stand-in for Sendbird UIKit's UserListResultHandler, which no registry here serves: receives a page of users, or the error that stopped loading it.
package com.sendbird.uikit.interfaces;

import java.util.List;

public interface UserListResultHandler {
  void onResult(List<UserInfo> userList, Exception e);
}
