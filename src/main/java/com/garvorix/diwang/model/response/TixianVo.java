package com.garvorix.diwang.model.response;

/**
 * 提现
 */
public class TixianVo {
}
