/*
 * Presents a thirty-question multiple-choice paper as an activity, one question image at a time. A
 * press on any of five answer buttons compares the button's text with the item's correct answer,
 * counts a match, and opens a modal dialog. That dialog's button increments currentPosition and
 * calls setData, which shows the next image and counters or, past the last item, a score dialog
 * offering a restart or a move to Category. The decor view's system bars are rehidden whenever
 * they reappear or focus changes, and a banner ad sits in banner_container.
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

public class Accounts2014 extends AppCompatActivity {

    private AdView adView;

    private View decorview;
    Button btnAn1,btnAn2,btnAn3,btnAn4,btnAn5, btnRemark;
    Dialog MyDialog;
    Button Exit, StartAgain, PossitivButton;
    TextView Massege, Title;
    /**
     * Filled by fillQuestionList in onCreate; its order defines question numbering.
     */
    private List<QuestionItem> quetionList;
    /**
     * Index of the shown question, read by the answer listener, both dialogs, setData and
     * showToast; after the final answer it equals the list size.
     */
    int currentPosition = 0;

    ImageView imageView;
    int questionCount = 0;
    /**
     * Correct-answer tally, starting at 0 and raised only when a pressed label matches.
     */
    int NumOfcorrectAnswer;

    private String answerSelected;
    TextView tvScore, tvQCount;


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
        // Visibility 0 means every hide flag was cleared, so the hiding set returned by
        // hideSystemBars is applied again.
        decorview.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorview.setSystemUiVisibility(hideSystemBars());
                }
            }
        });
        imageView = findViewById(R.id.imageView);
        // setData depends on the filled list; its first call shows "Question No :1/30" and "Score
        // =0/0".
        fillQuestionList();
        setData();

        View.OnClickListener answerListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Button clickedButton = (Button) v;
                String answer = clickedButton.getText().toString();

                // Comparison ignores case but not spacing, so a button labelled "4" matches an
                // item whose answer is "4" only if the strings are otherwise identical.
                if (answer.equalsIgnoreCase(quetionList.get(currentPosition).getCorrectAnswer())) {
                    NumOfcorrectAnswer++;
                    MyCustomDailog();

                } else {
                    MyCustomDailog2();
                }
            }
        };
        // All five buttons share one listener, which takes the label from the clicked view.
        btnAn1.setOnClickListener(answerListener);
        btnAn2.setOnClickListener(answerListener);
        btnAn3.setOnClickListener(answerListener);
        btnAn4.setOnClickListener(answerListener);
        btnAn5.setOnClickListener(answerListener);


        // banner ad
        AudienceNetworkAds.initialize(this);
        // Initialization precedes creating the banner view, which is attached to its container
        // before loadAd is called.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
    }

    private void fillQuestionList() {
        // The first argument of the QuestionItem constructor is the correct answer.

        quetionList = new ArrayList<>();
        // Each item holds the answer, the question drawable and a remark; the first entry,
        // account_d_aa, is question 1 with answer "4".
        quetionList.add(new QuestionItem("4", R.drawable.account_d_aa,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.account_d_ab,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.account_d_ac,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.account_d_ad,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.account_d_ae,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.account_d_af,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.account_d_ag,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.account_d_ah,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.account_d_ai,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.account_d_aj,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.account_d_ak,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.account_d_al,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.account_d_am,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.account_d_an,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.account_d_ao,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.account_d_ap,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.account_d_aq,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.account_d_ar,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.account_d_as,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.account_d_at,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.account_d_au,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.account_d_av,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.account_d_aw,"No Remark"));
        // The only remark other than "No Remark" in this list, shown by showToast on question 24.
        quetionList.add(new QuestionItem("4", R.drawable.account_d_ax,"4,5 පිලිතුරු දෙකම  නිවැරදියි"));
        quetionList.add(new QuestionItem("2", R.drawable.account_d_ay,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.account_d_az,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.account_d_ba,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.account_d_bb,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.account_d_bc,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.account_d_bd,"No Remark"));

    }

    private void MyCustomDailog2() {
        // Each wrong answer gets its own non-cancelable dialog held in MyDialog, which the
        // button's click closes.
        MyDialog = new Dialog(this);
        MyDialog.setContentView(R.layout.alert_dailog_new);
        // Only its button closes it, so each question is answered once.
        MyDialog.setCancelable(false);
        Massege = MyDialog.findViewById(R.id.Message);
        Title = MyDialog.findViewById(R.id.Title);
        Title.setText("පිලිතුර වැරදියි !");
        // The stored answer string is appended to the message, e.g. "3" for question 6.
        Massege.setText("නිවැරදි පිලිතුර  :" + quetionList.get(currentPosition).getCorrectAnswer());
        PossitivButton = MyDialog.findViewById(R.id.PositiveButton);
        PossitivButton.setEnabled(true);
        PossitivButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index moves on before setData, so the following question or the final dialog
                // is in place when this dialog is cancelled.
                currentPosition = currentPosition + 1;
                setData();
                MyDialog.cancel();
            }
        });

        MyDialog.show();

    }

    private void MyCustomDailog() {
        // Mirrors the wrong-answer dialog using alert_dialog; the point was counted before this
        // dialog is shown.
        MyDialog = new Dialog(this);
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

                currentPosition = currentPosition + 1;
                setData();
                MyDialog.cancel();
            }
        });

        MyDialog.show();

    }

    public void setData() {

        // Thirty items mean positions 0 to 29 show a question; position 30 reaches the final
        // dialog.
        if (quetionList.size() > currentPosition) {
            imageView.setImageResource(quetionList.get(currentPosition).getQuestionImege());
            tvQCount.setText("Question No :" + (currentPosition + 1) + "/" + quetionList.size());
            // Score is measured against questions answered so far, e.g. "Score =7/10" at position
            // 10 after seven right answers.
            tvScore.setText("Score =" + NumOfcorrectAnswer + "/" + (currentPosition));

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("You Complete The Paper");
            // The final score is measured against all thirty questions.
            builder.setMessage("Your Score is :" + NumOfcorrectAnswer + "/" + quetionList.size());

            builder.setPositiveButton("Play Again", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Starting this activity anew and finishing the current one resets position,
                    // score and list.
                    Intent i = new Intent(Accounts2014.this.getApplicationContext(), Accounts2014.class);
                    startActivity(i);
                    finish();
                }
            });

            builder.setNegativeButton("Exit ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Exit opens Category and finishes this paper.
                    Intent i = new Intent(Accounts2014.this.getApplicationContext(), Category.class);
                    startActivity(i);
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

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the bars again whenever focus changes, for example when a dialog closes.
        decorview.setSystemUiVisibility(hideSystemBars());
    }

    private int hideSystemBars() {
        // IMMERSIVE_STICKY lets a swipe reveal the bars briefly while the hide flags stay set; the
        // layout flags keep content laid out under them.
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

    /**
     * The remark of the question at currentPosition is shown for Toast.LENGTH_LONG; the position
     * must still be inside the list.
     */
    public void showToast(View view) {
        Toast.makeText(this, quetionList.get(currentPosition).getRemark(),
                Toast.LENGTH_LONG).show();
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
