/*
 * Wraps the message counts under the field countFind.
 */
package com.garvorix.diwang.model.response;

/**
 * 消息数量返回
 */
public class MsgSysOutVo {

    private MsgSysVo countFind;

    public MsgSysVo getCountFind() {
        return countFind;
    }
}
