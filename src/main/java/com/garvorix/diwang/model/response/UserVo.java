/*
 * Response body of the user profile request, holding only the user's info.
 */
package com.garvorix.diwang.model.response;

/**
 * 用户资料返回
 */
public class UserVo {

    private UserInfoVo user;

    public UserInfoVo getUser() {
        return user;
    }
}
