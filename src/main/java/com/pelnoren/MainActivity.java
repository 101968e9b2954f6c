/*
 * Home screen that shows a greeting and the device's ANDROID_ID, with three buttons. One opens
 * LoginActivity to edit the stored credentials, one opens WebActivity to load the login page, and
 * one closes the app's task.
 */
package com.pelnoren;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {


    private TextView textWelcome;
    private Button btnayarlar;
    private Button btngiris;
    private Button btncikis;
    private TextView textSeriNo;


    /**
     * Must run after setContentView, because each findViewById here looks in activity_main;
     * onCreate calls it once.
     */
    private void init(){
        // WebActivity sends this same ANDROID_ID in its login URL, so the user sees the identifier
        // the page receives.
        String android_id = Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        textWelcome = findViewById(R.id.textView2_mac);
        textWelcome.setText("Hoşgeldiniz");
        textSeriNo = findViewById(R.id.textserino);
        textSeriNo.setText(android_id);
        btngiris = findViewById(R.id.btnGiris);
        btnayarlar = findViewById(R.id.btnAyarlar);
        btncikis = findViewById(R.id.btnCikis);


            btnayarlar.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    Intent gecisYap = new Intent(MainActivity.this, LoginActivity.class);
                    startActivity(gecisYap);
                }
            });
        btngiris.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent gecisYap = new Intent(MainActivity.this, WebActivity.class);
                startActivity(gecisYap);
            }

                });
        btncikis.setOnClickListener(new View.OnClickListener() {
            public void onClick (View v){
                // Finishes this activity and also removes its task from the recent-apps list,
                // unlike plain finish().
                MainActivity.this.finishAndRemoveTask();

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        init();
    }

}
