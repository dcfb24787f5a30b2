package ru.sellezo.rublevskyKotlin.ui.address.selfPickAddress.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ru.sellezo.rublevsky.R
import ru.sellezo.rublevsky.databinding.DialogShopsSearchBinding
import ru.sellezo.rublevsky.models.shop.Shop
import ru.sellezo.rublevsky.ui.shops_map.MapAction
import ru.sellezo.rublevskyKotlin.ui.address.selfPickAddress.adapters.ShopAdapter
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener

/**
 * Диалог выбора пунктов самовывоза
 * @param myLat Широта
 * @param myLon Долгота
 * @param action Функция обратного вызова
 * @param shops Список объектов Shop для отображения
 */
class SelfPickupSearchDialog(
    myLat: Double,
    myLon: Double,
    action: MapAction?,
    private val shops: List<Shop>?
) : DialogFragment() {
    private val shopAdapter: ShopAdapter = ShopAdapter(myLat, myLon, action)
    private lateinit var binding: DialogShopsSearchBinding

    // Used when the system re-creates the dialog: it comes back with no shops and no action.
    constructor() : this(0.0, 0.0, null, null)

    /**
     * Инициализация
     * @param inflater Инфлэйтер
     * @param container Контейнер
     * @param savedInstanceState Отправленные сохранённые данные
     * @return Вью
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogShopsSearchBinding.inflate(inflater, container, false)
        // Must follow the inflate above: setupListeners reads the lateinit binding.
        setupListeners()
        // A null list skips setData entirely; null elements inside a non-null list still reach the
        // adapter.
        if (shops != null) {
            shopAdapter.setData(shops)
        }
        binding.searchRecycler.adapter = shopAdapter
        return binding.root
    }

    /**
     * Инициализация слушателей интерфейса
     */
    private fun setupListeners() {
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Filters on every change with the whole current text, not only the edited range.
                shopAdapter.filterByText(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // The back image closes the dialog without any other action.
        binding.imageBack.setSafeOnClickListener { dismiss() }
    }

    /**
     * DialogFragment applies this style when it builds the dialog.
     */
    override fun getTheme(): Int {
        return R.style.DialogTheme
    }
}
