/*
 * Binds each JieXiBean.DataBean row of item_jx, showing or hiding an image line, a details area
 * and a description line according to which of imgUrl, valueStr and descStr are non-empty. When
 * valueStr is present, typeStr chooses between text in tvDetails and a pair of look and download
 * buttons, and click listeners are attached to those child views. Views are fetched from the
 * holder on every bind, and holders are recycled, so a view keeps whatever state an earlier row
 * left unless this call sets it.
 */
package com.garvorix.diwang.activity.dwhome.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.dwhome.entity.JieXiBean;
import com.garvorix.diwang.utils.ColorManager;

import java.util.List;

public class JieXiAdapter extends BaseQuickAdapter<JieXiBean.DataBean> {

    @Bind(R.id.tv_mx)
    TextView tvMx;
    @Bind(R.id.tv_img)
    TextView tvImg;
    @Bind(R.id.tv_details)
    TextView tvDetails;
    public JieXiAdapter(List<JieXiBean.DataBean> list) {
        super(R.layout.item_jx,list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, JieXiBean.DataBean item) {
        helper.getAdapterPosition();
        TextView tvImg = helper.getView(R.id.tv_img);
        TextView tvDetails = helper.getView(R.id.tv_details);
        TextView tvMx = helper.getView(R.id.tv_mx);
        TextView tvLook = helper.getView(R.id.tv_look);
        TextView tvDownLoad = helper.getView(R.id.tv_down_load);
        // An empty or null imgUrl hides the image line; otherwise it shows with fixed text and a
        // child click listener.
        if(!TextUtils.isEmpty(item.getImgUrl())){
            tvImg.setVisibility(View.VISIBLE);
            tvImg.setText("图片查看 图片下载");
            helper.setOnClickListener(R.id.tv_img,new OnItemChildClickListener());
        }else {
            tvImg.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(item.getValueStr())){
            tvDetails.setVisibility(View.VISIBLE);
            // All three detail views get listeners whether or not the type below shows them.
            helper.setOnClickListener(R.id.tv_details,new OnItemChildClickListener());
            helper.setOnClickListener(R.id.tv_look,new OnItemChildClickListener());
            helper.setOnClickListener(R.id.tv_down_load,new OnItemChildClickListener());
            // Types "3" and "2" swap the details text for look and download buttons. Type "1"
            // shows the text with a copy marker. Type "4" shows the text alone.
            String type =  item.getTypeStr();
            // typeStr is read only when valueStr is non-empty and must then be non-null, since
            // equals is called on it. Any other type leaves tvDetails visible with its earlier
            // text, and tvLook and tvDownLoad as a prior bind left them.
            if(type.equals("3")){
                //视频
                tvDetails.setVisibility(View.GONE);
                tvLook.setVisibility(View.VISIBLE);
                tvLook.setText("视频查看");
                tvDownLoad.setVisibility(View.VISIBLE);
                tvDownLoad.setText("视频下载");
            }else if (type.equals("1")){
                //"文字"
                tvDetails.setVisibility(View.VISIBLE);
                tvLook.setVisibility(View.GONE);
                tvDownLoad.setVisibility(View.GONE);
                String str = item.getValueStr()+" 复制";
                SpannableString spannableString = new SpannableString(str);
                // The span covers the last two characters, the appended marker: for valueStr
                // "abc", str is "abc 复制" of length 6, so indices 4 to 6 get the col_jx colour.
                spannableString.setSpan(new ForegroundColorSpan(ColorManager.getColResource(R.color.col_jx)),str.length()-2,str.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvDetails.setText(spannableString);
            }else if (type.equals("2")){
                //"图片"
                tvDetails.setVisibility(View.GONE);
                tvLook.setVisibility(View.VISIBLE);
                tvLook.setText("图片查看");
                tvDownLoad.setVisibility(View.VISIBLE);
                tvDownLoad.setText("图片下载");
            }else if (type.equals("4")){
                // tvDetails is already visible from the step above, so only its text changes.
                tvDetails.setText(item.getValueStr());
                tvLook.setVisibility(View.GONE);
                tvDownLoad.setVisibility(View.GONE);
            }
        }else {
            tvDetails.setVisibility(View.GONE);
            tvLook.setVisibility(View.GONE);
            tvDownLoad.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(item.getDescStr())){
             tvMx.setVisibility(View.VISIBLE);
             tvMx.setText(item.getDescStr());
        }else {
            tvMx.setVisibility(View.GONE);
        }
    }
}
