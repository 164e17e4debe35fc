/*
 * Builds the injection graph for an EmailLoginFragment. The Builder collects an AppComponent,
 * build() checks that it was set, and the constructor then wires the providers in initialize. Each
 * AppDatabase comes from the AppComponent through AppDatabaseProvider and feeds
 * AuthInteractor_Factory. That factory feeds EmailLoginPresenterImpl_Factory, whose provider the
 * fragment's members injector reads. No provider here is wrapped in DoubleCheck, so nothing is
 * cached by this component.
 */
package com.tallania.gorkystore.screens.emaillogin.dagger;

import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.data.storage.AppDatabase;
import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.interactors.AuthInteractor_Factory;
import com.tallania.gorkystore.screens.emaillogin.EmailLoginFragment;
import com.tallania.gorkystore.screens.emaillogin.EmailLoginFragment_MembersInjector;
import com.tallania.gorkystore.screens.emaillogin.EmailLoginPresenterImpl;
import com.tallania.gorkystore.screens.emaillogin.EmailLoginPresenterImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEmailLoginComponent implements EmailLoginComponent {
  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<AuthInteractor> authInteractorProvider;

  private Provider<EmailLoginPresenterImpl> emailLoginPresenterImplProvider;

  private MembersInjector<EmailLoginFragment> emailLoginFragmentMembersInjector;

  private DaggerEmailLoginComponent(Builder builder) {
    // The assert only runs when the JVM has assertions enabled; otherwise a null builder fails
    // inside initialize.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Only the AppComponent reference is kept here; appDatabase() is not called until a provider
    // downstream asks for a value.
    this.appDatabaseProvider = new AppDatabaseProvider(builder.appComponent);
    // The order of these assignments matters, because each factory is created from the provider
    // assigned just above it, and moving a line up would pass null.
    this.authInteractorProvider = AuthInteractor_Factory.create(appDatabaseProvider);
    this.emailLoginPresenterImplProvider =
        EmailLoginPresenterImpl_Factory.create(
            MembersInjectors.<EmailLoginPresenterImpl>noOp(), authInteractorProvider);
    this.emailLoginFragmentMembersInjector =
        EmailLoginFragment_MembersInjector.create(emailLoginPresenterImplProvider);
  }

  @Override
  public void inject(EmailLoginFragment loginFragment) {
    // Writes the fragment's injected fields from the presenter provider built in initialize.
    emailLoginFragmentMembersInjector.injectMembers(loginFragment);
  }

  private static class AppDatabaseProvider implements Provider<AppDatabase> {
    private final AppComponent appComponent;

    AppDatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppDatabase get() {
      // Each get asks the AppComponent again; a null database throws NullPointerException with
      // this message instead of flowing into the interactor.
      return Preconditions.checkNotNull(
          appComponent.appDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public EmailLoginComponent build() {
      // Fails when build() is called, rather than later at injection, if appComponent(...) was
      // never called.
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEmailLoginComponent(this);
    }

    /**
     * @deprecated This module does not need to be explicitly set and will be ignored.
     */
    @Deprecated
    public Builder emailLoginModule(EmailLoginModule emailLoginModule) {
      Preconditions.checkNotNull(emailLoginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here, so build() can only fail for a missing
      // call.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
