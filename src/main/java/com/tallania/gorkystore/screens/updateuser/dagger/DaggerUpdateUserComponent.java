/*
 * Wires the update-user screen's dependencies: initialize chains providers so the database from
 * AppComponent feeds AuthInteractor, which feeds the presenter factory, which feeds the fragment's
 * members injector used by inject. The Builder must be given an AppComponent before build. The
 * UpdateUserModule it accepts is checked for null and then dropped, so the presenter comes from
 * UpdateUserPresenterImpl_Factory rather than the module. None of these providers is wrapped in a
 * caching layer, so each inject call builds a new presenter.
 */
package com.tallania.gorkystore.screens.updateuser.dagger;

import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.data.storage.AppDatabase;
import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.interactors.AuthInteractor_Factory;
import com.tallania.gorkystore.screens.updateuser.UpdateUserFragment;
import com.tallania.gorkystore.screens.updateuser.UpdateUserFragment_MembersInjector;
import com.tallania.gorkystore.screens.updateuser.UpdateUserPresenterImpl;
import com.tallania.gorkystore.screens.updateuser.UpdateUserPresenterImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUpdateUserComponent implements UpdateUserComponent {
  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<AuthInteractor> authInteractorProvider;

  private Provider<UpdateUserPresenterImpl> updateUserPresenterImplProvider;

  private MembersInjector<UpdateUserFragment> updateUserFragmentMembersInjector;

  private DaggerUpdateUserComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each provider takes the one assigned just before it; moving a line
   * up would pass a null field into the next factory.
   */
  private void
      initialize(final Builder builder) {

    // Calls AppComponent on every get() instead of reading the database once here.
    this.appDatabaseProvider =
        new AppDatabaseProvider(builder.appComponent);

    this.authInteractorProvider =
        AuthInteractor_Factory.create(appDatabaseProvider);

    // The no-op injector means the presenter gets only constructor injection.
    this.updateUserPresenterImplProvider =
        UpdateUserPresenterImpl_Factory.create(
            MembersInjectors.<UpdateUserPresenterImpl>noOp(),
            authInteractorProvider);

    this.updateUserFragmentMembersInjector =
        UpdateUserFragment_MembersInjector.create(updateUserPresenterImplProvider);
  }

  @Override
  public void inject(UpdateUserFragment updateUserFragment) {
    updateUserFragmentMembersInjector.injectMembers(updateUserFragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public UpdateUserComponent build() {
      // Fails at build time rather than at the first database lookup.
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdateUserComponent(this);
    }

    @Deprecated
    public Builder updateUserModule(UpdateUserModule updateUserModule) {
      Preconditions.checkNotNull(updateUserModule);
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
      // A null from appDatabase() becomes a NullPointerException with this message instead of
      // reaching AuthInteractor.
      return Preconditions.checkNotNull(
          appComponent.appDatabase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
