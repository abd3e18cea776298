package com.garvorix.diwang.base;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.UPic;
import com.garvorix.diwang.view.helper.activity.ImageGridActivity;
import com.garvorix.diwang.view.popup.TextPopup;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;

import kr.co.namee.permissiongen.PermissionGen;

/**
 * BaseActivity that can take a photo or pick gallery images and report them through OnPhoListener:
 * the photo's path in imagePath, the picked images in images.
 */
public abstract class PhoBaseActivity extends BaseActivity {
    /** Path of the last (compressed) camera photo. */
    protected String imagePath;
    /** Images picked in the gallery. */
    protected ArrayList<ImageItem> images = new ArrayList<>();
    private OnPhoListener onPhoListener;
    /** Most images one gallery pick may return. */
    private int maxCount = 1;

    public interface OnPhoListener {
        /** A photo was taken; it is in imagePath. */
        void onTakeFin();

        /** Gallery images were picked; they are in images. */
        void onWallSelFin();

        void onSave();

        void onUpFin();
    }

    public void setOnPhoListener(OnPhoListener onPhoListener, int max) {
        this.onPhoListener = onPhoListener;
        this.maxCount = max;
    }

    public void reqPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionGen.needPermission(this, 100, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA});
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /** Asks camera or gallery; the result comes back through the listener. */
    public void showPhoGroup2() {
        TextPopup textPopup = new TextPopup(this, new TextPopup.LiveCommentSendClick() {
            @Override
            public void onSendClick(TextPopup popup, View view, int tag) {
                popup.dismiss();
                if (tag == 0) {
                    UPic.toMyCamera(PhoBaseActivity.this);
                } else {
                    ImagePicker.getInstance().setSelectLimit(maxCount);
                    startActivityForResult(new Intent(PhoBaseActivity.this, ImageGridActivity.class), Constants.REQUEST_PHOTO);
                }
            }
        }, new String[]{"拍照", "相册"});
        textPopup.setTitle("选择图片方式");
        textPopup.showReveal();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.REQUEST_CAMERA && resultCode == RESULT_OK) {
            File file = new File(UPic.FILE_PATH_WITHOUT_NAME + UPic.FILE_NAME);
            if (!file.exists()) {
                return;
            }
            imagePath = UPic.getSmallBitmap(file);
            if (imagePath.isEmpty()) {
                ToastShow("拍照失败");
                return;
            }
            onPhoListener.onTakeFin();
        } else if (requestCode == Constants.REQUEST_PHOTO && data != null) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            onPhoListener.onWallSelFin();
        }
    }
}
