// Stand-in for EasyRefreshLayout's LoadModel (com.ajguan.library): how the layout loads more.
package com.ajguan.library;

public enum LoadModel {
    NONE
}
