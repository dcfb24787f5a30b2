/*
 * Shows the sort options from the sort_list_items string array as a vertical list in a bottom
 * sheet, and sends the chosen option's number back to the catalog fragment that created it. The
 * list is built inside onCreateView, right after the binding is inflated, because it needs the
 * binding's recycler. The adapter gets this fragment, and chooseSort is the way back: it forwards
 * the number and closes the sheet. The sheet uses the same BottomSheetDialogTheme as the other
 * bottom sheets.
 */
package ru.sellezo.rublevsky.ui.product_catalog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.adapters.SortProductAdapter;
import ru.sellezo.rublevsky.databinding.BottomPopupSortProductBinding;

/**
 * Боковое окно сортировки списка продуктов
 */
public class SortProductFragment extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView; it is null before the view is created.
     */
    private BottomPopupSortProductBinding binding;
    /**
     * The empty list is replaced in initSortList by a fixed-size list from Arrays.asList, so
     * adding or removing items afterwards throws UnsupportedOperationException.
     */
    private List<String> sortList = new ArrayList<>();
    private SortProductAdapter sortProductAdapter;
    private ProductCatalogFragment productCatalogFragment;

    /**
     * The catalog fragment passed here is the only target for the chosen sort.
     */
    public SortProductFragment(ProductCatalogFragment productCatalogFragment) {
        this.productCatalogFragment = productCatalogFragment;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = BottomPopupSortProductBinding.inflate(inflater, container, false);
        // Must run after the inflate above, since it reads binding.sortProductRecycler.
        initSortList();
        return binding.getRoot();
    }

    private void initSortList() {
        sortList = Arrays.asList(getResources().getStringArray(R.array.sort_list_items));

        // The adapter gets this fragment so that it can call chooseSort.
        sortProductAdapter = new SortProductAdapter(this, sortList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        binding.sortProductRecycler.setLayoutManager(linearLayoutManager);
        binding.sortProductRecycler.setAdapter(sortProductAdapter);
    }

    /**
     * @param sortNumber номер выбранного способа сортировки
     */
    public void chooseSort(int sortNumber) {
        // The number is passed on unchanged; what each value means is decided by
        // ProductCatalogFragment.sortProductList. The sheet closes only after the list has been
        // re-sorted.
        productCatalogFragment.sortProductList(sortNumber);
        dismiss();
    }
}
