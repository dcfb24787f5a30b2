/*
 * Shows one store order: the order id from the arguments is passed to OrdersViewModel.getOrder,
 * and a shimmer skeleton covers the goods list until eventStartDraw fires. setupViews then fills
 * the texts and costs, adds unit and image to each item from the activity's product list, and
 * hands the items to OrderDetailAdapter. setStatus uses the status id to choose which of the
 * cancel, action and bill buttons show and what they do. Cancel and approve send updateStoreReq
 * and disable both buttons; the liveDataUpdateOrder observer enables them again and leaves the
 * screen on success. onViewCreated must run checkDataGathering, initSkeletons, setupListeners and
 * setupObservers in that order.
 */
package ru.sellezo.rublevskyKotlin.ui.orders.orderDetail

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ru.sellezo.rublevsky.MainActivity
import ru.sellezo.rublevsky.R
import ru.sellezo.rublevsky.data.repository.BasketRepository
import ru.sellezo.rublevsky.databinding.FragmentAboutPurchaseBinding
import ru.sellezo.rublevsky.models.Product
import ru.sellezo.rublevsky.models.orders.OrderStatusModel
import ru.sellezo.rublevsky.models.orders.OrderStoreGoodsModel
import ru.sellezo.rublevsky.models.orders.OrderStoreRes
import ru.sellezo.rublevsky.ui.base.skeleton.Skeleton
import ru.sellezo.rublevsky.ui.base.skeleton.SkeletonScreen
import ru.sellezo.rublevsky.util.DateTimeUtil
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener
import ru.sellezo.rublevskyKotlin.ui.orders.OrdersViewModel
import ru.sellezo.rublevskyKotlin.ui.orders.orderDetail.adapters.OrderDetailAdapter
import ru.sellezo.rublevskyKotlin.utils.Result
import ru.sellezo.rublevskyKotlin.utils.data

