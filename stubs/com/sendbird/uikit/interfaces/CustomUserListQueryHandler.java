// Stand-in for Sendbird UIKit's CustomUserListQueryHandler, which no registry here serves: the app's own source of the users that the user-selection screens list, page by page.
package com.sendbird.uikit.interfaces;

public interface CustomUserListQueryHandler {
  void loadInitial(UserListResultHandler handler);

  void loadNext(UserListResultHandler handler);

  boolean hasMore();
}
