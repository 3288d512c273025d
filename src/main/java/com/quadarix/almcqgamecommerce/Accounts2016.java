/*
 * Presents a 30-question image-based multiple-choice paper, checking each of five answer buttons
 * against the current question's stored option. onCreate finds the views, fills the list and calls
 * setData to show the first question before attaching the shared answer listener. A correct or
 * wrong answer opens a result dialog without a cancel path, and that dialog's button is the only
 * thing that moves currentPosition forward and refreshes the screen. setData reads currentPosition
 * and NumOfcorrectAnswer and, past the last question, offers a restart or an exit. Immersive mode
 * is reapplied whenever the bars reappear or focus changes, and a banner ad is loaded on creation.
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

public class Accounts2016 extends AppCompatActivity {
    private AdView adView;
    private View decorview;
    /**
     * Built by fillQuestionList; currentPosition indexes the question being shown.
     */
    private List<QuestionItem> quetionList;
    private String answerSelected;
    /**
     * Counts answered questions and selects the current one; setData treats a value equal to the
     * list size as the end of the paper.
     */
    int currentPosition = 0;
    int questionCount = 0;
    /**
     * Defaults to 0 and is incremented once for each correct answer.
     */
    int NumOfcorrectAnswer;
    Button btnAn1, btnAn2, btnAn3, btnAn4, btnAn5;
    Button btnRemark;
    ImageView imageView;
    TextView tvScore;
    TextView tvQCount;
    /**
     * Keeps the most recent result dialog so its own button can cancel it.
     */
    Dialog MyDialog;
    Button PossitivButton;
    Button Exit;
    Button StartAgain;
    TextView Title;
    TextView Massege;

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
        // Because SYSTEM_UI_FLAG_VISIBLE is 0, the flags are restored only once every hide flag
        // has been cleared, such as after the bars come back.
        decorview.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorview.setSystemUiVisibility(hideSystemBars());
                }
            }
        });
        imageView = findViewById(R.id.imageView);
        // The list has to exist before setData reads it, and setData needs imageView, tvQCount and
        // tvScore, which are all bound by this point.
        fillQuestionList();
        setData();
        // Compares the pressed button's text, ignoring case, with the current correct answer; for
        // the first question, whose answer is "5", only a button labelled "5" scores.
        View.OnClickListener onAnswerClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Button clickAnswerButton = (Button) v;
                String selectedAnswer = clickAnswerButton.getText().toString();

                if (selectedAnswer.equalsIgnoreCase(quetionList.get(currentPosition).getCorrectAnswer())) {
                    // Counted immediately, while the move to the next question waits for the
                    // dialog's button.
                    NumOfcorrectAnswer++;
                    MyCustomDailog();

                } else {
                    MyCustomDailog2();
                }
            }
        };
        btnAn1.setOnClickListener(onAnswerClick);
        btnAn2.setOnClickListener(onAnswerClick);
        btnAn3.setOnClickListener(onAnswerClick);
        btnAn4.setOnClickListener(onAnswerClick);
        btnAn5.setOnClickListener(onAnswerClick);

        // The SDK is initialized first; the banner is then created, put into banner_container and
        // loaded.
        AudienceNetworkAds.initialize(this);

        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

    }

    /**
     * Each entry is the answer digit the buttons are matched against, the question drawable and a
     * remark for showToast; the 30 entries are played in insertion order.
     */
    private void fillQuestionList() {

        quetionList = new ArrayList<>();
        quetionList.add(new QuestionItem("5",R.drawable.account_f_aa,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.account_f_ab,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.account_f_ac,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.account_f_ad,"No Remark"));
        // Only the stored "1" is matched by the click handler; this remark appears only when
        // showToast is invoked.
        quetionList.add(new QuestionItem("1",R.drawable.account_f_ae,"1,5 පිලිතුරු දෙකම නිවැරදියි"));
        quetionList.add(new QuestionItem("1",R.drawable.account_f_af,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.account_f_ag,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.account_f_ah,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.account_f_ai,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.account_f_aj,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.account_f_ak,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.account_f_al,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.account_f_am,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.account_f_an,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.account_f_ao,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.account_f_ap,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.account_f_aq,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.account_f_ar,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.account_f_as,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.account_f_at,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.account_f_au,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.account_f_av,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.account_f_aw,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.account_f_ax,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.account_f_ay,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.account_f_az,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.account_f_ba,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.account_f_bb,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.account_f_bc,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.account_f_bd,"No Remark"));


    }

    /**
     * Shows the wrong-answer dialog from alert_dailog_new, including the current question's
     * correct option.
     */
    private void MyCustomDailog2() {
        MyDialog = new Dialog(Accounts2016.this);
        MyDialog.setContentView(R.layout.alert_dailog_new);
        // Only its button closes it, so each question is answered once.
        MyDialog.setCancelable(false);
        Massege = MyDialog.findViewById(R.id.Message);
        Title = MyDialog.findViewById(R.id.Title);
        Title.setText("පිලිතුර වැරදියි !");
        // Built before currentPosition moves, so it shows the answer to the question just missed.
        Massege.setText("නිවැරදි පිලිතුර  :" + quetionList.get(currentPosition).getCorrectAnswer());
        PossitivButton = MyDialog.findViewById(R.id.PositiveButton);
        PossitivButton.setEnabled(true);
        PossitivButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Incrementing before setData makes it show the next question, or the end dialog
                // once all 30 are done, before this dialog is closed.
                currentPosition++;
                setData();
                MyDialog.cancel();
            }
        });
        MyDialog.show();

    }
    /**
     * Shows the correct-answer dialog; the score was raised before this call.
     */
    private void MyCustomDailog() {
        MyDialog = new Dialog(Accounts2016.this);
        MyDialog.setContentView(R.layout.alert_dialog);
        // Back and outside taps are ignored, so the only way on is the dialog's button.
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

                // Advance, redraw, then close, in the same order as the wrong-answer path.
                currentPosition++;
                setData();
                MyDialog.cancel();
            }
        });

        MyDialog.show();
    }

    /**
     * While a question remains, shows its image, a 1-based counter and the running score. Example:
     * with currentPosition 10 and 7 correct, the counter shows "Question No :11/30" and the score
     * "Score =7/10".
     */
    public void setData() {
        if (quetionList.size() > currentPosition) {
            imageView.setImageResource(quetionList.get(currentPosition).getQuestionImege());
            tvQCount.setText("Question No :" + (currentPosition + 1) + "/" + quetionList.size());
            // Scored against answered questions only, so before the first answer it reads 0/0.
            tvScore.setText("Score =" + NumOfcorrectAnswer + "/" + currentPosition);
        } else {
            // Runs once currentPosition reaches 30, after the last result dialog's button is
            // pressed.
            AlertDialog.Builder dlg = new AlertDialog.Builder(this);
            dlg.setTitle("You Complete The Paper");
            // The final score is over all questions, for example 18/30.
            dlg.setMessage("Your Score is :" + NumOfcorrectAnswer + "/" + quetionList.size());
            dlg.setPositiveButton("Play Again", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Restarts this paper in a new activity instance and finishes the current one,
                    // resetting position and score.
                    Intent intent = new Intent(getApplicationContext(), Accounts2016.class);
                    startActivity(intent);
                    finish();
                }
            });
            dlg.setNegativeButton("Exit ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Opens the Category activity and finishes this paper.
                    Intent intent = new Intent(getApplicationContext(), Category.class);
                    startActivity(intent);
                    finish();
                }
            });
            // Back or a tap outside leaves the finished paper.
            dlg.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    finish();
                }
            });
            dlg.create();
            dlg.show();
        }
    }

    /**
     * Restores the immersive flags whenever focus changes, including when a result or end dialog
     * is dismissed.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        decorview.setSystemUiVisibility(hideSystemBars());
    }

    /**
     * Toasts the remark of the current question; the View parameter gives it a click-handler
     * signature.
     */
    public void showToast(View view) {
        Toast.makeText(this, quetionList.get(currentPosition).getRemark(), Toast.LENGTH_LONG).show();
    }

    /**
     * Hides the status and navigation bars and lays the layout out beneath them; IMMERSIVE_STICKY
     * shows the bars only briefly after a swipe.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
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
