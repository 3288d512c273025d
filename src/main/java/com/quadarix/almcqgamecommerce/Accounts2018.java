/*
 * Presents a 30-question image-based multiple-choice paper: the five answer buttons feed one
 * listener that checks the tapped label against the current entry's answer. After any tap, a
 * dialog that cannot be dismissed any other way waits for its button, which advances the shared
 * index and redraws through setData. setData shows the next image and counters, or, once every
 * entry has been answered, a final score with choices to play again or go to Category. The
 * activity keeps the system bars hidden and loads a banner ad that onDestroy releases.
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

public class Accounts2018 extends AppCompatActivity {
    Button btnAn1,btnAn2,btnAn3,btnAn4,btnAn5,btnRemark;
    /**
     * Position of the displayed entry, equal to the number answered; valid entries are 0 to size
     * minus 1, and the value size marks the end of the paper.
     */
    int currentPosition =0;
    int questionCount=0;
    /**
     * Correct answers counted so far, starting at the int default of 0 and raised only on a
     * matching tap.
     */
    int NumOfcorrectAnswer;
    /**
     * Filled once in fillQuestionList; the answer check, the dialogs, setData and showToast all
     * index it with currentPosition.
     */
    private  List<QuestionItem> quetionList;
    ImageView imageView;
    TextView tvScore,tvQCount;

    private  String answerSelected;
    private View decorview;


    TextView Title,Massege;
    /**
     * Shared by both result dialogs; each new dialog overwrites it before it is shown.
     */
    Dialog MyDialog;
    Button PossitivButton,StartAgain,Exit;
    private AdView adView;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All the view lookups below depend on this layout being set first.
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
                // The flag constant is 0, so the flags are reapplied only when every hiding flag
                // has been cleared.
                if (visibility==View.SYSTEM_UI_FLAG_VISIBLE){
                    decorview.setSystemUiVisibility(hideSystemBars());
                }
            }
        });
        imageView =findViewById(R.id.imageView);
        // Order matters: setData reads quetionList and imageView, so both must exist before it
        // runs.
        fillQuestionList();
        setData();

        // All five buttons share this listener; the cast means only Button views may use it.
        View.OnClickListener ansListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Button button =(Button) view;
                // Compares the button's label with the stored answer, ignoring case; the first
                // entry stores "3", so a button labelled "3" scores.
                if (button.getText().toString().equalsIgnoreCase(quetionList.get(currentPosition).getCorrectAnswer())){
                    // Counting before the dialog opens means the next redraw already includes this
                    // answer.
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
        // The banner is kept in a field so that onDestroy can destroy it; AdSize.BANNER_HEIGHT_50
        // gives a 50dp-high strip.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();


    }

    /**
     * Defines the 30 entries in the order they are asked, each with an answer string between "1"
     * and "5", an image and a remark; every remark here is "No Remark". All totals come from
     * quetionList.size(), so changing the entries needs no other edits.
     */
    private void fillQuestionList() {
        quetionList=new ArrayList<>();
        quetionList.add(new QuestionItem("3",R.drawable.account_h_aa,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.account_h_ab,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.account_h_ac,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.account_h_ad,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.account_h_ae,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.account_h_af,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.account_h_ag,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.account_h_ah,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.account_h_ai,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.account_h_aj,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.account_h_ak,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.account_h_al,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.account_h_am,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.account_h_an,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.account_h_ao,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.account_h_ap,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.account_h_aq,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.account_h_ar,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.account_h_as,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.account_h_at,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.account_h_au,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.account_h_av,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.account_h_aw,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.account_h_ax,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.account_h_ay,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.account_h_az,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.account_h_ba,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.account_h_bb,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.account_h_bc,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.account_h_bd,"No Remark"));
    }
    /**
     * Wrong-answer dialog that also states the stored correct answer; it reads the entry before
     * currentPosition moves on, so the answer shown belongs to the question just tapped.
     */
    private void MyCustomDailog2() {
        MyDialog = new Dialog(Accounts2018.this);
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
                // Moving the index before setData shows the next entry; when it reaches 30,
                // setData shows the final dialog instead.
                currentPosition++;
                setData();
                MyDialog.cancel();
            }
        });

        MyDialog.show();
    }

    /**
     * Correct-answer dialog; it differs from MyCustomDailog2 only in layout and text and likewise
     * advances only through its button.
     */
    private void MyCustomDailog() {
        MyDialog = new Dialog(Accounts2018.this);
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
     * Draws the entry at currentPosition, or once all entries are answered shows the final score.
     * Example: after 10 answers with 7 right, it shows the eleventh image, "Question No :11/30"
     * and "Score =7/10".
     */
    public void setData() {
        if (quetionList.size()>currentPosition){
            imageView.setImageResource(quetionList.get(currentPosition).getQuestionImege());
            tvQCount.setText("Question No :"+(currentPosition+1) + "/"+ quetionList.size());
            // Score is shown over the number answered, not the total, so it reads "Score =0/0"
            // before any answer.
            tvScore.setText("Score ="+NumOfcorrectAnswer+"/"+currentPosition);

        }else {
            AlertDialog.Builder quizfinishdialog = new AlertDialog.Builder(Accounts2018.this);
            quizfinishdialog.setTitle("You Complete The Paper");
            // The final score is out of the full list size, for example "Your Score is :18/30".
            quizfinishdialog.setMessage("Your Score is :"+ NumOfcorrectAnswer+"/"+ quetionList.size());
            quizfinishdialog.setPositiveButton("Play Again", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Opens a new instance of this activity and finishes this one, so the paper
                    // restarts with a zero index and score.
                    Intent intent = new Intent(getApplicationContext(),Accounts2018.class);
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
        // Focus returns each time a dialog closes, so the bars are hidden again here.
        decorview.setSystemUiVisibility(hideSystemBars());
    }

    /**
     * Its View parameter lets it be wired as a click handler; it shows the remark for the entry
     * currently displayed.
     */
    public void showToast(View view) {
        Toast.makeText(this, quetionList.get(currentPosition).getRemark(), Toast.LENGTH_LONG).show();
    }

    private int hideSystemBars() {
        // These flags together hide both bars; a swipe shows them only briefly, and the layout
        // flags keep the content from shifting when they appear.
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
