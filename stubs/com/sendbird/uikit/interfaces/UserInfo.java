// Stand-in for Sendbird UIKit's UserInfo, which no registry here serves: a user that the user-selection screens list.
package com.sendbird.uikit.interfaces;

public interface UserInfo {
  String getUserId();

  String getNickname();

  String getProfileUrl();
}
