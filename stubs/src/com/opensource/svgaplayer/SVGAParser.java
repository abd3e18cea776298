// Stand-in for the SVGA player's SVGAParser (com.opensource.svgaplayer): "parses" an animation by
// name, handing back an entity at once (no frames are decoded).
package com.opensource.svgaplayer;

import android.content.Context;

public class SVGAParser {
    public SVGAParser(Context context) {
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        callback.onComplete(new SVGAVideoEntity());
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
