/*
 * Collects a name, stores it as the logged-in user in LoginChecker's preferences, then closes.
 */
package com.selrira.shoppingguide.page.personal.login;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dataoke.shoppingguide.app699271.R;
import com.selrira.shoppingguide.util.common.LoginChecker;

/**
 * Stand-in for the sign-in service: a name is kept as the logged-in user.
 */
public class UserLoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        findViewById(R.id.login_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a name of only spaces counts as empty and the screen stays open with
                // a toast.
                String name = ((EditText) findViewById(R.id.login_name)).getText().toString().trim();
                if (name.isEmpty()) {
                    Toast.makeText(UserLoginActivity.this, R.string.login_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so LoginChecker.isLoggedIn is true as soon as this returns.
                LoginChecker.prefs(UserLoginActivity.this).edit().putString(LoginChecker.KEY_NAME, name).apply();
                finish();
            }
        });
    }
}
