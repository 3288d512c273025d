/*
 * Runs a 50-question multiple-choice paper in which each question is an image and the answer is
 * the label of one of five buttons. onCreate builds the question list, shows the first question
 * through setData and attaches one shared click listener to all five answer buttons. A tap
 * compares the button text with the current QuestionItem's answer, raises the score on a match and
 * opens a result dialog; that dialog's button advances currentPosition and calls setData again.
 * When currentPosition reaches the list size, setData shows a final score dialog that restarts the
 * paper or goes to Category. The window is kept in immersive full screen, and a banner ad is
 * loaded into the layout.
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

public class Econ2019 extends AppCompatActivity {
    Dialog MyDialog;
    Button PossitivButton,StartAgain,Exit;
    TextView Title,Massege;
    Button btnAn1,btnAn2,btnAn3,btnAn4,btnAn5;
    Button btnRemark;
    TextView tvScore,tvQCount;
    ImageView imageView;
    /**
     * Index into quetionList of the question on screen; it only grows, by one per answered
     * question, and equals the list size once the paper is done.
     */
    int currentPosition = 0;
    /**
     * Count of correct taps; it starts at 0 for each new activity instance, which is how Play
     * Again resets the score.
     */
    int NumOfcorrectAnswer;
    int questionCount = 0;
    private String answerSelected;
    private List<QuestionItem> quetionList;

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_2012);

        btnAn1=findViewById(R.id.btnAn1);
        btnAn2=findViewById(R.id.btnAn2);
        btnAn3=findViewById(R.id.btnAn3);
        btnAn4=findViewById(R.id.btnan4);
        btnAn5=findViewById(R.id.btnAn5);
        btnRemark=findViewById(R.id.btnRemark);
        tvScore=findViewById(R.id.tvScore);
        tvQCount=findViewById(R.id.tvQCount);

        // The decor view is kept in a field because both this listener and onWindowFocusChanged
        // reapply the full-screen flags to it.
        decorview=getWindow().getDecorView();
        decorview.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // SYSTEM_UI_FLAG_VISIBLE is 0, so this fires when the bars have come back, for
                // example after a swipe, and hides them again.
                if(visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorview.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        imageView=findViewById(R.id.imageView);
        // The list must be filled before setData, which reads from it and from the imageView found
        // just above.
        fillQuestionList();
        setData();

        // Compares the tapped answer button's text with the correct answer
        View.OnClickListener onClickListener= new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Every answer button shares this listener, so the chosen answer is identified by
               // the button's label rather than its id.
               String buttonText=((Button)v).getText().toString();

               // The match is case-insensitive on the label text; for the first question the
               // answer is "2", so only a button whose text is "2" counts as correct.
               if(buttonText.equalsIgnoreCase(quetionList.get(currentPosition).getCorrectAnswer())) {
                   NumOfcorrectAnswer++;
                   // The score is raised before the dialog opens, so the score line drawn by the
                   // following setData already includes this answer.
                   MyCustomDailog();

               }
               else {
                   MyCustomDailog2();
               }

            }
        };

        btnAn1.setOnClickListener(onClickListener);
        btnAn2.setOnClickListener(onClickListener);
        btnAn3.setOnClickListener(onClickListener);
        btnAn4.setOnClickListener(onClickListener);
        btnAn5.setOnClickListener(onClickListener);

        // The SDK is initialised before the AdView is created and loaded.
        AudienceNetworkAds.initialize(this);

        // A banner 50 dp high, added to banner_container from the layout and released in
        // onDestroy.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
    }

    private void fillQuestionList() {
        // A fresh list is built on each onCreate; each entry holds the correct button label "1" to
        // "5", the drawable shown as the question, and a remark. The 50 entries are in paper
        // order, and their count is the total used by setData and the final score.
        quetionList= new ArrayList<>();
        quetionList.add(new QuestionItem("2",R.drawable.econ_a_aa,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_a_ab,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_a_ac,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_a_ad,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_a_ae,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_a_af,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_a_ag,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_a_ah,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_a_ai,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_a_aj,"No Remark"));

        quetionList.add(new QuestionItem("3",R.drawable.econ_a_ak,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_a_al,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_a_am,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_a_an,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_a_ao,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_a_ap,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_a_aq,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_a_ar,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_a_as,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_a_at,"No Remark"));

        quetionList.add(new QuestionItem("5",R.drawable.econ_a_au,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_a_av,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_a_aw,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_a_ax,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_a_ay,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_a_az,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_a_ba,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_a_bb,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_a_bc,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_a_bd,"No Remark"));

        quetionList.add(new QuestionItem("3",R.drawable.econ_a_be,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_a_bf,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_a_bg,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_a_bh,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_a_bi,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_a_bj,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_a_bk,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_a_bl,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_a_bm,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_a_bn,"No Remark"));

        quetionList.add(new QuestionItem("5",R.drawable.econ_a_bo,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_a_bp,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_a_bq,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_a_br,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_a_bs,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_a_bt,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_a_bu,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_a_bv,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_a_bw,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_a_bx,"No Remark"));

    }

    /**
     * Custom Dailog/ f.y.i  dailog is a small window or we can called as pop up window
     */

    private void MyCustomDailog2() {

        // A new Dialog is built for each answer and stored in MyDialog, so the button listener
        // below closes this one.
        MyDialog = new Dialog(this);
        MyDialog.setContentView(R.layout.alert_dailog_new);
        // Only its button closes it, so each question is answered once.
        MyDialog.setCancelable(false);

        Massege = MyDialog.findViewById(R.id.Message);

        Title= MyDialog.findViewById(R.id.Title);
        Title.setText("පිලිතුර වැරදියි !");

        // Shows the expected label for the question still on screen, since currentPosition has not
        // moved yet.
        Massege.setText("නිවැරදි පිලිතුර  :"+quetionList.get(currentPosition).getCorrectAnswer());


        PossitivButton = MyDialog.findViewById(R.id.PositiveButton);
        PossitivButton.setEnabled(true);

        PossitivButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position must advance before setData, or setData would show the same
                // question again; after the last question this makes currentPosition equal the
                // list size and setData opens the final dialog.
                currentPosition++;
                setData();
                    // Closed only after setData has set up the next question or opened the final
                    // dialog.
                    MyDialog.cancel();



            }
        });

        MyDialog.show();





    }



    private void MyCustomDailog() {

        // Same flow as MyCustomDailog2, but opened after a correct answer, with the score already
        // raised by the caller.
        MyDialog = new Dialog(this);
        MyDialog.setContentView(R.layout.alert_dialog);
        MyDialog.setCancelable(false);

        Massege= MyDialog.findViewById(R.id.Message);

        Title = MyDialog.findViewById(R.id.Title);
        Title.setText("Congratulations !");

        Massege.setText("පිලිතුර  නිවැරදියි");

        PossitivButton = MyDialog.findViewById(R.id.PositiveButton);
        PossitivButton.setEnabled(true);

        PossitivButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Advances and redraws in the same order as the wrong-answer dialog, for the same
                // reason.
                currentPosition++;
                setData();
                MyDialog.cancel();

            }
        });

        MyDialog.show();

    }


    public void setData(){
        // Valid positions are 0 to size-1; any other value means every question has been answered.
        if (quetionList.size() > currentPosition) {
            imageView.setImageResource(quetionList.get(currentPosition).getQuestionImege());
            // Shown 1-based, so position 0 of 50 reads "Question No :1/50".
            tvQCount.setText("Question No :" + (currentPosition + 1) + "/" + quetionList.size());

            // The denominator is the number of questions already answered, so after one correct
            // answer, at position 1, this reads "Score =1/1".
            tvScore.setText("Score =" + NumOfcorrectAnswer + "/" + currentPosition);
        }

        else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("You Complete The Paper");
            // The final score is out of the whole list, e.g. "Your Score is :37/50" when 37 taps
            // matched.
            builder.setMessage("Your Score is :"+NumOfcorrectAnswer+"/"+quetionList.size());

            builder.setPositiveButton("Play Again", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Starting a new instance and finishing this one resets currentPosition, the
                    // score and the list, since all are per-instance fields.
                    Intent intent = new Intent(getApplicationContext(), Econ2019.class);
                    startActivity(intent);
                    finish();

                }
            });
            builder.setNegativeButton("Exit ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Leaves the paper for the Category screen and removes this activity from the
                    // back stack.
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

    /*ANDROID FULL SCREEN*/
    private View decorview;
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Reapplied on every focus change, so the bars are hidden again once a dialog closes and
        // the window regains focus.
        super.onWindowFocusChanged(hasFocus);
        decorview.setSystemUiVisibility(hideSystemBars());
    }

    /**
     * Toasts the remark of the question on screen; it needs currentPosition below the list size,
     * which holds until the last answer's dialog is closed.
     */
    public void showToast(View v) {
        Toast.makeText(this, quetionList.get(currentPosition).getRemark(), Toast.LENGTH_LONG).show();
    }

    /**
     * The LAYOUT flags lay content out as if the bars were hidden, so it does not shift when they
     * appear; IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide again on their
     * own.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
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
