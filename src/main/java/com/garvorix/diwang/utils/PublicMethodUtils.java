package com.garvorix.diwang.utils;

public class PublicMethodUtils {

    /** The last path segment of a url, e.g. "http://h/a/b.mp4" gives "b.mp4". */
    public static String getFileNameWithSuffix(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
