/*
 * Presents a 30-question image paper with five answer buttons and keeps a running score.
 * fillQuestionList builds the answer key, and setData draws the question at currentPosition. A
 * single click listener compares the tapped button's text with the key and opens a result dialog;
 * that dialog's button moves to the next question by advancing the index and calling setData. When
 * the index reaches the list size, setData switches to a summary offering a new run or a return to
 * Category. Immersive full-screen flags are reapplied whenever they are cleared or window focus
 * changes, and a banner ad is loaded into the layout.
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

public class BusinessStudy2012 extends AppCompatActivity {

    Button Exit, StartAgain, btnAn1, btnAn2, btnAn3, btnAn4, btnAn5, btnRemark;

    ImageView imageView;

    TextView tvScore, tvQCount;

    Button PossitivButton;
    TextView Massege;
    TextView Title;
    Dialog MyDialog;

    /**
     * Items in the order they are asked; read by index wherever the current question is needed.
     */
    private List<QuestionItem> quetionList;

    /**
     * Doubles as the count of questions answered, which is why the score line divides by it.
     */
    int currentPosition = 0;
    int questionCount = 0;
    /**
     * Incremented only in the answer listener, on a case-insensitive match.
     */
    int NumOfcorrectAnswer;
    private View decorview;

    private String answerSelected;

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
        btnRemark = findViewById(R.id.btnRemark);


        tvScore = findViewById(R.id.tvScore);
        tvQCount = findViewById(R.id.tvQCount);

        // Stored so the listener below and onWindowFocusChanged can reset its flags.
        decorview = getWindow().getDecorView();
        decorview.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // The callback fires with zero only once all flags are cleared, for example after
                // the bars have been shown, and then restores full-screen mode.
                if( visibility == View.SYSTEM_UI_FLAG_VISIBLE)
                    decorview.setSystemUiVisibility(hideSystemBars());
            }
        });

        imageView = findViewById(R.id.imageView);

        // Order matters here: setData indexes into the list, so the list must exist first.
        fillQuestionList();
        setData();

        // One listener serves all answer buttons; the label on the tapped button is the chosen
        // answer. A tap whose text equals the key, ignoring case, adds a point before the
        // correct-answer dialog opens; any other text opens the wrong-answer dialog.
        View.OnClickListener listener =  new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String choice = ((Button) view).getText().toString();
                if(choice.equalsIgnoreCase(quetionList.get(currentPosition).getCorrectAnswer())){
                    NumOfcorrectAnswer++;

                    MyCustomDailog();

                }else{
                    MyCustomDailog2();}

            }
        };

        btnAn1.setOnClickListener(listener);
        btnAn2.setOnClickListener(listener);
        btnAn3.setOnClickListener(listener);
        btnAn4.setOnClickListener(listener);
        btnAn5.setOnClickListener(listener);

        AudienceNetworkAds.initialize(this);

        // Builds a 50dp banner after the SDK is initialised, places it in banner_container and
        // starts loading it.
        adView = new AdView(BusinessStudy2012.this,"YOUR_PLACEMENT_ID_BUSINESSSTUDY2012", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

    }

    /**
     * Thirty items; each pairs the text of the correct button with the drawable holding the
     * question and a remark for showToast. The paper is asked in exactly this order, and each key
     * must sit on the same line as its image.
     */
    private void fillQuestionList() {

        quetionList = new ArrayList<>();

        quetionList.add(new QuestionItem("4", R.drawable.b_study_b_aa, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.b_study_b_ab, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.b_study_b_ac, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.b_study_b_ad, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.b_study_b_ae, "No Remark"));

        quetionList.add(new QuestionItem("3", R.drawable.b_study_b_af, "No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.b_study_b_ag, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.b_study_b_ah, "No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.b_study_b_ai, "No Remark"));
        quetionList.add(new QuestionItem("2",  R.drawable.b_study_b_aj ,"No Remark"));

        quetionList.add(new QuestionItem("5",  R.drawable.b_study_b_ak,"No Remark"));
        quetionList.add(new QuestionItem("2",  R.drawable.b_study_b_al,"No Remark"));
        quetionList.add(new QuestionItem("5",  R.drawable.b_study_b_am,"No Remark"));
        quetionList.add(new QuestionItem("1",  R.drawable.b_study_b_an,"No Remark"));
        quetionList.add(new QuestionItem("1",  R.drawable.b_study_b_ao,"No Remark"));

        quetionList.add(new QuestionItem("4", R.drawable.b_study_b_ap, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.b_study_b_aq, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.b_study_b_ar, "No Remark"));
        // The key "0" counts only if a tapped button's text equals "0". This is the only item in
        // the list whose remark differs from "No Remark", and showToast shows that remark while
        // this question is on screen.
        quetionList.add(new QuestionItem("0", R.drawable.b_study_b_as, "නිවැරදි පිලිතුරු  කිසිවක් සදහන්ව නැත"));
        quetionList.add(new QuestionItem("2", R.drawable.b_study_b_at, "No Remark"));

        quetionList.add(new QuestionItem("5", R.drawable.b_study_b_au, "No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.b_study_b_av, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.b_study_b_aw, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.b_study_b_ax, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.b_study_b_ay, "No Remark"));

        quetionList.add(new QuestionItem("4", R.drawable.b_study_b_az, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.b_study_b_ba, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.b_study_b_bb, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.b_study_b_bc, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.b_study_b_bd, "No Remark"));

    }

    /**
     * Shown after a non-matching tap; the message is built from currentPosition before the button
     * advances it, so it shows the key of the question just answered.
     */
    private void MyCustomDailog2() {
        MyDialog = new Dialog(BusinessStudy2012.this);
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

                // The increment comes before setData so the next image is drawn; after question 30
                // it reaches 30, the list size, and setData shows the summary instead.
                currentPosition++;

                setData();

                // Cancelled after setData, so on the last question the summary dialog is already
                // up beneath this one when it closes.
                MyDialog.cancel();

            }
        });

        MyDialog.show();
    }



    /**
     * Shown after a matching tap, once the listener has already counted the point; its button
     * advances the same way as the wrong-answer dialog's.
     */
    private void MyCustomDailog() {
        MyDialog = new Dialog(BusinessStudy2012.this);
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
     * In range, it shows the image and two counters. For example, after three answers with two
     * right, currentPosition is 3, so the text reads "Question No :4/30" and "Score =2/3". Out of
     * range, it builds the summary with the total over the list size.
     */
    public void setData() {

        if(quetionList.size() > currentPosition){
            imageView.setImageResource(quetionList.get(currentPosition).getQuestionImege());

            tvQCount.setText("Question No :" + (currentPosition + 1) +"/"+ quetionList.size());

            tvScore.setText("Score =" +NumOfcorrectAnswer +"/"+ currentPosition);

        } else {


            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("You Complete The Paper");
            builder.setMessage("Your Score is :" +NumOfcorrectAnswer +"/"+ quetionList.size());
            builder.setPositiveButton("Play Again", new  DialogInterface.OnClickListener(){

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Relaunches this activity and finishes the current one; the new instance
                    // rebuilds the list and starts the index and count at zero.
                    Intent i = new Intent(getApplicationContext(), BusinessStudy2012.class);
                    startActivity(i);
                    finish();
                }
            });
            builder.setNegativeButton("Exit ", new DialogInterface.OnClickListener(){

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Opens Category and finishes this screen, so back does not return to the
                    // completed paper.
                    Intent k = new Intent(getApplicationContext(), Category.class);
                    startActivity(k);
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
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs whether focus is gained or lost, since hasFocus is ignored, and reapplies the same
        // flags.
        decorview.setSystemUiVisibility(hideSystemBars());
    }



    /**
     * Takes a View so it can act as an onClick handler from the layout; it toasts the remark of
     * the current item for the long duration.
     */
    public void showToast(View v){
        Toast.makeText(this, quetionList.get(currentPosition).getRemark(), Toast.LENGTH_LONG).show();

    }

    /**
     * Status and navigation bars are hidden; with IMMERSIVE_STICKY a swipe reveals them only
     * briefly, and the LAYOUT_ flags keep the content sized as if the bars were gone, so it stays
     * in place when they appear.
     */
    private int hideSystemBars(){
        return View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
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
