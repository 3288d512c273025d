/*
 * A picture quiz of 30 questions: each item pairs a question image with an answer string and a
 * remark. onCreate fills the list and then calls setData, which shows the item at currentPosition.
 * All five answer buttons share one listener, which compares the tapped button's label with the
 * current answer, counts a match, and opens a modal dialog. The dialog's button is the only thing
 * that advances currentPosition and calls setData again. Once the position passes the last item,
 * setData shows a results dialog instead. The window is also kept in immersive full screen, and a
 * banner ad is shown.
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

public class Accounts2012 extends AppCompatActivity {

    /**
     * Filled once by fillQuestionList before the first setData, and indexed by currentPosition.
     * The list order is the play order.
     */
    private List<QuestionItem> quetionList;
    /**
     * Index of the question on screen. It only grows, by one per answer dialog; when it equals the
     * list size, the paper is finished.
     */
    int currentPosition = 0;
    int questionCount = 0;
    private String answerSelected;

    TextView tvScore;
    TextView tvQCount;
    TextView Title , Massege;



    /**
     * Count of correct taps, starting at 0. The running score divides it by currentPosition, and
     * the final score divides it by the list size.
     */
    int NumOfcorrectAnswer ;

    /**
     * A new Dialog is built for every answer and kept here, so the button listener can close it.
     */
    Dialog MyDialog;

    Button StartAgain , Exit , PossitivButton , btnRemark;
    Button btnAn1 ;
    Button btnAn2;
    Button btnAn3;
    Button btnAn4;
    Button btnAn5;

    // This is for facebook Ads Load
    private AdView adView;

    /**
     * Kept as a field so the visibility listener and onWindowFocusChanged can reapply the
     * full-screen flags.
     */
    private View decorview;


    ImageView imageView;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_2012);



        btnAn1 = findViewById(R.id.btnAn1);
        btnAn2 = findViewById(R.id.btnAn2);
        btnAn3 = findViewById(R.id.btnAn3);
        btnAn4 = findViewById(R.id.btnan4);
        btnAn5 = findViewById(R.id.btnAn5);

        btnRemark = findViewById(R.id.btnRemark);

        tvScore = findViewById(R.id.tvScore);
        tvQCount = findViewById(R.id.tvQCount);

        decorview = getWindow().getDecorView();
        // When the system bars come back, visibility equals SYSTEM_UI_FLAG_VISIBLE (0) and the
        // flags are reapplied, so the bars hide again.
        decorview.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE)
                    decorview.setSystemUiVisibility(hideSystemBars());

            }
        });



        // imageView, tvQCount and tvScore must all be assigned, and the list filled, before
        // setData runs, because setData writes to all three.
        imageView = findViewById(R.id.imageView);

        // questionList Method Calling
        fillQuestionList();

        // When activity instance calling before Quetion and Answers
        setData();



        // Common Method for answer Buttons
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The cast holds because this listener is attached only to the five Buttons below.
                Button btn = (Button)v;
                String click = btn.getText().toString();
                // The button's visible text must match the answer string, ignoring case. For the
                // first item the answer is "5", so only a button labelled "5" scores.
                if (click.equalsIgnoreCase(quetionList.get(currentPosition).getCorrectAnswer()))
                {
                    //  Saving correct Answrt
                    NumOfcorrectAnswer++;

                    // The score is raised before the dialog opens, so the setData call triggered
                    // from the dialog already shows the new total.
                    MyCustomDailog();

                }
                else
                { MyCustomDailog2();}
            }

        };



        // One shared listener means every button is judged the same way; which button was tapped
        // is known only from its text.
        btnAn1.setOnClickListener(listener);
        btnAn2.setOnClickListener(listener);
        btnAn3.setOnClickListener(listener);
        btnAn4.setOnClickListener(listener);
        btnAn5.setOnClickListener(listener);


        // this is for facebook ads
        AudienceNetworkAds.initialize(this);

        // 1. Create an ad.
        adView = new AdView(this, "YOUR_ACCOUNTS2012_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // 2. Add the ad to your activity layout.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // banner_container must be a LinearLayout in account_2012, or the assignment above fails
        // with a ClassCastException.
        adContainer.addView(adView);
        // 3. Request an ad.
        adView.loadAd();



    }


    // Calling Method Wise Quetion
    private void fillQuestionList() {



        // A new list is built on each call, so calling this again discards earlier items. The 30
        // entries below make the final score read out of 30.
        quetionList = new ArrayList<QuestionItem>();
        quetionList.add(new QuestionItem("5",
                R.drawable.account_b_aa,
                "No Remark"));


        quetionList.add(new QuestionItem("3",
                R.drawable.account_b_ab,

                "No Remark"));


        quetionList.add(new QuestionItem("5",
                R.drawable.account_b_ac,

                "No Remark"));


        quetionList.add(new QuestionItem("2",
                R.drawable.account_b_ad,

                "No Remark"));


        quetionList.add(new QuestionItem("4",
                R.drawable.account_b_ae,

                "No Remark"));


        quetionList.add(new QuestionItem("3",
                R.drawable.account_b_af,

                "No Remark"));


        quetionList.add(new QuestionItem("2",
                R.drawable.account_b_ag,

                "No Remark"));


        quetionList.add(new QuestionItem("3",
                R.drawable.account_b_ah,

                "No Remark"));


        quetionList.add(new QuestionItem("4",
                R.drawable.account_b_ai,

                "No Remark"));


        quetionList.add(new QuestionItem("4",
                R.drawable.account_b_aj,

                "No Remark"));


        quetionList.add(new QuestionItem("2",
                R.drawable.account_b_ak,

                "No Remark"));


        quetionList.add(new QuestionItem("1",
                R.drawable.account_b_al,

                "No Remark"));


        quetionList.add(new QuestionItem("4",
                R.drawable.account_b_am,

                "No Remark"));


        quetionList.add(new QuestionItem("4",
                R.drawable.account_b_an,

                "No Remark"));


        quetionList.add(new QuestionItem("3",
                R.drawable.account_b_ao,

                "No Remark"));


        quetionList.add(new QuestionItem("5",
                R.drawable.account_b_ap,

                "No Remark"));


        quetionList.add(new QuestionItem("2",
                R.drawable.account_b_aq,

                "No Remark"));


        quetionList.add(new QuestionItem("3",
                R.drawable.account_b_ar,

                "No Remark"));


        quetionList.add(new QuestionItem("1",
                R.drawable.account_b_as,

                "No Remark"));


        quetionList.add(new QuestionItem("5",
                R.drawable.account_b_at,

                "No Remark"));


        quetionList.add(new QuestionItem("5",
                R.drawable.account_b_au,

                "No Remark"));


        quetionList.add(new QuestionItem("3",
                R.drawable.account_b_av,

                "No Remark"));


        quetionList.add(new QuestionItem("2",
                R.drawable.account_b_aw,

                "No Remark"));


        quetionList.add(new QuestionItem("1",
                R.drawable.account_b_ax,

                "No Remark"));


        quetionList.add(new QuestionItem("1",
                R.drawable.account_b_ay,

                "No Remark"));


        quetionList.add(new QuestionItem("3",
                R.drawable.account_b_az,

                "No Remark"));


        quetionList.add(new QuestionItem("2",
                R.drawable.account_b_ba,

                "No Remark"));


        quetionList.add(new QuestionItem("2",
                R.drawable.account_b_bb,

                "No Remark"));


        quetionList.add(new QuestionItem("1",
                R.drawable.account_b_bc,

                "No Remark"));


        quetionList.add(new QuestionItem("2",
                R.drawable.account_b_bd,

                "No Remark"));


    }



    /**
     * The wrong-answer dialog reads the correct answer at currentPosition, so it must be built
     * before the position moves on.
     */
    private void MyCustomDailog2() {
        MyDialog = new Dialog(Accounts2012.this);
        MyDialog.setContentView(R.layout.alert_dailog_new);
        // Only its button closes it, so each question is answered once.
        MyDialog.setCancelable(false);
        Massege = MyDialog.findViewById(R.id.Message);


        Title = MyDialog.findViewById(R.id.Title);
        Title.setText("පිලිතුර වැරදියි !");
        Massege.setText("නිවැරදි පිලිතුර  :"+quetionList.get(currentPosition).getCorrectAnswer());
        PossitivButton = MyDialog.findViewById(R.id.PositiveButton);
        PossitivButton.setEnabled(true);
        PossitivButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The increment comes before setData, so setData shows the next item. After the
                // 30th answer the position becomes 30 and setData opens the results dialog
                // instead.
                currentPosition++;
                setData();
                // This dialog closes after setData, so on the last question the results dialog is
                // already queued beneath it.
                MyDialog.cancel();
            }
        });

        MyDialog.show();

    }

    /**
     * The path for a correct answer, using its own layout; advancing works the same way as in
     * MyCustomDailog2.
     */
    private void MyCustomDailog() {
        MyDialog = new Dialog(Accounts2012.this);
        MyDialog.setContentView(R.layout.alert_dialog);
        MyDialog.setCancelable(false);
        Massege = MyDialog.findViewById(R.id.Message);


        Title = MyDialog.findViewById(R.id.Title);
        Title.setText("Congratulations !");
        Massege.setText("පිලිතුර  නිවැරදියි");
        PossitivButton = MyDialog.findViewById(R.id.PositiveButton);
        PossitivButton.setEnabled(true);
        PossitivButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPosition++;
                setData();
                MyDialog.cancel();
            }
        });

        MyDialog.show();

    }



    // Calling Method when Click Answers.
    public void setData() {
        // With 30 items, position 29 still shows the last question; position 30 falls through to
        // the results.
        if (quetionList.size() > currentPosition) {
            // set Questions and Ansers using current position
            imageView.setImageResource(quetionList.get(currentPosition).getQuestionImege());

            // The question number is shown one-based: position 0 displays "Question No :1/30".
            tvQCount.setText("Question No :" + (currentPosition+1) + "/"+ quetionList.size());
            // The divisor is the number of questions answered so far. After three answers with two
            // right, it reads "Score =2/3".
            tvScore.setText("Score ="+NumOfcorrectAnswer+"/"+currentPosition);

        }

        else
            {

            // Alert Dialog Box shows when all questions are finished
                AlertDialog.Builder builder = new AlertDialog.Builder(Accounts2012.this);
                builder.setTitle("You Complete The Paper");
                builder.setMessage("Your Score is :"+NumOfcorrectAnswer+"/" + quetionList.size());
                builder.setPositiveButton("Play Again", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // If click this button come to current class and same thing again

                        Intent intent = new Intent(getApplicationContext(), Accounts2012.class);
                        // A new instance starts with position and score at 0. This instance is
                        // finished, so back doesn't return to it.
                        startActivity(intent);
                        finish();


                    }
                });
                builder.setNegativeButton("Exit ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Opens the Category screen and finishes this quiz, so back does not
                        // return to the completed paper.
                        Intent intent = new Intent(getApplicationContext(), Category.class);
                        startActivity(intent);
                        finish();
                    }
                });
                // Back or a tap outside leaves the finished paper.
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        finish();
                    }
                });
                builder.create();
                builder.show();
            }


    }


    // For anable full screen
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs on every focus change, including when a dialog closes, so the bars hidden
        // under a dialog stay hidden afterwards.
        decorview.setSystemUiVisibility(hideSystemBars());
    }


    // This button is click When here more details then came massege

    public void showToast(View view) {

        // The public (View) signature fits an XML onClick handler. It shows the remark of the
        // question now on screen.
        Toast.makeText(this , quetionList.get(currentPosition).getRemark() , Toast.LENGTH_LONG).show();
    }

    // Hide Navication Bar
    private int hideSystemBars() {

        // Hides both the status bar and the navigation bar. LAYOUT_STABLE and the LAYOUT_ flags
        // keep the content from resizing as the bars come and go, and IMMERSIVE_STICKY lets a
        // swipe reveal the bars only briefly.
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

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
