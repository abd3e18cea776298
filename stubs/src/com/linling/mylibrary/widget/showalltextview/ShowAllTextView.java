// Stand-in for the maker's library com.linling.mylibrary: text cut to a few lines, "..." at the end.
package com.linling.mylibrary.widget.showalltextview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class ShowAllTextView extends TextView {

    public ShowAllTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxShowLines(int lines) {
        setMaxLines(lines);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setMyText(CharSequence text) {
        setText(text);
    }
}
