/*
 * Builds the category choices from the repository's current catalogue path and keeps only
 * categories whose item guids match at least one known product. It shows them through
 * CategoriesAdapter, with this dialog as the adapter's callback. When a row is tapped,
 * chosenCatalog publishes only the category id to the parent fragment manager as a fragment
 * result, then closes. In onCreateView the repository is taken from MainActivity, which replaces
 * whatever the members injector put there.
 */
package ru.sellezo.rublevsky.ui.product_catalog.catalogDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.databinding.DialogCategoryBinding;
import ru.sellezo.rublevsky.models.Category;
import ru.sellezo.rublevsky.models.CategoryWithPosition;
import ru.sellezo.rublevsky.models.Product;

/**
 * Bottom sheet listing only the catalogue's sections that have at least one matching product. The
 * picked category id is returned as a fragment result.
 */
public class CatalogDialog extends BottomSheetDialogFragment implements CatalogDialogContract {
    /**
     * Filled by CatalogDialog_MembersInjector, but onCreateView overwrites it with MainActivity's
     * repository. That activity instance is the one actually used.
     */
    @Inject
    public ProductRepository productRepository;
    DialogCategoryBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogCategoryBinding.inflate(inflater, container, false);
        // requireActivity() throws if the dialog is detached, and the cast throws
        // ClassCastException if the host activity is not MainActivity.
        productRepository = ((MainActivity) requireActivity()).getProductRepository();

        // The catalogue's sections: the chosen category's children (or the chosen leaf), else the
        // top level; a copy, since removeIf below must not change the repository's lists.
        List<CategoryWithPosition> path = productRepository.getChooseCatalogList();
        // The last path entry is the deepest category chosen so far; an empty path means nothing
        // is chosen and the top level is listed.
        Category chosen = path.isEmpty() ? null : path.get(path.size() - 1).getCategory();
        // Example: if the path ends at a category with children A and B, the list is [A, B]; if it
        // ends at a leaf L, the list is [L].
        List<Category> allCategory = new ArrayList<>(chosen == null ? productRepository.getCategoryList()
                : chosen.getChildren().isEmpty() ? List.of(chosen) : chosen.getChildren());
        // Maps a category id to the products whose guid equals one of that category's item names.
        // Categories whose items are null get no entry.
        Map<String, List<Product>> productMap = new HashMap<>();
        for (Category category : allCategory) {
            if (category.getItems() != null) {
                List<Product> itemsList = new ArrayList<>();
                for (String itemName : category.getItems()) {
                    // Each item name scans the whole product list, so the cost is items ×
                    // products. A guid that appears in several products adds all of them.
                    productRepository.getProductList().stream()
                            .filter(p -> Objects.equals(p.getGuid(), itemName))
                            .forEach(itemsList::add);
                }
                // If two categories share an id, the later one's product list replaces the earlier
                // one's.
                productMap.put(category.getId(), itemsList);
            }
        }
        // Оставляем только категории, для которых найден хотя бы один продукт
        allCategory.removeIf(category -> productMap.get(category.getId()) == null || productMap.get(category.getId()).isEmpty());
        CategoriesAdapter categoriesAdapter = new CategoriesAdapter(allCategory, this);
        binding.recyclerCategory.setAdapter(categoriesAdapter);
        return binding.getRoot();
    }

    @Override
    public void chosenCatalog(Category category) {
        Bundle bundle = new Bundle();
        // The listener must read the id under this exact key and request key; the Category object
        // itself is not sent.
        bundle.putString("ru.sellezo.rublevsky.category.id", category.getId());
        getParentFragmentManager()
                .setFragmentResult("ru.sellezo.rublevsky.category",
                        bundle);
        // The result is set before dismiss, so the parent receives it even though the dialog is
        // closing.
        dismiss();
    }
}
