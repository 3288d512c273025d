/*
 * Shows the Business Studies year menu. onCreate inflates the layout, looks up seven year buttons
 * and gives each one a click listener. Each listener starts a separate paper activity,
 * BusinessStudy2012 through BusinessStudy2018. The activity holds no state beyond the button
 * references, and the menu stays on the back stack beneath the paper it opens.
 */
package com.quadarix.almcqgamecommerce;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Menu of Business Studies papers by year. Each button opens the quiz activity for its own year.
 */
public class BusinessStudy extends AppCompatActivity {

    /**
     * Kept only so that listeners can be attached in onCreate; each stays null until the lookups
     * below run.
     */
    Button btn_2012,btn_2013,btn_2014,btn_2015,btn_2016,btn_2017,btn_2018;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, because findViewById searches this view tree and
        // would return null for every button before it exists.
        setContentView(R.layout.activity_business_study);

        btn_2012=findViewById(R.id.btn_2012);
        btn_2013=findViewById(R.id.btn_2013);
        btn_2014=findViewById(R.id.btn_2014);
        btn_2015=findViewById(R.id.btn_2015);
        btn_2016=findViewById(R.id.btn_2016);
        btn_2017=findViewById(R.id.btn_2017);
        btn_2018=findViewById(R.id.btn_2018);

        // Each listener builds an explicit Intent that names one paper class. The button id, the
        // year in the class name and the class itself must stay in step, and PaperTest relies on
        // this. Adding a year needs a new button, field and listener.
        btn_2012.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(),BusinessStudy2012.class);
                startActivity(intent);
            }
        });

        btn_2013.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(),BusinessStudy2013.class);
                startActivity(intent);
            }
        });

        btn_2014.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(),BusinessStudy2014.class);
                startActivity(intent);
            }
        });

        btn_2015.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(),BusinessStudy2015.class);
                startActivity(intent);
            }
        });

        btn_2016.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(),BusinessStudy2016.class);
                startActivity(intent);
            }
        });

        btn_2017.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(),BusinessStudy2017.class);
                startActivity(intent);
            }
        });

        btn_2018.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(),BusinessStudy2018.class);
                startActivity(intent);
            }
        });
    }
}
