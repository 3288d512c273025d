/*
 * Runs one multiple-choice paper in which each question is an image and the answer buttons are
 * compared against a stored key. onCreate fills the question list, then setData shows the first
 * image. After that, each tap on an answer button grades the choice and opens a result dialog. The
 * dialog's button advances currentPosition and calls setData again. Once the position passes the
 * last question, setData shows a summary dialog that restarts this paper or returns to Category.
 * The window is kept in immersive full-screen mode, and a banner ad sits at the bottom.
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

public class Econ2012 extends AppCompatActivity {

    /**
     * Answer buttons are graded by their displayed text, not by which button was pressed.
     */
    Button btnAn1, btnAn2, btnAn3, btnAn4, btnAn5,btnRemark;
    Button PossitivButton, Exit, StartAgain;
    TextView tvScore, tvQCount;
    TextView Massege, Title;
    Dialog MyDialog;
    /**
     * Count of correct answers. It is only ever increased, and it starts again at zero only when a
     * new instance of this activity is created, as in Play Again.
     */
    int NumOfcorrectAnswer;

    ImageView imageView;

    private View decorview;
    private String answerSelected;

    /**
     * Index into quetionList of the question on screen. Only the result dialogs' buttons advance
     * it. It equals the list size once the paper is finished.
     */
    int currentPosition = 0;
    int questionCount = 0;

   /**
    * Filled once by fillQuestionList. Its order is the order of play.
    */
   private List<QuestionItem> quetionList;

    private AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_2012);

        btnAn1 = findViewById(R.id.btnAn1);
        btnAn2 = findViewById(R.id.btnAn2);
        btnAn3 = findViewById(R.id.btnAn3);
        btnAn4 = findViewById(R.id.btnan4);
        btnAn5 = findViewById(R.id.btnAn5);

        btnRemark=findViewById(R.id.btnRemark);

        tvScore = findViewById(R.id.tvScore);
        tvQCount = findViewById(R.id.tvQCount);

        decorview =getWindow().getDecorView();
        // SYSTEM_UI_FLAG_VISIBLE is zero, so this branch runs when the bars have come back with no
        // hiding flags set. It hides them again at once.
        decorview.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if(visibility==View.SYSTEM_UI_FLAG_VISIBLE){
                    decorview.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        imageView = findViewById(R.id.imageView);


        // The list must be filled before setData reads it. imageView, tvQCount and tvScore must
        // already be looked up, because setData writes to them.
        fillQuestionList();
        setData();

        btnAn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Button clickedButton = (Button) v;

                // The key is a digit string, so case does not matter in practice. For example, a
                // button showing "4" on the first question matches its key "4", adds one to the
                // score and opens the congratulations dialog.
                if (clickedButton.getText().toString().equalsIgnoreCase(quetionList.get(currentPosition).getCorrectAnswer())) {
                    NumOfcorrectAnswer++;
                    MyCustomDailog();
                } else {
                    MyCustomDailog2();
                }
            }
        });

        btnAn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Button clickedButton = (Button) v;

                if (clickedButton.getText().toString().equalsIgnoreCase(quetionList.get(currentPosition).getCorrectAnswer())) {
                    NumOfcorrectAnswer++;
                    MyCustomDailog();
                } else {
                    MyCustomDailog2();



                }
            }
        });

        btnAn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Button clickedButton = (Button) v;

                if (clickedButton.getText().toString().equalsIgnoreCase(quetionList.get(currentPosition).getCorrectAnswer())) {
                    NumOfcorrectAnswer++;
                    MyCustomDailog();
                } else {
                    MyCustomDailog2();


                }
            }
        });

        btnAn4  .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Button clickedButton = (Button) v;

                if (clickedButton.getText().toString().equalsIgnoreCase(quetionList.get(currentPosition).getCorrectAnswer())) {
                    NumOfcorrectAnswer++;
                    MyCustomDailog();
                } else {
                    MyCustomDailog2();


                }
            }
        });

        btnAn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Button clickedButton = (Button) v;

                if (clickedButton.getText().toString().equalsIgnoreCase(quetionList.get(currentPosition).getCorrectAnswer())) {
                    NumOfcorrectAnswer++;
                    MyCustomDailog();
                } else {
                    MyCustomDailog2();


                }

       }
        });



        AudienceNetworkAds.initialize(this);
        adView=new AdView(this,"YOUR_ECON2012_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer=findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();




    }


    /**
     * Builds 50 questions in five blocks of ten. Each question holds its answer key as a digit
     * from "1" to "5", the drawable with the question image, and the remark that showToast
     * displays.
     */
    private void fillQuestionList() {
        quetionList = new ArrayList<>();
        quetionList.add(new QuestionItem("4",R.drawable.econ_a_aa,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_a_ab,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_a_ac,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_a_ad,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_a_ae,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_a_af,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_a_ag,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_a_ah,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_a_ai,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_a_aj,"No Remark"));

        quetionList.add(new QuestionItem("4",R.drawable.econ_a_ak,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_a_al,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_a_am,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_a_an,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_a_ao,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_a_ap,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_a_aq,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_a_ar,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_a_as,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_a_at,"No Remark"));

        quetionList.add(new QuestionItem("1",R.drawable.econ_a_au,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_a_av,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_a_aw,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_a_ax,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_a_ay,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_a_az,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_a_ba,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_a_bb,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_a_bc,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_a_bd,"No Remark"));

        quetionList.add(new QuestionItem("3",R.drawable.econ_a_be,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_a_bf,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_a_bg,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_a_bh,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_a_bi,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_a_bj,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_a_bk,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_a_bl,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_a_bm,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_a_bn,"No Remark"));

        quetionList.add(new QuestionItem("4",R.drawable.econ_a_bo,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_a_bp,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_a_bq,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_a_br,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_a_bs,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_a_bt,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_a_bu,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_a_bv,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_a_bw,"No Remark"));
        // This is the only item with a remark other than "No Remark". Grading still compares only
        // against the single key "2". The remark is only shown by showToast.
        quetionList.add(new QuestionItem("2",R.drawable.econ_a_bx,"2 හා 4   පිලිතුරු දෙකම  නිවැරදියි"));


    }

    /**
     * Builds a fresh wrong-answer dialog each time and stores it in MyDialog so the button handler
     * can close it. The message appends the correct key for the current question.
     */
    private void MyCustomDailog2() {
        MyDialog = new Dialog(Econ2012.this);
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
            @Override
            public void onClick(View v) {
                // The position is advanced before setData so the next question is drawn. If this
                // was the last question, setData opens the summary dialog instead.
                currentPosition++;
                setData();
                MyDialog.cancel();
            }
        });

        MyDialog.show();
    }

    /**
     * Correct-answer dialog. The caller has already added to NumOfcorrectAnswer before this opens,
     * so the score shown next already includes this answer.
     */
    private void MyCustomDailog() {
        MyDialog = new Dialog(Econ2012.this);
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


    /**
     * Either draws the question at currentPosition or, once every question has been answered,
     * shows the final summary.
     */
    public void setData() {

        // The check is against the list size. With 50 questions, position 49 is the last one
        // drawn, and position 50 falls to the summary branch.
        if (quetionList.size() > currentPosition) {

            imageView.setImageResource(quetionList.get(currentPosition).getQuestionImege());
            tvQCount.setText("Question No :" + (currentPosition + 1) + "/" + quetionList.size());
            // The denominator is the number of questions answered so far, not the total. For
            // example, on question 3 (position 2) with one correct answer, the labels read
            // "Question No :3/50" and "Score =1/2".
            tvScore.setText("Score =" + NumOfcorrectAnswer + "/" + currentPosition);


        } else {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle("You Complete The Paper");
            // Here the denominator is the full list size, because every question has been
            // answered.
            alertDialogBuilder.setMessage("Your Score is :" + NumOfcorrectAnswer + "/" + quetionList.size());
            alertDialogBuilder.setPositiveButton("Play Again", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Play Again starts a new instance of this activity and finishes the current
                    // one. The score and position restart from zero in the new instance.
                    Intent intent = new Intent(getApplicationContext(), Econ2012.class);
                    startActivity(intent);
                    finish();


                }
            });

            alertDialogBuilder.setNegativeButton("Exit ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Exit opens Category and finishes this paper, so Back from Category does not
                    // return to the finished paper.
                    Intent intent = new Intent(getApplicationContext(), Category.class);
                    startActivity(intent);
                    finish();
                }
            });
            // Back or a tap outside leaves the finished paper.
            alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    finish();
                }
            });
            alertDialogBuilder.create();
            alertDialogBuilder.show();
        }
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes, such as a dialog opening or closing, can bring the bars back, so the
        // hiding flags are reapplied each time.
        decorview.setSystemUiVisibility(hideSystemBars());
    }

    // Sticky immersive full-screen mode with layout kept stable behind the hidden bars
    private int hideSystemBars() {
        // The flags are combined with bitwise OR into one mask for setSystemUiVisibility. The
        // three LAYOUT flags keep content laid out as if the bars were absent, so hiding or
        // revealing them does not shift the view.
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }



    /**
     * Shows the remark of the question currently on screen as a long toast. It reads quetionList
     * at currentPosition, so it relies on that index still pointing at a question.
     */
    public void showToast(View view){
        Toast.makeText(this, quetionList.get(currentPosition).getRemark(), Toast.LENGTH_LONG).show();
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
