/*
 * Builds the message tab, which has a horizontal strip of four counters (likes, comments, fans,
 * notices), a vertical list of chat conversations read from the IM SDK, and an image banner.
 * httpList fetches the counters from the server and, on success, calls initImMsg to rebuild the
 * conversation rows, each converted through TIMConversation2ConversationInfo. httpList runs on
 * first load, again 2000 ms later, whenever the tab is shown, and when a batch of new IM messages
 * starts with a text or media element. httpBannerList fills two parallel lists that initBanner
 * feeds to the XBanner. Lifecycle callbacks set pushPermitParm to "1" when the tab is hidden or
 * paused and to "0" when it is shown or resumed, and pushPermitSyncRun resends that value until
 * the server's pushState matches.
 */
package com.garvorix.diwang.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.linling.mylibrary.utils.CalendarUtil;
import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.MeasureUtil;
import com.linling.mylibrary.utils.SPUtils;
import com.linling.mylibrary.utils.StringUtils;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.common.WebViewActivity;
import com.garvorix.diwang.activity.home.msg.CommListActivity;
import com.garvorix.diwang.activity.home.msg.FanListActivity;
import com.garvorix.diwang.activity.home.msg.NoticeActivity;
import com.garvorix.diwang.activity.home.msg.ZanListActivity;
import com.garvorix.diwang.activity.home.person.ChatActivity;
import com.garvorix.diwang.activity.home.person.ChatGroupActivity;
import com.garvorix.diwang.adapter.MsgConteAdapter;
import com.garvorix.diwang.adapter.MsgTilAdapter;
import com.garvorix.diwang.base.BaseFragment;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.model.response.ActiveVo;
import com.garvorix.diwang.model.response.BannerListVo;
import com.garvorix.diwang.model.response.BannerVo;
import com.garvorix.diwang.model.response.MsgContVo;
import com.garvorix.diwang.model.response.MsgSysOutVo;
import com.garvorix.diwang.model.response.MsgSysVo;
import com.garvorix.diwang.model.response.MsgTilVo;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;
import com.garvorix.diwang.utils.PopupUtils;
import com.garvorix.diwang.utils.TimUtils;
import com.garvorix.diwang.view.popup.DialogPopup;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.TIMVideoElem;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class MsgFragmentNew extends BaseFragment {
    /**
     * ButterKnife.bind fills these fields and ButterKnife.unbind in onDestroyView sets them back
     * to null, so any code reached from an async callback must expect them to be null.
     */
    @Bind(R.id.msg_til_tv)
    TextView msg_til_tv;
    @Bind(R.id.msg_til_rv)
    RecyclerView msg_til_rv;
    @Bind(R.id.msg_rv)
    RecyclerView msg_rv;
    @Bind(R.id.iv_set)
    ImageView ivSet;
    @Bind(R.id.fan_zanwu_cl)
    ConstraintLayout fanZanwuCl;
    @Bind(R.id.banner_1)
    XBanner banner1;

    private MsgTilAdapter tilAdapter;
    private MsgConteAdapter conAdapter;
    private DialogPopup popupDel;
    /**
     * This is the backing list of the four header tiles. tilAdapter is built over it in
     * initAdapter, and httpList refills it in place in the order like, comment, fan, notice.
     */
    private List<MsgTilVo> msgTilData;
    private BannerListVo bannerListVo;
    /**
     * bannList and bannImgList stay index-aligned: entry i of bannImgList is the web image URL of
     * entry i of bannList, so one banner position indexes both.
     */
    private ArrayList<BannerVo> bannList = new ArrayList<>();
    private ArrayList<String> bannImgList = new ArrayList<>();
    /**
     * The handler is bound to the looper of the thread that creates the fragment, and it runs both
     * the delayed list reload and the push sync loop.
     */
    private Handler handler = new Handler();
    private TIMMessageListener imMsgListener;
    private Runnable reloadListRun;
    /**
     * These hold the requested push state and the last pushState the server reported. Both start
     * at "0", so nothing is resent until a lifecycle callback changes pushPermitParm.
     */
    private String pushPermitParm = "0";
    private String pushPermitRes = "0";
    // Re-sends the push setting every second until the server state matches the requested one
    private Runnable pushPermitSyncRun = new Runnable() {
        @Override
        public void run() {
            // Example: after the tab is hidden, pushPermitParm is "1" while pushPermitRes is still
            // "0", so each tick posts again until a response sets pushPermitRes to "1". A failed
            // or unparsable response leaves the two unequal, and the next tick retries.
            if (!pushPermitParm.equals(pushPermitRes)) {
                httpPushPrivate();
            }
            // The runnable reposts itself unconditionally, so the loop keeps running until
            // onDestroy removes it.
            handler.postDelayed(pushPermitSyncRun, 1000);
        }
    };

    @Override
    protected void initArgs(Bundle bundle) {
        // initAdapter hands this same list to MsgTilAdapter, so the list has to exist before
        // initAdapter runs.
        msgTilData = new ArrayList<>();

    }

    @Override
    protected void initView(Bundle bundle) {
        setContentView(R.layout.fragment_msg_new);
        // initAdapter and initRvHigh read the bound fields, so binding against mView has to come
        // first.
        ButterKnife.bind(this, mView);

        initAdapter();
        initRvHigh();
    }

    @Override
    protected void initData() {
        imMsgListener = new TIMMessageListener() {
            @Override
            public boolean onNewMessages(List<TIMMessage> list) {
                for (int i = 0; i < list.size(); i++) {
                    TIMMessage msg = list.get(i);
                    // Messages with no elements are skipped, and the loop stops at the first
                    // message that has one.
                    if (msg.getElementCount() > 0) {
                        TIMElem elem = msg.getElement(0);
                        TIMElemType elemType = elem.getType();
                        // Only these five element types trigger a reload. Other types, such as
                        // group system elements, leave the list as it is.
                        if (elemType == TIMElemType.Text) {
                            httpList();
                        }
                        else if (elemType == TIMElemType.Image) {
                            httpList();
                        }
                        else if (elemType == TIMElemType.Sound) {
                            httpList();
                        }
                        else if (elemType == TIMElemType.Video) {
                            httpList();
                        }
                        else if (elemType == TIMElemType.File) {
                            httpList();
                        }
                        // only the first message with content is looked at
                        return false;
                    }
                }
                return false;
            }
        };
        // The listener is removed in onDestroyView, so it lives only as long as the view.
        TIMManager.getInstance().addMessageListener(imMsgListener);

        httpList();
        httpBannerList();
        // Second reload 2000 ms later. This Runnable is kept in a field, so onDestroyView cancels
        // it.
        reloadListRun = new Runnable() {
            @Override
            public void run() {
                httpList();
            }
        };
        handler.postDelayed(reloadListRun, 2000);
        // This is the first run of the push sync loop, one second after data setup.
        handler.postDelayed(pushPermitSyncRun, 1000);
    }

    /**
     * Gives msg_rv a fixed pixel height: the screen height minus seven dimension resources (y50
     * counted twice) and the status bar height. The layout params must be ConstraintLayout params,
     * or the cast throws ClassCastException.
     */
    public void initRvHigh() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) msg_rv.getLayoutParams();
        layoutParams.height = (getScrnHeight() -
                getResources().getDimensionPixelSize(R.dimen.y50) -
                getResources().getDimensionPixelSize(R.dimen.y26) -
                getResources().getDimensionPixelSize(R.dimen.y50) -
                getResources().getDimensionPixelSize(R.dimen.y100) -
                getResources().getDimensionPixelSize(R.dimen.y130) -
                getResources().getDimensionPixelSize(R.dimen.y52) -
                getResources().getDimensionPixelSize(R.dimen.y20) -
                MeasureUtil.getStatusBarHeight(getContext()));
        msg_rv.setLayoutParams(layoutParams);
    }

    private void httpBannerList() {
        Map<String, Object> map = new HashMap<>();
        map.put("banType", "1");
        HttpUtils.okPost(getActivity(), Constants.URL_BANNER_BANNERLIST, map, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String response, Call call, okhttp3.Response response1) {
                Log.d("MyFragment", response);
                _ResponseVo responseVo = JsonUtil.getObject(response, _ResponseVo.class);
                _ResponseHeadVo res_hd = responseVo.getRes_hd();
                // Only a res_code of "1" counts as success. Any other code shows the server
                // message as a toast and leaves the banner unchanged.
                if (res_hd.getRes_code().equals("1")) {
                    bannerListVo = JsonUtil.getObjectFromObject(responseVo.getRes_bd(), BannerListVo.class);
                    // Both lists are cleared and refilled together so that their indexes stay
                    // aligned.
                    bannList.clear();
                    bannImgList.clear();
                    bannList.addAll(bannerListVo.getList());
                    int size = bannList.size();
                    for (int i = 0; i < size; i++) {
                        bannImgList.add(bannList.get(i).getWebImgUrl());
                    }
                    // Every successful response calls initBanner again, which replaces the banner
                    // data and adapter.
                    initBanner();


                } else {
                    ToastUtils.ToastMessage(getActivity(), res_hd.getMsg());
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
            }
        });
    }

    /**
     * Hands the image URLs to XBanner and installs an adapter that loads each page with Glide and
     * opens WebViewActivity on click. Any exception is printed and swallowed, so a failure here
     * leaves the banner as it was.
     */
    public void initBanner() {
        try {
            banner1.setData(bannImgList, null);
            banner1.setmAdapter(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object o, View view, int position) {
                    int px = getResources().getDimensionPixelSize(R.dimen.y10);
                    RoundedCorners roundedCorners = new RoundedCorners(px);
                    // The image loads through the application context, so the request is not tied
                    // to this fragment's lifecycle.
                    Glide.with(BaseApplication.getContext()).load(bannImgList.get(position)).into((ImageView) view);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActiveVo activeVo = new ActiveVo();
                            // The id comes from bannerListVo's list, while the title and URL come
                            // from bannList. Both hold the same entries in the same order, because
                            // bannList was filled with addAll from that list.
                            activeVo.setId(bannerListVo.getList().get(position).getId());
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("title", bannList.get(position).getBanTitle());
                            String url = bannList.get(position).getHtmlUrl();
                            String operId = (String) SPUtils.get(getContext(), "operId", "");
                            // When getIsLogin() is "1", the user id is appended as a query string:
                            // url "page" with operId "42" becomes "page?userId=42". operId falls
                            // back to an empty string when none is stored, which gives
                            // "page?userId=".
                            intent.putExtra("url", bannList.get(position).getIsLogin().equals("1") ? url + "?userId=" + operId : url);
                            intent.putExtra("right", "share");
                            intent.putExtra("ActiveVo", activeVo);
                            startActivity(intent);

                        }
                    });

                }
            });
            banner1.setPageTransformer(Transformer.Default);
            banner1.setPageChangeDuration(1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds both adapters, lays out the header strip horizontally and the conversation list
     * vertically, wires their child-click handlers, and then attaches them. The conversation
     * adapter is created without a list, and initImMsg fills it through getData().
     */
    private void initAdapter() {
        tilAdapter = new MsgTilAdapter(msgTilData);
        conAdapter = new MsgConteAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        msg_til_rv.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        msg_rv.setLayoutManager(linearLayoutManager1);

        tilAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.msg_til_cl) {
                    // The badge is cleared locally before navigating, and the next httpList
                    // replaces it with the server's count.
                    tilAdapter.getData().get(position).setCount(0);
                    tilAdapter.notifyItemChanged(position);
                    // Positions follow the fixed order that httpList builds: 0 likes, 1 comments,
                    // 2 fans, 3 notices. Changing that order means changing these cases too.
                    switch (position) {
                        case 0:
                            Intent zanListIntent = new Intent(getContext(), ZanListActivity.class);
                            // The user's own operId is passed as otherUserId, or an empty string
                            // when none is stored. The fan list at position 2 does the same.
                            zanListIntent.putExtra("otherUserId", (String) SPUtils.get(getActivity(), "operId", ""));
                            startActivity(zanListIntent);
                            break;
                        case 1:
                            Intent commListIntent = new Intent(getContext(), CommListActivity.class);
                            startActivity(commListIntent);
                            break;
                        case 2:
                            Intent fanListIntent = new Intent(getContext(), FanListActivity.class);
                            fanListIntent.putExtra("otherUserId", (String) SPUtils.get(getActivity(), "operId", ""));
                            startActivity(fanListIntent);
                            break;
                        case 3:
                            Intent noticeIntent = new Intent(getContext(), NoticeActivity.class);
                            startActivity(noticeIntent);
                            break;
                    }

                }
            }
        });
        conAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_lahei:
                        MsgContVo vo = conAdapter.getData().get(position);
                        // The block request is sent only from the confirm callback, which
                        // dismisses the dialog first.
                        new DialogPopup(getContext(), "拉黑对方后,对方无法向您发送任何消息", "我再想想", "确认拉黑", new DialogPopup.CancelClick() {
                            @Override
                            public void onCancelClick(DialogPopup popup) {
                            }
                        }, new DialogPopup.ComitClick() {
                            @Override
                            public void onComitClick(DialogPopup popup) {
                                popup.dismiss();
                                // Integer.valueOf needs the conversation id to be numeric, and a
                                // non-numeric id throws NumberFormatException here.
                                PopupUtils.httpPullback(getContext(), "1", Integer.valueOf(vo.getId()));
                            }
                        }).showReveal();
                        break;
                    case R.id.iv_del:
                        MsgContVo msgContVo = conAdapter.getData().get(position);
                        // Removes the conversation and its local messages from the IM SDK before
                        // dropping the row. notifyDataSetChanged is used because every later row
                        // shifts up by one.
                        TIMManager.getInstance().deleteConversationAndLocalMsgs(msgContVo.getType(), msgContVo.getId());
                        conAdapter.getData().remove(position);
                        conAdapter.notifyDataSetChanged();
                        break;
                    case R.id.msg_con_cl:
                        // Clears the unread badge locally, then opens the chat screen that matches
                        // the conversation type.
                        conAdapter.getData().get(position).setCount(0);
                        conAdapter.notifyItemChanged(position);
                        MsgContVo msgContVo1 = conAdapter.getData().get(position);
                        ChatInfo chatInfo = new ChatInfo();
                        chatInfo.setType(msgContVo1.getType());
                        chatInfo.setId(msgContVo1.getId());
                        chatInfo.setChatName(msgContVo1.getTil());
                        // Only C2C and Group conversations open a screen. Any other type just
                        // clears the badge.
                        if (msgContVo1.getType().equals(TIMConversationType.C2C)) {
                            Intent intent = new Intent(getActivity(), ChatActivity.class);
                            intent.putExtra("chat_info_vo", chatInfo);
                            intent.putExtra("needClearPush", true);
                            startActivity(intent);
                        } else if (msgContVo1.getType().equals(TIMConversationType.Group)) {
                            Intent intent = new Intent(getContext(), ChatGroupActivity.class);
                            intent.putExtra("chat_info_vo", chatInfo);
                            intent.putExtra("needClearPush", true);
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
        msg_til_rv.setAdapter(tilAdapter);
        msg_rv.setAdapter(conAdapter);
    }


    /**
     * Clicks reach this method through the debounced click listener that the view binder puts on
     * iv_set.
     */
    @OnClick({R.id.iv_set})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.iv_set:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the tab sends push state "1". Showing it sends "0" and also reloads the counters
        // and conversations. pushPermitParm is set before the request, so if the request fails,
        // pushPermitSyncRun still sees a mismatch and resends.
        if (hidden) {
            pushPermitParm = "1";
            httpPushPrivate();
        } else {
            pushPermitParm = "0";
            httpPushPrivate();
            httpList();
        }
        // The notification check runs only when the tab becomes visible.
        if (!hidden) checkNotice();
    }


    private void checkNotice() {
        // If this app's notifications are turned off, a dialog offers to open the system settings,
        // and the dialog is kept in popupDel.
        boolean enabled = NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();
        Log.e("权限-- ", enabled + "");
        if (!enabled) {
            popupDel = new DialogPopup(getActivity(), "接收通知需要打开系统通知栏", "暂不设置", "继续设置", new DialogPopup.CancelClick() {
                @Override
                public void onCancelClick(DialogPopup popup) {
                    popup.dismiss();
                }
            }, new DialogPopup.ComitClick() {
                @Override
                public void onComitClick(DialogPopup popup) {
                    popup.dismiss();
                    gotoNotificationSetting(getActivity());
                }
            });
            popupDel.showReveal();
        }
    }

    /**
     * Opens the most specific notification settings screen the platform offers. API 21 and above
     * get the app notification screen, with the package under both the standard extra key and the
     * app_package/app_uid keys. API 19 gets the app details screen, and API 20 and versions below
     * 19 get the general settings screen. Each branch uses its own request code, and any exception
     * falls back to the general settings screen with code 44.
     */
    public static void gotoNotificationSetting(Activity context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", pkg);
                intent.putExtra("android.provider.extra.CHANNEL_ID", uid);
                intent.putExtra("app_package", pkg);
                intent.putExtra("app_uid", uid);
                context.startActivityForResult(intent, 11);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivityForResult(intent, 22);
            } else {
                context.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 33);
            }
        } catch (Exception e) {
            context.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 44);
            Log.e("tag", e.getMessage());
        }
    }


    /**
     * Posts an empty request for the counters. On success it rebuilds the conversation list from
     * the IM SDK and replaces the four header tiles; errors are ignored.
     */
    private void httpList() {
        HashMap<String, Object> map = new HashMap<>();
        HttpUtils.okPost(getActivity(), Constants.URL_COUNTFIND_LIST, map, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String response, Call call, okhttp3.Response response1) {
                Log.e("MsgFragment", response);
                // msg_rv is null once ButterKnife.unbind has run in onDestroyView, so a response
                // that arrives after the view is gone is dropped before any view is touched.
                if (msg_rv == null) return;
                _ResponseVo responseVo = JsonUtil.getObject(response, _ResponseVo.class);
                _ResponseHeadVo res_hd = responseVo.getRes_hd();
                if (res_hd.getRes_code().equals("1")) {
                    msgConVos.clear();
                    MsgSysOutVo object = JsonUtil.getObjectFromObject(responseVo.getRes_bd(), MsgSysOutVo.class);
                    MsgSysVo countFind = object.getCountFind();
                    // The conversation list is rebuilt on every successful counter response, not
                    // only when the counts change.
                    initImMsg();
                    // The three arrays are read by the same index i, so tile i gets image i, title
                    // i and count i. The fourth tile reuses the like icon.
                    int[] msgTilImg = new int[]{R.mipmap.ic_zan, R.mipmap.ic_comment, R.mipmap.ic_fans, R.mipmap.ic_zan};
                    String[] msgTilTil = new String[]{"赞", "评论", "粉丝", "通知"};
                    int[] msgTilCount = new int[]{countFind.getZanCount(), countFind.getPingCount(), countFind.getFansCount(), countFind.getSysNoticeCount()};

                    msgTilData.clear();
                    for (int i = 0; i < 4; i++) {
                        MsgTilVo msgTilVo = new MsgTilVo();
                        msgTilVo.setImg(msgTilImg[i]);
                        msgTilVo.setTil(msgTilTil[i]);
                        msgTilVo.setCount(msgTilCount[i]);
                        msgTilData.add(msgTilVo);
                    }
                    // setNewData receives the same list the adapter was built with, which was just
                    // cleared and refilled.
                    tilAdapter.setNewData(msgTilData);


                } else {
                    ToastUtils.ToastMessage(getContext(), res_hd.getMsg());
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
            }
        });
    }

    /**
     * Sends the current pushPermitParm and, on success, stores the server's pushState in
     * pushPermitRes for pushPermitSyncRun to compare. A failed request or a body without pushState
     * leaves pushPermitRes unchanged, so the loop retries.
     */
    private void httpPushPrivate() {
        Map<String, Object> map = new HashMap<>();
        map.put("isPush", pushPermitParm);//1 可以推送 0 不可以推送
        HttpUtils.okPost(getContext(), Constants.URL_countFind_isPushPrivateLetter, map, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String response, Call call, okhttp3.Response response1) {
                Log.d("ChatGroupActivity", response);
                _ResponseVo responseVo = JsonUtil.getObject(response, _ResponseVo.class);
                _ResponseHeadVo res_hd = responseVo.getRes_hd();
                if (res_hd.getRes_code().equals("1")) {
                    try {
                        JSONObject jsonObject = new JSONObject(JsonUtil.getJsonString(responseVo.getRes_bd()));
                        pushPermitRes = jsonObject.getString("pushState");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.ToastMessage(getContext(), res_hd.getMsg());
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
            }
        });
    }

    /**
     * Holds the conversation list from the most recent initImMsg call.
     */
    List<TIMConversation> TIMConversations;
    List<MsgContVo> msgConVos = new ArrayList<>();
    public static boolean chatIsDest = true;

    /**
     * Rebuilds the conversation rows from the IM SDK's local conversation list and switches
     * between the list and the empty placeholder.
     */
    public void initImMsg() {
        String loginUser = TIMManager.getInstance().getLoginUser();
        // With no logged-in user, a re-login starts and initImMsg runs again on success. This call
        // does not wait; it builds the list from whatever the SDK returns now.
        if (StringUtils.isBlank(loginUser)) {
            TimUtils.timReLogin(getContext(), new TimUtils.LoginCallBack() {
                @Override
                public void onSuccess() {
                    initImMsg();
                }

                @Override
                public void onError() {
                }
            });
        }
        List<MsgContVo> contVos = new ArrayList<>();
        TIMConversations = TIMManager.getInstance().getConversationList();
        List<ConversationInfo> infos = new ArrayList<>();
        for (int i = 0; i < TIMConversations.size(); i++) {
            TIMConversation imConversation = TIMConversations.get(i);
            // The conversation whose peer is "107" is never shown.
            if (imConversation.getPeer().equals("107")) continue;
            // Conversion returns null for system conversations and for those without a last
            // message, and those get no row.
            ConversationInfo conversationInfo = TIMConversation2ConversationInfo(imConversation);
            if (conversationInfo != null) {
                MsgContVo msgContVo = new MsgContVo();
                msgContVo.setImImg(conversationInfo.getIconUrl());
                // Only the first element of the last message feeds the preview. Text shows its
                // text, while voice, image, video and file show a bracketed placeholder. Other
                // element types, or no elements at all, leave the content unset.
                TIMElem elem = imConversation.getLastMsg().getElementCount() > 0 ? imConversation.getLastMsg().getElement(0) : null;
                TIMElemType elemType = elem != null ? elem.getType() : null;
                if (elemType == TIMElemType.Text) {
                    TIMTextElem textElem = (TIMTextElem) elem;
                    msgContVo.setContent(textElem.getText());
                } else if (elemType == TIMElemType.Sound) {
                    msgContVo.setContent("[语音]");
                } else if (elemType == TIMElemType.Image) {
                    TIMImageElem imageElem = (TIMImageElem) elem;
                    msgContVo.setContent("[图片]");
                } else if (elemType == TIMElemType.Video) {
                    TIMVideoElem videoElem = (TIMVideoElem) elem;
                    msgContVo.setContent("[视频]");
                } else if (elemType == TIMElemType.File) {
                    TIMFileElem fileElem = (TIMFileElem) elem;
                    msgContVo.setContent("[文件]");
                }
                // C2C rows take the title resolved by TIMConversation2ConversationInfo, and group
                // rows take the group name. Both use the peer as id, which the delete and chat
                // handlers pass back to the SDK.
                if (imConversation.getType().equals(TIMConversationType.C2C)) {
                    msgContVo.setTil(conversationInfo.getTitle());
                    msgContVo.setId(imConversation.getPeer());
                } else {
                    msgContVo.setTil(imConversation.getGroupName());
                    msgContVo.setId(imConversation.getPeer());
                }
                msgContVo.setType(imConversation.getType());
                msgContVo.setMsgType(2);
                msgContVo.setCount(imConversation.getUnreadMessageNum());
                // The SDK timestamp is in seconds, so it is multiplied by 1000 for Date: 90
                // becomes 90000 ms.
                msgContVo.setTime(CalendarUtil.getTimeString(new Date(imConversation.getLastMsg().timestamp() * 1000), CalendarUtil.STR_FOMATER_DATA_TIME));
                contVos.add(msgContVo);
            }
        }
        // Rows are cleared and refilled in place. With no rows, the placeholder is shown and the
        // list is hidden instead.
        conAdapter.getData().clear();
        if (contVos.size() == 0) {
            fanZanwuCl.setVisibility(View.VISIBLE);
            msg_rv.setVisibility(View.GONE);
        } else {
            fanZanwuCl.setVisibility(View.GONE);
            msg_rv.setVisibility(View.VISIBLE);
            conAdapter.getData().addAll(contVos);
            conAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Converts an SDK conversation into a ConversationInfo with title, icon, last message, time
     * and unread count. It returns null for a null conversation, for a conversation with no last
     * message, and for system conversations.
     */
    private ConversationInfo TIMConversation2ConversationInfo(TIMConversation imConversation) {
        if (imConversation == null) {
            return null;
        }
        TUIKitLog.i("MsgFragment", "loadConversation conversation peer " + imConversation.getPeer() + ", groupName "
                + imConversation.getGroupName());
        TIMMessage lastMessage = imConversation.getLastMsg();
        if (lastMessage == null) {
            return null;
        }
        ConversationInfo conversationInfo = new ConversationInfo();
        TIMConversationType type = imConversation.getType();
        if (type == TIMConversationType.System) {
            if (lastMessage.getElementCount() > 0) {
                TIMElem elem = lastMessage.getElement(0);
                TIMElemType elemType = elem.getType();
                if (elemType == TIMElemType.GroupSystem) {
                    TIMGroupSystemElem e = (TIMGroupSystemElem) elem;
                }
            }
            // system conversations are not listed
            return null;
        }
        boolean isGroup = (type == TIMConversationType.Group);
        // Converts seconds to milliseconds, as initImMsg does.
        conversationInfo.setLastMessageTime(lastMessage.timestamp() * 1000);

        // The converted last message is the final entry of the list the utility returns; a null or
        // empty result leaves it unset.
        List<MessageInfo> msgs = MessageInfoUtil.TIMMessage2MessageInfo(lastMessage, isGroup);
        if (msgs != null && msgs.size() > 0) {
            conversationInfo.setLastMessage(msgs.get(msgs.size() - 1));
        }
        if (isGroup) {
            conversationInfo.setTitle(imConversation.getGroupName());
            // The group icon comes from locally queried group info and is set only when its face
            // URL is non-empty.
            TIMGroupDetailInfo groupInfo = TIMGroupManager.getInstance().queryGroupInfo(imConversation.getPeer());
            if (groupInfo != null && !TextUtils.isEmpty(groupInfo.getFaceUrl())) {
                conversationInfo.setIconUrl(groupInfo.getFaceUrl());
            }
        } else {
            String sender = imConversation.getPeer();

            List<String> users = new ArrayList<>();
            users.add(imConversation.getPeer());

            // For C2C, the title is the cached profile's nickname, falling back to the peer id,
            // and the icon is its face URL. When no profile is cached, the callback sets title and
            // icon later, after this method has already returned the object.
            TIMUserProfile friend = TIMFriendshipManager.getInstance().queryUserProfile(imConversation.getPeer());
            if (friend == null) {
                // profile not cached locally, fetch it from the server
                TIMFriendshipManager.getInstance().getUsersProfile(users, false, new TIMValueCallBack<List<TIMUserProfile>>() {
                    @Override
                    public void onError(int code, String desc) {
                        TUIKitLog.e("MsgFragment", "getUsersProfile failed! code: " + code + " desc: " + desc);
                    }

                    @Override
                    public void onSuccess(List<TIMUserProfile> friends) {
                        // Only a result of exactly one profile is used; anything else leaves the
                        // title and icon unset.
                        if (friends == null || friends.size() != 1) {
                            TUIKitLog.i("MsgFragment", "No TIMUserProfile");
                            return;
                        }

                        TIMUserProfile friend = friends.get(0);
                        String iconUrl = null;
                        if (friend != null && !TextUtils.isEmpty(friend.getFaceUrl())) {
                            iconUrl = friend.getFaceUrl();
                        }

                        String sender = imConversation.getPeer();
                        String nickName = null;
                        if (friend != null && !TextUtils.isEmpty(friend.getNickName())) {
                            nickName = friend.getNickName();
                        } else {
                            nickName = sender;
                        }
                        conversationInfo.setTitle(nickName);
                        conversationInfo.setIconUrl(iconUrl);
                    }
                });
            } else {
                String nickName = "";
                String iconUrl = null;
                if (!TextUtils.isEmpty(friend.getNickName())) {
                    nickName = friend.getNickName();
                } else {
                    nickName = sender;
                }
                if (!TextUtils.isEmpty(friend.getFaceUrl())) {
                    iconUrl = friend.getFaceUrl();
                }
                conversationInfo.setTitle(nickName);
                conversationInfo.setIconUrl(iconUrl);
            }

            // A non-empty friend remark overrides the nickname title. It is read from the local
            // friend cache or, failing that, from the fetched friend list, found by matching the
            // peer to the friend identifier.
            TIMFriend imFriend = TIMFriendshipManager.getInstance().queryFriend(imConversation.getPeer());
            if (imFriend == null) {
                TIMFriendshipManager.getInstance().getFriendList(new TIMValueCallBack<List<TIMFriend>>() {
                    @Override
                    public void onError(int code, String desc) {
                        TUIKitLog.e("MsgFragment", "getFriendList failed! code: " + code + " desc: " + desc);
                    }

                    @Override
                    public void onSuccess(List<TIMFriend> friends) {
                        if (friends == null || friends.size() == 0) {
                            TUIKitLog.i("MsgFragment", "No Friends");
                            return;
                        }

                        for (TIMFriend friend : friends) {
                            if (TextUtils.equals(imConversation.getPeer(), friend.getIdentifier())) {
                                // a friend's remark replaces the title
                                if (!TextUtils.isEmpty(friend.getRemark())) {
                                    conversationInfo.setTitle(friend.getRemark());
                                }

                                return;
                            }
                        }

                        TUIKitLog.i("MsgFragment", imConversation.getPeer() + " is not my friend");
                    }
                });
            } else {
                // a friend's remark replaces the title
                if (!TextUtils.isEmpty(imFriend.getRemark())) {
                    conversationInfo.setTitle(imFriend.getRemark());
                }
            }

        }
        conversationInfo.setId(imConversation.getPeer());
        conversationInfo.setGroup(imConversation.getType() == TIMConversationType.Group);
        // Unread is set only for a positive count, so zero leaves the ConversationInfo default.
        if (imConversation.getUnreadMessageNum() > 0) {
            conversationInfo.setUnRead((int) imConversation.getUnreadMessageNum());
        }
        TUIKitLog.i("MsgFragment", "onRefreshConversation ext.getUnreadMessageNum() " + imConversation.getUnreadMessageNum());

        return conversationInfo;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause mirror onHiddenChanged: "0" while the tab is in the foreground and "1"
        // once it is paused.
        pushPermitParm = "0";
        httpPushPrivate();
    }

    @Override
    public void onPause() {
        super.onPause();
        pushPermitParm = "1";
        httpPushPrivate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The sync loop stops only here, so it keeps running after the view is destroyed, until
        // the fragment itself is destroyed.
        handler.removeCallbacks(pushPermitSyncRun);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields to the view returned by BaseFragment; initView also binds them against
        // mView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Removes the IM listener registered in initData. The unbind that follows nulls the view
        // fields that the async callbacks check.
        TIMManager.getInstance().removeMessageListener(imMsgListener);
        handler.removeCallbacks(reloadListRun);
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
