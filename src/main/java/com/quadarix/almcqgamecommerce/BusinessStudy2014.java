/*
 * Presents a 30-question multiple-choice paper as a sequence of images and counts correct answers.
 * onCreate builds the question list, shows the first question and gives all five answer buttons
 * one shared listener. That listener compares the tapped label with the stored answer and opens a
 * right or wrong dialog. The dialog's button is the only way forward: it steps currentPosition and
 * calls setData, which shows the next question or, past the end, the final score with options to
 * restart or go to Category. The activity also hides the system bars and loads a banner ad.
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

public class BusinessStudy2014 extends AppCompatActivity {
    Button StartAgain,Exit;
    Button btnAn1, btnAn2, btnAn3, btnAn4, btnAn5, btnRemark;
    ImageView imageView;

    TextView tvScore, tvQCount;

    /**
     * Points at the question being shown. Because each answer adds exactly one, it also counts the
     * questions answered, and a value equal to the list size tells setData the paper is done.
     */
    int currentPosition = 0;
    int questionCount = 0;
    private String answerSelected;

    private List<QuestionItem> quetionList;

    /**
     * Counts matching answers. It is zero when the activity is created, and only starting a new
     * instance brings it back to zero.
     */
    int NumOfcorrectAnswer;

    /**
     * Refers to the latest result dialog. A new one is assigned on every answer, and its button
     * listener cancels the dialog held here at tap time.
     */
    Dialog MyDialog ;
    Button PossitivButton;
    TextView Title, Massege;
    private View decorview;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState){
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
        // Stored as a field because the visibility listener and onWindowFocusChanged both set the
        // hiding flags on it again.
        decorview = getWindow().getDecorView();

        //hide the system bars again whenever they become visible
        decorview.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // SYSTEM_UI_FLAG_VISIBLE has the value zero, so this is true only when every flag
                // has been cleared and the bars are showing again.
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorview.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        //Assign Image to the image view
        imageView = findViewById(R.id.imageView);


        // setData reads the list at position 0 and writes into imageView, so the list is filled
        // first and imageView is looked up before this call.
        fillQuestionList();
        setData();//set data to the layout

        //on clicking the answers
        View.OnClickListener clickAnswer = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Safe to cast because only the five answer buttons receive this listener.
                Button btnSelected = (Button) v;
                String selectedAnswer = btnSelected.getText().toString();

                // Compares the label of the tapped button, ignoring case, with the stored answer
                // digit. On the first question, for example, only a button labelled 3 counts; any
                // other label opens the wrong-answer dialog.
                if (selectedAnswer
                        .equalsIgnoreCase(quetionList.get(currentPosition).getCorrectAnswer())) {
                    NumOfcorrectAnswer++;
                    MyCustomDailog();

                } else{
                    MyCustomDailog2();
                }



            }

        };
        //set click listener to answer buttons
        btnAn1.setOnClickListener(clickAnswer);
        btnAn2.setOnClickListener(clickAnswer);
        btnAn3.setOnClickListener(clickAnswer);
        btnAn4.setOnClickListener(clickAnswer);
        btnAn5.setOnClickListener(clickAnswer);
        // The SDK is initialised first; the banner is then placed into the layout's container
        // before loadAd requests its content.
        AudienceNetworkAds.initialize(this);

        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();



    }

    //Add Data to the Questions List

    private void fillQuestionList()
    {
        // Each item holds the correct answer label, a drawable with the question and a remark.
        // Here every remark is "No Remark", so showToast always shows that text. The order of the
        // adds is the order of the questions, and the 30 entries set the final score's
        // denominator.
        quetionList=new ArrayList<QuestionItem>();

        quetionList.add(new QuestionItem("3",R.drawable.b_study_d_aa,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.b_study_d_ab,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.b_study_d_ac,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.b_study_d_ad,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.b_study_d_ae,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.b_study_d_af,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.b_study_d_ag,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.b_study_d_ah,"No Remark"));

        quetionList.add(new QuestionItem("2",R.drawable.b_study_d_ai,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.b_study_d_aj,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.b_study_d_ak,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.b_study_d_al,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.b_study_d_am,"No Remark"));

        quetionList.add(new QuestionItem("2",R.drawable.b_study_d_an,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.b_study_d_ao,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.b_study_d_ap,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.b_study_d_aq,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.b_study_d_ar,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.b_study_d_as,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.b_study_d_at,"No Remark"));


        quetionList.add(new QuestionItem("3",R.drawable.b_study_d_au,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.b_study_d_av,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.b_study_d_aw,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.b_study_d_ax,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.b_study_d_ay,"No Remark"));

        quetionList.add(new QuestionItem("4",R.drawable.b_study_d_az,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.b_study_d_ba,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.b_study_d_bb,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.b_study_d_bc,"No Remark"));

        quetionList.add(new QuestionItem("3",R.drawable.b_study_d_bd,"No Remark"));


    }



    //Your Custom Dialog

    private void MyCustomDailog2()
    {

        // A new wrong-answer dialog is made per answer. Its message appends the current question's
        // correct answer, read while the position still points at it.
        MyDialog = new Dialog(this);
        MyDialog.setContentView(R.layout.alert_dailog_new);
        // Only its button closes it, so each question is answered once.
        MyDialog.setCancelable(false);
        Massege =MyDialog.findViewById(R.id.Message);
        Title =MyDialog.findViewById(R.id.Title);

        Title.setText("පිලිතුර වැරදියි !");

        Massege.setText("නිවැරදි පිලිතුර  :" + quetionList.get(currentPosition).getCorrectAnswer());


        PossitivButton = MyDialog.findViewById(R.id.PositiveButton);
        PossitivButton.setEnabled(true);

        PossitivButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {


                // Stepping the position before setData makes setData show the following question,
                // or the end dialog after the last one; only then is the result dialog closed.
                currentPosition++;
                setData();


                MyDialog.cancel();
            }

        });
        MyDialog.show();
    }


    private void MyCustomDailog()
    {

        // Mirrors the wrong-answer dialog with its own layout and fixed text. The point was
        // already counted by the click handler.
        MyDialog = new Dialog(this);
        MyDialog.setContentView(R.layout.alert_dialog);
        // Back and outside taps do not close it, so the button, the only place the position
        // advances, is the one way to continue.
        MyDialog.setCancelable(false);
        Massege =MyDialog.findViewById(R.id.Message);
        Title =MyDialog.findViewById(R.id.Title);

        Title.setText("Congratulations !");

        Massege.setText("පිලිතුර  නිවැරදියි");

        PossitivButton = MyDialog.findViewById(R.id.PositiveButton);
        PossitivButton.setEnabled(true);

        PossitivButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Advances exactly one question, then redraws the screen or ends the paper via
                // setData.
                currentPosition++;
                setData();


                MyDialog.cancel();
            }

        });
        MyDialog.show();
    }

    //set a data to the layout

    public void setData()
    {
        // A position below the size is a valid index and gets drawn; reaching the size means every
        // question has been answered.
        if (quetionList.size() > currentPosition)

        {
            imageView.setImageResource(quetionList.get(currentPosition).getQuestionImege());

            // The question number adds one to the zero-based position, while the score is out of
            // currentPosition, the count already answered. With five answered and four right, this
            // shows "Question No :6/30" and "Score =4/5".
            tvQCount.setText("Question No :" + (currentPosition + 1) + "/" + quetionList.size());
            tvScore.setText("Score =" + NumOfcorrectAnswer + "/" + currentPosition);
        }

        else {
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(BusinessStudy2014.this);
            mBuilder.setTitle("You Complete The Paper");
            // Reports the total out of the list size, for example "Your Score is :27/30".
            mBuilder.setMessage("Your Score is :" + NumOfcorrectAnswer + "/" + quetionList.size() );

            mBuilder.setPositiveButton("Play Again", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // A new instance starts with position and score back at zero. The current
                    // instance is finished, so it doesn't remain below the new one.
                    Intent intToRunNewActivity = new Intent(getApplicationContext(), BusinessStudy2014.class);
                    startActivity(intToRunNewActivity);
                    finish();
                }
            });

            mBuilder.setNegativeButton("Exit ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Moves to Category and finishes this activity, so the finished paper is not
                    // left in the back stack.
                    Intent intToRunNewActivity = new Intent(getApplicationContext(), Category.class);
                    startActivity(intToRunNewActivity);
                    finish();
                }
            });



            // Back or a tap outside leaves the finished paper.
            mBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    finish();
                }
            });
            mBuilder.create();
            mBuilder.show();
        }

    }




    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Called on both gaining and losing focus, for example once a result dialog goes away, and
        // reapplies the hiding flags each time.
        decorview.setSystemUiVisibility(hideSystemBars());
    }


    //Answer Remark Show

    public void showToast(View view)
    {
        // Displays the remark of the question currently shown. The View parameter gives the
        // signature Android requires of a method referenced from a layout's onClick attribute.
        Toast.makeText(this, quetionList.get(currentPosition).getRemark(), Toast.LENGTH_LONG).show();
    }

    private int hideSystemBars(){
        // Combines the flags with bitwise OR. HIDE_NAVIGATION and FULLSCREEN hide the bars, the
        // LAYOUT flags keep content sized as if the bars were absent so nothing jumps, and
        // IMMERSIVE_STICKY makes the bars a swipe reveals show only for a short time.
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                |View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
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
