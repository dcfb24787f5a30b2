/*
 * Binds the day's products into cards that show a picture, the name with its weight in kilograms
 * and the price. A tapped product goes to the main screen's chooseProduct.
 */
package ru.sellezo.rublevsky.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.ui.main.MainFragment;
import ru.sellezo.rublevsky.util.AppConfig;
import ru.sellezo.rublevsky.util.ProductValueUtil;

public class ProductDayAdapter extends RecyclerView.Adapter<ProductDayAdapter.ProductDayHolder> {

    private List<Product> items;
    private MainFragment mainFragment;

    public ProductDayAdapter(MainFragment mainFragment, List<Product> items) {
        this.items = items;
        this.mainFragment = mainFragment;
    }

    @NonNull
    @Override
    public ProductDayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_day, parent, false);
        return new ProductDayHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductDayHolder holder, int position) {
        Product product = items.get(position);

        // Only the first image is loaded, from the 800-size image URL prefix; the pattern drawable
        // replaces it if loading fails, and nothing is loaded when the product has no images.
        if (product.getImages() != null && product.getImages().size() > 0) {
            Glide.with(App.getAppContext()).load(AppConfig.IMG_URL_800 + product.getImages().get(0)).error(R.drawable.pattern).into(holder.product_image);
        }
        // For example, a product named Honey with weight 0.5 shows as "Honey 0.5 кг".
        holder.title.setText(product.getName() + " " + product.getWeight() + " кг");
        // The price is followed by the ruble sign and whatever suffix ProductValueUtil builds for
        // the product.
        holder.price.setText(product.getPrice() + " ₽" + ProductValueUtil.initValue(product));

        holder.itemView.setOnClickListener(v -> {
            mainFragment.chooseProduct(product);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so holders are recycled only
        // for the same position.
        return position;
    }

    class ProductDayHolder extends RecyclerView.ViewHolder {

        private CardView card_view;
        private ImageView product_image;
        private TextView title, price;

        ProductDayHolder(View itemView) {
            super(itemView);

            card_view = itemView.findViewById(R.id.card_view);
            product_image = itemView.findViewById(R.id.product_image);
            title = itemView.findViewById(R.id.title);
            price = itemView.findViewById(R.id.price);

        }
    }
}
