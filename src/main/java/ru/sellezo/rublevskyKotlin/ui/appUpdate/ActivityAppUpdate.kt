/*
 * Shows a screen that sends the user to the store page to update the app, with an optional QR area
 * that opens QrOfflineDialog. onCreate sets the content, attaches both listeners, and then reads
 * the stored user id and card from Prefs. If either one is empty, the QR views are hidden. hideQr
 * must run after setListeners, because its empty handler replaces the dialog handler.
 */
package ru.sellezo.rublevskyKotlin.ui.appUpdate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import ru.sellezo.rublevsky.data.Prefs
import ru.sellezo.rublevsky.databinding.ActivityAppUpdateBinding
import ru.sellezo.rublevskyKotlin.ui.appUpdate.dialogs.QrOfflineDialog
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener

/**
 * Для обновления приложения
 */
@AndroidEntryPoint
class ActivityAppUpdate : Hilt_ActivityAppUpdate() {
    /**
     * Lazy, so inflation first happens in onCreate after super.onCreate, when layoutInflater is
     * ready.
     */
    private val binding by lazy { ActivityAppUpdateBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setListeners()
        val prefs = Prefs(this)
        val userId = prefs.userId
        // Either empty value is enough: a stored id with an empty card still hides the QR area.
        if (userId.isEmpty() || prefs.userCard.isEmpty()) {
            hideQr()
        }
    }

    /**
     * Установка слушателей на интерфейс
     */
    private fun setListeners() {
        binding.apply {
            frameQr.setSafeOnClickListener {
                QrOfflineDialog().show(supportFragmentManager, "QrOfflineDialog")
            }
            buttonUpdate.setSafeOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse("https://play.google.com/store/apps/details?id=ru.sellezo.rublevsky")
                startActivity(intent)
            }
        }
    }

    /**
     * Скрытие содержимого с QR-кодом
     */
    private fun hideQr() {
        binding.apply {
            arrow.visibility = View.GONE
            textQrCode.visibility = View.GONE
            frameQr.visibility =View.GONE
            // Replaces the dialog listener so the hidden frame can no longer open QrOfflineDialog.
            frameQr.setSafeOnClickListener { }
        }
    }
}
