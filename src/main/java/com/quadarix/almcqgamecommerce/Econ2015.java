/*
 * Runs a 50-question multiple-choice paper in which each question is a drawable image and the
 * answer is picked with one of five buttons. onCreate binds the views, fills the list and shows
 * the first question through setData. It then hooks every answer button to one shared listener,
 * which compares the button's text with the stored answer, counts a match and opens a correct or
 * wrong dialog. That dialog's button advances currentPosition and calls setData again, which shows
 * either the next question or, past the end, a result dialog offering a restart or a return to
 * Category. Meanwhile the activity keeps the system bars hidden, and shows a banner ad that it
 * destroys in onDestroy.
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
 * All quiz state lives in instance fields, so a restart goes through a fresh activity rather than
 * resetting these fields.
 */
public class Econ2015 extends AppCompatActivity {

    /**
     * All five buttons share one listener, and the text shown on a button is what gets compared
     * with the stored answer, so the labels must match the answer strings.
     */
    Button btnAn1,btnAn2,btnAn3,btnAn4,btnAn5;
    Button btnRemark;
    TextView tvScore;
    TextView tvQCount;
    /**
     * Index of the shown question, which is also the number of questions already answered; it runs
     * from 0 up to the list size, where setData switches to the result dialog.
     */
    int currentPosition=0;
    int questionCount=0;
    /**
     * Correct answers so far; it starts at 0 by Java default and only the answer listener raises
     * it.
     */
    int NumOfcorrectAnswer;
    ImageView imageView;
    private String answerSelected;
    /**
     * Filled once by fillQuestionList; its order is the order questions are shown in, and its size
     * is the denominator of the final score.
     */
    private List <QuestionItem> quetionList; //list to store question
    /**
     * Dialog for the latest answer; it is replaced on every answer, and its button listener reads
     * this field when clicked.
     */
    Dialog MyDialog;
    TextView Massege;
    TextView Title;
    Button PossitivButton;
    Button StartAgain;
    Button Exit;
    /**
     * Kept so that both the visibility listener and onWindowFocusChanged can reapply the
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
                // SYSTEM_UI_FLAG_VISIBLE is 0, so this matches only when no hiding flag is left
                // set, and then the bars are hidden again.
                if (visibility==View.SYSTEM_UI_FLAG_VISIBLE){
                    decorview.setSystemUiVisibility(hideSystemBars());
                }
            }
        });
        imageView=findViewById(R.id.imageView);
        // The list must exist before setData runs, because setData reads its size and the first
        // entry.
        fillQuestionList();
        setData();
        View.OnClickListener answerListener= new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's label is the answer: on the first question, whose stored answer is
                // "1", only a button reading "1" counts, and the comparison ignores case.
                String answer=((Button)v).getText().toString();
                if (answer.equalsIgnoreCase(quetionList.get(currentPosition).getCorrectAnswer())){
                    // The count rises before the dialog opens, so the score shown with the next
                    // question already includes this answer.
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

        // The ad SDK is initialized before the banner is built. The layout must hold a
        // LinearLayout with id banner_container, or the assignment or addView fails.
        AudienceNetworkAds.initialize(this);
        // The banner has a fixed height of 50 dp.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();


    }

    /**
     * Builds the fixed question sequence in display order; each entry passes an answer string from
     * "1" to "5", a question drawable and the same remark text. With 50 entries, the result dialog
     * reports the score out of 50.
     */
    private void fillQuestionList(){
        quetionList=new ArrayList<>();
        quetionList.add(new QuestionItem("1",R.drawable.econ_e_aa,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_e_ab,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_e_ac,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_e_ad,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_e_ae,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_e_af,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_e_ag,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_e_ah,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_e_ai,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_e_aj,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_e_ak,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_e_al,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_e_am,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_e_an,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_e_ao,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_e_ap,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_e_aq,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_e_ar,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_e_as,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_e_at,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_e_au,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_e_av,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_e_aw,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_e_ax,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_e_ay,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_e_az,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_e_ba,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_e_bb,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_e_bc,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_e_bd,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_e_be,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_e_bf,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_e_bg,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_e_bh,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_e_bi,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_e_bj,"No Remark"));
        quetionList.add(new QuestionItem("4",R.drawable.econ_e_bk,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_e_bl,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_e_bm,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_e_bn,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_e_bo,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_e_bp,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_e_bq,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_e_br,"No Remark"));
        quetionList.add(new QuestionItem("5",R.drawable.econ_e_bs,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_e_bt,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_e_bu,"No Remark"));
        quetionList.add(new QuestionItem("1",R.drawable.econ_e_bv,"No Remark"));
        quetionList.add(new QuestionItem("2",R.drawable.econ_e_bw,"No Remark"));
        quetionList.add(new QuestionItem("3",R.drawable.econ_e_bx,"No Remark"));

    }

