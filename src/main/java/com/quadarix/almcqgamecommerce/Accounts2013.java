/*
 * Runs one multiple-choice paper as an Android activity. Thirty question images are shown in list
 * order, and a press on any of five answer buttons is judged by comparing the button's label with
 * the stored correct answer. A right answer raises the score and a wrong one shows the expected
 * answer, each in a modal dialog whose button advances currentPosition and calls setData. setData
 * either shows the next image and counters or, once the index passes the list end, a final score
 * dialog that restarts the paper or opens Category. The system bars are kept hidden and a banner
 * ad is loaded under the paper.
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

public class Accounts2013 extends AppCompatActivity {

    private AdView adView;

    private View decorview;
    Button btnAn1,btnAn2,btnAn3,btnAn4,btnAn5, btnRemark;
    Dialog MyDialog;
    Button Exit, StartAgain, PossitivButton;
    TextView Massege, Title;
    /**
     * Question items in display order; filled once in onCreate before setData first reads it.
     */
    private List<QuestionItem> quetionList;
    /**
     * Zero-based index of the question on screen, shared by the answer listener, both dialogs,
     * setData and showToast; it equals quetionList.size() once the last question is answered.
     */
    int currentPosition = 0;

    ImageView imageView;
    int questionCount = 0;
    /**
     * Count of correct answers; as an int field it starts at 0 and is raised only in the answer
     * listener.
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
        // The callback receives 0, which is SYSTEM_UI_FLAG_VISIBLE, when no hide flag remains (for
        // example after the bars were brought back), and then reapplies the full hiding set.
        decorview.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorview.setSystemUiVisibility(hideSystemBars());
                }
            }
        });
        imageView = findViewById(R.id.imageView);
        // The list must exist before setData reads it; the first call shows question 1/30 with
        // score 0/0.
        fillQuestionList();
        setData();

        View.OnClickListener answerListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Button clickedButton = (Button) v;
                String answer = clickedButton.getText().toString();

                // The button's label is the answer, so a button reading "3" is right for an item
                // whose answer is "3"; case is ignored but spaces are not trimmed, so labels must
                // equal the stored strings exactly.
                if (answer.equalsIgnoreCase(quetionList.get(currentPosition).getCorrectAnswer())) {
                    NumOfcorrectAnswer++;
                    MyCustomDailog();

                } else {
                    MyCustomDailog2();
                }
            }
        };
        // One listener serves all five buttons and reads the pressed button from its View
        // argument.
        btnAn1.setOnClickListener(answerListener);
        btnAn2.setOnClickListener(answerListener);
        btnAn3.setOnClickListener(answerListener);
        btnAn4.setOnClickListener(answerListener);
        btnAn5.setOnClickListener(answerListener);


        // banner ad
        AudienceNetworkAds.initialize(this);
        // The SDK is initialized first; the 50-dp-high banner is then added to banner_container
        // and only after that asked to load.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
    }

    /**
     * The drawable is the question shown and the third argument is the remark shown by showToast;
     * list position is question number minus one, e.g. account_c_ac is question 3 with answer "5".
     */
    private void fillQuestionList() {
        // The first argument of the QuestionItem constructor is the correct answer.

        quetionList = new ArrayList<>();
        quetionList.add(new QuestionItem("5", R.drawable.account_c_aa,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.account_c_ab,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.account_c_ac,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.account_c_ad,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.account_c_ae,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.account_c_af,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.account_c_ag,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.account_c_ah,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.account_c_ai,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.account_c_aj,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.account_c_ak,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.account_c_al,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.account_c_am,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.account_c_an,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.account_c_ao,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.account_c_ap,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.account_c_aq,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.account_c_ar,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.account_c_as,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.account_c_at,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.account_c_au,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.account_c_av,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.account_c_aw,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.account_c_ax,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.account_c_ay,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.account_c_az,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.account_c_ba,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.account_c_bb,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.account_c_bc,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.account_c_bd,"No Remark"));

    }

    private void MyCustomDailog2() {
        // A new dialog is built for each wrong answer and stored in MyDialog, which its button
        // later cancels.
        MyDialog = new Dialog(this);
        MyDialog.setContentView(R.layout.alert_dailog_new);
        // Only its button closes it, so each question is answered once.
        MyDialog.setCancelable(false);
        Massege = MyDialog.findViewById(R.id.Message);
        Title = MyDialog.findViewById(R.id.Title);
        Title.setText("පිලිතුර වැරදියි !");
        // The message ends with the stored answer string, e.g. "2" for question 6.
        Massege.setText("නිවැරදි පිලිතුර  :" + quetionList.get(currentPosition).getCorrectAnswer());
        PossitivButton = MyDialog.findViewById(R.id.PositiveButton);
        PossitivButton.setEnabled(true);
        PossitivButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Advancing before setData makes the next question, or the final score dialog
                // after the thirtieth, appear as this dialog closes.
                currentPosition = currentPosition + 1;
                setData();
                MyDialog.cancel();
            }
        });

        MyDialog.show();

    }

    private void MyCustomDailog() {
        // Same advance-and-close flow as the wrong-answer dialog, but from alert_dialog; the
        // listener has already counted the point.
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

        // With thirty items, positions 0 to 29 show a question and position 30 takes the else
        // branch; at position 29 the counter reads 30/30.
        if (quetionList.size() > currentPosition) {
            imageView.setImageResource(quetionList.get(currentPosition).getQuestionImege());
            tvQCount.setText("Question No :" + (currentPosition + 1) + "/" + quetionList.size());
            // The denominator is the number already answered, so at position 5 after four right
            // answers it reads "Score =4/5".
            tvScore.setText("Score =" + NumOfcorrectAnswer + "/" + (currentPosition));

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("You Complete The Paper");
            // The final total is measured against the list size, e.g. 22/30.
            builder.setMessage("Your Score is :" + NumOfcorrectAnswer + "/" + quetionList.size());

            builder.setPositiveButton("Play Again", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // A fresh instance of this activity replaces the finished one, so list,
                    // position and score start again from their initial values.
                    Intent i = new Intent(Accounts2013.this.getApplicationContext(), Accounts2013.class);
                    startActivity(i);
                    finish();
                }
            });

            builder.setNegativeButton("Exit ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent i = new Intent(Accounts2013.this.getApplicationContext(), Category.class);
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
        // Reapplied on each focus change, such as when a dialog closes and the window regains
        // focus.
        decorview.setSystemUiVisibility(hideSystemBars());
    }

    private int hideSystemBars() {
        // The layout flags let content draw beneath the bars, and IMMERSIVE_STICKY lets a swipe
        // show them briefly without clearing the hide flags.
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

    /**
     * Shows the current item's remark in a long toast; it indexes quetionList at currentPosition,
     * so it needs a position below the list size.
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
