/*
 * Lets the user pick several gallery images and hands them back to the caller. initData fills
 * allImages from the media store, GridAdapter draws allImages as square cells in a four-column
 * grid and toggles each image in or out of selImages on a tap, and showCount keeps the done
 * button's tally in step with selImages. The done button returns selImages through the result
 * Intent, while back finishes with no result set. selectLimit caps selImages and must be read
 * before initView runs, because showCount prints it there.
 */
package com.garvorix.diwang.view.helper.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;

/**
 * Gallery picker: lists the device's images (newest first), lets the user tick up to
 * ImagePicker's select limit, and returns the ticked ones as ImagePicker.EXTRA_RESULT_ITEMS.
 */
public class ImageGridActivity extends BaseActivity implements View.OnClickListener {

    private static final int SPAN = 4;

    /**
     * Every image found, in cursor order; the adapter's positions index straight into this list.
     */
    private ArrayList<ImageItem> allImages = new ArrayList<>();
    /**
     * The ticked images, in the order they were ticked; the tap handler never lets it grow past
     * selectLimit.
     */
    private ArrayList<ImageItem> selImages = new ArrayList<>();
    private int selectLimit;
    private Button done_btn;
    private GridAdapter adapter = new GridAdapter();

    @Override
    protected void initArgs(Intent intent) {
        selectLimit = ImagePicker.getInstance().getSelectLimit();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_image_grid);
        findViewById(R.id.back).setOnClickListener(this);
        done_btn = findViewById(R.id.done_btn);
        done_btn.setOnClickListener(this);
        RecyclerView image_rv = findViewById(R.id.image_rv);
        image_rv.setLayoutManager(new GridLayoutManager(this, SPAN));
        image_rv.setAdapter(adapter);
        showCount();
    }

    @Override
    protected void initData() {
        // Column order matters, because the loop reads the path at index 0 and the name at index
        // 1. DATE_ADDED DESC puts the newest image first.
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // The resolver answers null when there is no media store to ask.
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            ImageItem item = new ImageItem();
            item.path = cursor.getString(0);
            item.name = cursor.getString(1);
            allImages.add(item);
        }
        cursor.close();
        // One full refresh is enough, since the list is filled once from empty.
        adapter.notifyDataSetChanged();
    }

    private void showCount() {
        // For example, two ticked with a limit of 9 shows 完成(2/9).
        done_btn.setText("完成(" + selImages.size() + "/" + selectLimit + ")");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.done_btn:
                Intent data = new Intent();
                // The list is sent even when nothing is ticked, so an empty selection can come
                // back with RESULT_OK.
                data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, selImages);
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }

    private class GridAdapter extends RecyclerView.Adapter<GridAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_grid, parent, false);
            // Makes square cells, each one column wide and as tall; for example, 1080 / 4 gives
            // rows 270 pixels tall.
            view.getLayoutParams().height = parent.getWidth() / SPAN;
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(final Holder holder, int position) {
            final ImageItem item = allImages.get(position);
            Glide.with(ImageGridActivity.this).load(new File(item.path)).into(holder.image_iv);
            // The tick is recomputed on every bind, because holders are reused across positions.
            holder.check_iv.setImageResource(selImages.contains(item) ? R.mipmap.dymic_city_sel : R.mipmap.dymic_city_nor);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap unticks a ticked image, ticks an unticked one, or refuses it once the
                    // limit is reached. With a limit of 9 and 9 already ticked, it shows the toast
                    // 最多选择9张图片 and changes nothing.
                    if (selImages.contains(item)) {
                        selImages.remove(item);
                    } else if (selImages.size() >= selectLimit) {
                        ToastShow("最多选择" + selectLimit + "张图片");
                        return;
                    } else {
                        selImages.add(item);
                    }
                    // Rebinds only this cell so its tick icon follows selImages. It uses the
                    // holder's current adapter position rather than the position captured at bind
                    // time.
                    notifyItemChanged(holder.getAdapterPosition());
                    showCount();
                }
            });
        }

        @Override
        public int getItemCount() {
            return allImages.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            ImageView image_iv;
            ImageView check_iv;

            Holder(View itemView) {
                super(itemView);
                image_iv = itemView.findViewById(R.id.image_iv);
                check_iv = itemView.findViewById(R.id.check_iv);
            }
        }
    }
}
