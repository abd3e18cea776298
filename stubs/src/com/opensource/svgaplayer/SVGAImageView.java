// Stand-in for the SVGA player's SVGAImageView (com.opensource.svgaplayer): a plain ImageView that
// keeps its animation and play state but draws no frames.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGAVideoEntity mVideoItem;
    private int mLoops;
    private boolean mAnimating;

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        mVideoItem = videoItem;
    }

    /** 0 plays forever. */
    public void setLoops(int loops) {
        mLoops = loops;
    }

    public void startAnimation() {
        mAnimating = mVideoItem != null;
    }
}
