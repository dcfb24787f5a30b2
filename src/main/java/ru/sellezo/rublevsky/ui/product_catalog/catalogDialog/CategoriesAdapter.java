/*
 * RecyclerView adapter that shows each category's name and item count. A tap on a row is reported
 * through CatalogDialogContract.
 */
package ru.sellezo.rublevsky.ui.product_catalog.catalogDialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.sellezo.rublevsky.databinding.ItemCategoryDialogBinding;
import ru.sellezo.rublevsky.models.Category;

/**
 * Адаптер для бокового поп-апа выбора категории
 */
public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> {
    private final List<Category> categoriesItems;
    private final CatalogDialogContract contract;

    public CategoriesAdapter(List<Category> categoriesItems,
                             CatalogDialogContract contract) {
        // The list is stored by reference, not copied; later changes by the caller show up only
        // after a notify call.
        this.categoriesItems = categoriesItems;
        this.contract = contract;
    }

    @NonNull
    @Override
    public CategoriesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCategoryDialogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoriesAdapter.ViewHolder holder, int position) {
        Category item = categoriesItems.get(position);
        holder.bind(item);
        // A new listener is set on every bind, so a recycled row always reports the category it
        // currently shows.
        holder.itemView.setOnClickListener(view -> {
            contract.chosenCatalog(item);
        });
    }

    @Override
    public int getItemCount() {
        return categoriesItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemCategoryDialogBinding binding;

        public ViewHolder(ItemCategoryDialogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Category category) {
            binding.getRoot().getContext();
            binding.textName.setText(category.getName());
            // The count is the size of the category's item-name list, not the number of matched
            // products. For example, 5 names of which 3 matched show "5". Items must be non-null;
            // CatalogDialog's filter makes sure of that.
            binding.textCount.setText(String.valueOf(category.getItems().size()));
        }
    }
}
