/*
 * Wires the sign-up screen's dependencies. The app-level component supplies the AppDatabase, which
 * feeds an AuthInteractor factory, which feeds a SignUpPresenterImpl factory, which backs the
 * injector that sets fields on a SignUpFragment. Callers get a Builder, must pass an AppComponent,
 * then call build and inject.
 */
package com.tallania.gorkystore.screens.signup.dagger;

import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.data.storage.AppDatabase;
import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.interactors.AuthInteractor_Factory;
import com.tallania.gorkystore.screens.signup.SignUpFragment;
import com.tallania.gorkystore.screens.signup.SignUpFragment_MembersInjector;
import com.tallania.gorkystore.screens.signup.SignUpPresenterImpl;
import com.tallania.gorkystore.screens.signup.SignUpPresenterImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSignUpComponent implements SignUpComponent {
  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<AuthInteractor> authInteractorProvider;

  private Provider<SignUpPresenterImpl> signUpPresenterImplProvider;

  @SuppressWarnings("rawtypes")
  private MembersInjector<SignUpFragment> signUpFragmentMembersInjector;

  private DaggerSignUpComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is created from the one before it, so the database provider must
   * exist before the interactor factory, and so on up to the fragment injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appDatabaseProvider =
        new AppDatabaseProvider(builder.appComponent);

    this.authInteractorProvider = AuthInteractor_Factory.create(appDatabaseProvider);

    // The noOp members injector means no presenter fields are set after construction; only its
    // constructor argument is supplied.
    this.signUpPresenterImplProvider =
        SignUpPresenterImpl_Factory.create(
            MembersInjectors.<SignUpPresenterImpl>noOp(), authInteractorProvider);

    this.signUpFragmentMembersInjector =
        SignUpFragment_MembersInjector.create(signUpPresenterImplProvider);
  }

  @Override
  public void inject(SignUpFragment signUpFragment) {
    signUpFragmentMembersInjector.injectMembers(signUpFragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException if appComponent was never set, because the database
     * provider cannot work without it.
     */
    public SignUpComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignUpComponent(this);
    }

    /**
     * Only rejects a null module and returns the builder; the module is not stored, since
     * initialize reads nothing from it.
     */
    @Deprecated
    public Builder signUpModule(SignUpModule signUpModule) {
      Preconditions.checkNotNull(signUpModule);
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

    /**
     * Asks the app component on every call, and throws NullPointerException with the given message
     * if it returns null.
     */
    @Override
    public AppDatabase get() {
      return Preconditions.checkNotNull(
          appComponent.appDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