    /**
     * Shows the wrong-answer dialog with the stored answer of the current question; it reads
     * currentPosition, so it must open before the index moves on.
     */
    private void MyCustomDailog2() {
        MyDialog=new Dialog(Econ2015.this);
        MyDialog.setContentView(R.layout.alert_dailog_new);
        // Only its button closes it, so each question is answered once.
        MyDialog.setCancelable(false);
        Massege=MyDialog.findViewById(R.id.Message);
        Title=MyDialog.findViewById(R.id.Title);
        Title.setText("පිලිතුර වැරදියි !");
        // The stored answer string is appended as is, e.g. "3" for a question whose answer is "3".
        Massege.setText("නිවැරදි පිලිතුර  :"+quetionList.get(currentPosition).getCorrectAnswer());
        PossitivButton=MyDialog.findViewById(R.id.PositiveButton);
        PossitivButton.setEnabled(true);
        PossitivButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Advancing before setData lets it see the next index: answering question 50 moves
                // the index from 49 to 50, which is not below the size, so the result dialog
                // opens.
                currentPosition++;
                setData();
                // Closing after setData leaves the next question or the result dialog underneath;
                // cancel works from code even though the user cannot cancel the dialog.
                MyDialog.cancel();
            }
        });



        MyDialog.show();

    }

    /**
     * Shows the correct-answer dialog; it differs from the wrong-answer one only in layout and
     * text, and its button advances in the same order.
     */
    private void MyCustomDailog() {
        MyDialog=new Dialog(Econ2015.this);
        MyDialog.setContentView(R.layout.alert_dialog);
        // Back and outside taps are ignored, so the button below is the only way to move on.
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
     * Redraws the screen for currentPosition, or shows the result once every question has been
     * answered.
     */
    public void setData(){
        if(quetionList.size()>currentPosition){
            imageView.setImageResource(quetionList.get(currentPosition).getQuestionImege());
            // The number shown is one-based: index 0 reads "Question No :1/50".
            tvQCount.setText("Question No :"+(currentPosition+1)+"/"+quetionList.size());
            // The score counts only the questions answered so far: after three answers with two
            // right, currentPosition is 3 and the text reads "Score =2/3".
            tvScore.setText("Score ="+NumOfcorrectAnswer+"/"+currentPosition);

        }else{
            //Round is over, display result
            AlertDialog.Builder builder=new AlertDialog.Builder(this);
            builder.setTitle("You Complete The Paper");
            // The denominator is the full list size, since every question has been answered by
            // this point, e.g. "Your Score is :37/50".
            builder.setMessage("Your Score is :"+NumOfcorrectAnswer+"/"+quetionList.size() );
            builder.setPositiveButton("Play Again", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // A restart opens a new instance of this activity and finishes this one, so
                    // position and score start from zero again.
                    Intent intent=new Intent(getApplicationContext(),Econ2015.class);
                    startActivity(intent);
                    finish();
                }
            });
            builder.setNegativeButton("Exit ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Exit opens Category and finishes this activity, so back does not return to
                    // the finished paper.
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
        // Reapplies the hidden-bar flags whenever window focus changes, in either direction.
        decorview.setSystemUiVisibility(hideSystemBars());
    }

    /**
     * Shows the current question's remark as a long toast; it reads the entry at currentPosition,
     * so that index must be below the list size.
     */
    public  void showToast(View v) {

        Toast.makeText(this,quetionList. get(currentPosition).getRemark(),Toast. LENGTH_LONG).show();
    }
    private int hideSystemBars(){
        // Hides the status and navigation bars and lays content out beneath them; with the sticky
        // immersive flag, a swipe shows the bars only briefly and leaves the flags set.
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
            // The null check covers a destroy that comes before onCreate has created the banner.
            adView.destroy();
        }
        super.onDestroy();
    }
}
