/*
 * Renders return-detail rows whose layout depends on the item's status string "0", "1" or "2". In
 * edit mode, status "2" rows show a checkbox whose state lives in map, keyed by adapter position.
 * setData copies the current data into mData and resets every flag to false. Each selection change
 * calls setCheckData, which gathers the checked items from mData and hands them to the listener.
 */
package com.garvorix.diwang.activity.returncash;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.returncash.bean.ReturnDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ReturnDetailAdapter extends BaseQuickAdapter<ReturnDetailBean.ListBean> {

    private boolean mEdit = false;

    /**
     * Adapter position → checked flag; convert unboxes map.get(position), so setData must have
     * created an entry for every position before checkboxes are drawn.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    /**
     * Reused on every report, so the listener always receives the same list instance, refilled
     * each time.
     */
    private List<ReturnDetailBean.ListBean> checkeddata = new ArrayList<>();
    private List<ReturnDetailBean.ListBean> mData= new ArrayList<>();


    /**
     * Starts with an empty map; setData has to run before edit-mode checkboxes can bind.
     */
    public ReturnDetailAdapter(List<ReturnDetailBean.ListBean> data, boolean edit) {
        super(R.layout.item_ticket_detail, data);
        mEdit = edit;
    }


    @Override

    protected void convert(BaseViewHolder helper, ReturnDetailBean.ListBean item) {

        TextView tv_detail = helper.getView(R.id.tv_detail);
        TextView tv_guke = helper.getView(R.id.tv_guke);
        ImageView iv_up = helper.getView(R.id.iv_up);
        TextView tv_rule = helper.getView(R.id.tv_rule);
        TextView tv_detail2 = helper.getView(R.id.tv_detail2);
        CheckBox iv_select = helper.getView(R.id.iv_select);
        TextView tv_shop_name = helper.getView(R.id.tv_shop_name);

        // getIsStatus must be non-null, since equals is called on it directly.
        if (mEdit&&item.getIsStatus().equals("2")) {
            iv_select.setVisibility(View.VISIBLE);//需要某种状态可以显示
            // The position is captured at bind time so the click toggles the flag of the row it
            // was bound for.
            final int position = helper.getAdapterPosition();
            iv_select.setChecked(map.get(position));
            iv_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    map.put(position, !map.get(position));
                    setCheckData();
                }
            });
        } else {
            iv_select.setVisibility(View.GONE);//需要某种状态可以显示
        }
        // INVISIBLE rather than GONE keeps the shop-name space reserved, so rows stay aligned when
        // the name is empty.
        if(TextUtils.isEmpty(item.getShopName())){
            tv_shop_name.setVisibility(View.INVISIBLE);
        }else {
            tv_shop_name.setVisibility(View.VISIBLE);
        }


        // Status "0": shows the upload icon and rule text, and routes clicks on both through the
        // adapter's item-child click handling.
        if (item.getIsStatus().equals("0")) {
            tv_detail.setVisibility(View.GONE);
            tv_guke.setVisibility(View.GONE);
            Glide.with(mContext).load(R.mipmap.ic_up_xp).into(iv_up);
            tv_rule.setVisibility(View.VISIBLE);
            tv_detail2.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_shop_name, item.getShopName())
                          .setText(R.id.tv_detail2, item.getDesc());

            helper.setOnClickListener(R.id.iv_up, new OnItemChildClickListener());
            helper.setOnClickListener(R.id.tv_rule, new OnItemChildClickListener());
        } else if (item.getIsStatus().equals("1")) {
            tv_detail.setVisibility(View.GONE);
            tv_guke.setVisibility(View.GONE);
            tv_rule.setVisibility(View.GONE);
            tv_detail2.setVisibility(View.VISIBLE);
            tv_detail.setVisibility(View.GONE);
            helper.setText(R.id.tv_shop_name, item.getShopName())
                    .setText(R.id.tv_detail2, item.getDesc());
            Glide.with(mContext).load(item.getTicketUrl()).into(iv_up);
            helper.setOnClickListener(R.id.iv_up, new OnItemChildClickListener());
        } else if (item.getIsStatus().equals("2")) {
            // The customer tag's text and background are set only for isOld "1" or "2".
            if (!TextUtils.isEmpty(item.getIsOld())) {
                String isOld = item.getIsOld();
                tv_guke.setVisibility(View.VISIBLE);
                if (isOld.equals("1")) {
                    tv_guke.setText("\u65b0\u987e\u5ba2");
                    tv_guke.setBackground(mContext.getResources().getDrawable(R.drawable.tv_new_guke_bg));
                } else if (isOld.equals("2")) {
                    tv_guke.setText("\u8001\u987e\u5ba2");
                    tv_guke.setBackground(mContext.getResources().getDrawable(R.drawable.tv_guke_bg));
                }
            } else {
                tv_guke.setVisibility(View.GONE);
            }
            tv_rule.setVisibility(View.GONE);
            tv_detail2.setVisibility(View.VISIBLE);
            tv_detail.setVisibility(View.GONE);
            Glide.with(mContext).load(R.mipmap.ic_had_return).into(iv_up);
            helper.setText(R.id.tv_shop_name, item.getShopName())
                    .setText(R.id.tv_detail2, item.getDesc())
                    .setImageResource(R.id.iv_up, R.mipmap.ic_had_return);
        }
    }
    /**
     * Returns this for chaining. For three items the map becomes {0:false, 1:false, 2:false}; with
     * no data, both mData and map stay empty and no refresh is triggered.
     */
    public ReturnDetailAdapter setData() {
        mData.clear();
        map.clear();
        final List<ReturnDetailBean.ListBean> data = this.getData();

        if (data != null && data.size() > 0) {

            mData.addAll(data);
            for (int i = 0; i < mData.size(); i++) {
                map.put(i, false);
            }
            this.notifyDataSetChanged();
        }
        return this;
    }

    /**
     * Must be set before any selection change, because setCheckData calls it without a null check.
     */
    private CheckListener listener;
    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }

    public interface CheckListener {
        void getData(List<ReturnDetailBean.ListBean> data);
    }
    /**
     * Switching edit mode always clears all selections and reports the cleared selection.
     */
    public void setIsEdit(boolean isEdit) {
        this.mEdit = isEdit;
        this.setData();
        // Needed because setData skips its own refresh when the data is empty, yet the checkbox
        // visibility still has to change.
        this.notifyDataSetChanged();
        setCheckData();
    }
    /**
     * Checks every item if any is unchecked, otherwise unchecks all.
     */
    public void selectAll() {
        // Tag turns true at the first unchecked entry. Example: {0:true, 1:false} gives Tag true
        // and every entry becomes true; {0:true, 1:true} leaves Tag false, so everything is
        // unchecked.
        boolean Tag = false;
        Iterator it = map.entrySet().iterator();
        find:
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (!(boolean) entry.getValue()) {
                Tag = true;
                break find;
            }
        }
        Set<Map.Entry<Integer, Boolean>> set = map.entrySet();
        for (Map.Entry<Integer, Boolean> entry : set) {
            entry.setValue(Tag);
        }
        this.notifyDataSetChanged();
        setCheckData();
    }

    /**
     * Checks every item if any is unchecked, otherwise unchecks all.
     */
    public void selectAll2() {
        // Same toggle as selectAll; with an empty map nothing changes and the listener receives an
        // empty list.
        boolean Tag = false;
        Iterator it = map.entrySet().iterator();
        find:
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (!(boolean) entry.getValue()) {
                Tag = true;
                break find;
            }
        }
        Set<Map.Entry<Integer, Boolean>> set = map.entrySet();
        for (Map.Entry<Integer, Boolean> entry : set) {
            entry.setValue(Tag);
        }
        this.notifyDataSetChanged();
        setCheckData();
    }
    private void setCheckData() {
        checkeddata.clear();
        // Keys are positions, so each true key selects mData.get(key). This relies on mData and
        // map having been built together by setData.
        for (Integer integer : map.keySet()) {
            if (map.get(integer)) {
                checkeddata.add(mData.get(integer));
            }
        }
        listener.getData(checkeddata);
    }

}
