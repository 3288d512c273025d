/*
 * Runs one multiple-choice paper of 30 questions, each shown as an image, and scores the user's
 * answers. onCreate fills the question list, draws the first question and wires the five answer
 * buttons to one listener. That listener compares the tapped button's label with the stored answer
 * and opens either a correct or a wrong result dialog. Neither dialog can be cancelled, and its
 * button advances currentPosition and calls setData, which draws the next question or, after the
 * last one, shows the final score with choices to play again or go to Category. The activity also
 * keeps the system bars hidden and shows a banner ad.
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

public class BusinessStudy2013 extends AppCompatActivity {

    Button StartAgain,Exit;
    Button btnAn1, btnAn2, btnAn3, btnAn4, btnAn5, btnRemark;
    ImageView imageView;

    TextView tvScore, tvQCount;

    /**
     * Index of the question on screen. It rises by exactly one per answered question, so it also
     * equals the number answered so far; setData treats a value equal to the list size as the end
     * of the paper.
     */
    int currentPosition = 0;
    int questionCount = 0;
    private String answerSelected;

    private List<QuestionItem> quetionList;

    /**
     * Raised once per matching answer. It starts at zero as an int field, and only a new activity
     * instance resets it.
     */
    int NumOfcorrectAnswer;

    /**
     * Holds the most recent result dialog. Each answer replaces it, and the dialog's button
     * cancels whatever this field points to when tapped.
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
        // Kept in a field because both the listener below and onWindowFocusChanged reapply the
        // hiding flags to this view.
        decorview = getWindow().getDecorView();

        //hide the system bars again whenever they become visible
        decorview.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // SYSTEM_UI_FLAG_VISIBLE is zero, so this matches only when no flags remain,
                // meaning the bars have come back; partial states are left as they are.
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorview.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        //Assign Image to the image view
        imageView = findViewById(R.id.imageView);


        // Order matters: setData indexes the list at position 0, so the list must be filled first,
        // and imageView must already be looked up above, since setData writes the first image into
        // it.
        fillQuestionList();
        setData();//set data to the layout

        //on clicking the answers
        View.OnClickListener clickAnswer = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The cast holds because this listener is attached only to the five answer buttons
                // below.
                Button btnSelected = (Button) v;
                String selectedAnswer = btnSelected.getText().toString();

                // The button's label is matched, ignoring case, against the stored answer digit.
                // For example, on the first question a tap on a button labelled 4 matches "4" and
                // counts; any other label opens the wrong-answer dialog.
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
        // The SDK is initialised before the banner is created. The banner is added to the layout's
        // container, and then loadAd requests its content.
        AudienceNetworkAds.initialize(this);

        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();



    }

    //Add Data to the Questions List

    private void fillQuestionList()
    {
        // Each item pairs the correct answer label, a drawable holding the question and a remark
        // that showToast displays. The order of the adds is the order of the questions, and the 30
        // items set the denominator of the final score.
        quetionList=new ArrayList<QuestionItem>();

        quetionList.add(new QuestionItem("4",R.drawable.b_study_c_aa,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.b_study_c_ab,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.b_study_c_ac,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.b_study_c_ad,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.b_study_c_ae,"No Remark"));

        quetionList.add(new QuestionItem("3",R.drawable.b_study_c_af,"No Remark"));

        quetionList.add(new QuestionItem("2",R.drawable.b_study_c_ag,"No Remark"));

        quetionList.add(new QuestionItem("4",R.drawable.b_study_c_ah,"No Remark"));


        // This is the only item whose remark differs from the default text.
        quetionList.add(new QuestionItem("2",R.drawable.b_study_c_ai,"2,3 පිලිතුරු දෙකම නිවැරදිය"));

        quetionList.add(new QuestionItem("5",R.drawable.b_study_c_aj,"No Remark"));

        quetionList.add(new QuestionItem("5",R.drawable.b_study_c_ak,"No Remark"));


        quetionList.add(new QuestionItem("4",R.drawable.b_study_c_al,"No Remark"));


        quetionList.add(new QuestionItem("5",R.drawable.b_study_c_am,"No Remark"));

        quetionList.add(new QuestionItem("2",R.drawable.b_study_c_an,"No Remark"));

        quetionList.add(new QuestionItem("4",R.drawable.b_study_c_ao,"No Remark"));

        quetionList.add(new QuestionItem("2",R.drawable.b_study_c_ap,"No Remark"));


        quetionList.add(new QuestionItem("5",R.drawable.b_study_c_aq,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.b_study_c_ar,"No Remark"));


        quetionList.add(new QuestionItem("2",R.drawable.b_study_c_as,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.b_study_c_at,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.b_study_c_au,"No Remark"));

        quetionList.add(new QuestionItem("3",R.drawable.b_study_c_av,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.b_study_c_aw,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.b_study_c_ax,"No Remark"));


        quetionList.add(new QuestionItem("3",R.drawable.b_study_c_ay,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.b_study_c_az,"No Remark"));

        quetionList.add(new QuestionItem("1",R.drawable.b_study_c_ba,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.b_study_c_bb,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.b_study_c_bc,"No Remark"));

        quetionList.add(new QuestionItem("5",R.drawable.b_study_c_bd,"No Remark"));


    }



    //Your Custom Dialog
    private void MyCustomDailog2()
    {

        // Built anew for each wrong answer from its own layout. The message adds the correct
        // answer for the current position, which is read here before the button advances it.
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


                // The increment comes before setData, so setData draws the next question or, if
                // this was the last, the end dialog; the result dialog is closed afterwards.
                currentPosition++;
                setData();


                MyDialog.cancel();
            }

        });
        MyDialog.show();
    }


    private void MyCustomDailog()
    {

        // Same flow as the wrong-answer dialog, with a different layout and fixed text. The click
        // handler has already counted the point before this dialog is built.
        MyDialog = new Dialog(this);
        MyDialog.setContentView(R.layout.alert_dialog);
        // Back and outside taps do not close it, so the user moves on only through the button, the
        // one place the position advances.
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
                // Moves one step per answered question, then redraws or ends the paper through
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
        // While the position is a valid index, that question is drawn; once it equals the size,
        // the paper is complete.
        if (quetionList.size() > currentPosition)

        {
            imageView.setImageResource(quetionList.get(currentPosition).getQuestionImege());

            // The question number is one-based, while the score's denominator is currentPosition,
            // the count already answered. After three answers with two right, position 3 shows
            // "Question No :4/30" and "Score =2/3".
            tvQCount.setText("Question No :" + (currentPosition + 1) + "/" + quetionList.size());
            tvScore.setText("Score =" + NumOfcorrectAnswer + "/" + currentPosition);
        }

        else {
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(BusinessStudy2013.this);
            mBuilder.setTitle("You Complete The Paper");
            // The final score is out of the list size, so 24 right answers read "Your Score is
            // :24/30".
            mBuilder.setMessage("Your Score is :" + NumOfcorrectAnswer + "/" + quetionList.size() );

            mBuilder.setPositiveButton("Play Again", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Starting a fresh instance is what resets the score and position to zero.
                    // This instance is finished, so it doesn't stay underneath the new one.
                    Intent intToRunNewActivity = new Intent(getApplicationContext(), BusinessStudy2013.class);
                    startActivity(intToRunNewActivity);
                    finish();
                }
            });

            mBuilder.setNegativeButton("Exit ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Opens Category and finishes this activity, so Back from Category does not
                    // return to the completed paper.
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

        // Runs whenever focus is gained or lost, for example when a result dialog closes, and
        // reapplies the flags each time.
        decorview.setSystemUiVisibility(hideSystemBars());
    }


    //Answer Remark Show

    public void showToast(View view)
    {
        // Shows the remark of the question now on screen. The View parameter matches the signature
        // Android requires of a method named in a layout's onClick attribute.
        Toast.makeText(this, quetionList.get(currentPosition).getRemark(), Toast.LENGTH_LONG).show();
    }

    private int hideSystemBars(){
        // The flags are OR-ed into one mask. The HIDE_NAVIGATION and FULLSCREEN flags hide the
        // bars, the LAYOUT flags lay content out as if the bars were gone so it does not shift
        // when they appear, and IMMERSIVE_STICKY lets a swipe reveal the bars only briefly.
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
