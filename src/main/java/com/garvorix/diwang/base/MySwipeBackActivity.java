package com.garvorix.diwang.base;

/**
 * Screens opened as a slide-in page; they follow BaseActivity's template.
 */
public abstract class MySwipeBackActivity extends BaseActivity {
}
