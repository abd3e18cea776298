package com.garvorix.diwang.activity.home.person;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * Group chat handed as "chat_info_vo". The title is the group's name, or its id when the caller
 * (the stall screens) set none.
 */
public class ChatGroupActivity extends BaseActivity {

    private ChatInfo chatInfo;

    @Override
    protected void initArgs(Intent intent) {
        chatInfo = (ChatInfo) intent.getSerializableExtra("chat_info_vo");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chat_group);
        setScreenTitle(TextUtils.isEmpty(chatInfo.getChatName()) ? chatInfo.getId() : chatInfo.getChatName());
    }
}
