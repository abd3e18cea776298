// Stand-in for the SVGA player's SVGAVideoEntity (com.opensource.svgaplayer): a parsed animation
// (it holds no frames here).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
