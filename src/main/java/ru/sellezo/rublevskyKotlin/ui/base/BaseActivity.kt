/*
 * Gives activities a loader: showLoadingDialog creates and shows a new LoaderDialog tagged
 * "loader", and hideLoadingDialog dismisses the latest one.
 */
package ru.sellezo.rublevskyKotlin.ui.base

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {

    var dialogLoader : LoaderDialog? = null

    fun showLoadingDialog() {
        dialogLoader = LoaderDialog()
        dialogLoader?.show(supportFragmentManager, "loader")
    }

    fun hideLoadingDialog() {
        dialogLoader?.dismiss()
    }
}
