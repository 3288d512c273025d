/*
 * Runs a 30-question multiple-choice paper in the same way as the 2017 activity, with its own
 * image set and answers. fillQuestionList loads the items, and setData shows the item at
 * currentPosition with the question count and the running score. Each tap on an answer button is
 * checked against the stored answer, and the dialog that follows advances currentPosition and
 * calls setData. After the last item, setData shows a final score dialog. The window is kept in
 * immersive full screen, and a banner ad is loaded into the layout and destroyed in onDestroy.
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

public class BusinessStudy2018 extends AppCompatActivity {
    TextView tvScore;
    TextView tvQCount;
    Button btnAn1;
    Button btnAn2;
    Button btnAn3;
    Button btnAn4;
    Button btnAn5;
    Button btnRemark;
    /**
     * Position of the question on screen, counting from 0. When it equals the list size, setData
     * switches to the final dialog.
     */
    int currentPosition = 0;
    int questionCount = 0;
    /**
     * Number of right answers so far. It starts at the int default of 0 and is raised once per
     * correct tap.
     */
    int NumOfcorrectAnswer;
    ImageView imageView;
    //custom Alert dailog
    Dialog MyDialog;
    Button Exit, StartAgain, PossitivButton;
    TextView Title, Massege;
    private View decorview;
    private AdView adView;

    //implement quetion List
    private List<QuestionItem> quetionList;
    private String answerSelected;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All ids looked up below must be present in this layout. If one is missing, findViewById
        // returns null and the next call on that view throws NullPointerException.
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
        // If the bars reappear, the listener gets SYSTEM_UI_FLAG_VISIBLE (0) and reapplies the
        // hiding flags right away.
        decorview.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE)
                    decorview.setSystemUiVisibility(hideSystemBars());

            }
        });

        // Looked up before setData, which sets this view's image on its first call.
        imageView = findViewById(R.id.imageView);

        // The list must be filled before setData reads its size and first item.
        fillQuestionList();
        setData();


        View.OnClickListener btnClick = new View.OnClickListener() {
            public void onClick(View v) {
                Button answerBtn = (Button) v;
                String answer = answerBtn.getText().toString();
                // Matching is a case-insensitive comparison of the button's text with the stored
                // answer, so a button labelled 4 is right for an item stored with "4". The score
                // is raised here, but the move to the next question waits for the dialog's button.
                if (answer.equalsIgnoreCase(quetionList.get(currentPosition).getCorrectAnswer())) {
                    //true
                    NumOfcorrectAnswer++;
                    MyCustomDailog();

                } else {
                    //false
                    MyCustomDailog2();
                }

            }
        };

        btnAn1.setOnClickListener(btnClick);
        btnAn2.setOnClickListener(btnClick);
        btnAn3.setOnClickListener(btnClick);
        btnAn4.setOnClickListener(btnClick);
        btnAn5.setOnClickListener(btnClick);

        // Initialises the Audience Network SDK before the banner is created and loaded.
        AudienceNetworkAds.initialize(this);

        adView = new AdView(this, "YOUR_PLACEMENT_ID_2018", AdSize.BANNER_HEIGHT_50);

        // The banner joins the container before loadAd, so it is already in the view tree when the
        // ad fills.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);

        adView.loadAd();


    }

    /**
     * Fills the paper in the order it is played. Each item holds the correct answer as a label
     * string, the question image and a remark. The third item carries its own remark text, which
     * showToast displays. With 30 items, the final score is out of 30.
     */
    private void fillQuestionList() {

        quetionList = new ArrayList<>();

        quetionList.add(new QuestionItem("3", R.drawable.b_study_h_aa,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.b_study_h_ab,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.b_study_h_ac,"1,3 පිලිතුරු දෙකම නිවැරදිය"));
        quetionList.add(new QuestionItem("2", R.drawable.b_study_h_ad,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.b_study_h_ae,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.b_study_h_af,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.b_study_h_ag,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.b_study_h_ah,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.b_study_h_ai,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.b_study_h_aj,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.b_study_h_ak,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.b_study_h_al,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.b_study_h_am,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.b_study_h_an,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.b_study_h_ao,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.b_study_h_ap,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.b_study_h_aq,"No Remark"));
        quetionList.add(new QuestionItem("4", R.drawable.b_study_h_ar,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.b_study_h_as,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.b_study_h_at,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.b_study_h_au,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.b_study_h_av,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.b_study_h_aw,"No Remark"));
        quetionList.add(new QuestionItem("3", R.drawable.b_study_h_ax,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.b_study_h_ay,"No Remark"));
        quetionList.add(new QuestionItem("1", R.drawable.b_study_h_az,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.b_study_h_ba,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.b_study_h_bb,"No Remark"));
        quetionList.add(new QuestionItem("5", R.drawable.b_study_h_bc,"No Remark"));
        quetionList.add(new QuestionItem("2", R.drawable.b_study_h_bd,"No Remark"));

    }

    /**
     * Opened after a wrong answer. Its message adds the stored correct answer, and its button
     * advances to the next question.
     */
    private void MyCustomDailog2() {
        MyDialog = new Dialog(this);
        MyDialog.setContentView(R.layout.alert_dailog_new);
        // Only its button closes it, so each question is answered once.
        MyDialog.setCancelable(false);
        Massege = MyDialog.findViewById(R.id.Message);
        Title = MyDialog.findViewById(R.id.Title);
        Title.setText("පිලිතුර වැරදියි !");
        Massege.setText("නිවැරදි පිලිතුර  :" + quetionList.get(currentPosition).getCorrectAnswer());

        PossitivButton = MyDialog.findViewById(R.id.PositiveButton);
        PossitivButton.setEnabled(true);

        // Increment first, then setData: on the last item, 29 becomes 30, which equals the size,
        // so setData shows the final dialog. This answer dialog is cancelled afterwards in either
        // case.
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
     * Opened after a right answer, once NumOfcorrectAnswer has been raised. It uses its own layout
     * and fixed text but advances exactly as MyCustomDailog2 does.
     */
    private void MyCustomDailog() {

        MyDialog = new Dialog(this);
        MyDialog.setContentView(R.layout.alert_dialog);
        // Not cancellable, so Back or an outside tap cannot close it without moving on.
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
     * Displays the item at currentPosition, or the final result when all 30 have been passed. The
     * score counts right answers over answered questions: after 5 answered with 4 right, the views
     * read "Question No :6/30" and "Score =4/5".
     */
    public void setData() {
        if (quetionList.size() > currentPosition) {
            imageView.setImageResource(quetionList.get(currentPosition).getQuestionImege());
            tvQCount.setText("Question No :" + (currentPosition + 1) + "/" + quetionList.size());
            tvScore.setText("Score =" + NumOfcorrectAnswer + "/" + currentPosition);
        } else {

            AlertDialog.Builder aBuilder = new AlertDialog.Builder(this);
            aBuilder.setTitle("You Complete The Paper");
            // The final score is over the whole list; for example, 18 right shows "Your Score is
            // :18/30".
            aBuilder.setMessage("Your Score is :" + NumOfcorrectAnswer + "/" + quetionList.size());
            aBuilder.setPositiveButton("Play Again", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //Play again
                    Intent i = new Intent(getApplicationContext(), BusinessStudy2018.class);
                    startActivity(i);
                    finish();
                }
            });
            aBuilder.setNegativeButton("Exit ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //exit
                    Intent i = new Intent(getApplicationContext(), Category.class);
                    startActivity(i);
                    finish();
                }
            });
            // Back or a tap outside leaves the finished paper.
            aBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    finish();
                }
            });
            aBuilder.create();
            aBuilder.show();
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on focus gained and on focus lost alike, such as around each answer dialog, so
        // immersive mode is reapplied every time.
        super.onWindowFocusChanged(hasFocus);
        decorview.setSystemUiVisibility(hideSystemBars());

    }

    /**
     * Reads the remark of the item at currentPosition, which is the one whose image is shown.
     */
    public void showToast(View view) {
        Toast.makeText(this, quetionList.get(currentPosition).getRemark(), Toast.LENGTH_LONG).show();

    }

    /**
     * IMMERSIVE_STICKY shows the bars only briefly after a swipe. The LAYOUT flags keep the
     * content sized as if the bars were hidden, so nothing shifts when they appear.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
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
