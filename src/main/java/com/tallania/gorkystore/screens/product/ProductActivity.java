/*
 * Concrete product screen that returns the inherited presenter and builds the launch intent
 * carrying the product id under the "product_id" extra.
 */
package com.tallania.gorkystore.screens.product;

import android.content.Context;
import android.content.Intent;

import com.tallania.gorkystore.screens.common.BasePresenter;

public class ProductActivity extends BaseProductActivity {

    @Override
    public BasePresenter getPresenter() {
        return mPresenter;
    }

    public static Intent newInstance(Context context, String productId) {
        Intent intent = new Intent(context, ProductActivity.class);
        intent.putExtra("product_id", productId);
        return intent;
    }
}
