package com.garvorix.diwang.activity.common;

/**
 * The web screen under the name its callers use ("title", "url" extras): X5WebViewActivity.
 */
public class WebViewActivity extends X5WebViewActivity {
}
