/*
 * Bundles the best sizes found for stream configs with their maximum frame rates.
 */
package androidx.camera.camera2.adapter

import android.util.Size

data class BestSizesAndMaxFpsForConfigs(
    val bestSizes: List<Size>,
    val bestSizesForStreamUseCase: List<Size>?,
    val maxFpsForBestSizes: Int,
    val maxFpsForStreamUseCase: Int,
    val maxFpsForAllSizes: Int
)
