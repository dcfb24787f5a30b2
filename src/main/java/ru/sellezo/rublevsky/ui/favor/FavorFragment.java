/*
 * Lets the user choose a set number of favorite products from a catalog and submit them.
 * onCreateView either asks the presenter for the favorites list or replays a cached response.
 * favoriteList builds the catalog adapter and then reads the user's current picks from the
 * repository. myFavorites either shows those picks or starts an empty chosen list with the banner.
 * Adapter callbacks move products between the two lists and keep myGoodsCount and the goods id
 * list in step, and checkState redraws counters and the done button after each change.
 */
package ru.sellezo.rublevsky.ui.favor;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.adapters.FavorAdapter;
import ru.sellezo.rublevsky.adapters.MyFavorAdapter;
import ru.sellezo.rublevsky.data.repository.FavorRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.databinding.FragmentFavorBinding;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.models.favor.addFavor.AddFavorRes;
import ru.sellezo.rublevsky.models.favor.addFavor.Favor;
import ru.sellezo.rublevsky.models.favor.favorList.FavorListRes;
import ru.sellezo.rublevsky.models.favor.myFavor.MyFavorRes;
import ru.sellezo.rublevsky.util.AnalyticsUtil;
import ru.sellezo.rublevsky.util.Loader;

import toothpick.Toothpick;

