/*
 * Carries a single copy-text string, read through getContent; there is no setter.
 */
package com.garvorix.diwang.activity.dwhome.entity;

/**
 * 文案
 */
public class WenAnBean {

    private String content;

    public String getContent() {
        return content;
    }
}
