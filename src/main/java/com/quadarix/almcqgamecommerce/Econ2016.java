/*
 * Runs a 50-question multiple-choice paper whose questions are drawable images and whose answers
 * are picked with five buttons. onCreate binds the views, builds the question list and shows the
 * first question with setData. It then attaches one listener to all answer buttons, which matches
 * the button's text against the stored answer, counts a correct one and opens a correct or wrong
 * dialog. Each dialog's button raises currentPosition and calls setData, which shows the next
 * question or, once the list is used up, a result dialog that restarts the activity or goes to
 * Category. Along with this, the activity keeps the system bars hidden and manages a banner ad,
 * which it destroys in onDestroy.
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

/**
 * The quiz state is held only in these fields, so "Play Again" starts a new activity instead of
 * clearing them.
 */
public class Econ2016 extends AppCompatActivity {

    /**
     * One listener serves all five buttons, and each button's text is compared with the answer
     * strings, so the labels must match them.
     */
    Button btnAn1,btnAn2,btnAn3,btnAn4,btnAn5;
    Button btnRemark;
    TextView tvScore;
    TextView tvQCount;
    /**
     * Position of the shown question, equal to the number of questions answered; it goes from 0 to
     * the list size, and at the size setData shows the result.
     */
    int currentPosition=0;
    int questionCount=0;
    /**
     * Number of correct answers; it is 0 by Java default and is raised only in the answer
     * listener.
     */
    int NumOfcorrectAnswer;
    ImageView imageView;
    private String answerSelected;
    /**
     * Built once by fillQuestionList; entries are shown in list order and the list size is the
     * final score's denominator.
     */
    private List <QuestionItem> quetionList; //list to store question
    /**
     * Holds the dialog for the most recent answer; each answer replaces it, and its button
     * listener reads the field at click time.
     */
    Dialog MyDialog;
    TextView Massege;
    TextView Title;
    Button PossitivButton;
    Button StartAgain;
    Button Exit;
    /**
     * Stored so that the visibility listener and onWindowFocusChanged can both reapply the
     * hidden-bar flags.
     */
    private View decorview;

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
        decorview=getWindow().getDecorView();
        decorview.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // SYSTEM_UI_FLAG_VISIBLE is 0, so this fires only once every hiding flag has been
                // cleared, and the bars are hidden again.
                if (visibility==View.SYSTEM_UI_FLAG_VISIBLE){
                    decorview.setSystemUiVisibility(hideSystemBars());
                }
            }
        });
        imageView=findViewById(R.id.imageView);
        // setData reads the list's size and first entry, so the list has to be filled before it.
        fillQuestionList();
        setData();
        View.OnClickListener answerListener= new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever the button reads is the answer: the first question stores "2", so only
                // a button labelled "2" scores, and case is ignored.
                String answer=((Button)v).getText().toString();
                if (answer.equalsIgnoreCase(quetionList.get(currentPosition).getCorrectAnswer())){
                    // The score is raised before the dialog opens, so the next question's score
                    // line already counts it.
                    NumOfcorrectAnswer++;
                    MyCustomDailog();
                }else {
                    MyCustomDailog2();
                }
            }
        };
        btnAn1.setOnClickListener(answerListener);
        btnAn2.setOnClickListener(answerListener);
        btnAn3.setOnClickListener(answerListener);
        btnAn4.setOnClickListener(answerListener);
        btnAn5.setOnClickListener(answerListener);

        // The ad SDK is set up before the banner is made; the layout needs a LinearLayout with id
        // banner_container, or adContainer is null and addView fails.
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);

        adContainer.addView(adView);
        adView.loadAd();


    }

    /**
     * Builds the fixed list of questions in the order they appear; each entry takes an answer
     * string from "1" to "5", a drawable and the same remark. Its 50 entries make the final score
     * read out of 50.
     */
    private void fillQuestionList(){
        quetionList=new ArrayList<>();
        quetionList.add(new QuestionItem("2",R.drawable.econ_d_aa,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_d_ab,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_d_ac,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_d_ad,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_d_ae,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_d_af,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_d_ag,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_d_ah,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_d_ai,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_d_aj,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_d_ak,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_d_al,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_d_am,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_d_an,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_d_ao,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_d_ap,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_d_aq,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_d_ar,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_d_as,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_d_at,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_d_au,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_d_av,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_d_aw,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_d_ax,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_d_ay,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_d_az,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_d_ba,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_d_bb,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_d_bc,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_d_bd,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_d_be,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_d_bf,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_d_bg,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_d_bh,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_d_bi,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_d_bj,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_d_bk,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_d_bl,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_d_bm,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_d_bn,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_d_bo,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_d_bp,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_d_bq,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_d_br,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_d_bs,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_d_bt,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_d_bu,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_d_bv,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_d_bw,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_d_bx,"No Remark"));

    }

    /**
     * Opens the wrong-answer dialog showing the stored answer of the current question, so it must
     * run while currentPosition still points at that question.
     */
    private void MyCustomDailog2() {
        MyDialog=new Dialog(Econ2016.this);
        MyDialog.setContentView(R.layout.alert_dailog_new);
        // Only its button closes it, so each question is answered once.
        MyDialog.setCancelable(false);
        Massege=MyDialog.findViewById(R.id.Message);
        Title=MyDialog.findViewById(R.id.Title);
        Title.setText("පිලිතුර වැරදියි !");
        // The stored answer string is appended as is, e.g. "5" for the second question.
        Massege.setText("නිවැරදි පිලිතුර  :"+quetionList.get(currentPosition).getCorrectAnswer());
        PossitivButton=MyDialog.findViewById(R.id.PositiveButton);
        PossitivButton.setEnabled(true);
        PossitivButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The index moves before setData so the next entry is drawn: on the last question
                // it goes from 49 to 50, not below the size, so the result dialog appears.
                currentPosition++;
                setData();
                // Closing after setData leaves the next screen in place; calling cancel from code
                // closes the dialog even though the user cannot cancel it.
                MyDialog.cancel();
            }
        });



        MyDialog.show();

    }

    /**
     * Opens the correct-answer dialog; only its layout and text differ from the wrong-answer
     * dialog, and its button advances in the same order.
     */
    private void MyCustomDailog() {
        MyDialog=new Dialog(Econ2016.this);
        MyDialog.setContentView(R.layout.alert_dialog);
        // The dialog ignores back and outside taps, so its button is the only way forward.
        MyDialog.setCancelable(false);
        Massege=MyDialog.findViewById(R.id.Message);
        Title=MyDialog.findViewById(R.id.Title);
        Title.setText("Congratulations !");
        Massege.setText("පිලිතුර  නිවැරදියි");
        PossitivButton=MyDialog.findViewById(R.id.PositiveButton);
        PossitivButton.setEnabled(true);
        PossitivButton.setOnClickListener(new View.OnClickListener(){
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
     * Draws the question at currentPosition, or, once every question has been answered, opens the
     * result dialog.
     */
    public void setData(){
        if(quetionList.size()>currentPosition){
            imageView.setImageResource(quetionList.get(currentPosition).getQuestionImege());
            // Numbers are shown one-based, so index 0 reads "Question No :1/50".
            tvQCount.setText("Question No :"+(currentPosition+1)+"/"+quetionList.size());
            // The score is over the answered questions only: with index 4 and three right, the
            // text reads "Score =3/4".
            tvScore.setText("Score ="+NumOfcorrectAnswer+"/"+currentPosition);

        }else{
            //Round is over, display result
            AlertDialog.Builder builder=new AlertDialog.Builder(this);
            builder.setTitle("You Complete The Paper");
            // The full list size is the denominator here, since the whole paper has been answered,
            // e.g. "Your Score is :41/50".
            builder.setMessage("Your Score is :"+NumOfcorrectAnswer+"/"+quetionList.size() );
            builder.setPositiveButton("Play Again", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Starts a fresh instance of this activity and finishes this one, so the new
                    // round begins with position and score at zero.
                    Intent intent=new Intent(getApplicationContext(),Econ2016.class);
                    startActivity(intent);
                    finish();
                }
            });
            builder.setNegativeButton("Exit ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Opens Category and finishes this activity, so back does not lead to the
                    // finished paper.
                    Intent intent=new Intent(getApplicationContext(),Category.class);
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

    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        // The hidden-bar flags are set again on every focus change, whether focus is gained or
        // lost.
        decorview.setSystemUiVisibility(hideSystemBars());
    }

    /**
     * Shows the current question's remark in a long toast; it reads the entry at currentPosition,
     * which must therefore be below the list size.
     */
    public  void showToast(View v) {

        Toast.makeText(this,quetionList. get(currentPosition).getRemark(),Toast. LENGTH_LONG).show();
    }
    private int hideSystemBars(){
        // Hides the status and navigation bars and lets the layout extend beneath them; with
        // sticky immersive mode, a swipe reveals the bars only briefly and the flags stay set.
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                |View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                |View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                |View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                |View.SYSTEM_UI_FLAG_FULLSCREEN;
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity goes away.
        if (adView != null) {
            // The null check covers a destroy that happens before onCreate has created the banner.
            adView.destroy();
        }
        super.onDestroy();
    }
}
