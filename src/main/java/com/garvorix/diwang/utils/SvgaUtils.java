package com.garvorix.diwang.utils;

import android.content.Context;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/** Plays an SVGA animation from assets (e.g. "rv_load", the list loading animation) in a view. */
public class SvgaUtils {
    private final Context context;
    private final SVGAImageView svgaImageView;
    private SVGAParser parser;

    public SvgaUtils(Context context, SVGAImageView svgaImageView) {
        this.context = context;
        this.svgaImageView = svgaImageView;
    }

    /** Prepares the parser; the animation then loops until the view stops it. */
    public void initAnimator() {
        parser = new SVGAParser(context);
        svgaImageView.setLoops(0);
    }

    /** Plays assets/name.svga. */
    public void startAnimator(String name) {
        parser.decodeFromAssets(name + ".svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                svgaImageView.setVideoItem(videoItem);
                svgaImageView.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }
}
