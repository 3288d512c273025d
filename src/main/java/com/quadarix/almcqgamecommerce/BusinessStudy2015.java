/*
 * Runs a thirty-question multiple-choice paper in which each question is an image and the player
 * answers with one of five buttons. onCreate builds the question list, draws the first question
 * through setData, and gives every answer button one shared listener. That listener compares the
 * button's text with the stored answer, counts a match and opens a result dialog. The two dialogs'
 * buttons are the only places that advance currentPosition and call setData again, so the index,
 * the score and the screen stay in step. Past the last question, setData shows a summary that
 * restarts this paper or goes to Category. The activity also keeps the system bars hidden and
 * shows a banner ad that it releases in onDestroy.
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

public class BusinessStudy2015 extends AppCompatActivity {

    TextView tvScore, tvQCount;
    Button btnRemark, btnAn1, btnAn2, btnAn3, btnAn4, btnAn5;

    /**
     * Correct answers so far. It starts at the int default of 0 and grows by one per matching
     * button press, so it never exceeds the number of questions answered.
     */
    int NumOfcorrectAnswer;

    Dialog MyDialog;
    Button PossitivButton,StartAgain,Exit;
    TextView Title,Massege;


    private String answerSelected;

    /**
     * Questions in display order, built once in onCreate. Each entry pairs an answer string, an
     * image resource and a remark.
     */
    private List<QuestionItem> quetionList;

    private AdView adView;

    private View decorview;

    ImageView imageView;

    /**
     * currentPosition is both the index of the question on screen and the count of questions
     * already answered. It runs from 0 up to the list size, where setData switches to the summary.
     */
    int currentPosition = 0, questionCount = 0;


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

        // Kept in a field so the visibility listener and onWindowFocusChanged can both reapply the
        // hiding flags.
        decorview = getWindow().getDecorView();

        decorview.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {

                // SYSTEM_UI_FLAG_VISIBLE is zero, so this matches only when every bar has come
                // back, and the flags are set again to hide them.
                if(visibility==View.SYSTEM_UI_FLAG_VISIBLE){

                    decorview.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        imageView = findViewById(R.id.imageView);

        // The list must exist before setData, which reads its size and the entry at
        // currentPosition.
        fillQuestionList();
        setData();

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Button selectedButton = (Button) view;

                // The match is by text, ignoring case: the pressed button's label must equal the
                // stored answer, e.g. a label of "4" scores on the first question here. The score
                // rises before the dialog opens so the next setData already shows it.
                if (selectedButton.getText().toString().equalsIgnoreCase(quetionList.get(currentPosition).getCorrectAnswer())) {

                    NumOfcorrectAnswer = NumOfcorrectAnswer + 1;
                    MyCustomDailog();

                } else {

                    MyCustomDailog2();
                }


            }
        };

        // All five buttons share one listener; the chosen answer comes only from the pressed
        // button's text.
        btnAn1.setOnClickListener(onClickListener);
        btnAn2.setOnClickListener(onClickListener);
        btnAn3.setOnClickListener(onClickListener);
        btnAn4.setOnClickListener(onClickListener);
        btnAn5.setOnClickListener(onClickListener);

        // The ad SDK is initialised before the banner is built and loaded.
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

    }


    /**
     * Thirty entries. The first argument is the answer string that must match a button label, the
     * second is the question image, and the third is the remark shown by showToast.
     */
    private void fillQuestionList() {

        quetionList = new ArrayList<>();

        quetionList.add(new QuestionItem("4",R.drawable.b_study_e_aa,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.b_study_e_ab,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.b_study_e_ac,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.b_study_e_ad,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.b_study_e_ae,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.b_study_e_af,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.b_study_e_ag,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.b_study_e_ah,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.b_study_e_ai,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.b_study_e_aj,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.b_study_e_ak,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.b_study_e_al,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.b_study_e_am,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.b_study_e_an,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.b_study_e_ao,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.b_study_e_ap,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.b_study_e_aq,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.b_study_e_ar,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.b_study_e_as,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.b_study_e_at,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.b_study_e_au,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.b_study_e_av,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.b_study_e_aw,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.b_study_e_ax,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.b_study_e_ay,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.b_study_e_az,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.b_study_e_ba,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.b_study_e_bb,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.b_study_e_bc,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.b_study_e_bd,"No Remark"));
    }

    /**
     * Shown after a wrong answer. The message appends the current question's correct answer, read
     * before currentPosition moves on.
     */
    private  void MyCustomDailog2(){

        MyDialog=new Dialog(BusinessStudy2015.this);
        MyDialog.setContentView(R.layout.alert_dailog_new);
        // Only its button closes it, so each question is answered once.
        MyDialog.setCancelable(false);
        Massege=MyDialog.findViewById(R.id.Message);
        Title=MyDialog.findViewById(R.id.Title);
        Title.setText("\u0db4\u0dd2\u0dbd\u0dd2\u0dad\u0dd4\u0dbb \u0dc0\u0dd0\u0dbb\u0daf\u0dd2\u0dba\u0dd2 !");
        Massege.setText("\u0db1\u0dd2\u0dc0\u0dd0\u0dbb\u0daf\u0dd2 \u0db4\u0dd2\u0dbd\u0dd2\u0dad\u0dd4\u0dbb  :"+quetionList.get(currentPosition).getCorrectAnswer());
        PossitivButton=MyDialog.findViewById(R.id.PositiveButton);
        PossitivButton.setEnabled(true);

        PossitivButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index advances first, so setData draws the next question or, after the
                // thirtieth, the summary. Cancelling last closes this dialog over whatever setData
                // has shown.
                currentPosition++;
                setData();
                MyDialog.cancel();
            }
        });

        MyDialog.show();


    }

    /**
     * Shown after a correct answer. Like the wrong-answer dialog, only its button closes it, and
     * that button is the step that moves to the next question.
     */
    private  void MyCustomDailog(){
        MyDialog=new Dialog(this);
        MyDialog.setContentView(R.layout.alert_dialog);
        MyDialog.setCancelable(false);
        Massege=MyDialog.findViewById(R.id.Message);
        Title=MyDialog.findViewById(R.id.Title);
        Title.setText("Congratulations !");
        Massege.setText("\u0db4\u0dd2\u0dbd\u0dd2\u0dad\u0dd4\u0dbb  \u0db1\u0dd2\u0dc0\u0dd0\u0dbb\u0daf\u0dd2\u0dba\u0dd2");
        PossitivButton=MyDialog.findViewById(R.id.PositiveButton);
        PossitivButton.setEnabled(true);
        PossitivButton.setOnClickListener(new View.OnClickListener() {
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
     * Draws the question at currentPosition, or the final summary once every question has been
     * answered.
     */
    public void setData() {

        if (quetionList.size() > currentPosition) {
            imageView.setImageResource(quetionList.get(currentPosition).getQuestionImege());
            // Worked example: after three questions with two right, currentPosition is 3, so this
            // reads "Question No :4/30" and the score line reads "Score =2/3". The score's
            // denominator counts only answered questions.
            tvQCount.setText("Question No :" + (currentPosition + 1) + "/" + quetionList.size());
            tvScore.setText("Score =" + NumOfcorrectAnswer + "/" + currentPosition);
        } else {

            // Here currentPosition equals the list size, so the summary divides by the full size,
            // e.g. "Your Score is :21/30".
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("You Complete The Paper");
            alertDialog.setMessage("Your Score is :" + NumOfcorrectAnswer + "/" + quetionList.size());
            alertDialog.setPositiveButton("Play Again", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Starts a fresh instance of this activity and finishes this one, so the score
                    // and position begin again at zero.
                    Intent intent = new Intent(getApplicationContext(), BusinessStudy2015.class);
                    startActivity(intent);
                    finish();

                }
            });

            alertDialog.setNegativeButton("Exit ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Opens Category and closes the paper.
                    Intent intent = new Intent(getApplicationContext(), Category.class);
                    startActivity(intent);
                    finish();
                }
            });

            // Back or a tap outside leaves the finished paper.
            alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    finish();
                }
            });
            alertDialog.create();
            alertDialog.show();
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, gained or lost, so the bars are hidden again whenever the
        // window's focus shifts, such as when a dialog opens or closes.
        decorview.setSystemUiVisibility(hideSystemBars());
    }

    private int hideSystemBars() {
        // Sticky immersive mode: bars revealed by a swipe hide again on their own. The layout
        // flags let content draw under the bars so it does not shift when they appear.
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;

    }


    public void showToast(View view) {

        // Shows the current question's remark; every entry here holds "No Remark". It reads the
        // entry at currentPosition, so it needs that index to be below the list size.
        Toast.makeText(BusinessStudy2015.this,quetionList.get(currentPosition).getRemark(),Toast.LENGTH_LONG).show();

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
