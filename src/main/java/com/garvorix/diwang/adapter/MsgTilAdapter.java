/*
 * Shows MsgTilVo entries as rows holding an icon, a title and a count badge. The badge's text and
 * visibility are derived from getCount.
 */
package com.garvorix.diwang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvorix.diwang.R;
import com.garvorix.diwang.model.response.MsgTilVo;

import java.util.List;

public class MsgTilAdapter extends BaseQuickAdapter<MsgTilVo> {

    public MsgTilAdapter(List<MsgTilVo> data) {
        super(R.layout.msg_til_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgTilVo vo) {
        helper.getAdapterPosition();

        helper.setOnClickListener(R.id.msg_til_cl, new OnItemChildClickListener());

        helper.setText(R.id.msg_til_tv,vo.getTil());
        ImageView imageView = helper.getView(R.id.msg_til_iv);
        ((ImageView)imageView).setBackground(mContext.getResources().getDrawable(vo.getImg()));
        TextView textView = helper.getView(R.id.msg_count_tv);
        // Each branch sets visibility explicitly because rows are reused, so an earlier GONE must
        // be undone. A count of 0 hides the badge, 150 shows "99+", and 7 shows "7".
        if(vo.getCount()==0){
            textView.setVisibility(View.GONE);
        }else if(vo.getCount()>99){
            helper.setText(R.id.msg_count_tv,"99+");
            textView.setVisibility(View.VISIBLE);
        }else {
            helper.setText(R.id.msg_count_tv,""+vo.getCount());
            textView.setVisibility(View.VISIBLE);
        }

    }
}
