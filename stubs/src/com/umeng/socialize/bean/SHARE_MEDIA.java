// Stand-in for Umeng social sign-in (com.umeng.socialize): plain in-memory stand-in that answers with a
// configured WeChat test profile (system properties diwang.wx.*), no network.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
