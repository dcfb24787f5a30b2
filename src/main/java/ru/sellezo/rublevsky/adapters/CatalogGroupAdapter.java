/*
 * Lists catalogue categories by name, with the selected one in bold, and reports a tap to
 * whichever fragment hosts the list. In ProductCatalogFragment, a tap also records the choice in
 * the ProductRepository and moves the bold mark. In MainFragment, a tap only forwards the
 * category.
 */
package ru.sellezo.rublevsky.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.models.Category;
import ru.sellezo.rublevsky.models.CategoryWithPosition;
import ru.sellezo.rublevsky.ui.main.MainFragment;
import ru.sellezo.rublevsky.ui.product_catalog.ProductCatalogFragment;

public class CatalogGroupAdapter extends RecyclerView.Adapter<CatalogGroupAdapter.CatalogGroupHolder> {
    private List<Category> items;
    private Fragment fragment;
    private ProductRepository productRepository;
    /**
     * Index of the bold row, seeded from the repository so the mark survives the creation of a new
     * adapter.
     */
    private int selectPosition;

    public CatalogGroupAdapter(Fragment fragment, List<Category> items, ProductRepository productRepository) {
        this.items = items;
        this.fragment = fragment;
        this.productRepository = productRepository;
        this.selectPosition = productRepository.getSelectCategoryPosition();
    }

    @Override
    public CatalogGroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(
                parent.getContext()).
                inflate(R.layout.item_catalog_category, parent, false);
        return new CatalogGroupHolder(view);
    }

    @Override
    public void onBindViewHolder(CatalogGroupHolder holder, int position) {
        Category category = items.get(position);
        holder.group_name.setText(category.getName());

        holder.itemView.setOnClickListener(v -> {
            // The host is told apart by its toString text, which for an androidx Fragment starts
            // with its class's simple name.
            if (fragment.toString().contains("ProductCatalogFragment")) {
                CategoryWithPosition categoryWithPositionModel = new CategoryWithPosition();
                categoryWithPositionModel.setCategory(category);
                // The choice is appended to the repository's chosen-catalogue list before
                // chooseCatalog runs.
                productRepository.getChooseCatalogList().add(categoryWithPositionModel);
                ((ProductCatalogFragment) fragment).chooseCatalog(categoryWithPositionModel, true, false);
                // The old row is refreshed before the index moves and the new row after it, so
                // both rebind with the right typeface: selecting 5 while 2 is bold unbolds 2 and
                // bolds 5.
                notifyItemChanged(selectPosition);
                productRepository.setSelectCategoryPosition(position);
                selectPosition = position;
                notifyItemChanged(position);
            } else if (fragment.toString().contains("MainFragment")) {
                ((MainFragment) fragment).chooseCatalog(category);
            }
        });

        // Both branches set the typeface, so a rebound row never keeps bold from an earlier state.
        // In MainFragment the bold row stays at the index stored in the repository.
        if (position == selectPosition) {
            holder.group_name.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            holder.group_name.setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between positions.
        return position;
    }

    class CatalogGroupHolder extends RecyclerView.ViewHolder {

        private ImageView group_img;
        private TextView group_name;

        CatalogGroupHolder(View itemView) {
            super(itemView);
            group_img = (ImageView) itemView.findViewById(R.id.group_img);
            group_name = (TextView) itemView.findViewById(R.id.textCategory);
        }

    }

}
