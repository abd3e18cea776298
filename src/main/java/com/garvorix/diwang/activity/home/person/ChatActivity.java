/*
 * Opens a one-to-one chat screen titled with the name from the ChatInfo passed in the intent.
 */
package com.garvorix.diwang.activity.home.person;

import android.content.Intent;
import android.os.Bundle;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * One-to-one chat with the conversation handed as "chat_info_vo"; its name is the title.
 */
public class ChatActivity extends BaseActivity {

    private ChatInfo chatInfo;

    @Override
    protected void initArgs(Intent intent) {
        // The ChatInfo must be put as a Serializable under "chat_info_vo". The title read in
        // initView has no fallback, unlike the group screen, which falls back to the id.
        chatInfo = (ChatInfo) intent.getSerializableExtra("chat_info_vo");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chat);
        setScreenTitle(chatInfo.getChatName());
    }
}
