package com.garvorix.diwang.activity.home;

/**
 * Viewer for a shop's banner images: the same viewer as a post's images, under the name its
 * callers use.
 */
public class GoodsImgDtlActivity extends DymicImgDtlActivity {
}
