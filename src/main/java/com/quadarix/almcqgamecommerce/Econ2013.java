/*
 * Runs a 50-question multiple-choice paper in which each question is an image and the answer is
 * picked from five buttons. onCreate binds the views, fills quetionList, shows the first question
 * through setData, and gives all five answer buttons one shared listener. That listener compares
 * the tapped button's text with the current item's correct answer, counts a hit, and opens a
 * result dialog that cannot be cancelled; the dialog's button moves currentPosition on and calls
 * setData again. Once currentPosition passes the last item, setData shows a completion dialog that
 * offers a restart or a return to Category. The window is kept in immersive full screen, and a
 * banner ad is loaded with the activity and destroyed with it.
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

public class Econ2013 extends AppCompatActivity{
    ImageView imageView;
    TextView tvScore,tvQCount,Title,Massege;
    /**
     * Count of correct answers. It starts at zero by default, only the answer listener raises it,
     * and only a new instance resets it.
     */
    int NumOfcorrectAnswer;
    /**
     * Index of the question on screen. Only the result dialogs' buttons advance it, so it also
     * equals the number of questions already answered, which setData uses as the score's
     * denominator.
     */
    int currentPosition=0;
    int questionCount=0;
    Button Exit,StartAgain,PossitivButton;
    /**
     * Holds the latest result dialog. Each answer builds a new one, and its button cancels
     * whatever this field refers to when it is tapped.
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




        // Kept in a field because both the visibility listener and onWindowFocusChanged apply the
        // flags to this view again.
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






        // The list must be filled before setData, which reads its size and the current item, and
        // before any answer tap, which reads the correct answer.
        fillQuestionList();
        setData();

        View.OnClickListener CheckAnswer=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer is matched by the tapped button's label, ignoring case, so the labels
                // must be the same strings as the stored answers. For example, a tap on a button
                // reading "5" during the first question counts as correct, because that item's
                // answer is "5".
                String selectedAnswer=((Button)v).getText().toString();
                if(selectedAnswer.equalsIgnoreCase(quetionList.get(currentPosition).getCorrectAnswer())){
                    // The count is raised before the dialog opens, so the score that setData shows
                    // after the dialog's button already includes this answer.
                    NumOfcorrectAnswer++;
                    MyCustomDailog();
                }else{
                    MyCustomDailog2();
                }
            }
        };
        // All five buttons share one listener, which tells them apart only by their text.
        btnAn1.setOnClickListener(CheckAnswer);
        btnAn2.setOnClickListener(CheckAnswer);
        btnAn3.setOnClickListener(CheckAnswer);
        btnAn4.setOnClickListener(CheckAnswer);
        btnAn5.setOnClickListener(CheckAnswer);

        // The ad SDK is initialized before the banner is created and loaded.
        AudienceNetworkAds.initialize(this);
        // A banner 50 dp high, tied to this activity. It is kept in a field so onDestroy can
        // release it.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

// Add the ad view to your activity layout
        adContainer.addView(adView);

// Request an ad
        adView.loadAd();

    }
    /**
     * Builds the 50 questions in display order. Each item carries an answer label from "1" to "5",
     * a drawable holding the question, and the same remark text for all.
     */
    private void fillQuestionList(){
        quetionList =new ArrayList<>();
        quetionList.add(new QuestionItem("5", R.drawable.econ_g_aa, "No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_g_ab, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_g_ac, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_g_ad, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_g_ae, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_g_af, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_g_ag, "No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_g_ah, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_g_ai, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_g_aj, "No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_g_ak, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_g_al, "No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_g_am, "No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_g_an, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_g_ao, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_g_ap, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_g_aq, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_g_ar, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_g_as, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_g_at, "No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_g_au, "No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_g_av, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_g_aw, "No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_g_ax, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_g_ay, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_g_az, "No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_g_ba, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_g_bb, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.econ_g_bc, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_g_bd, "No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_g_be, "No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_g_bf, "No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_g_bg, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_g_bh, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_g_bi, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_g_bj, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_g_bk, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_g_bl, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.econ_g_bm, "No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_g_bn, "No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.econ_g_bo, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_g_bp, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_g_bq, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_g_br, "No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_g_bs, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_g_bt, "No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_g_bu, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_g_bv, "No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.econ_g_bw, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.econ_g_bx, "No Remark"));
    }
    /**
     * Opens the dialog for a wrong answer and names the correct one for the question still at
     * currentPosition, because the position moves on only when this dialog's button is tapped.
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
                // The order is advance, redraw, then close. After the last question the position
                // equals the list size, so setData opens the completion dialog instead of reading
                // past the end.
                currentPosition++;
                setData();
                MyDialog.cancel();
            }
        });
        MyDialog.show();
    }
    /**
     * Opens the dialog for a correct answer. The caller has already raised the score, so this
     * dialog only reports the result and then advances the same way the wrong-answer dialog does.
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
     * Shows the question at currentPosition with its counters, or reports the final score once the
     * position reaches the list size. An empty list would go straight to the report.
     */
    public void setData(){
        if(quetionList.size()>currentPosition){
            imageView.setImageResource(quetionList.get(currentPosition).getQuestionImege());
            // The number is shown 1-based. Example: at position 3 with 2 right
            // it shows "Question No :4/50" and "Score =2/3".
            tvQCount.setText("Question No :"+(currentPosition+1)+"/"+quetionList.size());
            tvScore.setText("Score ="+NumOfcorrectAnswer+"/"+currentPosition);

        }else{
            AlertDialog.Builder builder =new AlertDialog.Builder(Econ2013.this);
            builder.setTitle("You Complete The Paper");
            // The final score is out of the whole list, so 38 right of 50 reads "Your Score is
            // :38/50".
            builder.setMessage("Your Score is :"+NumOfcorrectAnswer+"/"+quetionList.size());
            builder.setPositiveButton("Play Again", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // This starts a fresh instance with the score at zero. This activity is
                    // finished, so it leaves the back stack.
                    Intent intent =new Intent(getApplicationContext(),Econ2013.class);
                    startActivity(intent);
                    finish();
                }

            });
            builder.setNegativeButton("Exit ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Exit returns to Category and finishes this activity, so Back does not lead
                    // to the finished paper.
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
     * Each time focus changes, for example when a dialog opens or closes, the immersive flags are
     * applied again.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        decorview.setSystemUiVisibility(hideSystemBars());
    }

    /**
     * Combines the flags for immersive full screen. The layout flags let content extend under the
     * status and navigation bars, the hide flags remove both bars, and sticky mode lets a swipe
     * show them only briefly.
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
     * Public with a single View parameter, which is the form an XML onClick handler needs. It
     * shows the remark of the current question as a long toast.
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
