// Stand-in for Google sign-in's own screen (play-services-auth's SignInHubActivity, left out of the build):
// a small local screen that shows the machine's account (GoogleSignInAccount.local) and hands it back.
// "Continue" answers RESULT_OK with the account and makes it the last signed-in one; "Cancel" (or back)
// answers RESULT_CANCELED with status 12501, as Google's screen does when the user backs out.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SignInHubActivity extends Activity {

    public static final String EXTRA_ACCOUNT = "googleSignInAccount";
    public static final String EXTRA_STATUS = "googleSignInStatus";
    static final String EXTRA_EMAIL = "requestEmail";
    static final String EXTRA_SERVER_CLIENT_ID = "serverClientId";
    /** Status code of a sign-in the user cancelled (GoogleSignInStatusCodes.SIGN_IN_CANCELLED). */
    public static final int SIGN_IN_CANCELLED = 12501;
    /** View ids of the two buttons. */
    public static final int ID_CONTINUE = 0x00510001, ID_CANCEL = 0x00510002;

    private GoogleSignInAccount account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        account = GoogleSignInAccount.local(in.getBooleanExtra(EXTRA_EMAIL, false), in.getStringExtra(EXTRA_SERVER_CLIENT_ID));
        setTitle("Sign in with Google");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setText("Choose an account");
        title.setTextSize(22);
        title.setTextColor(Color.BLACK);
        root.addView(title);

        TextView who = new TextView(this);
        who.setText(account.getDisplayName() + "\n" + System.getProperty("stubs.account.email", "local.user@localhost"));
        who.setTextSize(16);
        who.setTextColor(Color.DKGRAY);
        who.setPadding(0, pad, 0, pad);
        root.addView(who);

        Button ok = new Button(this);
        ok.setId(ID_CONTINUE);
        ok.setText("Continue");
        ok.setOnClickListener(v -> {
            GoogleSignIn.setLastSignedInAccount(account);
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_ACCOUNT, account.toBundle()));
            finish();
        });
        root.addView(ok);

        Button cancel = new Button(this);
        cancel.setId(ID_CANCEL);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> cancel());
        root.addView(cancel);

        setContentView(root);
        setResult(RESULT_CANCELED, new Intent().putExtra(EXTRA_STATUS, SIGN_IN_CANCELLED));
    }

    /**
     * What "Continue" does, without the screen (for tests that start signed in): the local account, as
     * the options ask for it, becomes the last signed-in one.
     */
    public static GoogleSignInAccount signInLocally(boolean requestEmail, String serverClientId) {
        GoogleSignInAccount a = GoogleSignInAccount.local(requestEmail, serverClientId);
        GoogleSignIn.setLastSignedInAccount(a);
        return a;
    }

    private void cancel() {
        setResult(RESULT_CANCELED, new Intent().putExtra(EXTRA_STATUS, SIGN_IN_CANCELLED));
        finish();
    }
}
