// Stand-in for the maker's library com.linling.mylibrary: top tab item (text with an optional
// drawableBottom indicator; the selected state picks the selector's colour/indicator).
package com.linling.mylibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TopIconText extends TextView {

    public TopIconText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
