/*
 * Draws each slot of a seller's goods shelf, choosing the slot's look from the item's id. An id of
 * -1 is an unopened slot showing its monthly opening price. An id of 0 is an empty slot offering
 * to add a good. Any other id is a listed good with name, price, remaining days, image and an
 * expired overlay. Positions 0 to 2 add a position badge to unopened slots. goodStatus then
 * decides whether a select icon or an under-review label appears. Views that toggle are hidden
 * first, so a recycled row starts from a known state.
 */
package com.garvorix.diwang.adapter;

import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.model.response.MyGoodsVo;

import java.util.List;

public class SaleGoodHeadAdapter extends BaseQuickAdapter<MyGoodsVo> {

    public SaleGoodHeadAdapter(List<MyGoodsVo> data) {
        super(R.layout.item_sale_head_goods2,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MyGoodsVo item) {
        int position = helper.getAdapterPosition();
        // Four child views forward taps as item-child clicks: the unopened slot, the listed good,
        // the add slot and the down button. A handler tells them apart by view id.
        helper.setOnClickListener(R.id.good_posit_cl, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.good_good_cl, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.good_add_cl, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.down_btn, new OnItemChildClickListener());

        TextView name = helper.getView(R.id.name_tv);
        TextView price = helper.getView(R.id.price_tv);
        TextView freeShipTv = helper.getView(R.id.free_ship_tv);

        TextView goodPriceTv = helper.getView(R.id.good_price_tv);
        TextView goodOpenTv = helper.getView(R.id.good_open_tv);
        ConstraintLayout goodPosit = helper.getView(R.id.good_posit_cl);
        ConstraintLayout goodCl = helper.getView(R.id.good_good_cl);
        ConstraintLayout addGoodCl = helper.getView(R.id.good_add_cl);
        ConstraintLayout timeOut = helper.getView(R.id.time_out_cl);
        ImageView positIv = helper.getView(R.id.good_posit_iv);
        TextView timeTv = helper.getView(R.id.time_tv);


        ImageView pho = helper.getView(R.id.pho_iv);
        // All three panels are hidden before exactly one is shown, so a row reused from another
        // kind of slot never displays two panels.
        addGoodCl.setVisibility(View.GONE);
        goodPosit.setVisibility(View.GONE);
        goodCl.setVisibility(View.GONE);
        if(item.getId() == -1){
            // With an openPrice of 30, the label reads "该商品位 ¥30/月".
            goodPriceTv.setText("该商品位 ¥"+item.getOpenPrice()+"/月");
            goodOpenTv.setText("点击开通");
            goodPosit.setVisibility(View.VISIBLE);
        }else if(item.getId() == 0){

            addGoodCl.setVisibility(View.VISIBLE);
        }else{
            goodCl.setVisibility(View.VISIBLE);

            helper.setText(R.id.name_tv, item.getGoodName());
            helper.setText(R.id.price_tv, Html.fromHtml("¥<font><big>"+item.getGoodPrice()+"</big></font>"));

            // A day count of exactly 1 shows the renewal text on the renewal background. Any other
            // count, including 0, shows the validity text. For example, day 7 gives "有效期:7天" on
            // the time background.
            if(item.getDay() == 1){
                helper.setText(R.id.time_tv, "快到期:续费");
                timeTv.setBackground(mContext.getResources().getDrawable(R.mipmap.my_goods_xufei));

            }else{
                helper.setText(R.id.time_tv, "有效期:"+item.getDay()+"天");
                timeTv.setBackground(mContext.getResources().getDrawable(R.mipmap.my_goods_time));

            }

            int radius = mContext.getResources().getDimensionPixelSize(R.dimen.y20);
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(radius));
            Glide.with(BaseApplication.getContext()).load(item.getGoodImg()+"?x-oss-process=style/f400").apply(options).into(pho);

            // goodStatus 5 shows the time-out overlay and any other status hides it. Setting it
            // both ways keeps a recycled listed-good row from inheriting the overlay.
            if(item.getGoodStatus() == 5){
                timeOut.setVisibility(View.VISIBLE);
            }else{
                timeOut.setVisibility(View.GONE);
            }
        }

        // position is the holder's adapter position. Only 0, 1 and 2 assign a badge, and only when
        // the slot is unopened; other positions set none here.
        switch (position){
            case 0:
                if(item.getId() == -1){
                    positIv.setBackground(mContext.getResources().getDrawable(R.mipmap.my_goods_posi_1));
                }
                break;
            case 1:
                if(item.getId() == -1){
                    positIv.setBackground(mContext.getResources().getDrawable(R.mipmap.my_goods_posi_2));
                }
                break;
            case 2:
                if(item.getId() == -1){
                    positIv.setBackground(mContext.getResources().getDrawable(R.mipmap.my_goods_posi_3));
                }
                break;
        }

        //选项管理
        TextView stsTv = helper.getView(R.id.sts_tv);
        Button downBtn = helper.getView(R.id.down_btn);
        ImageView selBtn = helper.getView(R.id.sel_btn);

        // The three status views are hidden before the switch reveals at most one of them.
        stsTv.setVisibility(View.GONE);
        downBtn.setVisibility(View.GONE);
        selBtn.setVisibility(View.GONE);

        // Status 1 shows the select icon and status 0 shows the "审核中" label. Any other status,
        // such as 5, leaves all three hidden.
        switch (item.getGoodStatus()) {
            case 1:
                selBtn.setVisibility(View.VISIBLE);
                break;
            case 0://审核中
                helper.setText(R.id.sts_tv,"审核中");
                stsTv.setVisibility(View.VISIBLE);
                break;
        }
    }

}
