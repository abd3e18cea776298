package com.garvorix.diwang.view.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.garvorix.diwang.R;

/**
 * Base of the popups written for the app, set up as its own popups are: the layout fills the
 * screen (it draws its own backdrop), takes focus and the keyboard, and shows at the given gravity.
 * With outsideTouchable a tap on the backdrop (dymic_item_popup_cancel_cl) closes it.
 */
public abstract class FullScreenPopup extends PopupWindow {

    protected final Context context;
    protected final View contentView;
    private final int gravity;

    protected FullScreenPopup(Context context, int layout, int gravity, boolean outsideTouchable) {
        super(context);
        this.context = context;
        this.gravity = gravity;
        contentView = View.inflate(context, layout, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(outsideTouchable);
        setBackgroundDrawable(new BitmapDrawable());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (outsideTouchable) {
            contentView.findViewById(R.id.dymic_item_popup_cancel_cl).setOnClickListener(v -> dismiss());
        }
    }

    public void showReveal() {
        showAtLocation(contentView, gravity, 0, 0);
    }
}
