/*
 * Runs a fifty-question multiple-choice quiz in which each question is an image and the player
 * taps one of five answer buttons. onCreate fills the question list, shows the first question
 * through setData, gives all five buttons one shared listener and loads a banner ad. The listener
 * compares the tapped button's text with the current item's answer, counts a match and opens a
 * dialog that cannot be cancelled. That dialog's button advances currentPosition and calls setData
 * again. Once every question is answered, setData shows a result dialog instead, which restarts
 * the quiz, goes to Category or just finishes, while the window stays in immersive full-screen
 * mode.
 */
package com.quadarix.almcqgamecommerce;

import android.annotation.SuppressLint;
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
 * Quiz progress lives only in instance fields, so Play Again depends on a new instance starting
 * with currentPosition and NumOfcorrectAnswer both at zero.
 */
public class Econ2017 extends AppCompatActivity {
    Button btnAn1,btnAn2,btnAn3,btnAn4,btnAn5;
    Button btnRemark;
    private List<QuestionItem> quetionList;
    private String answerSelected;
    ImageView imageView;
    /**
     * Index of the question on screen, which also equals the number of questions already answered;
     * it runs from 0 up to the list size, and reaching the size switches setData to the results.
     */
    int currentPosition=0;
    int questionCount=0;
    TextView tvScore,tvQCount;
    Dialog MyDialog;
    Button PossitivButton,Exit,StartAgain;
    TextView Title,Massege;
    /**
     * Starts at the int default of 0 and is raised at most once per question, so after each
     * advance it is never above currentPosition.
     */
    int NumOfcorrectAnswer;

    /**
     * Kept so the visibility listener and onWindowFocusChanged can re-apply the hidden-bar flags.
     */
    private View decorview;
    /**
     * Held in a field so onDestroy can reach the banner it created.
     */
    private AdView adView;




    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.account_2012);

        btnAn1=findViewById(R.id.btnAn1);
        btnAn2=findViewById(R.id.btnAn2);
        btnAn3=findViewById(R.id.btnAn3);
        btnAn4=findViewById(R.id.btnan4);
        btnAn5=findViewById(R.id.btnAn5);
        btnRemark=findViewById(R.id.btnRemark);
        tvScore=findViewById(R.id.tvScore);
        tvQCount=findViewById(R.id.tvQCount);
        decorview = getWindow().getDecorView();
        decorview.setOnSystemUiVisibilityChangeListener (new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // Note that system bars will only be "visible" if none of the
                // LOW_PROFILE, HIDE_NAVIGATION, or FULLSCREEN flags are set.
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE){
                    decorview.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        //here I am just getting image and text view from the layout file
        //we will change the image and textview as the quiz proceeds
        imageView =  findViewById(R.id.imageView);
        // The list must exist before setData reads it; with fifty items this first call shows
        // "Question No :1/50" and "Score =0/0".
        fillQuestionList();
        setData();
        View.OnClickListener myOnclikListner=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast holds because this listener is attached only to the five answer
                // buttons.
                Button button = (Button) v;
                String btntxt=button.getText().toString();

                // currentPosition still points at the question on screen, since only the dialog
                // button advances it.
                String CorrectAnswer=quetionList.get(currentPosition).getCorrectAnswer();
                // Answers are the strings "1" to "5", so a tap scores only when the button's text
                // is that digit; for the first item, a button reading "4" counts as correct.
                if(btntxt.equalsIgnoreCase(CorrectAnswer))
                {
                    // Counted before the dialog opens, so the score line drawn after the advance
                    // already includes this answer.
                    NumOfcorrectAnswer++;
                    MyCustomDailog();
                }
                else
                {
                    MyCustomDailog2();
                }
            }
        };

        btnAn1.setOnClickListener(myOnclikListner);
        btnAn2.setOnClickListener(myOnclikListner);
        btnAn3.setOnClickListener(myOnclikListner);
        btnAn4.setOnClickListener(myOnclikListner);
        btnAn5.setOnClickListener(myOnclikListner);
        // The ad SDK is initialised before the AdView below is constructed.
        AudienceNetworkAds.initialize(this);

        // Instantiate an AdView view
        adView = new AdView(this, "YOUR_PLACEMENT_ID_ECON2017",  AdSize.BANNER_HEIGHT_50                 );

// Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

// Add the ad view to your activity layout
        adContainer.addView(adView);

