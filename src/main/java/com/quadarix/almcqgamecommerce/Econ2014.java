/*
 * Presents a 50-question image paper, one question at a time, with five answer buttons and a
 * running score. A single click listener on the answer buttons checks the button label against the
 * current QuestionItem and raises NumOfcorrectAnswer on a match. It then opens a correct or wrong
 * result dialog, and only that dialog's button advances currentPosition and redraws through
 * setData. When every question has been answered, setData replaces the question view with a
 * final-score dialog that restarts this activity or opens Category. The activity also keeps the
 * system bars hidden and manages a banner ad for its lifetime.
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

public class Econ2014 extends AppCompatActivity{
    ImageView imageView;
    TextView tvScore,tvQCount,Title,Massege;
    /**
     * Number of right answers so far. The field default makes it zero at start, it is raised only
     * on a matching tap, and it is cleared only by a fresh instance.
     */
    int NumOfcorrectAnswer;
    /**
     * Position of the current question in quetionList. Only the buttons in the result dialogs
     * increase it, so it is also the count of answered questions, and setData shows it as the
     * score's denominator.
     */
    int currentPosition=0;
    int questionCount=0;
    Button Exit,StartAgain,PossitivButton;
    /**
     * The result dialog currently shown. A new one is assigned on every answer, and its button
     * closes the one this field holds at the moment of the tap.
     */
    Dialog MyDialog;

    private AdView adView;
    private String answerSelected;
    private View decorview;
    Button btnRemark,btnAn1,btnAn2,btnAn3,btnAn4,btnAn5;
    private List<QuestionItem> quetionList;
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




        // Stored because the flags are applied to this view again from the visibility listener and
        // from onWindowFocusChanged.
        decorview = getWindow().getDecorView();
        decorview.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // Hide the system bars again whenever they reappear
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorview.setSystemUiVisibility(hideSystemBars());
                }
            }
        });



        imageView = findViewById(R.id.imageView);






        // Filling the list comes first, because setData reads its size and current item, and every
        // later answer tap reads the correct answer from it.
        fillQuestionList();
        setData();

        View.OnClickListener CheckAnswer=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correctness depends only on the tapped button's text, compared with the stored
                // answer regardless of case. For example, on the first question, whose answer is
                // "3", a button reading "3" scores and any other label opens the wrong-answer
                // dialog.
                String selectedAnswer=((Button)v).getText().toString();
                if(selectedAnswer.equalsIgnoreCase(quetionList.get(currentPosition).getCorrectAnswer())){
                    // Raised before the dialog is shown, so this answer is already counted when
                    // the dialog's button calls setData.
                    NumOfcorrectAnswer++;
                    MyCustomDailog();
                }else{
                    MyCustomDailog2();
                }
            }
        };
        // One listener serves all five buttons and tells them apart only by label.
        btnAn1.setOnClickListener(CheckAnswer);
        btnAn2.setOnClickListener(CheckAnswer);
        btnAn3.setOnClickListener(CheckAnswer);
        btnAn4.setOnClickListener(CheckAnswer);
        btnAn5.setOnClickListener(CheckAnswer);

        // The SDK is set up before the banner below is built and asked for an ad.
        AudienceNetworkAds.initialize(this);
        // A 50 dp banner bound to this activity, held in a field so onDestroy can destroy it.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

// Add the ad view to your activity layout
        adContainer.addView(adView);

// Request an ad
        adView.loadAd();

    }
    /**
     * Creates the 50 questions in the order they are asked. Each item pairs an answer label
     * between "1" and "5" with the drawable showing the question and an identical remark text.
     */
    private void fillQuestionList(){
        quetionList =new ArrayList<>();
        quetionList.add(new QuestionItem("3", R.drawable.econ_f_aa, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_f_ab, "No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_f_ac, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_f_ad, "No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_f_ae, "No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_f_af, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_f_ag, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_f_ah, "No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_f_ai, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_f_aj, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_f_ak, "No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_f_al, "No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_f_am, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_f_an, "No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_f_ao, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_f_ap, "No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_f_aq, "No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_f_ar, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_f_as, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_f_at, "No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_f_au, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_f_av, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_f_aw, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_f_ax, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_f_ay, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_f_az, "No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_f_ba, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_f_bb, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_f_bc, "No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_f_bd, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_f_be, "No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_f_bf, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_f_bg, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_f_bh, "No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_f_bi, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_f_bj, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_f_bk, "No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_f_bl, "No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_f_bm, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_f_bn, "No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_f_bo, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_f_bp, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_f_bq, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_f_br, "No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_f_bs, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_f_bt, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_f_bu, "No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_f_bv, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_f_bw, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_f_bx, "No Remark"));
    }
    /**
     * Shows the wrong-answer dialog with the correct answer for the question at currentPosition.
     * The position is still unchanged here, because only this dialog's button advances it.
     */
    private void MyCustomDailog2(){
        MyDialog = new Dialog(this);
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
            public void onClick(View view) {
                // The position is advanced before setData and the dialog is closed last. After
                // question 50, currentPosition becomes 50, equal to the size, so setData shows the
                // final score.
                currentPosition++;
                setData();
                MyDialog.cancel();
            }
        });
        MyDialog.show();
    }
    /**
     * Shows the correct-answer dialog. Scoring was done by the caller, and the button advances
     * exactly as in the wrong-answer dialog.
     */
    private void MyCustomDailog(){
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
            public void onClick(View view) {
                currentPosition++;
                setData();
                MyDialog.cancel();
            }
        });
        MyDialog.show();
    }


    /**
     * Chooses between drawing the question at currentPosition and showing the final report by
     * comparing the position with the list size. With an empty list the report would appear at
     * once.
     */
    public void setData(){
        if(quetionList.size()>currentPosition){
            imageView.setImageResource(quetionList.get(currentPosition).getQuestionImege());
            // Numbers are shown 1-based. At position 9 with 6 correct, the counters read "Question
            // No :10/50" and "Score =6/9".
            tvQCount.setText("Question No :"+(currentPosition+1)+"/"+quetionList.size());
            tvScore.setText("Score ="+NumOfcorrectAnswer+"/"+currentPosition);

        }else{
            AlertDialog.Builder builder =new AlertDialog.Builder(Econ2014.this);
            builder.setTitle("You Complete The Paper");
            // The total is the list size, so 41 correct reads "Your Score is :41/50".
            builder.setMessage("Your Score is :"+NumOfcorrectAnswer+"/"+quetionList.size());
            builder.setPositiveButton("Play Again", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // This opens a new instance with a fresh score. This one is finished and leaves
                    // the back stack.
                    Intent intent =new Intent(getApplicationContext(),Econ2014.class);
                    startActivity(intent);
                    finish();
                }

            });
            builder.setNegativeButton("Exit ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Exit opens Category and finishes this activity, so the completed paper is
                    // not left on the back stack.
                    Intent intent =new Intent(getApplicationContext(),Category.class);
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

    /**
     * Every focus change, such as a dialog opening or closing, applies the immersive flags again.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        decorview.setSystemUiVisibility(hideSystemBars());
    }

    /**
     * Builds the immersive flag set. The layout flags let the content sit under the bars, the hide
     * flags remove the status and navigation bars, and sticky mode makes a swipe reveal them only
     * for a moment.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }
    /**
     * Takes one View argument, the signature an XML onClick handler requires, and shows the
     * current question's remark in a long toast.
     */
    public void showToast(View view) {
        Toast.makeText(this,quetionList.get(currentPosition).getRemark(),Toast.LENGTH_LONG).show();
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
