package com.garvorix.diwang.model;

/**
 * EventBus 事件: 通知列表刷新
 */
public class RefresVo {
}
