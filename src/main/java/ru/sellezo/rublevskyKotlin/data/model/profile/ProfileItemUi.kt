/*
 * Pairs a display title with an Int target and an optional Bundle.
 */
package ru.sellezo.rublevskyKotlin.data.model.profile

import android.os.Bundle

data class ProfileItemUi(
    val title: String,
    val navigateTo: Int,
    val bundle: Bundle?
)
