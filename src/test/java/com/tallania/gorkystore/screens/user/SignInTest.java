/*
 * Tests the user tab's sign-in routes under Robolectric. The cases are: the tab following
 * FirebaseAuth state, e-mail sign-in and sign-up, Google sign-in through a faked activity result,
 * phone sign-in with an SMS code, and AuthInteractor with and without a user. Each test reads the
 * tab's current child through shown and polls with waitUntil until the expected fragment appears.
 * Failures are checked through the snackbar text and a null current user; successes through
 * ProfileFragment and the local user row.
 */
package com.tallania.gorkystore.screens.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.auth.FirebaseAuth;
import com.tallania.gorkystore.R;
import com.tallania.gorkystore.common.App;
import com.tallania.gorkystore.data.storage.user.UserEntity;
import com.tallania.gorkystore.exceptions.NotAuthorizedException;
import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.screens.emaillogin.EmailLoginFragment;
import com.tallania.gorkystore.screens.home.HomeActivity;
import com.tallania.gorkystore.screens.home.HomeScreens;
import com.tallania.gorkystore.screens.login.LoginFragmentNew;
import com.tallania.gorkystore.screens.phonelogin.PhoneLoginActivity;
import com.tallania.gorkystore.screens.profile.ProfileFragment;
import com.tallania.gorkystore.screens.signup.SignUpFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.tallania.gorkystore.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void userTab() {
        signUp("ann@shop.com", "secret");
        HomeActivity activity = startHome();
        UserFragment tab = userTab(activity);
        // The tab follows auth state: after a sign-up it shows the profile, and a sign-out made
        // outside the tab switches it to login.
        waitUntil(() -> shown(tab) instanceof ProfileFragment);

        FirebaseAuth.getInstance().signOut();
        waitUntil(() -> shown(tab) instanceof LoginFragmentNew);
        View login = shown(tab).getView();
        // The login screen offers phone, e-mail and Google sign-in.
        assertTrue(texts(login).containsAll(Arrays.asList(
                activity.getString(R.string.sign_in_with_phone), activity.getString(R.string.sign_in_with_email))));
        assertEquals(View.VISIBLE, login.findViewById(R.id.google_sign_in_button).getVisibility());

        // Signing in straight through FirebaseAuth, not through the screen, is enough to bring the
        // profile back.
        FirebaseAuth.getInstance().signInWithEmailAndPassword("ann@shop.com", "secret");
        waitUntil(() -> shown(tab) instanceof ProfileFragment);
    }

    @Test
    public void emailSignIn() {
        signUp("ann@shop.com", "secret");
        FirebaseAuth.getInstance().signOut();
        HomeActivity activity = startHome();
        UserFragment tab = userTab(activity);
        waitUntil(() -> shown(tab) instanceof LoginFragmentNew);
        View email = openEmail(tab);
        // Cancel returns to the login fragment, and the second openEmail shows the e-mail screen
        // can be reopened.
        click(email, R.id.cancel_button);
        waitUntil(() -> shown(tab) instanceof LoginFragmentNew);

        email = openEmail(tab);
        type(email, R.id.email, "ann@shop.com");
        type(email, R.id.password, "wrong");
        click(email, R.id.sign_in_button);
        // A wrong password is reported as not_authorized and leaves nobody signed in.
        assertEquals(activity.getString(R.string.not_authorized), snackbar(activity));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        type(email, R.id.password, "secret");
        click(email, R.id.sign_in_button);
        waitUntil(() -> shown(tab) instanceof ProfileFragment);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The local row can appear after the profile does, so the test waits for it before
        // checking the e-mail.
        waitUntil(() -> localUser(uid) != null);
        assertEquals("ann@shop.com", localUser(uid).getEmail());
    }

    @Test
    public void signUpFromEmailScreen() {
        signUp("ann@shop.com", "secret");
        FirebaseAuth.getInstance().signOut();
        HomeActivity activity = startHome();
        UserFragment tab = userTab(activity);
        waitUntil(() -> shown(tab) instanceof LoginFragmentNew);
        click(openEmail(tab), R.id.sign_up_button);
        waitUntil(() -> shown(tab) instanceof SignUpFragment);
        View form = shown(tab).getView();

        type(form, R.id.email, "ann@shop.com");
        type(form, R.id.password, "other");
        click(form, R.id.sign_up_button);
        // Signing up with an already registered e-mail fails with not_authorized and signs nobody
        // in.
        assertEquals(activity.getString(R.string.not_authorized), snackbar(activity));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        // Only the e-mail changes, while the password field keeps other; the new account signs in.
        type(form, R.id.email, "bob@shop.com");
        click(form, R.id.sign_up_button);
        waitUntil(() -> shown(tab) instanceof ProfileFragment);
        assertEquals("bob@shop.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
    }

    @Test
    public void googleSignIn() {
        HomeActivity activity = startHome();
        UserFragment tab = userTab(activity);
        waitUntil(() -> shown(tab) instanceof LoginFragmentNew);
        ShadowActivity shadow = shadowOf(activity);

        // For the cancelled case, the result carries a SIGN_IN_CANCELLED status under
        // googleSignInStatus, which must show sign_in_failed.
        Intent started = clickGoogle(tab, shadow);
        shadow.receiveResult(started, Activity.RESULT_CANCELED,
                new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        assertEquals(activity.getString(R.string.sign_in_failed), snackbar(activity));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        // A new click starts a fresh sign-in activity, and this time its result carries the
        // account built by account().
        started = clickGoogle(tab, shadow);
        shadow.receiveResult(started, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account("gina-id-token")));
        waitUntil(() -> shown(tab) instanceof ProfileFragment);
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void phoneSignIn() {
        HomeActivity home = startHome();
        UserFragment tab = userTab(home);
        waitUntil(() -> shown(tab) instanceof LoginFragmentNew);
        click(shown(tab).getView(), R.id.phone_login);
        // Robolectric only records the started activity, so the test builds PhoneLoginActivity
        // itself from the recorded intent.
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        PhoneLoginActivity activity = Robolectric.buildActivity(PhoneLoginActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();

        type(root, R.id.number, "+15551234567");
        click(root, R.id.send_code);
        // Sending the code hides the send button and shows the code field; the test waits on the
        // field.
        waitUntil(() -> root.findViewById(R.id.verification_code_wrapper).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, root.findViewById(R.id.send_code).getVisibility());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PhoneAuthProvider");
        // Takes the last PhoneAuthProvider log line and strips everything up to the number's
        // prefix, which leaves the code.
        String code = logs.get(logs.size() - 1).msg.replaceAll(".*Verification code for \\+15551234567: ", "");

        // With the code still empty, sign-up shows no snackbar and the activity stays open.
        click(root, R.id.sign_up);
        assertNull(root.findViewById(android.support.design.R.id.snackbar_text));
        assertFalse(activity.isFinishing());

        // Types a code that always differs from the real one: 000001 when the sent code is 000000,
        // otherwise 000000.
        type(root, R.id.verification_code, code.equals("000000") ? "000001" : "000000");
        click(root, R.id.sign_up);
        assertEquals(activity.getString(R.string.not_authorized), snackbar(activity));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        // The right code finishes the activity with RESULT_OK and stores the phone number on the
        // local user.
        type(root, R.id.verification_code, code);
        click(root, R.id.sign_up);
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("+15551234567", localUser(FirebaseAuth.getInstance().getCurrentUser().getUid()).getPhone());
    }

    @Test
    public void refusedPhoneNumberShowsSignInFailed() {
        PhoneLoginActivity activity = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        type(root, R.id.number, "12");
        click(root, R.id.send_code);
        // A two-digit number is refused with sign_in_failed, and the code field and progress bar
        // are both gone.
        assertEquals(activity.getString(R.string.sign_in_failed), snackbar(activity));
        assertEquals(View.GONE, root.findViewById(R.id.verification_code_wrapper).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.select_asset_progress_bar).getVisibility());
    }

    @Test
    public void authInteractorRefusesWhenSignedOut() {
        AuthInteractor auth = new AuthInteractor(App.getComponent().appDatabase());
        // This test signs nobody in, so both calls must fail with NotAuthorizedException.
        auth.getLocalUser().test().assertError(NotAuthorizedException.class);
        auth.updateProfile("Ann", "Street 1", "123").test().assertError(NotAuthorizedException.class);
    }

    @Test
    public void signingInAgainKeepsLocalProfile() {
        AuthInteractor auth = new AuthInteractor(App.getComponent().appDatabase());
        signUp("ann@shop.com", "secret");
        String uid = auth.getUser().getUid();
        waitUntil(() -> localUser(uid) != null);
        // Saves an address before logout; the final assertion shows that signing in again keeps
        // it.
        assertTrue(io(() -> auth.updateProfile("Ann", "Street 1", "123").blockingGet()));
        auth.logout();
        FirebaseAuth.getInstance().signInWithEmailAndPassword("ann@shop.com", "secret");
        settle();
        assertEquals("Street 1", localUser(uid).getAddress());
    }

    /**
     * Clicks the first child of the Google button, which is a ViewGroup. The started intent must
     * target SignInHubActivity and is returned so the test can answer it.
     */
    private static Intent clickGoogle(UserFragment tab, ShadowActivity shadow) {
        settle();
        ((ViewGroup) shown(tab).getView().findViewById(R.id.google_sign_in_button)).getChildAt(0).performClick();
        Intent started = shadow.getNextStartedActivityForResult().intent;
        assertTrue(started.getComponent().getClassName().endsWith("SignInHubActivity"));
        return started;
    }

    /**
     * Builds an account by writing fields with SafeParcelWriter and reading them back through
     * CREATOR. The header must be finished and the position rewound to 0 first, or reading would
     * start at the end of the data.
     */
    private static GoogleSignInAccount account(String idToken) {
        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 3);
        SafeParcelWriter.writeString(parcel, 2, "g1", false);
        SafeParcelWriter.writeString(parcel, 3, idToken, false);
        SafeParcelWriter.writeString(parcel, 4, "gina@gmail.com", false);
        SafeParcelWriter.writeString(parcel, 5, "Gina", false);
        SafeParcelWriter.writeLong(parcel, 8, Long.MAX_VALUE / 2000);
        SafeParcelWriter.writeString(parcel, 9, "obf", false);
        SafeParcelWriter.writeTypedList(parcel, 10, new ArrayList<Scope>(), false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);
        return GoogleSignInAccount.CREATOR.createFromParcel(parcel);
    }

    /**
     * Unlike the lookup in ProfileTest, this fails with an AssertionError instead of returning
     * null when no UserFragment exists.
     */
    private static UserFragment userTab(HomeActivity activity) {
        ((ViewPager) activity.findViewById(R.id.navigation_view_pager)).setCurrentItem(HomeScreens.USER.ordinal());
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserFragment) return (UserFragment) fragment;
        }
        throw new AssertionError("no user tab");
    }

    /**
     * Returns what the tab shows now; tests call it again after each change rather than keeping
     * the fragment.
     */
    private static Fragment shown(UserFragment tab) {
        return tab.getChildFragmentManager().findFragmentById(R.id.user_container);
    }

    /**
     * The caller must be on LoginFragmentNew, or email_login is not in the shown view.
     */
    private static View openEmail(UserFragment tab) {
        click(shown(tab).getView(), R.id.email_login);
        waitUntil(() -> shown(tab) instanceof EmailLoginFragment);
        return shown(tab).getView();
    }

    /**
     * settle runs on both sides of the click, so callers read getCurrentUser right afterwards
     * without waiting.
     */
    private static void click(View root, int id) {
        settle();
        root.findViewById(id).performClick();
        settle();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Waits until a snackbar exists and then returns its text, so unlike ProfileTest's helper it
     * never returns null.
     */
    private static String snackbar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        waitUntil(() -> decor.findViewById(android.support.design.R.id.snackbar_text) != null);
        return ((TextView) decor.findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
    }

    /**
     * Reads the local row for uid; the result is null until that row is written.
     */
    private static UserEntity localUser(String uid) {
        return io(() -> App.getComponent().appDatabase().userDao().getUserByIdSync(uid));
    }
}
