/*
 * Feeds a search AutoCompleteTextView with products and draws each suggestion with its name,
 * price, optional discount and first image. A Filter matches the typed text against product names
 * and swaps the adapter's contents. getView decides per row whether to show the old price and
 * discount percent by scanning the repository's categories, and their child categories, for the
 * product's GUID and each category's showDiscounts value. Tapping a row hands the product to
 * MainActivity.chooseProduct.
 */
package ru.sellezo.rublevsky.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.models.Category;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.util.AppConfig;
import ru.sellezo.rublevsky.util.Formulas;
import ru.sellezo.rublevsky.util.ProductValueUtil;

public class AutoCompleteProductAdapter extends ArrayAdapter<Product> {

    private List<Category> categoryList;
    private List<Product> products;
    private MainActivity mainActivity;

    public AutoCompleteProductAdapter(MainActivity mainActivity, List<Product> pList){
        super(mainActivity, 0, pList);
        // clear() in publishResults empties the adapter's backing list, so the filter searches
        // this separate copy and every product stays available for later queries.
        this.products = new ArrayList<>(pList);
        this.mainActivity = mainActivity;
        // Read once from the activity's product repository; getView scans this list for every row
        // it draws.
        categoryList = mainActivity.productRepository.getCategoryList();
    }

    /**
     * Android runs performFiltering on a worker thread and publishResults on the UI thread, so
     * only publishResults touches the adapter.
     */
    private Filter countryFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {

            FilterResults filterResults = new FilterResults();
            List<Product> suggestions = new ArrayList<>();

            // Empty or null input restores the full product list.
            if (charSequence == null || charSequence.length() == 0){
                suggestions.addAll(products);
            } else {
                // The match is a case-insensitive substring test in the default locale. Example: "
                // Milk " becomes "milk" and matches "Whole milk".
                String pattern = charSequence.toString().toLowerCase().trim();

                for (Product p : products){
                    if (p.getName().toLowerCase().contains(pattern)){
                        suggestions.add(p);
                    }
                }
            }

            filterResults.values = suggestions;
            filterResults.count = suggestions.size();

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The adapter is refilled with the matches and then notified, so the dropdown redraws
            // with the new rows.
            clear();
            addAll((List) filterResults.values);
            notifyDataSetChanged();
        }

