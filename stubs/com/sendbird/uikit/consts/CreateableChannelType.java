// Stand-in for Sendbird UIKit's CreateableChannelType, which no registry here serves: the kinds of channel the create screen makes; this stand-in makes normal group channels only.
package com.sendbird.uikit.consts;

public enum CreateableChannelType {
  Normal
}
