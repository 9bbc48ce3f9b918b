// Stand-in for com.otaliastudios.transcoder.strategy.DefaultVideoStrategy of the Transcoder library (not served at the version the code is written for).
package com.otaliastudios.transcoder.strategy;

import com.otaliastudios.transcoder.strategy.size.FractionResizer;

import java.util.ArrayList;
import java.util.List;

/** How the video track would be re-encoded: its resizers and frame rate. */
public final class DefaultVideoStrategy {
    private final List<FractionResizer> resizers;
    private final int frameRate;

    private DefaultVideoStrategy(List<FractionResizer> resizers, int frameRate) {
        this.resizers = resizers;
        this.frameRate = frameRate;
    }

    /** Builds a strategy. */
    public static final class Builder {
        private final List<FractionResizer> resizers = new ArrayList<>();
        private int frameRate = 30;

        public Builder() {
        }

        public Builder addResizer(FractionResizer resizer) {
            resizers.add(resizer);
            return this;
        }

        public Builder frameRate(int frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public DefaultVideoStrategy build() {
            return new DefaultVideoStrategy(resizers, frameRate);
        }
    }
}
