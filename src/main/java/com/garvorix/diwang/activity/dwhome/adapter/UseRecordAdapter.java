/*
 * Lists DwUseRecordList.ListBean records in item_use_detail rows and, in edit mode, lets the user
 * tick rows. Selection lives in map, keyed by position, over a snapshot of the adapter's data in
 * mData; setData rebuilds both, and each selection change runs setCheckData, which collects the
 * ticked records and hands them to the CheckListener. setData must run after the list changes and
 * before an edit-mode bind, and the listener must be set before any selection change.
 */
package com.garvorix.diwang.activity.dwhome.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.dwhome.entity.DwUseRecordList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UseRecordAdapter extends BaseQuickAdapter<DwUseRecordList.ListBean> {
    private boolean mEdit = false;
    /**
     * Maps position to checked flag; setData gives each index of mData an entry set to false.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    private List<DwUseRecordList.ListBean> checkeddata = new ArrayList<>();
    private List<DwUseRecordList.ListBean> mData = new ArrayList<>();
    private CheckListener listener;
    public UseRecordAdapter(List<DwUseRecordList.ListBean> list,boolean isEdit) {
        super(R.layout.item_use_detail,list);
        this.mEdit = isEdit;
    }

    @Override
    protected void convert(final BaseViewHolder helper, DwUseRecordList.ListBean item) {
      CheckBox cb =  helper.getView(R.id.iv_select);
        // num is formatted into the count text, so num 3 shows as "+3(次)".
        helper.setText(R.id.tv_dx,item.getDwName()).setText(R.id.tv_msg_count,item.getCreateDateStr()).setText(R.id.tv_count,String.format("+%s(次)",item.getNum()));
        ImageView img = helper.getView(R.id.iv_send_msg);
        Glide.with(BaseApplication.getContext()).load(item.getDwDataIcon()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img);
      if(mEdit){
          cb.setVisibility(View.VISIBLE);
          // The position is captured at bind time, so a click toggles the entry for the row as it
          // was bound.
          final int position = helper.getAdapterPosition();
          cb.setChecked(map.get(position));
          cb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  map.put(position,!map.get(position));
                  setCheckData();
              }
          });
      }else {
          cb.setVisibility(View.GONE);
      }
    }
    /**
     * An empty or null list leaves mData and map cleared and skips the refresh. Returns this for
     * chaining.
     */
    public UseRecordAdapter setData() {
        mData.clear();
        map.clear();
        List <DwUseRecordList.ListBean>list = getData();
        if(list != null && list.size()>0){
            mData.addAll(list);
            for (int i = 0; i < mData.size(); i++) {
                map.put(i, false);
            }
            UseRecordAdapter.this.notifyDataSetChanged();
        }
        return this;
    }
    public void setCheckListener(CheckListener listener){
        this.listener = listener;
    }
    /**
     * Switching mode goes through setData, so every selection is cleared and reported.
     */
    public void setIsEdit(boolean isEdit) {
        mEdit = isEdit;
        setData();
        // This refresh also covers an empty list, where setData does not notify.
        UseRecordAdapter.this.notifyDataSetChanged();
        setCheckData();
    }

    // checks all items unless all are already checked, in which case unchecks all
    public void selectAll() {
        // For map {0: true, 1: false} the first loop finds a false entry, so every entry becomes
        // true; with all true, all become false.
        boolean ischecked = false;
        Set<Map.Entry<Integer, Boolean>> entrySet = map.entrySet();
        for (Map.Entry<Integer, Boolean> entry : entrySet) {
            if (!entry.getValue()) {
                ischecked = true;
                break;
            }
        }
        for (Map.Entry<Integer, Boolean> entry : entrySet) {
            entry.setValue(ischecked);
        }
        notifyDataSetChanged();
        setCheckData();
    }
    private void setCheckData( ){
        // Record order follows the HashMap's key iteration. The listener gets this same list,
        // which is cleared and refilled on the next call, so a caller that keeps it sees later
        // changes.
        checkeddata.clear();
        Set<Integer> keys = map.keySet();
        for(Integer key: keys ){
            if(map.get(key)){
                checkeddata.add(mData.get(key));
            }
        }
        listener.getData(checkeddata);
    }
   public interface CheckListener{
        void getData(List<DwUseRecordList.ListBean> checkedData);
   }
}
