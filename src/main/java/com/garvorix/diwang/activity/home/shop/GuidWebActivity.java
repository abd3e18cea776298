package com.garvorix.diwang.activity.home.shop;

import com.garvorix.diwang.activity.common.X5WebViewActivity;

/**
 * The web screen under the name its callers use ("title", "url" extras): X5WebViewActivity.
 */
public class GuidWebActivity extends X5WebViewActivity {
}
