/*
 * Runs a 30-question multiple-choice paper in a full-screen activity, where each question is an
 * image and five answer buttons share one click listener that compares the tapped button's label
 * with the stored answer. A correct tap raises the score, and either outcome opens a
 * non-cancelable dialog whose button advances currentPosition and calls setData. setData then
 * draws the next question with its counters or, once the index passes the last entry, shows a
 * completion dialog that offers a restart or a return to Category. System bars are hidden again on
 * focus and visibility changes, and a banner ad is loaded into the layout and destroyed with the
 * activity.
 */
package com.quadarix.almcqgamecommerce;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

import java.util.ArrayList;
import java.util.List;

public class Accounts2017 extends AppCompatActivity {
    Button btnAn1,btnAn2,btnAn3,btnAn4,btnAn5,btnRemark;
    /**
     * Index of the question on screen and also the number of questions already answered; it runs
     * from 0 up to quetionList.size(), and reaching size is what makes setData show the completion
     * dialog.
     */
    int currentPosition =0;
    int questionCount=0;
    /**
     * Count of correct answers; as an int field it starts at 0, and it is raised only in the
     * answer listener.
     */
    int NumOfcorrectAnswer;
    /**
     * Built once by fillQuestionList; each screen update and answer check indexes it with
     * currentPosition.
     */
    private  List<QuestionItem> quetionList;
    ImageView imageView;
    TextView tvScore,tvQCount;

    private  String answerSelected;
    private View decorview;


    TextView Title,Massege;
    /**
     * One Dialog field is reused for both result dialogs: each call replaces it, and the dialog's
     * button cancels whatever it holds at that moment.
     */
    Dialog MyDialog;
    Button PossitivButton,StartAgain,Exit;
    private AdView adView;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below, or they return null.
        setContentView(R.layout.account_2012);

        btnAn1 =findViewById(R.id.btnAn1);
        btnAn2 =findViewById(R.id.btnAn2);
        btnAn3 =findViewById(R.id.btnAn3);
        btnAn4 =findViewById(R.id.btnan4);
        btnAn5 =findViewById(R.id.btnAn5);
        btnRemark=findViewById(R.id.btnRemark);

        tvScore=findViewById(R.id.tvScore);
        tvQCount=findViewById(R.id.tvQCount);