        @Override
        public CharSequence convertResultToString(Object resultValue){
            return ((Product)resultValue).getName();
        }
    };

    @Override
    public Filter getFilter() {
        return countryFilter;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row view is reused. Every text, visibility and image below is set again so no
        // data from the previous product remains.
        View listItem = convertView;
        if (listItem == null)
            listItem = LayoutInflater.from(getContext()).inflate(R.layout.item_search_product, parent, false);

        FrameLayout item_cat = (FrameLayout) listItem.findViewById(R.id.item);
        ImageView product_image = listItem.findViewById(R.id.product_image);

        TextView product_name = listItem.findViewById(R.id.product_name);
        TextView product_price = listItem.findViewById(R.id.product_price);
        TextView product_sale_price = listItem.findViewById(R.id.product_sale_price);
        TextView product_sale_percent = listItem.findViewById(R.id.product_sale_percent);

        Product currentProduct = getItem(position);

        // The listener sits on the item frame, not on the whole row view, and captures this row's
        // product.
        item_cat.setOnClickListener(v -> {
            mainActivity.chooseProduct(currentProduct);
        });

        product_name.setText(currentProduct.getName());
        // A product listed in a category, or in one of its children, shows the discount unless
        // showDiscounts is null or contains "false". A discount found ends the whole category scan,
        // so later categories can't overwrite the row.
        categoryLoop:
        for (Category category : categoryList) {
            // For a parent with children, the parent's own items are checked once per child,
            // before that child's items. Example: a product in the parent with showDiscounts
            // ["true"] shows its discount on the first child pass and stops the scan.
            if (category.getChildren() != null && category.getChildren().size()>0) {
                for (Category child : category.getChildren()) {
                    if(category.getItems().contains(currentProduct.getGuid())){
                        if (category.getShowDiscounts() != null) {
                            if (!category.getShowDiscounts().contains("false")){
                                product_price.setVisibility(View.VISIBLE);
                                product_sale_percent.setVisibility(View.VISIBLE);

                                // The (int) cast truncates prices, so 199.9 shows as 199.
                                // ProductValueUtil.initValue adds its text after the "₽" sign.
                                product_price.setText(Html.fromHtml("<s>" + String.format("%d", (int)currentProduct.getOldPrice()) + " ₽</s>"));
                                product_sale_price.setText(String.format("%d", (int)currentProduct.getPrice()) + " ₽" + ProductValueUtil.initValue(currentProduct));
                                // Whatever getSale returns is rounded and subtracted from 100. A
                                // result of 74.6 rounds to 75 and shows "25%".
                                product_sale_percent.setText((100-(Math.round(new Formulas().getSale(currentProduct.getPrice(), currentProduct.getOldPrice())))) + "%");
                                break categoryLoop;
                            }else {
                                product_sale_percent.setVisibility(View.INVISIBLE);
                                product_price.setVisibility(View.INVISIBLE);

                                product_sale_price.setText(String.format("%d", (int)currentProduct.getPrice()) + " ₽" + ProductValueUtil.initValue(currentProduct));
                            }
                        }else {
                            product_sale_percent.setVisibility(View.INVISIBLE);
                            product_price.setVisibility(View.INVISIBLE);

                            product_sale_price.setText(String.format("%d", (int)currentProduct.getPrice()) + " ₽" + ProductValueUtil.initValue(currentProduct));
                        }
                    }else if(child.getItems().contains(currentProduct.getGuid())){
                        if (child.getShowDiscounts() != null){
                            if (!child.getShowDiscounts().contains("false")){
                                product_price.setVisibility(View.VISIBLE);
                                product_sale_percent.setVisibility(View.VISIBLE);

                                product_price.setText(Html.fromHtml("<s>" + String.format("%d", (int)currentProduct.getOldPrice()) + " ₽</s>"));
                                product_sale_price.setText(String.format("%d", (int)currentProduct.getPrice()) + " ₽" + ProductValueUtil.initValue(currentProduct));
                                product_sale_percent.setText((100-(Math.round(new Formulas().getSale(currentProduct.getPrice(), currentProduct.getOldPrice())))) + "%");
                                break categoryLoop;

                            }else {
                                product_sale_percent.setVisibility(View.INVISIBLE);
                                product_price.setVisibility(View.INVISIBLE);

                                product_sale_price.setText(String.format("%d", (int)currentProduct.getPrice()) + " ₽" + ProductValueUtil.initValue(currentProduct));
                            }
                        }else {
                            product_sale_percent.setVisibility(View.INVISIBLE);
                            product_price.setVisibility(View.INVISIBLE);

                            product_sale_price.setText(String.format("%d", (int)currentProduct.getPrice()) + " ₽" + ProductValueUtil.initValue(currentProduct));
                        }
                    }else {
                        product_sale_percent.setVisibility(View.INVISIBLE);
                        product_price.setVisibility(View.INVISIBLE);

                        product_sale_price.setText(String.format("%d", (int)currentProduct.getPrice()) + " ₽" + ProductValueUtil.initValue(currentProduct));
                    }
                }
            }else {
                if(category.getItems().contains(currentProduct.getGuid())){
                    if (category.getShowDiscounts() != null) {
                        if (!category.getShowDiscounts().contains("false")) {
                            product_price.setVisibility(View.VISIBLE);
                            product_sale_percent.setVisibility(View.VISIBLE);

                            product_price.setText(Html.fromHtml("<s>" + String.format("%d", (int)currentProduct.getOldPrice()) + " ₽</s>"));
                            product_sale_price.setText(String.format("%d", (int)currentProduct.getPrice()) + " ₽" + ProductValueUtil.initValue(currentProduct));
                            product_sale_percent.setText((100-(Math.round(new Formulas().getSale(currentProduct.getPrice(), currentProduct.getOldPrice())))) + "%");
                            // This break leaves the category loop directly, the same as the
                            // labelled break in the branch with children.
                            break;
                        }else {
                            product_sale_percent.setVisibility(View.INVISIBLE);
                            product_price.setVisibility(View.INVISIBLE);

                            product_sale_price.setText(String.format("%d", (int)currentProduct.getPrice()) + " ₽" + ProductValueUtil.initValue(currentProduct));
                        }
                    }else {
                        product_sale_percent.setVisibility(View.INVISIBLE);
                        product_price.setVisibility(View.INVISIBLE);

                        product_sale_price.setText(String.format("%d", (int)currentProduct.getPrice()) + " ₽" + ProductValueUtil.initValue(currentProduct));
                    }
                }else {
                    product_sale_percent.setVisibility(View.INVISIBLE);
                    product_price.setVisibility(View.INVISIBLE);

                    product_sale_price.setText(String.format("%d", (int)currentProduct.getPrice()) + " ₽" + ProductValueUtil.initValue(currentProduct));
                }
            }

        }

        // Any pending load is cleared and the drawable removed first, so a reused row shows no old
        // image when the product has no images. Only the first image is loaded, prefixed with the
        // 800 size URL, and the pattern drawable is shown if the load fails.
        Glide.with(App.getAppContext()).clear(product_image);
        product_image.setImageDrawable(null);
        if (currentProduct.getImages() != null)
            if (currentProduct.getImages().size() > 0) {
                Glide.with(App.getAppContext())
                        .load(AppConfig.IMG_URL_800 + currentProduct.getImages().get(0))
                        .error(R.drawable.pattern)
                        .into(product_image);
            }

        return listItem;
    }
}
