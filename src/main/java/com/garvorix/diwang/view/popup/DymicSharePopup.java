package com.garvorix.diwang.view.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.garvorix.diwang.R;
import com.garvorix.diwang.model.response.DymicShareVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom share sheet for one shared thing (shareId, of kind shareType: "100" a post, "101" an
 * activity page; the callback shares it); a tap on a share target reports its position to the callback.
 */
public class DymicSharePopup extends FullScreenPopup {

    public DymicSharePopup(Context context, LiveCommentSendClick sendClick, String shareId, String shareType) {
        super(context, R.layout.popup_dymic_share, Gravity.BOTTOM, true);
        List<DymicShareVo> shareVos = new ArrayList<>();
        String[] names = {"微信好友", "朋友圈"};
        for (String name : names) {
            DymicShareVo shareVo = new DymicShareVo();
            shareVo.setName(name);
            shareVo.setImg(R.mipmap.wallet_wx_bg);
            shareVos.add(shareVo);
        }
        DymicAddPuopup.showItems(contentView.findViewById(R.id.share_rv), shareVos, 4,
                (adapter, view, position) -> sendClick.onSendClick(this, view, position));
        contentView.findViewById(R.id.cancel_tv).setOnClickListener(v -> dismiss());
    }


    public interface LiveCommentSendClick {
        void onSendClick(DymicSharePopup popup, View view, int position);
    }
}
