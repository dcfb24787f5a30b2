/*
 * Shows one row per category, each with the category's name and a nested product list that the
 * catalog fragment builds from the products mapped under that category's id. The category list,
 * product map and position holder are the caller's objects, held by reference. Lookup helpers turn
 * a category id or a category object into its row index, which lets the fragment scroll to a
 * category.
 */
package ru.sellezo.rublevsky.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.models.Category;
import ru.sellezo.rublevsky.models.CategoryWithPosition;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.ui.product_catalog.ProductCatalogFragment;

public class ProductCatalogAdapter extends RecyclerView.Adapter<ProductCatalogAdapter.ProductCatalogHolder> {

    /**
     * Passed unchanged to the fragment for every nested product list it builds.
     */
    private CategoryWithPosition categoryWithPosition;
    private Map<String, List<Product>> mapProducts;

    private ProductCatalogFragment fragment;

    private List<Category> items;

    public ProductCatalogAdapter(ProductCatalogFragment fragment, List<Category> items, Map<String, List<Product>> mapProducts, CategoryWithPosition categoryWithPosition) {
        this.items = items;
        this.fragment = fragment;
        this.mapProducts = mapProducts;
        this.categoryWithPosition = categoryWithPosition;
    }

    /**
     * Holds the nested product list and the heading text found in each inflated category row.
     */
    static class ProductCatalogHolder extends RecyclerView.ViewHolder {
        private final RecyclerView product_recycler;
        private final TextView categoryText;

        ProductCatalogHolder(View itemView) {
            super(itemView);
            product_recycler = itemView.findViewById(R.id.product_recycler);
            categoryText = itemView.findViewById(R.id.textCategory);

        }

    }

    @NonNull
    @Override
    public ProductCatalogHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_catalog, parent, false);
        return new ProductCatalogHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductCatalogHolder holder, int position) {
        final Category category = items.get(position);
        // May be null when the map has no entry for this category id; the value is handed to the
        // fragment as is.
        final List<Product> itemsProduct = mapProducts.get(category.getId());
        holder.categoryText.setText(category.getName());
        fragment.createProductList(itemsProduct, holder.product_recycler, categoryWithPosition);
    }

    public int getScrollToId(String id) {
        // Returns the index of the first category whose id equals the given one; Optional.get
        // throws NoSuchElementException when no category has that id.
        return items.indexOf(items.stream().filter(o -> o.getId().equals(id)).findFirst().get());
    }

    /**
     * Returns -1 when the category is not in the list, as List.indexOf does.
     */
    public int getScrollToItemPosition (Category category){
        return items.indexOf(category);
    }

    public Category getItem(String id) {
        return items.stream().filter(o -> o.getId().equals(id)).findFirst().get();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView recycles a row holder only for the
        // same position.
        return position;
    }
}
