/*
 * Start screen that routes to the three subject menus. After inflating its layout, it finds the
 * Accounts, Business Studies and Economics buttons. Each gets a listener that starts one menu
 * activity through an explicit Intent, which leaves this screen on the back stack.
 */
package com.quadarix.almcqgamecommerce;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Start screen. One button a subject, each opening that subject's menu of papers.
 */
public class Category extends AppCompatActivity {

    Button btn_accounts,btn_business_study,btn_econ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        // An id missing from activity_category would give null here and fail at
        // setOnClickListener.
        btn_accounts = findViewById(R.id.btn_accounts);
        btn_business_study = findViewById(R.id.btn_business_study);
        btn_econ = findViewById(R.id.btn_econ);

        // Only the package and the target class are needed to build the Intent, so the application
        // context is enough here.
        btn_accounts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Accounts.class);
                startActivity(intent);
            }
        });

        btn_business_study.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), BusinessStudy.class);
                startActivity(intent);
            }
        });

        btn_econ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Econ.class);
                startActivity(intent);
            }
        });
    }
}
