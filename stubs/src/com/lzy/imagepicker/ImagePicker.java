// Stand-in for lzy ImagePicker (com.lzy.imagepicker): the picker settings singleton and the result
// extra; the gallery screen is the app's view.helper.activity.ImageGridActivity.
package com.lzy.imagepicker;

public class ImagePicker {
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    private static final ImagePicker INSTANCE = new ImagePicker();
    private int mSelectLimit = 9;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    /** Most images the gallery lets the user pick. */
    public void setSelectLimit(int selectLimit) {
        mSelectLimit = selectLimit;
    }

    public int getSelectLimit() {
        return mSelectLimit;
    }
}