public class FavorFragment extends Hilt_FavorFragment
        implements FavorContract {

    private FragmentFavorBinding binding;
    /**
     * The presenter and loader live on the fragment rather than the view, so they outlast view
     * recreation; onCreateView checks the presenter to decide whether to reuse state.
     */
    private FavorPresenter presenter;
    private Loader loader;

    @Inject
    public ProductRepository productRepository;

    @Inject
    public FavorRepository favorRepository;

    /**
     * -1 means not yet known. goodsCount is set from the list response and myGoodsCount from the
     * user's picks, both before checkState compares them.
     */
    private int myGoodsCount = -1;
    private int goodsCount = -1;

    FavorAdapter favoriteAdapter;
    MyFavorAdapter myFavoriteAdapter;

    /**
     * This is the first list response. Together with a non-null presenter, it lets a recreated
     * view rebuild without a new request.
     */
    FavorListRes favoriteParam;

    /**
     * Holds the ids added in this session; the done button sends them, and removeFavorAction drops
     * the matching entry.
     */
    List<Favor> goods = new ArrayList<>();
    /**
     * This is the reference order for getProductPosition. It starts as a copy of the filtered
     * catalog and is replaced by the user's existing picks if they have any.
     */
    List<Product> products = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the scroll offsets as an x, y pair for onViewStateRestored to read back.
        outState.putIntArray("ARTICLE_SCROLL_POSITION", new int[]{binding.scrollView.getScrollX(), binding.scrollView.getScrollY()});
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // On first creation the bundle is null; the exception goes to the empty catch and nothing
        // is restored.
        try {
            final int[] position = savedInstanceState.getIntArray("ARTICLE_SCROLL_POSITION");
            if(position != null)
                binding.scrollView.post(new Runnable() {
                    public void run() {
                        binding.scrollView.scrollTo(position[0], position[1]);
                    }
                });
        } catch (Exception e) {}
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFavorBinding.inflate(inflater, container, false);

        // Also fills members from the Toothpick scope named DATA_SCOPE, before the repositories
        // are used below.
        Toothpick.inject(this, Toothpick.openScope("DATA_SCOPE"));
        // A recreated view with a cached response replays favoriteList, which reuses the adapters,
        // and the loader is then hidden in myFavorites. Otherwise a presenter is made, the loader
        // is shown, and the list is requested.
        if (presenter != null && favoriteParam != null) {
            favoriteList(favoriteParam);
        } else {
            presenter = new FavorPresenter(favorRepository, this);
            loader = Loader.createInstance(requireContext());
            loader.onLoader(true);
            presenter.getFavoriteList();
        }

        binding.topBar.setBackListener(v -> Navigation.findNavController(requireView()).popBackStack());
        binding.info.setOnClickListener(v -> Navigation.findNavController(requireView()).navigate(R.id.favorInfoDialog));

        return binding.getRoot();
    }

    /**
     * Logs the message to analytics and logcat and hides the loader; the screen keeps whatever it
     * already shows.
     */
    @Override
    public void error(String str) {
        AnalyticsUtil.createError(AnalyticsUtil.eventFavor, str);
        Log.e("Favor", str);
        loader.onLoader(false);
    }

    /**
     * Receives the list of products that may be chosen.
     */
    @Override
    public void favoriteList(FavorListRes response) {
        // Only the first response builds the adapter and sets the counts; later calls keep them
        // and only reattach.
        if (favoriteAdapter == null) {
            this.favoriteParam = response;
            goodsCount = response.getGoodsCount();
            List<Product> filteredList = productRepository.getFilteredProductList(response.getProducts());
            // A separate copy: changes an adapter makes to filteredList do not move the indices
            // getProductPosition finds.
            this.products = new ArrayList<>(filteredList);
            favoriteAdapter = new FavorAdapter(filteredList, this, this);
        }

        // This runs on every call because a recreated view brings a new RecyclerView.
        binding.recyclerCatalog.setAdapter(favoriteAdapter);

        // The user's current picks come straight from the repository rather than through the
        // presenter, and they may be null.
        myFavorites(favorRepository.getMyFavorites());
    }

    /**
     * Redraws the banner, counters and done button from goodsCount and myGoodsCount. It returns
     * early when the fragment is detached, so getString and requireContext are not reached without
     * a context.
     */
    private void checkState() {
        if (!isAdded()) {
            return;
        }
        if (myGoodsCount > 0) {
            binding.layoutBanner.setVisibility(View.GONE);
            binding.layoutFavor.setVisibility(View.VISIBLE);
        } else {
            binding.layoutBanner.setVisibility(View.VISIBLE);
            binding.layoutFavor.setVisibility(View.GONE);
        }

        // diff is how many products may still be chosen. The strings have three forms: one for 1,
        // one for 2 to 4, and one for every other value, including 0, negatives and 5 or more. For
        // example, goodsCount 5 and myGoodsCount 2 give diff 3, which uses the second form.
        int diff = goodsCount - myGoodsCount;
        if (diff == 1) {
            binding.textBannerCount.setText(getString(R.string.favorite_banner_choose_2, String.valueOf(diff)));
        } else if (diff > 1 && diff < 5) {
            binding.textBannerCount.setText(getString(R.string.favorite_banner_choose_1, String.valueOf(diff)));
        } else {
            binding.textBannerCount.setText(getString(R.string.favorite_banner_choose, String.valueOf(diff)));
        }

        // Fills the $count placeholder in the current text. Once it has been replaced, later calls
        // find nothing to change, and the branch below overwrites the text when the counts differ.
        binding.textSale.setText(binding.textSale.getText().toString().replace("$count", String.valueOf(goodsCount)));

        // When the counts differ, more may be chosen: the catalog is fully opaque, adding stays
        // enabled, and the done button is grey with no click handler.
        if (goodsCount != myGoodsCount) {
            binding.buttonDone.setVisibility(View.VISIBLE);

            if (diff == 1) {
                binding.textSale.setText(getString(R.string.favorite_percent) + " " + getString(R.string.favorite_banner_subtitle_2, String.valueOf(diff)));
                binding.buttonDone.setText(getString(R.string.favorite_button_choose_2, String.valueOf(diff)));
                binding.textMoreCount.setText(getString(R.string.favorite_banner_choose_2, String.valueOf(diff)));
            } else if (diff > 1 && diff < 5) {
                binding.textSale.setText(getString(R.string.favorite_percent) + " " + getString(R.string.favorite_banner_subtitle_1, String.valueOf(diff)));
                binding.buttonDone.setText(getString(R.string.favorite_button_choose_1, String.valueOf(diff)));
                binding.textMoreCount.setText(getString(R.string.favorite_banner_choose_1, String.valueOf(diff)));
            } else {
                binding.textSale.setText(getString(R.string.favorite_percent) + " " +  getString(R.string.favorite_banner_subtitle, String.valueOf(diff)));
                binding.buttonDone.setText(getString(R.string.favorite_button_choose, String.valueOf(diff)));
                binding.textMoreCount.setText(getString(R.string.favorite_banner_choose, String.valueOf(diff)));
            }
            binding.textMoreCount.setVisibility(View.VISIBLE);
            binding.recyclerCatalog.setAlpha(1f);
            favoriteAdapter.setCanAdded(true);
            binding.buttonDone.setOnClickListener(null);
            binding.buttonDone.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.colorGrayWhiteLight));
            binding.buttonDone.setTextColor(requireContext().getColor(R.color.colorGrayDarkWhiteLight));
        } else {
            binding.textMoreCount.setVisibility(View.GONE);
            binding.recyclerCatalog.setAlpha(0.5f);
            favoriteAdapter.setCanAdded(false);
            binding.buttonDone.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.colorBrown));
            binding.buttonDone.setTextColor(requireContext().getColor(R.color.colorWhite));
            binding.buttonDone.setText(getString(R.string.bottom_popup_profile_edit_apply));
            binding.buttonDone.setOnClickListener(v -> {
                // The loader stays up until a later callback, such as error, myFavorites or
                // finish, hides it.
                loader.onLoader(true);
                presenter.addFavor(goods);
            });
        }
    }

    @Override
    public void myFavorites(MyFavorRes response) {
        // A null response from the repository also lands here; the loader is still hidden so it
        // does not stay on screen.
        if (!isAdded() || response == null) {
            loader.onLoader(false);
            return;
        }

        // The user already has picks: the end date fills $date, or blank if it is missing, and the
        // chosen panel is shown.
        if (response.isResult()) {
            binding.textDateCount.setText(binding.textDateCount.getText().toString().replace("$date", response.getEndDate() == null ? "" : response.getEndDate()));
            binding.layoutBanner.setVisibility(View.GONE);
            binding.layoutFavor.setVisibility(View.VISIBLE);

            // First time only: the user's picks become products, so later getProductPosition
            // lookups search this list, and myGoodsCount is their number.
            if (myFavoriteAdapter == null) {
                products = productRepository.getFilteredProductList(response.getProducts());
                myFavoriteAdapter = new MyFavorAdapter(products, this, true);
                myGoodsCount = products.size();
            }

            if (goodsCount != myGoodsCount) {
                if (goodsCount == 1) {
                    binding.textMoreCount.setText(getString(R.string.favorite_banner_choose_2, String.valueOf(goodsCount)));
                } else if (goodsCount > 1 && goodsCount < 5) {
                    binding.textMoreCount.setText(getString(R.string.favorite_banner_choose_1, String.valueOf(goodsCount)));
                } else {
                    binding.textMoreCount.setText(getString(R.string.favorite_banner_choose, String.valueOf(goodsCount)));
                }
            } else {
                binding.textMoreCount.setVisibility(View.GONE);
                binding.recyclerCatalog.setAlpha(0.5f);
            }

            // With existing picks the done button is hidden here; checkState below makes it
            // visible again if the counts still differ.
            binding.buttonDone.setVisibility(View.GONE);
        } else {
            // With no picks yet, the end date is estimated from today. It adds the period in
            // months when the type contains "month", in any case, and keeps today otherwise; for
            // example, period 3 with type MONTH gives today plus three months. favoriteParam is
            // set by favoriteList before this runs.
            Calendar now = Calendar.getInstance();
            if (favoriteParam.getType().toLowerCase().contains("month")) {
                now.add(Calendar.MONTH, favoriteParam.getPeriod());
            }
            // The month name is formatted in the device's default locale, because no locale is
            // given.
            binding.textDateCount.setText(binding.textDateCount.getText().toString().replace("$date", new SimpleDateFormat("dd MMMM yyyy").format(now.getTime())));

            if (myFavoriteAdapter == null) {
                // An empty chosen list with myGoodsCount 0 makes diff in checkState equal to
                // goodsCount.
                myFavoriteAdapter = new MyFavorAdapter(new ArrayList<>(), this, false);
                myGoodsCount = 0;
            }
            binding.layoutBanner.setVisibility(View.VISIBLE);
            binding.layoutFavor.setVisibility(View.GONE);

            binding.buttonDone.setVisibility(View.VISIBLE);
        }

        checkState();
        binding.recyclerChoosed.setAdapter(myFavoriteAdapter);
        loader.onLoader(false);
    }

    @Override
    public void addFavor(AddFavorRes response) {
        // Logs success, then asks the presenter for the user's picks again so the screen shows
        // what was saved.
        AnalyticsUtil.createSuccess(AnalyticsUtil.eventFavor);
        presenter.getMyFavorites();
    }

    /**
     * Moves a product into the chosen list when the catalog adapter hands it over. Its id joins
     * goods, and checkState switches the done button to submit once the counts meet.
     */
    @Override
    public void addFavorAction(Product product) {
        loader.onLoader(false);
        myGoodsCount++;
        myFavoriteAdapter.addProduct(product);
        goods.add(new Favor(product.getGuid()));
        checkState();
    }

    /**
     * Returns a product from the chosen list to the catalog.
     */
    @Override
    public void removeFavorAction(Product product) {
        myGoodsCount--;
        // The index comes from products (0 if it is absent) and is clamped to the catalog's last
        // index; for example, an index of 7 in a catalog now holding 5 items becomes 4.
        int lastPos = getProductPosition(product.getGuid());
        if (lastPos > (favoriteAdapter.getItemCount()-1)) {
            lastPos = favoriteAdapter.getItemCount()-1;
        }
        favoriteAdapter.addProduct(product, lastPos);
        removeGoods(product.getGuid());
        checkState();
    }

    /**
     * Finds a product's index by a linear search on guid, returning 0 when nothing matches, which
     * places the product at the top.
     */
    private int getProductPosition(String guid) {
        for (int i=0; i<products.size(); i++) {
            if (products.get(i).getGuid().equals(guid)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Removes only the first Favor with this id. Breaking right after remove stops the for-each
     * before it touches the changed list, which would throw ConcurrentModificationException.
     */
    private void removeGoods(String guid) {
        for (Favor favor: goods) {
            if (favor.getIdFavor().equals(guid)) {
                goods.remove(favor);
                break;
            }
        }
    }

    @Override
    public void chooseProduct(Product product) {
        // Stores the product in the repository for the product screen to read, then navigates to
        // that destination by id.
        productRepository.setCurrentProduct(product);
        Navigation.findNavController(requireView()).navigate(R.id.productFragment);
    }

    /**
     * Hides the loader and pops this screen off the back stack.
     */
    @Override
    public void finish() {
        loader.onLoader(false);
        Navigation.findNavController(requireView()).popBackStack();
    }

    @Override
    protected void initView(Bundle bundle) {
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_favor;
    }
}
