// Stand-in for the SVGA player's SVGAImageView (com.opensource.svgaplayer): a plain ImageView that
// takes an animation and play calls but draws no frames.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
    }

    /** 0 plays forever. */
    public void setLoops(int loops) {
    }

    public void startAnimation() {
    }
}
