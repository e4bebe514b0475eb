/*
 * Holds two composable lambdas, each built once by composableLambdaInstance under a fixed integer
 * key, so every use shares one instance.
 */
package com.zalrefen.media.newslink.bankwallet.modules.hodler

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import io.taldano.hodler.LockTimeInterval

// Shared composable lambdas rendering sample HSHodlerInput and HSHodler content.
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsHSHodlerInputKt {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-2045905526, false, @Composable {
        // Offers hour and halfYear with halfYear already chosen; the trailing lambda is empty, so
        // calling it has no effect.
        HSHodlerInput(
            listOf(LockTimeInterval.hour, LockTimeInterval.halfYear),
            LockTimeInterval.halfYear
        ) {}
    }) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-484886820, false, @Composable {
        // Uses halfYear, the same interval lambda_1 preselects.
        HSHodler(LockTimeInterval.halfYear)
    }) as Function2<Composer, Int, Unit>
}
