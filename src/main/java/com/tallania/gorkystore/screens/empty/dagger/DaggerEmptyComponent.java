/*
 * Wires EmptyActivity injection. Initialize wraps the presenter factory of EmptyModule in
 * DoubleCheck and hands that provider to the activity's members injector. Because of DoubleCheck,
 * one component instance gives the same EmptyPresenter to every activity it injects.
 */
package com.tallania.gorkystore.screens.empty.dagger;

import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.screens.empty.EmptyActivity;
import com.tallania.gorkystore.screens.empty.EmptyActivity_MembersInjector;
import com.tallania.gorkystore.screens.empty.EmptyPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEmptyComponent implements EmptyComponent {
  private Provider<EmptyPresenter> providePresenterProvider;

  private MembersInjector<EmptyActivity> emptyActivityMembersInjector;

  private DaggerEmptyComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck keeps the first presenter and returns it on later calls; create() takes no
    // module object, matching the static providePresenter.
    this.providePresenterProvider =
        DoubleCheck.provider(EmptyModule_ProvidePresenterFactory.create());
    this.emptyActivityMembersInjector =
        EmptyActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(EmptyActivity aboutActivity) {
    emptyActivityMembersInjector.injectMembers(aboutActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public EmptyComponent build() {
      // The builder still requires appComponent(...) before build() succeeds, failing with
      // IllegalStateException otherwise.
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEmptyComponent(this);
    }

    /**
     * @deprecated This module does not need to be explicitly set and will be ignored.
     */
    @Deprecated
    public Builder emptyModule(EmptyModule emptyModule) {
      Preconditions.checkNotNull(emptyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
