/*
 * Wires up injection for the About screen. The builder requires an AppComponent before build()
 * succeeds. The constructor creates a scoped presenter provider and a members injector for
 * AboutActivity, and inject() runs that injector on the activity. Because the provider is wrapped,
 * the first request creates the presenter and later requests on the same component reuse it.
 */
package com.tallania.gorkystore.screens.about.dagger;

import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.screens.about.AboutActivity;
import com.tallania.gorkystore.screens.about.AboutActivity_MembersInjector;
import com.tallania.gorkystore.screens.about.AboutPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAboutComponent implements AboutComponent {
  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private Provider<AboutPresenter> providePresenterProvider;

  private DaggerAboutComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck caches the first presenter it obtains, which gives the activity scope: one
    // presenter per component instance.
    this.providePresenterProvider =
        DoubleCheck.provider(AboutModule_ProvidePresenterFactory.create());

    this.aboutActivityMembersInjector =
        AboutActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(AboutActivity activity) {
    aboutActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    @Deprecated
    public Builder aboutModule(AboutModule aboutModule) {
      // The module is only null-checked, not stored, because the presenter method is static and
      // needs no instance.
      Preconditions.checkNotNull(aboutModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AboutComponent build() {
      // build() fails with IllegalStateException if appComponent() was never called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutComponent(this);
    }

    private Builder() {}
  }
}
