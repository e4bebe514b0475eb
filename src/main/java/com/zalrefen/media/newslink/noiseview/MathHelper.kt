package com.zalrefen.media.newslink.noiseview

import java.util.Random

object MathHelper {
    internal var random = Random()

    // Random whole number between the integer parts of min and max, both inclusive
    internal fun randomRange(min: Float, max: Float): Float {
        // E.g. 2.7 to 5.9 gives 2..5; a max below min makes nextInt throw.
        return (random.nextInt(max.toInt() - min.toInt() + 1) + min.toInt()).toFloat()
    }
}
