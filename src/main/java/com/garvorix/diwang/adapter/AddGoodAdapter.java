/*
 * Binds a list of image URLs to item_report_img cells: a blank entry shows the add icon and any
 * other entry loads its image. Taps on the image and on the delete button both go to the
 * item-child click listener.
 */
package com.garvorix.diwang.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.linling.mylibrary.utils.StringUtils;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;

import java.util.List;

public class AddGoodAdapter extends BaseQuickAdapter<String> {

    public AddGoodAdapter(List<String> data) {
        super(R.layout.item_report_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        final int adapterPosition = helper.getAdapterPosition();
        helper.setOnClickListener(R.id.publish_img_iv,new OnItemChildClickListener());
        helper.setOnClickListener(R.id.cancel_iv,new OnItemChildClickListener());
        ImageView iv= (ImageView) helper.getView(R.id.publish_img_iv);
        // A blank string stands for the add slot, so it loads the bundled add icon instead of a
        // URL.
        if (StringUtils.isBlank(item)) {
            Glide.with(BaseApplication.getContext()).load(R.mipmap.up_good_add_white)
                    .into(iv);
        } else {
            Glide.with(BaseApplication.getContext()).load(item).into(iv);
        }
        // The last slot is the "add" placeholder and has no delete button
        ImageButton ib= (ImageButton) helper.getView(R.id.cancel_iv);
        // Visibility depends on position, not on whether the item is blank. With 3 entries,
        // positions 0 and 1 show the button and position 2 hides it.
        if (getData().size() - 1 == adapterPosition) {
            ib.setVisibility(View.GONE);
        } else {
            ib.setVisibility(View.VISIBLE);
        }

    }
}
