/*
 * Keeps a local product table mirrored from the remote "products" node and serves product,
 * favorite and basket queries from local storage. The constructor registers mProductsListener,
 * which rewrites the table on each remote change, and product reads go through productsDao on the
 * local database. Favorites and the basket's product ids live in PreferencesManager, while basket
 * orders are rows in ordersDao, so the basket methods update both stores. The two Flowable
 * builders turn preference change callbacks into streams of id lists, sharing one listener field
 * that each subscription overwrites.
 */
package com.tallania.gorkystore.interactors.implementation;

import android.content.SharedPreferences;

import com.tallania.gorkystore.data.storage.AppDatabase;
import com.tallania.gorkystore.data.storage.PreferencesManager;
import com.tallania.gorkystore.data.storage.order.OrderEntity;
import com.tallania.gorkystore.data.storage.product.ProductEntity;
import com.tallania.gorkystore.interactors.ProductInteractor;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public abstract class BaseProductInteractorImpl implements ProductInteractor {

    /**
     * Local database that receives the mirrored products and holds basket orders.
     */
    protected AppDatabase mAppDatabase;
    protected FirebaseDatabase mDatabase;
    protected DatabaseReference mProductsRef;
    protected static final String PRODUCTS = "products";
    /**
     * Shared by both Flowable builders and overwritten on each subscription; cancellation uses a
     * local copy instead.
     */
    protected SharedPreferences.OnSharedPreferenceChangeListener mSharedPreferenceChangeListener;
    protected PreferencesManager mPreferencesManager;

    // Replaces the local product table with the remote product list on every change
    protected ValueEventListener mProductsListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            // Only a snapshot of the "products" node itself is mirrored; the key check skips any
            // other node.
            if (dataSnapshot.getKey().equals(PRODUCTS)) {
                final List<ProductEntity> products = new ArrayList<>();
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    // Each child is mapped onto ProductEntity, in the snapshot's child order.
                    products.add(postSnapshot.getValue(ProductEntity.class));
                }
                // Delete and insert run off the callback thread as one transaction, so readers see
                // the old table or the new one. The single scheduler runs rewrites in snapshot
                // order. The table is emptied first, so products removed remotely also disappear
                // locally. A failed rewrite is rolled back and only logged.
                Single.create(new SingleOnSubscribe<ProductEntity>() {
                    @Override
                    public void subscribe(SingleEmitter<ProductEntity> e) throws Exception {
                        mAppDatabase.runInTransaction(() -> {
                            mAppDatabase.productsDao().deleteAllProducts();
                            mAppDatabase.productsDao().insertProducts(products);
                        });
                    }
                }).subscribeOn(Schedulers.single()).subscribe(product -> {}, throwable -> Timber.e(throwable));
            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
        }
    };

    public BaseProductInteractorImpl(AppDatabase database, PreferencesManager preferencesManager) {
        mDatabase = FirebaseDatabase.getInstance();
        // mAppDatabase is set before the listener is registered because the listener's rewrite
        // writes through it.
        mAppDatabase = database;
        mProductsRef = mDatabase.getReference(PRODUCTS);
        // From here on, remote product changes rewrite the local table, so an instance mirrors
        // products as soon as it is built.
        mProductsRef.addValueEventListener(mProductsListener);
        mPreferencesManager = preferencesManager;
    }

    @Override
    public Flowable<List<ProductEntity>> getProducts() {
        // Product reads query the local table filled by mProductsListener, not the remote
        // database, so they reflect the last completed rewrite.
        return mAppDatabase.productsDao().getEnabledProducts();
    }

    @Override
    public Flowable<List<ProductEntity>> searchProducts(String query) {
        return mAppDatabase.productsDao().searchEnabledProducts(query);
    }

    @Override
    public List<ProductEntity> searchProductsSync(String query) {
        // Runs the query on the calling thread and returns the list directly.
        return mAppDatabase.productsDao().searchEnabledProductsSync(query);
    }

    @Override
    public Flowable<ProductEntity> getProductById(String id) {
        return mAppDatabase.productsDao().getProductById(id);
    }

    @Override
    public ProductEntity getProductByIdSync(String id) {
        return mAppDatabase.productsDao().getProductByIdSync(id);
    }

    @Override
    public Flowable<List<ProductEntity>> getProductsByIds(List<String> id) {
        return mAppDatabase.productsDao().getProductsById(id);
    }

    @Override
    public List<ProductEntity> getProductsByIdsSync(List<String> id) {
        return mAppDatabase.productsDao().getProductsByIdSync(id);
    }

    @Override
    public void makeFavorite(String id) {
        mPreferencesManager.makeFavorite(id);
    }

    @Override
    public void uncheckFavorite(String id) {
        mPreferencesManager.uncheckFavorite(id);
    }

    @Override
    public Flowable<List<String>> getFavoriteProducts() {
        return getFavoriteProductsFlowable();
    }

    @Override
    public boolean isFavorite(String id) {
        // Membership is checked against the preference list: with favorites ["a", "b"],
        // isFavorite("b") is true and isFavorite("c") is false.
        List<String> favorites = mPreferencesManager.getFavorites();
        return favorites.contains(id);
    }

    @Override
    public Single<Boolean> addToBasketDB(final String id, final String size) {
        // The preference basket is updated when this method is called, even if the returned Single
        // is never subscribed; the order row is written only on subscribe, once per subscription.
        addToBasket(id);
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final SingleEmitter<Boolean> e) throws Exception {
                // The insert returns a row id; any non-negative id, such as 5, yields true and a
                // negative one yields false.
                e.onSuccess(mAppDatabase.ordersDao().insertOrder(createEntity(id, size)) >= 0L ?
                        true : false);
            }
        });
    }

    @Override
    public Single<Integer> removeFromBasketDB(final String id) {
        // As in addToBasketDB, the preference entry is removed at call time and the order rows
        // only on subscribe.
        removeFromBasket(id);
        return Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(final SingleEmitter<Integer> e) throws Exception {
                // Emits the number of order rows deleted for the product, 0 when it had none.
                e.onSuccess(mAppDatabase.ordersDao().deleteOrderByProductId(id));
            }
        });
    }

    @Override
    public Flowable<List<OrderEntity>> getOrders() {
        return mAppDatabase.ordersDao().getOrders();
    }

    @Override
    public Single<List<OrderEntity>> getOrdersOnce() {
        return mAppDatabase.ordersDao().getOrdersOnce();
    }

    @Override
    public int clearOrders() {
        // Clears the preference basket first, then deletes every order row on the calling thread
        // and returns how many were removed.
        mPreferencesManager.clearBasket();
        return mAppDatabase.ordersDao().deleteAllOrders();
    }

    @Override
    public boolean isOnBasket(String id) {
        // Answers from the preference basket, not from the orders table.
        List<String> basket = mPreferencesManager.getProductsFromBasket();
        return basket.contains(id);
    }

    protected void addToBasket(String id) {
        mPreferencesManager.addToBasket(id);
    }

    protected void removeFromBasket(String id) {
        mPreferencesManager.removeFromBasket(id);
    }

    protected Flowable<List<String>> getProductsFromBasket() {
        return getProductsFromBasketFlowable();
    }

    protected Flowable<List<String>> getFavoriteProductsFlowable() {
        // Built with LATEST backpressure, so a slow subscriber receives only the newest list it
        // has not yet consumed.
        return Flowable.create(new FlowableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(final FlowableEmitter<List<String>> e) throws Exception {

                // The current favorites are emitted at subscribe time, so a subscriber gets a
                // value before any change happens.
                e.onNext(mPreferencesManager.getFavorites());

                mSharedPreferenceChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
                    @Override
                    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
                                                          String key) {
                        // Only changes under the "favorite" key re-read and emit the list; a
                        // callback arriving after cancellation unregisters this listener instead.
                        if (key.equals("favorite") && !e.isCancelled()) {
                            e.onNext(mPreferencesManager.getFavorites());
                        } else if (e.isCancelled()) {
                            mPreferencesManager.removeListener(this);
                        }
                    }
                };
                mPreferencesManager.addListener(mSharedPreferenceChangeListener);
                // A later subscription overwrites the shared field, so the cancel action captures
                // this subscription's listener in a local copy; using the field would unregister
                // the wrong listener.
                final SharedPreferences.OnSharedPreferenceChangeListener listener = mSharedPreferenceChangeListener;
                e.setCancellable(() -> mPreferencesManager.removeListener(listener));
            }
        }, BackpressureStrategy.LATEST);
    }

    protected Flowable<List<String>> getProductsFromBasketFlowable() {
        // Same pattern as the favorites stream, keyed on "basket" and reading the basket id list.
        return Flowable.create(new FlowableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(final FlowableEmitter<List<String>> e) throws Exception {

                e.onNext((mPreferencesManager.getProductsFromBasket()));

                mSharedPreferenceChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
                    @Override
                    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
                                                          String key) {
                        if (key.equals("basket") && !e.isCancelled()) {
                            e.onNext(mPreferencesManager.getProductsFromBasket());
                        } else if (e.isCancelled()) {
                            mPreferencesManager.removeListener(this);
                        }
                    }
                };
                mPreferencesManager.addListener(mSharedPreferenceChangeListener);
                final SharedPreferences.OnSharedPreferenceChangeListener listener = mSharedPreferenceChangeListener;
                e.setCancellable(() -> mPreferencesManager.removeListener(listener));
            }
        }, BackpressureStrategy.LATEST);
    }

    protected OrderEntity createEntity(String productId, String size) {
        OrderEntity order = new OrderEntity();
        // Stamps the order with the current time in epoch milliseconds; no id is set here.
        order.setCreated(System.currentTimeMillis());
        order.setProductId(productId);
        order.setSize(size);
        return order;
    }
}
