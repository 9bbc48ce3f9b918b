// Stand-in for com.otaliastudios.transcoder.strategy.size.FractionResizer of the Transcoder library (not served at the version the code is written for).
package com.otaliastudios.transcoder.strategy.size;

/** Scales both sides of the video by a fraction, e.g. 0.5 halves them. */
public class FractionResizer {
    private final float fraction;

    public FractionResizer(float fraction) {
        // Only stored; the real resizer computes output sizes.
        this.fraction = fraction;
    }
}