@AndroidEntryPoint
class OrderDetailFragment:
    Hilt_OrderDetailFragment<FragmentAboutPurchaseBinding>() {

    /**
     * viewModels() scopes the view model to this fragment, so its LiveData lasts as long as the
     * fragment, not only its view.
     */
    private val viewModel: OrdersViewModel by viewModels()
    /**
     * One adapter is shared by the RecyclerView and the skeleton, so setData in setupViews feeds
     * the real rows.
     */
    private val adapter = OrderDetailAdapter()
    /**
     * Set in initSkeletons and hidden in setupViews, so initSkeletons must run before
     * eventStartDraw can deliver.
     */
    private lateinit var goodsSkeleton: SkeletonScreen

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentAboutPurchaseBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle or an empty id shows a toast and pops back, but the method does not
        // return, so the four setup calls below run in every case.
        if (arguments != null) {
            // The default "" makes a missing key count the same as an empty id.
            if (requireArguments().getString(BUNDLE_ORDER_ID, "").isNotEmpty()) {
                viewModel.getOrder(requireArguments().getString(BUNDLE_ORDER_ID, ""))
            } else Toast.makeText(
                requireContext(), getString(R.string.dialog_order_error_title), Toast.LENGTH_SHORT
            ).show().also { findNavController().popBackStack() }
        } else Toast.makeText(
            requireContext(), getString(R.string.dialog_order_error_title), Toast.LENGTH_SHORT
        ).show().also { findNavController().popBackStack() }

        viewModel.checkDataGathering()
        initSkeletons()
        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        binding.topBar.setBackListener {
            findNavController().popBackStack()
        }
    }

    private fun setupObservers() {
        // Only errors act here; drawing a loaded order waits for eventStartDraw, and Loading and
        // Success do nothing.
        viewModel.liveDataOrder.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Error -> Toast.makeText(
                    requireContext(), getString(R.string.dialog_order_error_title), Toast.LENGTH_SHORT
                ).show().also { findNavController().popBackStack() }
                Result.Loading -> {}
                is Result.Success -> {}
            }
        }

        viewModel.liveDataUpdateOrder.observe(viewLifecycleOwner) {
            // The loader is visible only while the state is Loading, and both Success and Error
            // hide it.
            showLoader(it is Result.Loading)
            when (it) {
                is Result.Error -> {
                    // Both buttons were made unclickable by the approve tap or the cancel confirm.
                    binding.cancel.isClickable = true
                    binding.orderBtn.isClickable = true
                    Toast.makeText(
                        requireContext(), getString(R.string.dialog_order_error_title), Toast.LENGTH_SHORT
                    ).show()
                }
                Result.Loading -> {}
                is Result.Success -> {
                    binding.cancel.isClickable = true
                    binding.orderBtn.isClickable = true
                    findNavController().popBackStack()
                }
            }
        }

        // Shares showLoader with liveDataUpdateOrder, so whichever observer fires last sets the
        // loader.
        viewModel.liveDataReceipt.observe(viewLifecycleOwner) {
            showLoader(it is Result.Loading)
            when (it) {
                is Result.Error -> Toast.makeText(
                    requireContext(), getString(R.string.dialog_order_error_title), Toast.LENGTH_SHORT
                ).show()
                Result.Loading -> {}
                is Result.Success -> startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(it.data.receipt)
                    )
                )
            }
        }

        // checkDataGathering fires this only once liveDataOrder and liveDataStatus both hold data.
        viewModel.eventStartDraw.observe(viewLifecycleOwner) {
            // The !! assertions throw NullPointerException if either LiveData or its data is null
            // when the event arrives.
            setupViews(
                viewModel.liveDataOrder.value!!.data!!,
                viewModel.getHashMapFromStatus(viewModel.liveDataStatus.value!!.data!!)
            )
        }

        // Fires after viewModel.repeatOrder, which the repeat dialog in setStatus calls.
        viewModel.eventRepeatOrder.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.basketFragment)
        }
    }

    private fun initSkeletons() {
        binding.goodsRecycler.adapter = adapter
        // show() draws skeleton_purchase_product placeholder rows until goodsSkeleton.hide() in
        // setupViews.
        goodsSkeleton = Skeleton.bind(binding.goodsRecycler)
            .adapter(adapter)
            .load(R.layout.skeleton_purchase_product)
            .color(R.color.recycler_shimmer_color)
            .show()
    }

    /**
     * status maps status keys to models; order.orderStatus is looked up in it.
     */
    private fun setupViews(order: OrderStoreRes, status: HashMap<String, OrderStatusModel>) {
        if (order.id != null) {
            // An id of "123" gives "№123"; the copy icon stays in its layout state when the id is
            // null.
            binding.textNumber.text = String.format("№%s", order.id)
            binding.imageCopy.visibility = View.VISIBLE
            binding.imageCopy.setSafeOnClickListener {
                val clipboard: ClipboardManager =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The id serves as both the clip label and the copied text.
                val clipData: ClipData = ClipData.newPlainText(order.id, order.id)
                clipboard.setPrimaryClip(clipData)
                Toast.makeText(context, getString(R.string.system_copied), Toast.LENGTH_SHORT).show()
            }
        }

        // A null address leaves the layout's own text.
        if (order.deliveryAddress != null) binding.textAddress.text = order.deliveryAddress
        binding.textState.text = binding.root.context.getString(
            if (order.isDelivery) R.string.delivery else R.string.fragment_make_order_pickup
        )
        // created must be numeric text, since toLong throws NumberFormatException otherwise.
        binding.textDate.text = getString(
            R.string.order_number,
            DateTimeUtil.parseLongDayMonthToString(order.created.toLong())
        )

        // Delivery, total and pay go through formatMoney, while bonuses are shown as they are.
        binding.costDelivery.text = "${BasketRepository.formatMoney(order.deliveryAmount)} ₽"
        binding.costBonus.text = "${order.orderBonuses} ₽"
        binding.costTotal.text = "${BasketRepository.formatMoney(order.orderAmount)} ₽"
        binding.costFinal.text = "${BasketRepository.formatMoney(order.orderPay)} ₽"

        // An unknown status key gives null, and setStatus then changes nothing.
        setStatus(order, status[order.orderStatus])

        // Items are changed in place before they reach the adapter. findAny().get() throws
        // NoSuchElementException when no product guid matches goodsID, and the catch logs it and
        // goes on, so that item keeps its own unit and image. If several products match, findAny
        // may return any of them.
        for (item: OrderStoreGoodsModel in order.items) {
            try {
                val productUuid: Product = (requireActivity() as MainActivity).productRepository.productList.stream()
                    .filter { product -> product.guid == item.goodsID }.findAny().get()
                item.unit = productUuid.unit
                // Only the first image is used, and an empty or null list leaves item.image as it
                // was.
                if (productUuid.images != null && productUuid.images.isNotEmpty()) item.image = productUuid.images[0]
            } catch (exc: Exception) {
                Log.e("getProductList", exc.toString())
            }
        }

        adapter.setData(order.items)
        goodsSkeleton.hide()

        // Pickup orders hide the delivery cost row and its title; delivery orders keep the
        // layout's visibility.
        if (!order.isDelivery) {
            binding.costDelivery.visibility = View.GONE
            binding.costDeliveryTitle.visibility = View.GONE
        }
    }

    private fun setStatus(order: OrderStoreRes, status: OrderStatusModel?) {
        if (status != null) {
            binding.textStatus.text = status.name
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot read.
            binding.textStatus.backgroundTintList = ColorStateList.valueOf(Color.parseColor(status.color))

            // Ids 0, 3, 4 and 5 offer repeat; 1 offers pay, which only shows a toast; 2 shows
            // cancel only; 6 shows cancel and approve. Any other id leaves both buttons as the
            // layout set them.
            when (status.id) {
                0, 3, 4, 5 -> {
                    binding.cancel.visibility = View.GONE
                    binding.orderBtn.visibility = View.VISIBLE
                    binding.orderBtn.text = getString(R.string.fragment_error_connection_repeat)
                    binding.orderBtn.setSafeOnClickListener {
                        // Confirming calls repeatOrder, and the negative button only closes the
                        // dialog.
                        val adb = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                            .setMessage(R.string.repeat_desc)
                            .setPositiveButton(getString(R.string.fragment_error_connection_repeat)) { dialog, _ ->
                                viewModel.repeatOrder()
                            }
                            .setNegativeButton(R.string.delete_dialog_no) { dialog, id -> }
                        adb.create().show()
                    }
                }
                1 -> {
                    binding.cancel.visibility = View.VISIBLE
                    binding.orderBtn.visibility = View.VISIBLE
                    binding.orderBtn.text = getString(R.string.pay)
                    binding.orderBtn.setSafeOnClickListener {
                        Toast.makeText(context, getString(R.string.system_develop), Toast.LENGTH_SHORT).show()
                    }
                }
                2 -> {
                    binding.cancel.visibility = View.VISIBLE
                    binding.orderBtn.visibility = View.GONE
                }
                6 -> {
                    binding.cancel.visibility = View.VISIBLE
                    binding.orderBtn.visibility = View.VISIBLE
                    binding.orderBtn.text = getString(R.string.uprove)
                    binding.orderBtn.setSafeOnClickListener {
                        // Both buttons stop taking taps before the request, so a second tap cannot
                        // send another update. They become clickable again in the Success and
                        // Error branches of liveDataUpdateOrder.
                        binding.cancel.isClickable = false
                        binding.orderBtn.isClickable = false
                        // Approve sends "2" for this storeOrderId.
                        viewModel.updateStoreReq(order.storeOrderId, "2")
                    }
                }
            }

            // The listener is set for every status that has a model, even where cancel is hidden;
            // confirming sends "0" after disabling both buttons.
            binding.cancel.setSafeOnClickListener {
                val adb = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                    .setMessage(R.string.order_cancel_dialog_msg)
                    .setTitle(R.string.order_cancel_dialog_title)
                    .setPositiveButton(getString(R.string.delete_dialog_yes)) { dialog, _ ->
                        binding.cancel.isClickable = false
                        binding.orderBtn.isClickable = false
                        viewModel.updateStoreReq(order.storeOrderId, "0")
                    }
                    .setNegativeButton(R.string.delete_dialog_no) { dialog, id -> }
                adb.create().show()
            }

            // The bill starts visible and is hidden for ids below 2 and for 6. Id 5 requests the
            // receipt, which liveDataReceipt opens as a URL. Any other id, such as 3, keeps it
            // visible but only shows a toast.
            binding.bill.visibility = View.VISIBLE
            if (status.id < 2 || status.id == 6) binding.bill.visibility = View.GONE
                else if(status.id == 5) {
                    binding.bill.setSafeOnClickListener {
                        viewModel.getReceipt(order.storeOrderId)
                    }
                } else {
                    binding.bill.setSafeOnClickListener {
                        Toast.makeText(context, getString(R.string.order_product_bill_anvilable), Toast.LENGTH_SHORT).show()
                    }
                }
        }
    }

    companion object {

        /**
         * The same key is written by prepareBundle and read in onViewCreated.
         */
        private const val BUNDLE_ORDER_ID = "BUNDLE_ORDER_ID"
        /**
         * Callers build this fragment's arguments with it so that onViewCreated finds the id under
         * the key it reads.
         */
        fun prepareBundle(orderId: String) = bundleOf(BUNDLE_ORDER_ID to orderId)
    }
}
