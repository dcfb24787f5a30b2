/*
 * Shows the products in the user's list, lets the user check several of them, and deletes one
 * product or all checked products through the product repository. Checked guids are kept in
 * currentList, which the adapter and the dialog change through the public add, delete and clear
 * methods. A delete request shows the loader, and on success the fragment updates currentList,
 * tells the repository about each removed guid, removes rows from the adapter and shows the empty
 * view again when nothing is left. On failure it logs the error and hides the loader.
 */
package ru.sellezo.rublevsky.ui.my_list;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.databinding.FragmentMyListBinding;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.ui.my_list.adapters.MyListAdapters;
import ru.sellezo.rublevsky.ui.my_list.dialogs.MyListDialog;
import ru.sellezo.rublevsky.util.Loader;

import toothpick.Toothpick;

@AndroidEntryPoint
public class MyListFragment extends Hilt_MyListFragment {
    @Inject
    public ProductRepository productRepository;
    @Inject
    public AuthRepository authRepository;
    MyListAdapters myListAdapters;
    private MyListDialog dialog;
    /**
     * Guids of checked products, with case-insensitive uniqueness kept by addToCurrentList.
     */
    private ArrayList<String> currentList = new ArrayList<>();
    private FragmentMyListBinding binding;

    private Loader loader;
    private Prefs prefs;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_my_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentMyListBinding.inflate(inflater, container, false);
        // The repository fields are also filled from the Toothpick scope named "DATA_SCOPE" before
        // they are first read below.
        Toothpick.inject(this, Toothpick.openScope("DATA_SCOPE"));
        loader = Loader.createInstance(getContext());
        prefs = new Prefs(requireContext());
        List<Product> myListProduct = productRepository.getMyListProduct();
        // The empty view is chosen from the first loaded list. Later deletions recompute it from
        // the adapter's item count.
        binding.emptyView.setVisibility(myListProduct.isEmpty() ? View.VISIBLE : View.GONE);
        myListAdapters = new MyListAdapters(this, myListProduct);
        binding.myListRecycler.setAdapter(myListAdapters);
        // The dialog gets a reference to this fragment.
        dialog = new MyListDialog(MyListFragment.this);
        setupListeners();
        return binding.getRoot();
    }

    private void setupListeners() {
        binding.imageMore.setOnClickListener(v -> {
            // The tag is the dialog's class name.
            if (dialog != null)
                dialog.show(getParentFragmentManager(), MyListDialog.class.getName());
        });
    }

    /**
     * The guid leaves the checked set only after the request succeeds. On failure it stays checked,
     * and only the loader is hidden.
     */
    public void deleteFromMyList(Product product, int position) {
        loader.onLoader(true);
        productRepository.deletedInMyList(authRepository.getPrefs().getUserId(), product.getGuid())
                .subscribe(o -> successDeleteInMyList(product.getGuid(), position)
                        , throwable -> {
                            Log.e("TAG", "deletedInMyList " + throwable.getMessage());
                            loader.onLoader(false);
                        });
    }

    private void successDeleteInMyList(String guid, int position) {
        deleteFromCurrentList(guid);
        productRepository.changeInList(guid);
        // A negative position skips the adapter removal, but the repository and currentList are
        // still updated.
        if (position >= 0) myListAdapters.remove(position);
        binding.emptyView.setVisibility(myListAdapters.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        loader.onLoader(false);
    }

    public void chooseProduct(Product product) {
        // The product is handed over through the repository, because the navigate call passes only
        // a destination id and no arguments.
        productRepository.setCurrentProduct(product);
        Navigation.findNavController(requireView()).navigate(R.id.productFragment);
    }

    public void addToCurrentList(String guid) {
        // Guids are compared ignoring case. No duplicates are added.
        if (currentList.stream().noneMatch(s -> s.equalsIgnoreCase(guid)))
            currentList.add(guid);
    }

    public void deleteFromCurrentList(String guid) {
        // At most one entry matches because addToCurrentList rejects case-insensitive duplicates;
        // for example, a list of ["AB12"] and guid "ab12" removes "AB12". The stored string is
        // removed, not the argument, so the case does not have to match.
        if (currentList.stream().anyMatch(s -> s.equalsIgnoreCase(guid)))
            currentList.remove(currentList.stream().filter(s -> s.equalsIgnoreCase(guid)).findFirst().get());
    }

    public void clearCurrentList() {
        // A new list is assigned instead of clearing the old one, and the adapter then unchecks
        // its rows so both stay in step.
        currentList = new ArrayList<>();
        myListAdapters.uncheckProducts();
    }

    public void deleteCurrentList() {
        loader.onLoader(true);
        productRepository.deletedInMyList(authRepository.getPrefs().getUserId(), currentList)
                .subscribe(o -> {
                    // currentList is read when the response arrives. The adapter removes those
                    // rows and each guid is passed to changeInList before the list is reset, so
                    // the empty view reflects the remaining rows.
                    myListAdapters.deleteChecked(currentList);
                    for (String s : currentList) {
                        productRepository.changeInList(s);
                    }
                    currentList = new ArrayList<>();
                    binding.emptyView.setVisibility(myListAdapters.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    loader.onLoader(false);
                }, throwable -> {
                    // On failure currentList is kept, so the same checked products can be sent
                    // again.
                    Log.e("TAG", "deletedInMyList " + throwable.getMessage());
                    loader.onLoader(false);
                });
    }
}
