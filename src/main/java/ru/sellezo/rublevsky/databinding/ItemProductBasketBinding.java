/*
 * Gives typed access to the twelve required child views of item_product_basket, laid out under a
 * ConstraintLayout root, including a BasketCounterView from the app's basket package. inflate
 * builds the view tree and passes it to bind. bind checks the children one at a time in a fixed
 * order and returns a binding only when all twelve exist. The first missing child stops the search
 * and is reported by resource name in a NullPointerException, so no field of a returned binding is
 * null. Every field is final and set once by the private constructor.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.ui.base.basket.BasketCounterView;

public final class ItemProductBasketBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as BasketCounterView, so the view with ID addToBasket must be of that class. A
     * different class fails with ClassCastException during bind rather than with the missing-view
     * error.
     */
    @NonNull
    public final BasketCounterView addToBasket;

    @NonNull
    public final CardView addToCart;

    @NonNull
    public final ImageView deleteProduct;

    @NonNull
    public final ImageView imageBanner;

    @NonNull
    public final CardView imageBannerView;

    @NonNull
    public final ImageView imageChecked;

    @NonNull
    public final TextView itemProductTitle;

    @NonNull
    public final TextView productCount;

    @NonNull
    public final TextView productPrice;

    @NonNull
    public final TextView productPriceDiscounted;

    @NonNull
    public final TextView productQuantity;

    @NonNull
    public final TextView salesCount;

    /**
     * Parameters are positional and include six TextViews, three ImageViews and two CardViews, so
     * the call in bind must list them in exactly this order. Swapping two of the same type
     * compiles but binds the wrong view.
     */
    private ItemProductBasketBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull BasketCounterView addToBasket,
            @NonNull CardView addToCart,
            @NonNull ImageView deleteProduct,
            @NonNull ImageView imageBanner,
            @NonNull CardView imageBannerView,
            @NonNull ImageView imageChecked,
            @NonNull TextView itemProductTitle,
            @NonNull TextView productCount,
            @NonNull TextView productPrice,
            @NonNull TextView productPriceDiscounted,
            @NonNull TextView productQuantity,
            @NonNull TextView salesCount
    ) {
        this.rootView = rootView;
        this.addToBasket = addToBasket;
        this.addToCart = addToCart;
        this.deleteProduct = deleteProduct;
        this.imageBanner = imageBanner;
        this.imageBannerView = imageBannerView;
        this.imageChecked = imageChecked;
        this.itemProductTitle = itemProductTitle;
        this.productCount = productCount;
        this.productPrice = productPrice;
        this.productPriceDiscounted = productPriceDiscounted;
        this.productQuantity = productQuantity;
        this.salesCount = salesCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root is inflated detached and gets no layout params from a container; the
     * caller must add it somewhere itself.
     */
    @NonNull
    public static ItemProductBasketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done with addView after inflation so that the inflater returns the new root for
     * bind. parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ItemProductBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        var root = inflater.inflate(R.layout.item_product_basket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductBasketBinding bind(@NonNull View rootView) {
        // IDs in this layout mix camelCase and snake_case names (product_count next to
        // productQuantity), so each lookup must use the exact R.id name. id is updated before
        // every search. For example, with addToBasket and addToCart found but deleteProduct
        // absent, the thrown message names deleteProduct.
        var id = R.id.addToBasket;
        BasketCounterView addToBasket = ViewBindings.findChildViewById(rootView, id);
        if (addToBasket != null) {
            id = R.id.addToCart;
            CardView addToCart = ViewBindings.findChildViewById(rootView, id);
            if (addToCart != null) {
                id = R.id.deleteProduct;
                ImageView deleteProduct = ViewBindings.findChildViewById(rootView, id);
                if (deleteProduct != null) {
                    id = R.id.imageBanner;
                    ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
                    if (imageBanner != null) {
                        id = R.id.imageBannerView;
                        CardView imageBannerView = ViewBindings.findChildViewById(rootView, id);
                        if (imageBannerView != null) {
                            id = R.id.imageChecked;
                            ImageView imageChecked = ViewBindings.findChildViewById(rootView, id);
                            if (imageChecked != null) {
                                id = R.id.itemProductTitle;
                                TextView itemProductTitle = ViewBindings.findChildViewById(rootView, id);
                                if (itemProductTitle != null) {
                                    id = R.id.product_count;
                                    TextView productCount = ViewBindings.findChildViewById(rootView, id);
                                    if (productCount != null) {
                                        id = R.id.product_price;
                                        TextView productPrice = ViewBindings.findChildViewById(rootView, id);
                                        if (productPrice != null) {
                                            id = R.id.product_price_discounted;
                                            TextView productPriceDiscounted = ViewBindings.findChildViewById(rootView, id);
                                            if (productPriceDiscounted != null) {
                                                id = R.id.productQuantity;
                                                TextView productQuantity = ViewBindings.findChildViewById(rootView, id);
                                                if (productQuantity != null) {
                                                    id = R.id.salesCount;
                                                    TextView salesCount = ViewBindings.findChildViewById(rootView, id);
                                                    if (salesCount != null) {
                                                        // Reached only after all twelve lookups returned
                                                        // non-null. The root cast requires the layout's top
                                                        // element to be a ConstraintLayout.
                                                        return new ItemProductBasketBinding((ConstraintLayout) rootView, addToBasket, addToCart, deleteProduct, imageBanner, imageBannerView, imageChecked, itemProductTitle, productCount, productPrice, productPriceDiscounted, productQuantity, salesCount);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // On the failure path, id is resolved to its full resource name through the root view's
        // own resources.
        var missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
