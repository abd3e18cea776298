/*
 * Extends the JC standard player with a custom layout whose extra views are looked up in init,
 * then bound to one feed post through the setters and initData. The adapter supplies the post, its
 * row and the listeners before initData, whose click handlers read them when taps happen. When
 * playback ends, the post is marked for replay and the replay layer shown. Tapping replay clears
 * the mark, restarts playback and reports the post back through updateVoListener.
 */
package com.garvorix.diwang.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvorix.diwang.R;
import com.garvorix.diwang.adapter.DymicPageRvAdapter;
import com.garvorix.diwang.model.response.DymicVo;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * The feed's video player: the standard JC player with a blurred cover behind the video, like /
 * comment / follow controls for its post (reported to the item listener with the post and its row),
 * and a replay layer shown when the video has played to the end.
 */
public class JcVideoPlayerDymic extends JCVideoPlayerStandard {

    public ConstraintLayout replay_cl;
    public ImageView top_shade_iv;
    public ImageView thumb_bg;
    public ImageView top_thumb;
    public ImageButton jc_zan_iv;
    public TextView jc_zan_tv;
    public TextView foll_tv;
    private TextView comm_et;
    private ImageButton jc_comm_iv;
    private TextView replay_tv;

    /**
     * The post this player shows; initData and the replay handlers read it, so it must be set
     * before initData.
     */
    private DymicVo dymicVo;
    /**
     * The post's row in the list, passed back with every callback.
     */
    private int currPosi;
    private int videoWidth;
    private int videoHeight;
    private DymicPageRvAdapter.OnItemClickListener onItemClickListener;
    private DymicPageRvAdapter.OnShareItemClickListener onShareItemClickListener;
    private DymicPageRvAdapter.UpdateVoListener updateVoListener;
    private OnDelCall onDelCall;

    public JcVideoPlayerDymic(Context context) {
        super(context);
    }

    public JcVideoPlayerDymic(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // super.init builds the layout returned by getLayoutId, so these lookups must come after
        // it.
        replay_cl = findViewById(R.id.replay_cl);
        top_shade_iv = findViewById(R.id.top_shade_iv);
        thumb_bg = findViewById(R.id.thumb_bg);
        top_thumb = findViewById(R.id.top_thumb);
        jc_zan_iv = findViewById(R.id.jc_zan_iv);
        jc_zan_tv = findViewById(R.id.jc_zan_tv);
        foll_tv = findViewById(R.id.foll_tv);
        comm_et = findViewById(R.id.comm_et);
        jc_comm_iv = findViewById(R.id.jc_comm_iv);
        replay_tv = findViewById(R.id.replay_tv);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jc_layout_dymic;
    }

    public void setVideoWidthHeight(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    public void setDymicVo(DymicVo dymicVo) {
        this.dymicVo = dymicVo;
    }

    public void setCurrPosi(int currPosi) {
        this.currPosi = currPosi;
    }

    public void setOnItemClickListener(DymicPageRvAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnShareItemClickListener(DymicPageRvAdapter.OnShareItemClickListener onShareItemClickListener) {
        this.onShareItemClickListener = onShareItemClickListener;
    }

    public void setUpdateVoListener(DymicPageRvAdapter.UpdateVoListener updateVoListener) {
        this.updateVoListener = updateVoListener;
    }

    public void setOnDelCall(OnDelCall onDelCall) {
        this.onDelCall = onDelCall;
    }

    /**
     * Shows the post's like and follow state and sends taps on the post controls to the item
     * listener as (player, tapped view, post, row).
     */
    public void initData(final JcVideoPlayerDymic player) {
        // Concatenating with an empty string turns the count into text; setText with an int would
        // be read as a resource id.
        jc_zan_tv.setText("" + dymicVo.getZanCount());
        // When liked, the icon is cleared to a transparent colour and the like frame shows as the
        // background; otherwise the plain like icon sits over a transparent background.
        if (dymicVo.getIsZan() == 1) {
            jc_zan_iv.setImageResource(R.color.translucent_background);
            jc_zan_iv.setBackgroundResource(R.drawable.zan_00026);
        } else {
            jc_zan_iv.setImageResource(R.mipmap.like);
            jc_zan_iv.setBackgroundResource(R.color.translucent_background);
        }
        // "0" means not followed; any other value shows the followed text and style.
        if (dymicVo.getIsFollow().equals("0")) {
            foll_tv.setText("关注");
            foll_tv.setBackgroundResource(R.drawable.dymic_dtl_follow_btn_bg);
        } else {
            foll_tv.setText("已关注");
            foll_tv.setBackgroundResource(R.drawable.dymic_dtl_follow_nor_btn_bg);
        }
        // One listener serves the comment field, comment icon, like and follow; the receiver gets
        // the tapped view to tell them apart.
        View.OnClickListener itemClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read when the tap happens, so it must be set by then.
                onItemClickListener.onItemClick(player, view, dymicVo, currPosi);
            }
        };
        comm_et.setOnClickListener(itemClick);
        jc_comm_iv.setOnClickListener(itemClick);
        jc_zan_iv.setOnClickListener(itemClick);
        foll_tv.setOnClickListener(itemClick);
        replay_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The replay mark is cleared on the post and in the view before the start button
                // is clicked. The changed post is then reported with its row, so the adapter's
                // copy matches.
                dymicVo.setReplay(false);
                setReplayStu(false);
                startButton.performClick();
                updateVoListener.onVoUpdate(dymicVo, currPosi);
            }
        });
    }

    /**
     * true shows the replay layer in place of the start button and the bottom bar.
     */
    public void setReplayStu(boolean replay) {
        replay_cl.setVisibility(replay ? View.VISIBLE : View.GONE);
        startButton.setVisibility(replay ? View.GONE : View.VISIBLE);
        if (replay) {
            // false does not show the bottom bar again here.
            bottomContainer.setVisibility(View.GONE);
        }
    }

    public void pause() {
        // Only a playing video is paused; in any other state nothing happens. The shared media
        // player is paused directly, and then the UI is switched to the paused state.
        if (currentState == CURRENT_STATE_PLAYING) {
            JCMediaManager.instance().mediaPlayer.pause();
            setUiWitStateAndScreen(CURRENT_STATE_PAUSE);
        }
    }

    @Override
    public void onAutoCompletion() {
        // The library's own completion handling runs first, and then the replay layer is shown
        // over it.
        super.onAutoCompletion();
        // The full-screen copy the library makes has no post of its own.
        if (dymicVo != null) {
            // The mark is stored on the post and reported with its row, so the list's copy records
            // that the video ended.
            dymicVo.setReplay(true);
            setReplayStu(true);
            updateVoListener.onVoUpdate(dymicVo, currPosi);
        }
    }

    /**
     * Callback for deleting the post, stored by setOnDelCall.
     */
    public interface OnDelCall {
        void onDel();
    }
}
