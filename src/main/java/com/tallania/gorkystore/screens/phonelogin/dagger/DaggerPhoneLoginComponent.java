/*
 * Assembles the phone-login object graph from an AppComponent and injects it into
 * PhoneLoginActivity. The Builder must receive an AppComponent before build(), and the constructor
 * then runs initialize(). initialize() chains providers in dependency order: the database from
 * AppComponent, an AuthInteractor built on it, a cached presenter built on that, and finally the
 * activity's members injector. inject() only delegates to that injector, so every activity
 * injected through one component instance shares the same presenter.
 */
package com.tallania.gorkystore.screens.phonelogin.dagger;

import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.data.storage.AppDatabase;
import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.interactors.AuthInteractor_Factory;
import com.tallania.gorkystore.screens.phonelogin.PhoneLoginActivity;
import com.tallania.gorkystore.screens.phonelogin.PhoneLoginActivity_MembersInjector;
import com.tallania.gorkystore.screens.phonelogin.PhoneLoginPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPhoneLoginComponent implements PhoneLoginComponent {
    private Provider<PhoneLoginPresenter> providePresenterProvider;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<AuthInteractor> authInteractorProvider;

    private MembersInjector<PhoneLoginActivity> phoneLoginActivityMembersInjector;

    private DaggerPhoneLoginComponent(
            Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Each database request is forwarded to the AppComponent at get() time rather than fetched
        // once here.
        this.appDatabaseProvider = new AppDatabaseProvider(builder.appComponent);
        this.authInteractorProvider = AuthInteractor_Factory.create(appDatabaseProvider);
        // DoubleCheck memoizes the module factory, so the presenter is created on the first
        // request and reused for this component's lifetime, matching its @ActivityScope.
        this.providePresenterProvider =
                DoubleCheck.provider(
                        PhoneLoginModule_ProvidePresenterFactory.create(
                                authInteractorProvider));
        this.phoneLoginActivityMembersInjector =
                PhoneLoginActivity_MembersInjector.create(providePresenterProvider);
    }

    @Override
    public void inject(PhoneLoginActivity searchActivity) {
        phoneLoginActivityMembersInjector.injectMembers(searchActivity);
    }

    public static final class Builder {
        private AppComponent appComponent;

        @Deprecated
        public Builder phoneLoginModule(PhoneLoginModule phoneLoginModule) {
            Preconditions.checkNotNull(phoneLoginModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PhoneLoginComponent build() {
            // Fails fast with IllegalStateException because every provider built in initialize()
            // depends on the AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPhoneLoginComponent(this);
        }

        private Builder() {
        }
    }

    private static class AppDatabaseProvider implements Provider<AppDatabase> {
        private final AppComponent appComponent;

        AppDatabaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppDatabase get() {
            // A null database from the AppComponent becomes a NullPointerException with this
            // message instead of propagating.
            return Preconditions.checkNotNull(
                    appComponent.appDatabase(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
