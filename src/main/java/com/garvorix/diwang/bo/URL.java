package com.garvorix.diwang.bo;

/**
 * 接口地址配置
 */

public class URL {

    /**
     * Endpoints below append their paths directly to this base, so it keeps its trailing slash.
     * The system property diwang.login.host replaces it (e.g. with a local stand-in server).
     */
    public static final String HOST = System.getProperty("diwang.login.host", "https://api.service.example/");
    //用户登录
    public static final String ACCOUNT_LOGIN = HOST + "userApi/login.htm";
    //短信验证码
    public static final String ACCOUNT_SEND_CODE = HOST + "system/getSmsCode.json";
    //获取阿里云token
    public static final String ALIYUN_OSS = HOST + "api/common/alioss/distribute_token.htm";
}
