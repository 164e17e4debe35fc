/*
 * Contacts screen: onCreate inflates the layout, injects the presenter through a new
 * DaggerContactsComponent, binds views with ButterKnife and sets up the toolbar with an up button.
 * onPostCreate then fills the text view with the HTML-formatted contacts string resource.
 */
package com.tallania.gorkystore.screens.contacts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Html;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallania.gorkystore.R;
import com.tallania.gorkystore.common.App;
import com.tallania.gorkystore.screens.common.BaseMenuActivity;
import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.contacts.dagger.ContactsModule;
import com.tallania.gorkystore.screens.contacts.dagger.DaggerContactsComponent;

import javax.inject.Inject;

public class ContactsActivity extends BaseMenuActivity implements
        ContactsView {

    @Inject
    public ContactsPresenter mPresenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.contacts_text)
    AppCompatTextView mContactsTV;

    /**
     * Builds an explicit Intent for this screen; the caller is responsible for starting it.
     */
    public static Intent newInstance(Context context) {
        return new Intent(context, ContactsActivity.class);
    }

    @Override
    public BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        // Each onCreate builds a new component, so a recreated activity receives a new presenter
        // rather than the previous one.
        DaggerContactsComponent.builder()
                .appComponent(App.getComponent())
                .contactsModule(new ContactsModule())
                .build()
                .inject(this);
        // Binding must follow setContentView because ButterKnife looks views up in the inflated
        // layout; the Unbinder is kept in the inherited mUnbinder.
        mUnbinder = ButterKnife.bind(this);
        initToolbar();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Views are bound by now because onPostCreate runs after onCreate; Html.fromHtml turns the
        // resource's markup into styled text.
        mContactsTV.setText(Html.fromHtml(getString(R.string.contacts)));
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed
        // mToolbar, which in turn needs ButterKnife.bind to have run first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
