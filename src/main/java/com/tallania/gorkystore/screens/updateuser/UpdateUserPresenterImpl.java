/*
 * Drives the update-user screen. When the view is created, it loads the stored user and fills the
 * form. changeUser sends the edited profile to AuthInteractor, shows progress while the request
 * runs, then either tells the view the update succeeded or shows an error. Work runs on the io
 * scheduler, and results are delivered on the Android main thread.
 */
package com.tallania.gorkystore.screens.updateuser;

import com.tallania.gorkystore.R;
import com.tallania.gorkystore.exceptions.BaseException;
import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.screens.common.BasePresenterImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class UpdateUserPresenterImpl extends BasePresenterImpl<UpdateUserView>
    implements UpdateUserPresenter<UpdateUserView> {

  private AuthInteractor mAuthInteractor;
  private Disposable mUpdateDisposable;
  private Disposable mSignUpDisposable;

  @Inject
  public UpdateUserPresenterImpl(AuthInteractor authInteractor) {
    super();
    mAuthInteractor = authInteractor;
    // Starting with already-disposed handles lets changeUser and onDestroy call dispose without a
    // null check.
    mUpdateDisposable = Disposables.disposed();
    mSignUpDisposable = Disposables.disposed();
  }

  @Override
  public void onViewCreated() {
    super.onViewCreated();

    mDisposables.add(
        mAuthInteractor
            .getLocalUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                (userEntity) -> {
                  mView.setUserInfo(userEntity.getUserName(),
                      userEntity.getAddress(),
                      userEntity.getPhone());
                },
                throwable -> {
                  Timber.e(throwable);
                }
            )
    );
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Disposing here stops a running update from calling the view after the presenter is
    // destroyed.
    mUpdateDisposable.dispose();
    mSignUpDisposable.dispose();
  }

  @Override
  public void changeUser(String name, String address, String phone) {
    // Cancels any update still running, so a repeat click replaces the earlier request rather than
    // running two at once.
    mUpdateDisposable.dispose();
    // getUser runs in map on the io thread after updateProfile succeeds. Progress is shown on
    // subscribe and hidden on either success or error before the final callbacks run.
    mUpdateDisposable = mAuthInteractor
        .updateProfile(name, address, phone)
        .subscribeOn(Schedulers.io())
        .map(
            isUpdated -> mAuthInteractor.getUser()
        )
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> mView.showProgress())
        .doOnSuccess(user -> mView.hideProgress())
        .doOnError(throwable -> mView.hideProgress())
        .subscribe(
            user -> mView.updated(),
            throwable -> {
              // Other error types are logged and shown as operation_failed.
              Timber.e(throwable);
              if (throwable instanceof BaseException) {
                mView.showError((BaseException) throwable);
              } else {
                mView.showError(new BaseException(R.string.operation_failed));
              }
            }
        );
  }
}