// Request an ad
        adView.loadAd();

    }



    /**
     * Builds the fifty items in display order, each from an answer string, a question image
     * resource and a remark. setData takes its totals from the list size, so adding or removing an
     * entry changes both the question count and the final score denominator.
     */
    private void fillQuestionList() {
        quetionList=new ArrayList<>();
        quetionList.add(new QuestionItem("4", R.drawable.econ_c_aa,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_c_ab,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_c_ac,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_c_ad,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_c_ae,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_c_af,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_c_ag,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_c_ah,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_c_ai,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_c_aj,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_c_ak,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_c_al,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_c_am,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_c_an,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_c_ao,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_c_ap,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_c_aq,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_c_ar,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_c_as,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_c_at,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_c_au,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_c_av,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_c_aw,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_c_ax,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_c_ay,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_c_az,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_c_ba,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_c_bb,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_c_bc,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_c_bd,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_c_be,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_c_bf,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_c_bg,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_c_bh,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_c_bi,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_c_bj,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_c_bk,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_c_bl,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_c_bm,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_c_bn,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_c_bo,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_c_bp,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_c_bq,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_c_br,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_c_bs,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_c_bt,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_c_bu,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_c_bv,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_c_bw,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_c_bx,"No Remark"));
    }

    private void MyCustomDailog2() {

        // Each call builds a new Dialog; MyDialog always refers to the latest one, which is the
        // one its button listener cancels.
        MyDialog =new Dialog(Econ2017.this);
        MyDialog.setContentView(R.layout.alert_dailog_new);
        // Only its button closes it, so each question is answered once.
        MyDialog.setCancelable(false);
        Massege=MyDialog.findViewById(R.id.Message);
        Title=MyDialog.findViewById(R.id.Title);
        Title.setText("පිලිතුර වැරදියි !");
        // The answer is read before the button advances currentPosition, so it belongs to the
        // question that was just missed.
        Massege.setText("නිවැරදි පිලිතුර  :"+quetionList.get(currentPosition).getCorrectAnswer());
        PossitivButton=MyDialog.findViewById(R.id.PositiveButton);

        PossitivButton.setEnabled(true);
        PossitivButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Advance first, then redraw; after the last item setData opens the results
                // dialog, and only then is this dialog closed.
                currentPosition++;
                setData();
                MyDialog.cancel();
            }
        });
        MyDialog.show();
    }



    /**
     * Shown after a correct tap; it follows the same advance, redraw and close steps as
     * MyCustomDailog2 but uses the alert_dialog layout and does not show the answer.
     */
    private void MyCustomDailog() {

        MyDialog =new Dialog(Econ2017.this);
        MyDialog.setContentView(R.layout.alert_dialog);
        MyDialog.setCancelable(false);
        Massege=MyDialog.findViewById(R.id.Message);
        Title=MyDialog.findViewById(R.id.Title);
        Title.setText("Congratulations !");
        Massege.setText("පිලිතුර  නිවැරදියි");
        PossitivButton=MyDialog.findViewById(R.id.PositiveButton);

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
     * Either draws the question at currentPosition or, once every item has been answered, builds
     * the results dialog.
     */
    public void setData() {
        // show the current question while there are questions left
        if (quetionList.size() > currentPosition) {
            imageView.setImageResource(quetionList.get(currentPosition).getQuestionImege());
            // The count is shown 1-based while the score denominator is the number answered so
            // far; for example, currentPosition 9 with 7 correct shows "Question No :10/50" and
            // "Score =7/9".
            tvQCount.setText("Question No :"+(currentPosition+1)+"/"+quetionList.size());
            tvScore.setText("Score ="+ NumOfcorrectAnswer +"/"+currentPosition);

        }else{


            //here this is where we will be showing the results
            //as we are using the alert dailog to show the results
            AlertDialog.Builder alerBuilder = new AlertDialog.Builder(this);
            alerBuilder.setTitle("You Complete The Paper");
            // The final denominator is the full list size, for example "Your Score is :38/50".
            alerBuilder.setMessage("Your Score is :" + NumOfcorrectAnswer +"/"+quetionList.size());
            alerBuilder.setPositiveButton("Play Again", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Restarting means starting a new instance of this activity and finishing the
                    // current one, so every field begins again from its initial value.
                    Intent intent = new Intent(getApplicationContext(), Econ2017.class);
                    startActivity(intent);
                    finish();
                }
            });
            alerBuilder.setNegativeButton("Exit ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Goes to Category and finishes this activity, so Back does not return to the
                    // finished paper.
                    Intent intent = new Intent(getApplicationContext(), Category.class);
                    startActivity(intent);
                    finish();
                }
            });
            // Back or a tap outside leaves the finished paper.
            alerBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    finish();
                }
            });
            alerBuilder.create();
            alerBuilder.show();
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, including when a dialog closes and focus returns, so the
        // bars are hidden again after each dialog.
        decorview.setSystemUiVisibility(hideSystemBars());
    }

    /**
     * Its public signature taking a View fits a layout onClick attribute. It shows the remark of
     * the question on screen and needs currentPosition to be below the list size.
     */
    public void showToast(View v){
        Toast toast=Toast.makeText(this,quetionList.get(currentPosition).getRemark(),Toast.LENGTH_LONG);
        toast.show();

    }
    @SuppressLint("WrongConstant")
    private int hideSystemBars() {
        // The flags are combined with bitwise OR. Sticky immersive mode lets a swipe reveal the
        // bars for a moment before they hide again, and the layout flags keep the content laid out
        // as if the bars were hidden so it does not shift.
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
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
