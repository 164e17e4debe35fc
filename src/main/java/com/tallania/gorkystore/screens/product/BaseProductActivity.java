/*
 * Shared base for product detail screens: it injects a ProductPresenter, binds the views, and
 * implements ProductView so the presenter can push product data, favorite and basket state,
 * purchase results and recommendations into the UI. Button clicks and list taps are routed back to
 * the presenter. The product to show is read from the launching Intent's extra. Adapters are
 * recreated each time new data arrives, so fields such as mProductAdapter stay null until their
 * init method has run.
 */
package com.tallania.gorkystore.screens.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallania.gorkystore.R;
import com.tallania.gorkystore.common.App;
import com.tallania.gorkystore.data.storage.product.Product;
import com.tallania.gorkystore.screens.common.BaseMenuActivity;
import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.product.dagger.DaggerProductComponent;
import com.tallania.gorkystore.screens.product.dagger.ProductModule;
import com.stfalcon.frescoimageviewer.ImageViewer;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public abstract class BaseProductActivity extends BaseMenuActivity implements ProductView {
    /**
     * Intent extra key read by getProductId, protected so subclasses can use the same key.
     */
    protected static final String PRODUCT_ID_EXTRA = "product_id";

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.product_description) TextView mProductDescription;
    @BindView(R.id.gallery) RecyclerView mGallery;
    @BindView(R.id.sizes) RecyclerView mSizes;
    @BindView(R.id.sizes_wrapper) LinearLayout mSizesWrapper;
    @BindView(R.id.new_product_price) TextView mNewProductPrice;
    @BindView(R.id.product_price) TextView mProductPrice;
    @BindView(R.id.add_to_favorites) AppCompatButton mAddToFavoriteButton;
    @BindView(R.id.add_to_basket) AppCompatButton mBuyButton;
    @BindView(R.id.recommendations) RecyclerView mRecommendations;
    @BindView(R.id.recommendations_wrapper) CardView mRecommendationsWrapper;

    /**
     * Left non-private because the members injector assigns it directly; it is set during onCreate
     * and returned by getPresenter.
     */
    @Inject
    public ProductPresenter mPresenter;

    /**
     * Assigned only in initRecommendationsView, so onFavoritesReceived expects recommendations to
     * have been delivered first.
     */
    protected RecommendationsAdapter mProductAdapter;
    protected SizeAdapter mSizeAdapter;
    protected GalleryAdapter mGalleryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);

        // Injection runs after setContentView and before initToolbar; a new component is built on
        // every onCreate.
        DaggerProductComponent.builder()
                .appComponent(App.getComponent())
                .productModule(new ProductModule())
                .build()
                .inject(this);
        // Binding needs the layout already inflated, hence it comes after setContentView; the
        // returned Unbinder is kept in mUnbinder.
        mUnbinder = ButterKnife.bind(this);

        initToolbar();
    }

    @Override
    public BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void updateProductInfo(Product product, boolean isFavorite, boolean isOnBasket) {
        // The gallery and size lists are rebuilt from scratch on each update, replacing any
        // previous adapters.
        initGalleryView(product.getPhotos());
        initSizesView(product.getSizes());

        getSupportActionBar().setTitle(product.getTitle());
        mProductDescription.setText(Html.fromHtml(product.getDescription()));
        mAddToFavoriteButton.setBackgroundResource(isFavorite ?
                R.drawable.ic_favorite_checked_24dp : R.drawable.ic_favorite_24dp);
        mBuyButton.setText(isOnBasket ? R.string.remove_from_basket : R.string.add_to_basket);

        // On sale, the sale price shows in the extra view and the regular price is struck through
        // with an HTML s tag; for example, a price of 100 on sale for 80 shows 80 beside a
        // crossed-out 100. Otherwise the extra view is removed from layout and the price is shown
        // plain.
        if (product.isSale()) {
            mNewProductPrice.setVisibility(View.VISIBLE);
            mNewProductPrice.setText(String.valueOf(product.getSalePrice()));
            mProductPrice.setText(Html.fromHtml(String.format(Locale.US, "<s>%s</s>",
                    product.getPrice())));
        } else {
            mNewProductPrice.setVisibility(View.GONE);
            mProductPrice.setText(product.getPrice());
        }
    }

    @Override
    public void updateFavoriteState(boolean isFavorite) {
        mAddToFavoriteButton.setBackgroundResource(isFavorite ?
                R.drawable.ic_favorite_checked_24dp : R.drawable.ic_favorite_24dp);
    }

    @Override
    public void updateBasketState(boolean isOnBasket) {
        mBuyButton.setText(isOnBasket ? R.string.remove_from_basket : R.string.add_to_basket);
    }

    @Override
    public void openChooseSize() {
        // With no sizes, the purchase goes straight to the presenter with a null size; otherwise
        // the user picks one in a dialog first.
        List<String> sizes = mPresenter.getSizes();
        if (!sizes.isEmpty()) {
            View v = LayoutInflater.from(this).inflate(R.layout.size_view, null, false);
            final SizeAdapter adapter = new SizeAdapter(this, mPresenter.getSizes());
            // Enables selection on the dialog's own adapter; the page's size adapter never sets
            // this.
            adapter.setNeedSelect(true);
            RecyclerView recyclerView = v.findViewById(R.id.recycler_view);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

            AlertDialog chooseDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.choose_size)
                    .setView(v)
                    .setPositiveButton(R.string.ok, (dialogInterface, i) ->
                            mPresenter.buy(adapter.getSelectedItem()))
                    .setNegativeButton(R.string.cancel, null)
                    .create();
            chooseDialog.show();
        } else {
            mPresenter.buy(null);
        }
    }

    @Override
    @Nullable
    public String getProductId() {
        // Returns null when the extra is absent, so callers must handle a screen opened without a
        // product id.
        Intent intent = getIntent();
        return intent.hasExtra(PRODUCT_ID_EXTRA) ?
                intent.getStringExtra(PRODUCT_ID_EXTRA) : null;
    }

    @Override
    public void onProductBought() {
        Snackbar.make(mGallery, R.string.product_bought, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onProductRemoved() {
        Snackbar.make(mGallery, R.string.product_removed, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void disableBuyButton() {
        // The button is both disabled and removed from layout, so it neither reacts nor takes
        // space until enableBuyButton reverses both.
        mBuyButton.setEnabled(false);
        mBuyButton.setVisibility(View.GONE);
    }

    @Override
    public void enableBuyButton() {
        mBuyButton.setEnabled(true);
        mBuyButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRecommendationsFound(List<Product> products) {
        initRecommendationsView(products);
    }

    @Override
    public void onFavoritesReceived(List<String> favorites) {
        mProductAdapter.updateFavorites(favorites);
    }

    @OnClick(R.id.add_to_favorites)
    void onClickAddToFavorites() {
        mPresenter.onAddToFavoriteClicked();
    }

    @OnClick(R.id.add_to_basket)
    void onClickAddToBasket() {
        mPresenter.onBuyClicked();
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    protected void initGalleryView(List<String> photos) {
        mGallery.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Tapping a thumbnail opens a full-screen viewer over the same photo list, starting at the
        // tapped item's adapter position; for example, the third thumbnail opens at index 2.
        mGalleryAdapter = new GalleryAdapter(this, photos, view -> {
            int position = mGallery.getChildAdapterPosition(view);
            ImageViewer.Builder<String> builder =
                    new ImageViewer.Builder<>(this, photos);
            builder.setStartPosition(position).show();
        });
        mGallery.setAdapter(mGalleryAdapter);
    }

    protected void initSizesView(List<String> sizes) {
        mSizes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mSizeAdapter = new SizeAdapter(this, sizes);
        mSizes.setAdapter(mSizeAdapter);

        // The whole size section is hidden when the product has no sizes.
        mSizesWrapper.setVisibility(sizes.isEmpty() ? View.GONE : View.VISIBLE);
    }

    protected void initRecommendationsView(List<Product> products) {
        mRecommendations.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mProductAdapter = new RecommendationsAdapter(this, products);
        // A null item from getItem is ignored, so a tap that maps to no product does nothing;
        // otherwise that product's screen is opened.
        mProductAdapter.setOnClickListener(view -> {
            int position = mRecommendations.getChildAdapterPosition(view);
            Product clickedProduct = mProductAdapter.getItem(position);
            if (clickedProduct != null) {
                startActivity(ProductActivity.newInstance(this, clickedProduct.getId()));
            }
        });

        // The heart toggles through the presenter: a product already marked favorite is unchecked,
        // and any other product is made favorite.
        mProductAdapter.setFavoriteClickListener(view -> {
            int position = mRecommendations.getChildAdapterPosition(view);
            Product favProduct = mProductAdapter.getItem(position);
            if (favProduct != null) {
                if (mPresenter.isFavorite(favProduct.getId())) {
                    mPresenter.uncheckFavorite(favProduct.getId());
                } else {
                    mPresenter.makeFavorite(favProduct.getId());
                }
            }
        });

        mRecommendations.setAdapter(mProductAdapter);

        // The recommendations card is hidden when the list is empty.
        mRecommendationsWrapper.setVisibility(products.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
