/*
 * Runs a 30-question multiple-choice paper where each question is an image and the user picks one
 * of five buttons, whose label is compared with the stored answer. onCreate binds the views,
 * builds the question list, shows the first question through setData and then wires the answer
 * buttons. Each click opens a result dialog that cannot be dismissed, and its button advances
 * currentPosition and calls setData again. currentPosition and NumOfcorrectAnswer are shared by
 * the click handler, both dialogs and setData, which switches to an end-of-paper dialog once the
 * position passes the last question. The window is kept in immersive full-screen mode, and a
 * banner ad is loaded into a container in the layout.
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

public class Accounts2015 extends AppCompatActivity {
    private AdView adView;
    private View decorview;
    /**
     * Filled once by fillQuestionList; the entry at currentPosition is the question on screen.
     */
    private List<QuestionItem> quetionList;
    private String answerSelected;
    /**
     * Index of the shown question, which also equals the number of questions already answered;
     * reaching quetionList.size() ends the paper.
     */
    int currentPosition = 0;
    int questionCount = 0;
    /**
     * Starts at 0 as a field default and rises by one for each correct click.
     */
    int NumOfcorrectAnswer;
    Button btnAn1, btnAn2, btnAn3, btnAn4, btnAn5;
    Button btnRemark;
    ImageView imageView;
    TextView tvScore;
    TextView tvQCount;
    
    /**
     * Holds the latest result dialog so its button handler can cancel it; each answer replaces it
     * with a new Dialog.
     */
    Dialog MyDialog;
    Button PossitivButton;
    Button Exit;
    Button StartAgain;
    TextView Title;
    TextView Massege;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
        
        decorview = getWindow().getDecorView();
        // Reapplies the immersive flags when the bars return; SYSTEM_UI_FLAG_VISIBLE is 0, so this
        // runs only when no hide flag remains set.
        decorview.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorview.setSystemUiVisibility(hideSystemBars());
                }
            }
        });
        
        imageView = findViewById(R.id.imageView);

        // fillQuestionList must run before setData, which reads the list, and both must run after
        // every view setData writes has been found, including imageView just above.
        fillQuestionList();
        setData();
        // Shared by all five answer buttons: the clicked button's label is compared, ignoring
        // case, with the current answer string, so a button labelled "3" is correct for the first
        // question, whose answer is "3".
        View.OnClickListener onAnswerClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Button clickAnswerButton = (Button) v;
                String selectedAnswer = clickAnswerButton.getText().toString();
                
                if (selectedAnswer.equalsIgnoreCase(quetionList.get(currentPosition).getCorrectAnswer())) {
                    // The score rises before the dialog opens, while currentPosition advances only
                    // later, through the dialog's button.
                    NumOfcorrectAnswer++;
                    MyCustomDailog();
                    
                } else {
                    MyCustomDailog2();
                }
            }
        };
        
        btnAn1.setOnClickListener(onAnswerClick);
        btnAn2.setOnClickListener(onAnswerClick);
        btnAn3.setOnClickListener(onAnswerClick);
        btnAn4.setOnClickListener(onAnswerClick);
        btnAn5.setOnClickListener(onAnswerClick);
        
        // The Audience Network SDK is initialized before the banner is created, added to
        // banner_container and loaded.
        AudienceNetworkAds.initialize(this);
        
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
    }

    /**
     * Each entry holds the correct option as a digit string matched against button labels, the
     * drawable showing the question, and a remark shown by showToast; list order is play order.
     */
    private void fillQuestionList() {
        
        
        quetionList = new ArrayList<>();
        quetionList.add(new QuestionItem("3", R.drawable.account_e_aa, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.account_e_ab, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.account_e_ac, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.account_e_ad, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.account_e_ae, "No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.account_e_af, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.account_e_ag, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.account_e_ah, "No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.account_e_ai, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.account_e_aj, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.account_e_ak, "No Remark"));
        // The click check accepts only the stored answer; the remark text reaches the user only
        // through showToast.
        quetionList.add(new QuestionItem("2", R.drawable.account_e_al, "2,4 පිලිතුරු දෙකම නිවැරදියි"));
        quetionList.add(new QuestionItem("2", R.drawable.account_e_am, "No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.account_e_an, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.account_e_ao, "No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.account_e_ap, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.account_e_aq, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.account_e_ar, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.account_e_as, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.account_e_at, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.account_e_au, "No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.account_e_av, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.account_e_aw, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.account_e_ax, "No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.account_e_ay, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.account_e_az, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.account_e_ba, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.account_e_bb, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.account_e_bc, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.account_e_bd, "No Remark"));
    }

    /**
     * Builds the wrong-answer dialog from alert_dailog_new, with a message naming the correct
     * option.
     */
    private void MyCustomDailog2() {
        
        MyDialog = new Dialog(Accounts2015.this);
        
        MyDialog.setContentView(R.layout.alert_dailog_new);
        // Only its button closes it, so each question is answered once.
        MyDialog.setCancelable(false);
        Massege = MyDialog.findViewById(R.id.Message);
        
        Title =  MyDialog.findViewById(R.id.Title);
        Title.setText("පිලිතුර වැරදියි !");
        // Read before the button increments currentPosition, so it names the answer to the
        // question just missed.
        Massege.setText("නිවැරදි පිලිතුර  :" + quetionList.get(currentPosition).getCorrectAnswer());
        PossitivButton = MyDialog.findViewById(R.id.PositiveButton);
        PossitivButton.setEnabled(true);
        PossitivButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                // Advancing first makes setData show the next question, or the end dialog after
                // the last one; only then is this result dialog dismissed.
                currentPosition++;
                setData();
                MyDialog.cancel();
                
                
            }
        });
        
        MyDialog.show();
        
    }

    /**
     * Builds the correct-answer dialog; NumOfcorrectAnswer has already been raised by the click
     * handler.
     */
    private void MyCustomDailog() {
        
        MyDialog = new Dialog(Accounts2015.this);
        
        MyDialog.setContentView(R.layout.alert_dialog);
        // As with the wrong-answer dialog, back and outside taps cannot close it, so the position
        // advances only through its button.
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
                
                // Same order as in the wrong-answer dialog: advance, refresh, then dismiss.
                currentPosition++;
                setData();
                MyDialog.cancel();
                
                
            }
        });
        
        MyDialog.show();
        
    }

    /**
     * Shows question currentPosition while one remains. Example: after 3 of 30 answered with 2
     * right, currentPosition is 3, so the counter reads "Question No :4/30" and the score "Score
     * =2/3".
     */
    public void setData() {
        if (quetionList.size() > currentPosition) {
            imageView.setImageResource(quetionList.get(currentPosition).getQuestionImege());
            tvQCount.setText("Question No :" + (currentPosition + 1) + "/" + quetionList.size());
            // The score's denominator is the number of questions answered so far, not the total.
            tvScore.setText("Score =" + NumOfcorrectAnswer + "/" + currentPosition);
        } else {
            // Reached when currentPosition equals the list size, after the button of the 30th
            // result dialog.
            AlertDialog.Builder dlg = new AlertDialog.Builder(this);
            dlg.setTitle("You Complete The Paper");
            // The final score is measured against the whole list, for example 24/30.
            dlg.setMessage("Your Score is :" + NumOfcorrectAnswer + "/" + quetionList.size());
            dlg.setPositiveButton("Play Again", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Starts a fresh instance of this activity and finishes this one, so the list,
                    // position and score all begin again.
                    Intent intent = new Intent(getApplicationContext(), Accounts2015.class);
                    startActivity(intent);
                    finish();
                }
            });
            dlg.setNegativeButton("Exit ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Leaves for the Category activity and finishes this one.
                    Intent intent = new Intent(getApplicationContext(), Category.class);
                    startActivity(intent);
                    finish();
                }
            });
            // Back or a tap outside leaves the finished paper.
            dlg.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    finish();
                }
            });
            dlg.create();
            dlg.show();
        }
    }

    /**
     * Reapplies the immersive flags on every focus change, for example when a result dialog closes
     * and this window gets focus back.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        
        super.onWindowFocusChanged(hasFocus);
        decorview.setSystemUiVisibility(hideSystemBars());
        
    }

    /**
     * Toasts the current question's remark; its single View parameter matches the signature of a
     * view click handler.
     */
    public void showToast(View view) {
        Toast.makeText(this, quetionList.get(currentPosition).getRemark(), Toast.LENGTH_LONG).show();
        
    }

    /**
     * Combines flags that hide the status and navigation bars and lay content out behind them;
     * with IMMERSIVE_STICKY, a swipe reveals the bars briefly without clearing the flags.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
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
