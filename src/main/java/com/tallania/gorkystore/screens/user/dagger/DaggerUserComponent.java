package com.tallania.gorkystore.screens.user.dagger;

import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.data.storage.AppDatabase;
import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.interactors.AuthInteractor_Factory;
import com.tallania.gorkystore.screens.user.UserFragment;
import com.tallania.gorkystore.screens.user.UserFragment_MembersInjector;
import com.tallania.gorkystore.screens.user.UserPresenterImpl;
import com.tallania.gorkystore.screens.user.UserPresenterImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserComponent implements UserComponent {
  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<AuthInteractor> authInteractorProvider;

  private Provider<UserPresenterImpl> userPresenterImplProvider;

  private MembersInjector<UserFragment> userFragmentMembersInjector;

  private DaggerUserComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appDatabaseProvider = new AppDatabaseProvider(builder.appComponent);

    this.authInteractorProvider = AuthInteractor_Factory.create(appDatabaseProvider);

    this.userPresenterImplProvider =
        UserPresenterImpl_Factory.create(
            MembersInjectors.<UserPresenterImpl>noOp(), authInteractorProvider);

    this.userFragmentMembersInjector =
        UserFragment_MembersInjector.create(userPresenterImplProvider);
  }

  @Override
  public void inject(UserFragment userFragment) {
    userFragmentMembersInjector.injectMembers(userFragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public UserComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. */
    @Deprecated
    public Builder userModule(UserModule userModule) {
      Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppDatabaseProvider implements Provider<AppDatabase> {
    private final AppComponent appComponent;

    AppDatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppDatabase get() {
      return Preconditions.checkNotNull(
          appComponent.appDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
