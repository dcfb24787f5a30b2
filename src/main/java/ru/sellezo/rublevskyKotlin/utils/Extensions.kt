package ru.sellezo.rublevskyKotlin.utils

import android.view.View

import com.google.android.material.snackbar.Snackbar

/**
 * The data of a Success, or null while loading or after an error.
 */
@get:JvmName("dataOrNull")
val <T> Result<T>.data: T?
    get() = (this as? Result.Success)?.data

/**
 * Same as [data], in call form.
 */
fun <T> Result<T>.getData(): T? = data

/**
 * Shows a long snackbar with the text on this view.
 */
fun View.snackbar(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
}
