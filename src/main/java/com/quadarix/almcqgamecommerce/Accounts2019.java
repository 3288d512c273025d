/*
 * Runs a 30-question paper in which each question is an image and the player taps one of five
 * answer buttons. onCreate fills the list with fillQuestionList, shows the first item with
 * setData, and sends every answer button to one listener. That listener scores the tap and opens a
 * result dialog. The dialog's button advances currentPosition and calls setData again, which
 * either shows the next image or, once the index passes the end, offers a replay or a return to
 * Category. The window is kept in immersive full-screen mode, and a banner ad is added to the
 * layout's banner container.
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

public class Accounts2019 extends AppCompatActivity {

    Button Exit, StartAgain, btnAn1, btnAn2, btnAn3, btnAn4, btnAn5, btnRemark;

    ImageView imageView;

    TextView tvScore, tvQCount;

    Button PossitivButton;
    TextView Massege;
    TextView Title;
    Dialog MyDialog;

    /**
     * Answer key and images for the paper, built once per activity instance; setData, the
     * listeners and showToast read it at currentPosition.
     */
    private List<QuestionItem> quetionList;

    /**
     * Index of the question on screen, which is also the number already answered; it only grows,
     * by one each time a result dialog's button is pressed.
     */
    int currentPosition = 0;
    int questionCount = 0;
    /**
     * Correct taps so far, starting at the int default of zero.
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



        // Kept in a field because the visibility listener and onWindowFocusChanged both reapply
        // the flags to it.
        decorview = getWindow().getDecorView();
        decorview.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // SYSTEM_UI_FLAG_VISIBLE is zero, so this fires only when every flag has been
                // cleared, and it puts the immersive flags back.
                if( visibility == View.SYSTEM_UI_FLAG_VISIBLE)
                    decorview.setSystemUiVisibility(hideSystemBars());
            }
        });

        imageView = findViewById(R.id.imageView);

        // Must run before setData, which reads quetionList and would throw on a null list.
        fillQuestionList();

        setData();

        // Shared by all five answer buttons: the tapped button's own text is the answer, compared
        // case-insensitively with the stored key, so a button reading "5" matches the key "5". The
        // count is raised before the dialog opens, so the next setData already includes it.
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

        // A 50dp-high banner built in code, added to banner_container and loaded after the SDK is
        // initialised above.
        adView = new AdView(Accounts2019.this,"YOUR_PLACEMENT_ID_ACCOUNTS2019", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

    }



    /**
     * Builds 30 items in display order; each holds the text of the correct button, the drawable
     * showing the question, and the remark showToast displays. Reordering these lines reorders the
     * paper, and each key must stay on the same line as its image.
     */
    private void fillQuestionList() {

        quetionList = new ArrayList<>();


        quetionList.add(new QuestionItem("5", R.drawable.account_i_aa, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.account_i_ab, "No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.account_i_ac, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.account_i_ad, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.account_i_ae, "No Remark"));

        quetionList.add(new QuestionItem("2", R.drawable.account_i_af, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.account_i_ag, "No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.account_i_ah, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.account_i_ai, "No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.account_i_aj, "No Remark"));

        quetionList.add(new QuestionItem("4", R.drawable.account_i_ak, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.account_i_al, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.account_i_am, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.account_i_an, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.account_i_ao, "No Remark"));

        quetionList.add(new QuestionItem("5", R.drawable.account_i_ap, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.account_i_aq, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.account_i_ar, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.account_i_as, "No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.account_i_at, "No Remark"));

        quetionList.add(new QuestionItem("1", R.drawable.account_i_au, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.account_i_av, "No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.account_i_aw, "No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.account_i_ax, "No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.account_i_ay, "No Remark"));

        quetionList.add(new QuestionItem("3", R.drawable.account_i_az, "No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.account_i_ba, "No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.account_i_bb, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.account_i_bc, "No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.account_i_bd, "No Remark"));

    }



    /**
     * Result dialog for a wrong tap; it reads currentPosition before it is advanced, so the
     * message ends with the key of the question just answered.
     */
    private void MyCustomDailog2() {
        MyDialog = new Dialog(Accounts2019.this);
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

                // Advancing first is what lets setData show the next image; after the last
                // question this makes currentPosition equal the list size, which sends setData to
                // its end-of-paper branch.
                currentPosition++;

                setData();

                // Closed after setData, so after the last question the final AlertDialog is
                // already showing when this dialog goes.
                MyDialog.cancel();

            }
        });

        MyDialog.show();
    }



    /**
     * Result dialog for a correct tap; the listener has already raised the count, so this shows
     * the message and then advances exactly as the wrong-answer dialog does.
     */
    private void MyCustomDailog() {
        MyDialog = new Dialog(Accounts2019.this);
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
     * Shows question currentPosition while it is in range, otherwise the summary. With 30 items,
     * after a right first answer currentPosition is 1 and the count is 1, giving "Question No
     * :2/30" and "Score =1/1". After the thirtieth, 30 is not below 30, so the summary reads "Your
     * Score is :n/30".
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
                    // A fresh instance of this activity starts with its fields at their initial
                    // values, so the index and score begin again at zero.
                    Intent i = new Intent(getApplicationContext(), Accounts2019.class);
                    startActivity(i);
                    finish();
                }
            });
            builder.setNegativeButton("Exit ", new DialogInterface.OnClickListener(){

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Goes to Category and finishes this activity, so the finished paper is not
                    // left on the back stack.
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
        // hasFocus is not checked, so the immersive flags are reapplied on both gaining and losing
        // focus.
        decorview.setSystemUiVisibility(hideSystemBars());
    }



    /**
     * The single View parameter fits a layout onClick handler; it shows the remark of the question
     * at currentPosition as a long toast.
     */
    public void showToast(View v){
                Toast.makeText(this, quetionList.get(currentPosition).getRemark(), Toast.LENGTH_LONG).show();

    }

    /**
     * Hides the status and navigation bars. IMMERSIVE_STICKY lets a swipe show them briefly
     * without clearing the flags, and the LAYOUT_ flags lay the content out as if the bars were
     * absent, so it does not shift when they appear.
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
