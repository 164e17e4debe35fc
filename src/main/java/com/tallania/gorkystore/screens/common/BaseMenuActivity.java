package com.tallania.gorkystore.screens.common;

import android.view.MenuItem;

/**
 * Base for screens with a toolbar: the up arrow goes back.
 */
public abstract class BaseMenuActivity extends BaseActivity {

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
