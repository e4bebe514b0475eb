/*
 * Wraps a lambda as a Function0, so invoking this object runs it.
 */
package com.zalrefen.media.newslink.bankwallet.modules.pin.ui

private class BiometricDisabledDialogClick(
    private val onClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // Forwards each call straight to the stored lambda.
        onClick()
    }
}