        decorview=getWindow().getDecorView();
        // Hide the system bars again whenever they become visible
        decorview.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // SYSTEM_UI_FLAG_VISIBLE is 0, so this fires only when no hiding flag is left at
                // all.
                if (visibility==View.SYSTEM_UI_FLAG_VISIBLE){
                    decorview.setSystemUiVisibility(hideSystemBars());
                }
            }
        });
        imageView =findViewById(R.id.imageView);
        // The list must be filled before setData runs, because setData reads its size and the
        // entry at currentPosition; imageView must also be looked up first.
        fillQuestionList();
        setData();

        // One listener serves all five buttons; it casts the tapped view to Button to read its
        // label, so it must be attached only to Buttons.
        View.OnClickListener ansListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Button button =(Button) view;
                // A tap counts as right when the button's text equals the stored answer string,
                // ignoring case; for the first entry the stored answer is "5", so only a button
                // labelled exactly "5" scores.
                if (button.getText().toString().equalsIgnoreCase(quetionList.get(currentPosition).getCorrectAnswer())){
                    // The score rises before the dialog opens, so the setData call from the
                    // dialog's button already shows the new score.
                    NumOfcorrectAnswer++;
                    MyCustomDailog();
                }else {
                    MyCustomDailog2();

                }
            }
        };

        btnAn1.setOnClickListener(ansListener);
        btnAn2.setOnClickListener(ansListener);
        btnAn3.setOnClickListener(ansListener);
        btnAn4.setOnClickListener(ansListener);
        btnAn5.setOnClickListener(ansListener);

        AudienceNetworkAds.initialize(  this);
        // A 50dp-high banner for the placement id in the second argument; it is kept in a field so
        // that onDestroy can release it.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();


    }

    /**
     * Holds the paper's 30 entries in display order, each with an answer string from "1" to "5", a
     * question image and a remark for showToast. Both counters and the final score use
     * quetionList.size(), so adding or removing entries changes the totals with no other edits.
     */
    private void fillQuestionList() {
        quetionList=new ArrayList<>();
        quetionList.add(new QuestionItem("5",R.drawable.account_g_aa,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.account_g_ab,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.account_g_ac,"1,3 පිලිතුරු දෙකම නිවැරදිය"));
        quetionList.add(new QuestionItem("1",R.drawable.account_g_ad,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.account_g_ae,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.account_g_af,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.account_g_ag,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.account_g_ah,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.account_g_ai,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.account_g_aj,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.account_g_ak,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.account_g_al,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.account_g_am,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.account_g_an,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.account_g_ao,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.account_g_ap,"3,4 පිලිතුරු දෙකම නිවැරදිය"));
        quetionList.add(new QuestionItem("4",R.drawable.account_g_aq,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.account_g_ar,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.account_g_as,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.account_g_at,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.account_g_au,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.account_g_av,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.account_g_aw,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.account_g_ax,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.account_g_ay,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.account_g_az,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.account_g_ba,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.account_g_bb,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.account_g_bc,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.account_g_bd,"No Remark"));
    }
    /**
     * Shows the wrong-answer dialog with the correct answer for the current question; it must run
     * before currentPosition moves on, because the message reads the entry at that index.
     */
    private void MyCustomDailog2() {
        MyDialog = new Dialog(Accounts2017.this);
        MyDialog.setContentView(R.layout.alert_dailog_new);
        // Only its button closes it, so each question is answered once.
        MyDialog.setCancelable(false);
        Massege = MyDialog.findViewById(R.id.Message);
        Title = MyDialog.findViewById(R.id.Title);

        Title.setText("පිලිතුර වැරදියි !");
        Massege.setText("නිවැරදි පිලිතුර  :" + quetionList.get(currentPosition).getCorrectAnswer());
        PossitivButton = MyDialog.findViewById(R.id.PositiveButton);
        PossitivButton.setEnabled(true);
        PossitivButton.setOnClickListener(new View.OnClickListener() {

            //Overriding the abstract method onClick()
            @Override
            public void onClick(View view) {
                // Advancing before setData makes the next entry appear; after the 30th question
                // the index becomes 30, and setData shows the completion dialog instead.
                currentPosition++;
                setData();
                MyDialog.cancel();
            }
        });

        MyDialog.show();
    }

    /**
     * Shows the correct-answer dialog; apart from its layout and text it works like
     * MyCustomDailog2, and it can be closed only through its button, which moves to the next
     * question.
     */
    private void MyCustomDailog() {
        MyDialog = new Dialog(Accounts2017.this);
        MyDialog.setContentView(R.layout.alert_dialog);
        MyDialog.setCancelable(false);

        Massege = MyDialog.findViewById(R.id.Message);
        Title = MyDialog.findViewById(R.id.Title);
        Title.setText("Congratulations !");
        Massege.setText("පිලිතුර  නිවැරදියි");
        PossitivButton = MyDialog.findViewById(R.id.PositiveButton);
        PossitivButton.setEnabled(true);
        PossitivButton.setOnClickListener(new View.OnClickListener() {

            //Overriding the abstract method onClick()
            @Override
            public void onClick(View view) {
                currentPosition++;
                setData();
                MyDialog.cancel();
            }
        });

        MyDialog.show();
    }

    /**
     * Redraws the screen for currentPosition, or ends the paper once the index is past the last
     * entry. Example: with 3 answered and 2 right, currentPosition is 3, so the fourth image shows
     * with "Question No :4/30" and "Score =2/3".
     */
    public void setData() {
        if (quetionList.size()>currentPosition){
            imageView.setImageResource(quetionList.get(currentPosition).getQuestionImege());
            tvQCount.setText("Question No :"+(currentPosition+1) + "/"+ quetionList.size());
            // The denominator is the number answered so far, so the first question shows "Score
            // =0/0".
            tvScore.setText("Score ="+NumOfcorrectAnswer+"/"+currentPosition);

        }else {
            AlertDialog.Builder quizfinishdialog = new AlertDialog.Builder(Accounts2017.this);
            quizfinishdialog.setTitle("You Complete The Paper");
            // Here the denominator is the full list size, for example "Your Score is :21/30".
            quizfinishdialog.setMessage("Your Score is :"+ NumOfcorrectAnswer+"/"+ quetionList.size());
            quizfinishdialog.setPositiveButton("Play Again", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Starts a fresh instance of this activity and finishes the current one, so
                    // the index and score begin again at zero.
                    Intent intent = new Intent(getApplicationContext(),Accounts2017.class);
                    startActivity(intent);
                    finish();
                }
            });
            quizfinishdialog.setNegativeButton("Exit ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(getApplicationContext(),Category.class);
                    startActivity(intent);
                    finish();
                }
            });
            // Back or a tap outside leaves the finished paper.
            quizfinishdialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    finish();
                }
            });
            quizfinishdialog.create();
            quizfinishdialog.show();
        }

    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Sets the hiding flags again on every focus change, for instance when a result dialog
        // closes and the window gets focus back.
        decorview.setSystemUiVisibility(hideSystemBars());
    }

    /**
     * Takes a View so it can serve as a click handler; it shows the remark of the question now on
     * screen.
     */
    public void showToast(View view) {
        Toast.makeText(this, quetionList.get(currentPosition).getRemark(), Toast.LENGTH_LONG).show();
    }

    private int hideSystemBars() {
        // IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide again, and the
        // LAYOUT flags lay out content as if the bars were absent, so it does not shift when they
        // appear.
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                |View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                |View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                |View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                |View.SYSTEM_UI_FLAG_FULLSCREEN;
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity goes away.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
