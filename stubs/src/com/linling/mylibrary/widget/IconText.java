// Stand-in for the maker's library com.linling.mylibrary: bottom tab item (icon via drawableTop,
// text below; the selected state picks the selector's icon and colour).
package com.linling.mylibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class IconText extends TextView {

    public IconText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
