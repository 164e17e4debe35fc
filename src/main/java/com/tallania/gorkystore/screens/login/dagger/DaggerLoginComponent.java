/*
 * Wires LoginFragmentNew's presenter with Dagger. AppComponent gives the AppDatabase, that is used
 * to build an AuthInteractor, and LoginPresenterImpl is made through its constructor factory with
 * that interactor. Nothing here caches the presenter, so each inject call puts a fresh
 * LoginPresenterImpl into the fragment, and a fragment injected twice has its first presenter
 * replaced. The private constructor means a Builder given an AppComponent is the only way to
 * create the component.
 */
package com.tallania.gorkystore.screens.login.dagger;

import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.data.storage.AppDatabase;
import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.interactors.AuthInteractor_Factory;
import com.tallania.gorkystore.screens.login.LoginFragmentNew;
import com.tallania.gorkystore.screens.login.LoginFragmentNew_MembersInjector;
import com.tallania.gorkystore.screens.login.LoginPresenterImpl;
import com.tallania.gorkystore.screens.login.LoginPresenterImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Calls AppComponent.appDatabase() on every get, so the database is looked up when a presenter
   * is made, not when the component is built.
   */
  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<AuthInteractor> authInteractorProvider;

  private Provider<LoginPresenterImpl> loginPresenterImplProvider;

  private MembersInjector<LoginFragmentNew> loginFragmentNewMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each provider takes the one assigned just above it, so reordering these lines would hand
    // null to a factory.
    this.appDatabaseProvider = new AppDatabaseProvider(builder.appComponent);

    this.authInteractorProvider = AuthInteractor_Factory.create(appDatabaseProvider);

    // The no-op members injector means LoginPresenterImpl receives only its constructor arguments
    // and no field injection afterwards.
    this.loginPresenterImplProvider =
        LoginPresenterImpl_Factory.create(
            MembersInjectors.<LoginPresenterImpl>noOp(), authInteractorProvider);

    this.loginFragmentNewMembersInjector =
        LoginFragmentNew_MembersInjector.create(loginPresenterImplProvider);
  }

  @Override
  public void inject(LoginFragmentNew loginFragmentNew) {
    loginFragmentNewMembersInjector.injectMembers(loginFragmentNew);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public LoginComponent build() {
      // An unset AppComponent is caught here with IllegalStateException rather than later as a
      // null dereference inside a provider.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. */
    @Deprecated
    public Builder loginModule(LoginModule loginModule) {
      Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Passing null throws NullPointerException immediately; calling again replaces the earlier
      // AppComponent.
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
      // A null from AppComponent.appDatabase() fails here with this message.
      return Preconditions.checkNotNull(
          appComponent.appDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
