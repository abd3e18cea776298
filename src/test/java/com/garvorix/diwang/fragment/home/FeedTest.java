package com.garvorix.diwang.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garvorix.diwang.AppTestBase;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.common.MainActivity;
import com.garvorix.diwang.activity.home.FoundUserActivity;
import com.garvorix.diwang.activity.home.dymic.DymicPublishTextActivity;
import com.garvorix.diwang.activity.home.dymic.SearchListActivity;
import com.garvorix.diwang.activity.home.person.OtherPerInfoActivity;
import com.garvorix.diwang.activity.home.person.TaskCenterActivity;
import com.garvorix.diwang.activity.recruit.RecuitMainActivity;
import com.garvorix.diwang.model.response.FondUserVo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class FeedTest extends AppTestBase {

    static final java.util.List<String> updateTexts = new java.util.ArrayList<>();

    /** Opens tab 2 as the app does (MainActivity nowPage 2); returns the feed once page 1 shows. */
    static MuYDymicFragment openFeed(String mobile) {
        signIn(mobile);
        ActivityController<MainActivity> ctl = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("nowPage", 2));
        // every text the update notice shows is kept, from the moment the feed's view exists
        updateTexts.clear();
        ctl.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                if (f instanceof MuYDymicFragment) {
                    ((MuYDymicFragment) f).update_count_tv.addTextChangedListener(new android.text.TextWatcher() {
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            updateTexts.add(s.toString());
                        }

                        public void afterTextChanged(android.text.Editable s) {
                        }
                    });
                }
            }
        }, true);
        ctl.setup();
        Fragment home = ctl.get().getSupportFragmentManager().findFragmentById(R.id.mContent);
        MuYDymicFragment feed = (MuYDymicFragment) home.getChildFragmentManager().findFragmentById(R.id.home_content);
        // the feed asks for page 1 as it opens and again when it picks its first tab 200 ms in; the
        // first answer (counting the new posts) comes back before that, as it would on a phone
        awaitAnswers();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertTrue(waitFor(() -> rv(feed, 0).getAdapter().getItemCount() > 0 || shown(feed.viewPagerConList.get(0), R.id.dymic_zanwu_cl)));
        awaitAnswers(); // a second page 1 answering late would put back what a test changed
        return feed;
    }

    static RecyclerView rv(MuYDymicFragment feed, int tab) {
        return feed.viewPagerConList.get(tab).findViewById(R.id.dymic_rv);
    }

    static int rows(MuYDymicFragment feed, int tab) {
        return feed.adapterList.get(tab).getData().size();
    }

    static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static String updateText(MuYDymicFragment feed) {
        return text(feed.getView(), R.id.update_count_tv);
    }

    /** Post id as the stand-in now holds it for the signed-in user. */
    static JsonObject post(int id) {
        for (JsonElement e : api("/userAction/actionList.json", "page", "1", "count", "50", "actionType", "0").getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no post " + id);
    }

    /** Newest posts first, 10 a page; the list end loads the rest; a pull reloads page 1. */
    @Test
    public void feedPagesLoadsMoreAndRefreshes() {
        MuYDymicFragment feed = openFeed("13800138000");
        RecyclerView rv = rv(feed, 0);
        assertEquals(10, rows(feed, 0));
        assertTrue(updateTexts.toString(), updateTexts.contains("已为您更新12条动态"));
        String first = textOf(listRow(rv, 0));
        assertTrue(first.contains("跑步的阿杰") && first.contains("周日半马，求组队。"));

        listRow(rv, 10); // the loading row at the end asks for page 2
        assertTrue(waitFor(() -> rows(feed, 0) == 12));
        assertTrue(textOf(listRow(rv, 11)).contains("今天天气真好"));

        listRow(rv, 0);
        View srl = feed.viewPagerConList.get(0).findViewById(R.id.dymic_srl);
        long t = SystemClock.uptimeMillis();
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 400, 0));
        assertTrue(waitFor(() -> rows(feed, 0) == 10));
        assertEquals("暂无更新数据", updateText(feed));
    }

    /** 关注 lists the followed authors' posts; 最近 reloads page 1; 用户/招聘, tapped or swiped to, open screens and keep the tab. */
    @Test
    public void tabsSwitchAndOpenScreens() {
        MuYDymicFragment feed = openFeed("13800138000");
        RecyclerView tils = feed.getView().findViewById(R.id.til_rv);
        listRow(tils, 1).findViewById(R.id.til_tv).performClick();
        assertTrue(waitFor(() -> rows(feed, 1) == 2));
        assertTrue(textOf(listRow(rv(feed, 1), 0)).contains("老张修车") && textOf(listRow(rv(feed, 1), 1)).contains("老张修车"));

        api("/userAction/saveZan.json", "actionId", "12", "zanType", "0"); // liked elsewhere meanwhile
        listRow(tils, 0).findViewById(R.id.til_tv).performClick();
        assertTrue(waitFor(() -> "2".equals(text(listRow(rv(feed, 0), 0), R.id.zan_tv))));

        Activity main = feed.getActivity();
        listRow(tils, 2).findViewById(R.id.til_tv).performClick();
        follow(main, FoundUserActivity.class);
        listRow(tils, 3).findViewById(R.id.til_tv).performClick();
        follow(main, RecuitMainActivity.class);
        android.support.v4.view.ViewPager pager = feed.getView().findViewById(R.id.dymic_vp);
        pager.setCurrentItem(2); // a swipe onto 用户 opens it and leaves the pager on the tab
        follow(main, FoundUserActivity.class);
        assertEquals(0, pager.getCurrentItem());
        int selected = RuntimeEnvironment.getApplication().getResources().getColor(R.color.col_596FF5);
        assertEquals(selected, ((TextView) listRow(tils, 0).findViewById(R.id.til_tv)).getCurrentTextColor());
        assertTrue(selected != ((TextView) listRow(tils, 2).findViewById(R.id.til_tv)).getCurrentTextColor());
    }

    /** Someone who follows nobody sees the empty state on 关注. */
    @Test
    public void followTabEmptyState() {
        MuYDymicFragment feed = openFeed("13300133000");
        listRow(feed.getView().findViewById(R.id.til_rv), 1).findViewById(R.id.til_tv).performClick();
        assertTrue(waitFor(() -> shown(feed.viewPagerConList.get(1), R.id.dymic_zanwu_cl)));
        assertEquals(0, rows(feed, 1));
    }

    /** Like / unlike a post; follow its author and unfollow after the DialogPopup (author's userId). */
    @Test
    public void likeAndFollow() {
        MuYDymicFragment feed = openFeed("13800138000");
        RecyclerView rv = rv(feed, 0);
        View row = listRow(rv, 1); // post 11 by 阿珍美食记, 1 like
        row.findViewById(R.id.zan_iv).performClick();
        assertTrue(waitFor(() -> post(11).get("isZan").getAsInt() == 1));
        assertEquals(2, post(11).get("zanCount").getAsInt());
        assertEquals("2", text(listRow(rv, 1), R.id.zan_tv));
        listRow(rv, 1).findViewById(R.id.zan_iv).performClick();
        assertTrue(waitFor(() -> post(11).get("isZan").getAsInt() == 0));
        assertEquals("1", text(listRow(rv, 1), R.id.zan_tv));

        // post 3 is a video by 阿珍美食记 (1005), not followed yet
        listRow(rv, 9).findViewById(R.id.foll_tv).performClick();
        assertTrue(waitFor(() -> "已关注".equals(text(listRow(rv, 9), R.id.foll_tv))));
        assertEquals("1", post(3).get("isFollow").getAsString());
        listRow(rv, 9).findViewById(R.id.foll_tv).performClick();
        assertTrue(popupShowing("是否取消关注"));
        popup().getContentView().findViewById(R.id.comit_btn).performClick();
        assertTrue(waitFor(() -> "关注".equals(text(listRow(rv, 9), R.id.foll_tv))));
        assertEquals("0", post(3).get("isFollow").getAsString());
    }

    /** Avatar, task button, search and publish menu open their screens. */
    @Test
    public void shortcutsOpenTheirScreens() {
        MuYDymicFragment feed = openFeed("13800138000");
        Activity main = feed.getActivity();
        listRow(rv(feed, 0), 1).findViewById(R.id.photo_iv).performClick();
        assertEquals("1005", follow(main, OtherPerInfoActivity.class).getIntent().getStringExtra("userId"));

        View xj = feed.getView().findViewById(R.id.iv_xj);
        assertEquals(View.VISIBLE, xj.getVisibility());
        xj.performClick();
        follow(main, TaskCenterActivity.class);
        feed.getView().findViewById(R.id.iv_close).performClick();
        assertEquals(View.GONE, xj.getVisibility());

        main.findViewById(R.id.search_ib).performClick();
        follow(main, SearchListActivity.class);
        main.findViewById(R.id.go_loc_ib).performClick();
        PopupWindow menu = popup();
        menu.getContentView().findViewById(R.id.tv_up_txt).performClick();
        assertTrue(!menu.isShowing());
        follow(main, DymicPublishTextActivity.class);
    }

    /** Recommended users page by 10; a row follows / unfollows (after the DialogPopup); resuming reloads page 1. */
    @Test
    public void foundUsersPageAndFollow() {
        signInSeeded("1001");
        ActivityController<FoundUserActivity> ctl = Robolectric.buildActivity(FoundUserActivity.class).setup();
        RecyclerView rv = ctl.get().findViewById(R.id.dymic_rv);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() >= 10));
        assertTrue(textOf(listRow(rv, 0)).contains("摊主小李"));
        listRow(rv, 10);
        assertTrue(waitFor(() -> data(rv).size() == 12));
        assertTrue(textOf(listRow(rv, 11)).contains("茶园小妹"));

        ctl.pause().resume();
        assertTrue(waitFor(() -> data(rv).size() == 10));

        listRow(rv, 5).findViewById(R.id.follow_btn).performClick(); // 山城火锅迷 (1007)
        // the row must show the follow before the next tap, or the tap follows again
        assertTrue(waitFor(() -> followed("1007") && ((FondUserVo) data(rv).get(5)).getIsFollow() == 1));
        listRow(rv, 5).findViewById(R.id.follow_btn).performClick();
        popup().getContentView().findViewById(R.id.comit_btn).performClick();
        assertTrue(waitFor(() -> !followed("1007")));
    }

    static boolean followed(String userId) {
        for (JsonElement e : api("/indexFind/userRecommendlist.json", "page", "1", "count", "50").getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                return e.getAsJsonObject().get("isFollow").getAsInt() == 1;
            }
        }
        throw new AssertionError("no user " + userId);
    }
}
