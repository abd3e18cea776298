package com.garvorix.diwang.activity.home.person;

import com.garvorix.diwang.activity.common.X5WebViewActivity;

/**
 * The web screen under the name its callers use ("title", "url" extras): X5WebViewActivity.
 */
public class AliPayActivity extends X5WebViewActivity {
}
