package com.garvorix.diwang.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.model.response.DymicVo;

/**
 * Per-role pictures of a user (roles "1".."5": 金 木 水 火 土) and tap throttling.
 */
public class UserUtil {
    private static final int[] ROLE_IMGS = {R.mipmap.jin, R.mipmap.mu, R.mipmap.shui, R.mipmap.huo, R.mipmap.tu};
    private static final int[] ROLE_ZANS = {R.drawable.zan_jin_anim, R.drawable.zan_mu_anim, R.drawable.zan_shui_anim,
            R.drawable.zan_huo_anim, R.drawable.zan_tu_anim};

    /** True when the tap is allowed (not a repeat that comes too soon). */
    public static boolean isFastClick() {
        return !BaseActivity.isFastClick();
    }

    /** The role's badge; any other value gives role "1"'s. */
    public static int getUserRoles(String userRoles) {
        return ROLE_IMGS[roleIndex(userRoles)];
    }

    /** The role's like animation (a frame animation). */
    public static int getUserZanDraw(String userRoles) {
        return ROLE_ZANS[roleIndex(userRoles)];
    }

    /** Sizes the like button: the larger animation size once liked, the icon size otherwise. */
    public static void setZanLp(Context context, ImageView zanIv, DymicVo dymicVo) {
        int size = context.getResources().getDimensionPixelSize(dymicVo.getIsZan() == 1 ? R.dimen.y90 : R.dimen.y50);
        ViewGroup.LayoutParams lp = zanIv.getLayoutParams();
        lp.width = size;
        lp.height = size;
        zanIv.setLayoutParams(lp);
    }

    private static int roleIndex(String userRoles) {
        if ("2".equals(userRoles) || "3".equals(userRoles) || "4".equals(userRoles) || "5".equals(userRoles)) {
            return Integer.parseInt(userRoles) - 1;
        }
        return 0;
    }
}
