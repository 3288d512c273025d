/*
 * Provides a second fifty-question image quiz that has its own answer key and question images but
 * uses the same screen layout and flow as the first activity. onCreate prepares the list, draws
 * the first question through setData, attaches one shared listener to the five answer buttons and
 * loads a banner ad. A tap is checked against the answer of the item at currentPosition and opens
 * a dialog that cannot be cancelled, whose button advances the position and redraws. After the
 * final item, setData shows the score with choices to replay, go to Category or just close.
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
 * All quiz state lives in these instance fields and nothing is saved in the Bundle, so a replay
 * works by creating a fresh instance whose counters start at zero.
 */
public class Econ2018 extends AppCompatActivity {
    Button btnAn1,btnAn2,btnAn3,btnAn4,btnAn5;
    Button btnRemark;
    private List<QuestionItem> quetionList;
    private String answerSelected;
    ImageView imageView;
    /**
     * Points at the displayed question and counts answered questions; valid indexes are 0 to 49,
     * and the value 50 means the paper is finished.
     */
    int currentPosition=0;
    int questionCount=0;
    TextView tvScore,tvQCount;
    Dialog MyDialog;
    Button PossitivButton,Exit,StartAgain;
    TextView Title,Massege;
    /**
     * Defaults to 0 and is incremented only on a matching tap, so it cannot exceed the number of
     * questions answered.
     */
    int NumOfcorrectAnswer;
    /**
     * Used again whenever the bars need re-hiding, from the visibility listener and from focus
     * changes.
     */
    private View decorview;
    /**
     * Saved so onDestroy can release this banner.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares its layout with the other quiz activity, so the same view ids resolve below; it
        // has to be set before any findViewById call.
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
        // Order matters here: setData reads quetionList, so the list is filled first, and the
        // first screen shows "Question No :1/50" with "Score =0/0".
        fillQuestionList();
        setData();
        View.OnClickListener myOnclikListner=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Safe to cast only because the listener is registered on the answer buttons
                // alone.
                Button button = (Button) v;
                String btntxt=button.getText().toString();

                // currentPosition still points at the question on screen, since only the dialog
                // button moves it forward.
                String CorrectAnswer=quetionList.get(currentPosition).getCorrectAnswer();
                // Matching ignores case and compares the whole text, so with answers "1" to "5"
                // the first item is scored correct only for a button reading "4".
                if(btntxt.equalsIgnoreCase(CorrectAnswer))
                {
                    // Raised before the dialog appears, so the score line shown for the next
                    // question already counts this answer.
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
        // Initialises the ad SDK before any AdView is created.
        AudienceNetworkAds.initialize(this);

        // Instantiate an AdView view
        adView = new AdView(this, "YOUR_PLACEMENT_ID_ECON2018",  AdSize.BANNER_HEIGHT_50                 );

// Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

// Add the ad view to your activity layout
        adContainer.addView(adView);

// Request an ad
        adView.loadAd();
    }
    /**
     * Fills the fifty items in the order they are asked, each from an answer string, a question
     * image and a remark. Every total shown on screen is taken from the list size, so editing this
     * list changes both the progress counter and the final score.
     */
    private void fillQuestionList() {
        quetionList=new ArrayList<>();
        quetionList.add(new QuestionItem("4", R.drawable.econ_b_aa,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_b_ab,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_b_ac,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_b_ad,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_b_ae,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_b_af,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_b_ag,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_b_ah,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_b_ai,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_b_aj,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_b_ak,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_b_al,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_b_am,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_b_an,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_b_ao,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_b_ap,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_b_aq,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_b_ar,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_b_as,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_b_at,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_b_au,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_b_av,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_b_aw,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_b_ax,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_b_ay,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_b_az,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_b_ba,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_b_bb,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_b_bc,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_b_bd,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_b_be,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_b_bf,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_b_bg,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_b_bh,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_b_bi,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_b_bj,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_b_bk,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_b_bl,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_b_bm,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_b_bn,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_b_bo,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_b_bp,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_b_bq,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_b_br,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_b_bs,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_b_bt,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_b_bu,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_b_bv,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_b_bw,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_b_bx,"No Remark"));
    }
    private void MyCustomDailog2() {

        // Creates a new Dialog on every wrong answer; the field is overwritten, so the listener
        // below closes the one just shown.
        MyDialog =new Dialog(Econ2018.this);
        MyDialog.setContentView(R.layout.alert_dailog_new);
        // Only its button closes it, so each question is answered once.
        MyDialog.setCancelable(false);
        Massege=MyDialog.findViewById(R.id.Message);
        Title=MyDialog.findViewById(R.id.Title);
        Title.setText("පිලිතුර වැරදියි !");
        // Read before the position moves on, so the text shows the answer for the question just
        // missed.
        Massege.setText("නිවැරදි පිලිතුර  :"+quetionList.get(currentPosition).getCorrectAnswer());
        PossitivButton=MyDialog.findViewById(R.id.PositiveButton);

        PossitivButton.setEnabled(true);
        PossitivButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First move to the next index, then redraw, which opens the results after item
                // 50, and finally close this dialog.
                currentPosition++;
                setData();
                MyDialog.cancel();
            }
        });


        MyDialog.show();
    }



    /**
     * Runs after a correct tap with the same advance, redraw and close steps as the wrong-answer
     * dialog, but with the alert_dialog layout and no answer text.
     */
    private void MyCustomDailog() {

        MyDialog =new Dialog(Econ2018.this);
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
     * Draws the question at currentPosition or, once currentPosition reaches the list size, shows
     * the results instead.
     */
    public void setData() {
        // show the current question while there are questions left
        if (quetionList.size() > currentPosition) {
            imageView.setImageResource(quetionList.get(currentPosition).getQuestionImege());
            // The count is 1-based and the score is measured against the questions answered so
            // far, for example currentPosition 20 with 15 correct gives "Question No :21/50" and
            // "Score =15/20".
            tvQCount.setText("Question No :"+(currentPosition+1)+"/"+quetionList.size());
            tvScore.setText("Score ="+ NumOfcorrectAnswer +"/"+currentPosition);




        }else{
            //here this is where we will be showing the results
            //as we are using the alert dailog to show the results
            AlertDialog.Builder alerBuilder = new AlertDialog.Builder(this);
            alerBuilder.setTitle("You Complete The Paper");
            // The denominator here is the whole list, for example "Your Score is :41/50".
            alerBuilder.setMessage("Your Score is :" +NumOfcorrectAnswer +"/"+quetionList.size());
            //we will make two buttons postive and negative one for play again
            //and one for exit
            alerBuilder.setPositiveButton("Play Again", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Launches a new copy of this activity and finishes the current one, so the
                    // replay starts from the first question with a zero score.
                    Intent intent = new Intent(getApplicationContext(), Econ2018.class);
                    startActivity(intent);
                    finish();
                }

                ;
            });

            alerBuilder.setNegativeButton("Exit ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Returns to Category and finishes this activity so it leaves the back stack.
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
        // Called on each focus change, including when a dialog is dismissed, so the bars are
        // hidden again after every dialog.
        decorview.setSystemUiVisibility(hideSystemBars());
    }

    /**
     * Its public signature taking a View suits a layout onClick attribute. It shows the remark of
     * the displayed item and assumes currentPosition is still a valid index.
     */
    public void showToast(View v){
        Toast toast=Toast.makeText(this,quetionList.get(currentPosition).getRemark(),Toast.LENGTH_LONG);
        toast.show();

    }
    @SuppressLint("WrongConstant")
    private int hideSystemBars() {
        // ORs together immersive-sticky, hide-navigation and fullscreen flags; a swipe brings the
        // bars back only briefly, and the layout flags keep the content sized as if the bars were
        // hidden.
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
        // The banner is destroyed before super.onDestroy, while the activity that hosts it still
        // exists.
        super.onDestroy();
    }
}
