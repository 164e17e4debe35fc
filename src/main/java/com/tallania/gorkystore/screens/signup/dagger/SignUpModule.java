/*
 * Supplies the sign-up presenter: given an AuthInteractor from the graph, it builds a
 * SignUpPresenterImpl and exposes it as the SignUpPresenter interface.
 */
package com.tallania.gorkystore.screens.signup.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.screens.signup.SignUpPresenter;
import com.tallania.gorkystore.screens.signup.SignUpPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class SignUpModule {

  @Provides
  @ActivityScope
  public SignUpPresenter providePresenter(AuthInteractor authInteractor) {
    return new SignUpPresenterImpl(authInteractor);
  }
}
