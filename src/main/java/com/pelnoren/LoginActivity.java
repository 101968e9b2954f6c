/*
 * Lets the user view and edit the username and password kept in the private "MyOrtaklar" shared
 * preferences. On creation it reads both keys, defaulting to empty strings, and pre-fills the two
 * text fields. Pressing the login button writes the fields back to the same keys and shows a
 * toast. WebActivity reads these keys, so the file and key names must match between the two
 * screens.
 */
package com.pelnoren;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that stores the login username/password in shared preferences.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * Hold the last values loaded or saved; the click listener overwrites them from the fields
     * before each save.
     */
    private String username;
    private String pass;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitle("Login Bilgileri");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        final EditText usernameEditText = findViewById(R.id.username);
        final EditText passwordEditText = findViewById(R.id.password);
        final SharedPreferences sharedPref = LoginActivity.this.getSharedPreferences("MyOrtaklar", Context.MODE_PRIVATE);
        username= sharedPref.getString("username","");
        pass = sharedPref.getString("pass","");
        usernameEditText.setText(username);
        passwordEditText.setText(pass);
        final Button loginButton = findViewById(R.id.login);
        final ProgressBar loadingProgressBar = findViewById(R.id.loading);



        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                username=usernameEditText.getText().toString();
                pass=passwordEditText.getText().toString();

                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString("username", username);
                editor.putString("pass", pass);
                // commit() writes synchronously, so a WebActivity started afterwards reads the new
                // values.
                editor.commit();
                showLoginMsg("Kayıt Edildi");

            }
        });


    }

    private void showLoginMsg(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the action-bar up arrow through normal back handling, which finishes this screen.
        onBackPressed();
        return true;
    }
}
