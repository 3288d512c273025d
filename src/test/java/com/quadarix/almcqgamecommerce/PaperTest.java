/*
 * Robolectric tests that drive every paper activity through its whole question list. playMenu
 * clicks each year button, checks the started class name and passes the Intent to playPaper.
 * playPaper answers every question through answer, then tries the end dialog's restart, exit and
 * back paths. The private fields currentPosition and quetionList are reached by reflection.
 * Dialogs come from ShadowDialog.getLatestDialog, so each check must follow the click that shows
 * its dialog.
 */
package com.quadarix.almcqgamecommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.facebook.ads.AdView;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Every paper, opened from its subject's menu and played to the end. */
@RunWith(RobolectricTestRunner.class)
public class PaperTest {

    /**
     * Indexed by the answer text minus one, so "1" maps to the first id and "5" to the last.
     */
    private static final int[] ANSWER_BUTTONS =
            {R.id.btnAn1, R.id.btnAn2, R.id.btnAn3, R.id.btnan4, R.id.btnAn5};

    @Test
    public void everyPaperPlaysThroughFromItsMenu() throws Exception {
        playMenu(Accounts.class, "Accounts", 2012, 2019);
        playMenu(BusinessStudy.class, "BusinessStudy", 2012, 2018);
        playMenu(Econ.class, "Econ", 2012, 2019);
    }

    @Test
    public void remarkToastsTheCurrentQuestionAndFocusHidesTheBars() throws Exception {
        Activity paper = Robolectric.buildActivity(Econ2012.class).setup().get();
        List<QuestionItem> questions = questions(paper);
        // Answers every question but the last, so the remark button then refers to the final one.
        for (int i = 0; i < questions.size() - 1; i++) {
            answer(paper, "1");
        }
        QuestionItem last = questions.get(questions.size() - 1);
        // Makes sure the toast check cannot pass on the default remark.
        assertNotEquals("No Remark", last.getRemark());
        paper.findViewById(R.id.btnRemark).performClick();
        assertEquals(last.getRemark(), ShadowToast.getTextOfLatestToast());

        View decor = paper.getWindow().getDecorView();
        // Clears every flag first, so the check below proves that regaining focus set the hiding
        // flags itself.
        decor.setSystemUiVisibility(0);
        paper.onWindowFocusChanged(true);
        int hidden = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        // Masking with the three flags ignores any other bits that may be set.
        assertEquals(hidden, decor.getSystemUiVisibility() & hidden);
    }

    private void playMenu(Class<? extends Activity> menuClass, String subject, int first, int last)
            throws Exception {
        Activity menu = Robolectric.buildActivity(menuClass).setup().get();
        for (int year = first; year <= last; year++) {
            // Resolves btn_<year> by name at run time, so one loop covers every year in the range.
            int id = menu.getResources().getIdentifier("btn_" + year, "id", menu.getPackageName());
            menu.findViewById(id).performClick();
            Intent intent = shadowOf(menu).getNextStartedActivity();
            // For example, subject Econ and year 2015 give
            // com.quadarix.almcqgamecommerce.Econ2015.
            String name = getClass().getPackage().getName() + "." + subject + year;
            assertEquals(name, intent.getComponent().getClassName());
            playPaper(Class.forName(name).asSubclass(Activity.class), intent);
        }
    }

    /** Right answers on even questions, wrong ones on odd questions. */
    private void playPaper(Class<? extends Activity> paperClass, Intent intent) throws Exception {
        Activity paper = Robolectric.buildActivity(paperClass, intent).setup().get();
        String name = paperClass.getSimpleName();
        LinearLayout banner = paper.findViewById(R.id.banner_container);
        assertTrue(name, banner.getChildAt(0) instanceof AdView);
        List<QuestionItem> questions = questions(paper);
        int n = questions.size();
        int right = 0;
        for (int i = 0; i < n; i++) {
            // The counters are read before answering. Question i shows i+1 of n, and the score is
            // out of the i questions already answered. After a right first answer, the second
            // question shows Score =1/1.
            assertEquals(name, "Question No :" + (i + 1) + "/" + n, text(paper, R.id.tvQCount));
            assertEquals(name, "Score =" + right + "/" + i, text(paper, R.id.tvScore));
            ImageView image = paper.findViewById(R.id.imageView);
            assertEquals(name, questions.get(i).getQuestionImege(),
                    shadowOf(image.getDrawable()).getCreatedFromResId());

            String correct = questions.get(i).getCorrectAnswer();
            // Only even-indexed questions with a positive answer number are answered right,
            // because a zero would index before the first button. Example: at i=0 with correct 3
            // it taps 3; at i=1 with correct 1 it taps 2; otherwise it taps 1.
            boolean tapRight = i % 2 == 0 && Integer.parseInt(correct) > 0;
            Dialog dialog = answer(paper, tapRight ? correct : correct.equals("1") ? "2" : "1");
            if (tapRight) {
                right++;
                assertEquals(name, "Congratulations !", text(dialog, R.id.Title));
            } else {
                assertTrue(name, text(dialog, R.id.Message).endsWith(":" + correct));
            }
        }

        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(name, "Your Score is :" + right + "/" + n,
                ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog button clicks reach their listener through a posted message, so the main
        // looper is idled before checking what was started.
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button must restart the same paper class and finish the current instance.
        assertEquals(name, paperClass.getName(),
                shadowOf(paper).getNextStartedActivity().getComponent().getClassName());
        assertTrue(name, paper.isFinishing());

        Activity exited = atEnd(paperClass, intent);
        endDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(name, Category.class.getName(),
                shadowOf(exited).getNextStartedActivity().getComponent().getClassName());
        assertTrue(name, exited.isFinishing());

        // Back on the end dialog leaves the finished paper, whose buttons have no question left.
        Activity backed = atEnd(paperClass, intent);
        endDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(name, backed.isFinishing());
    }

    /** A fresh run of the paper, moved past its last question to the end dialog. */
    private static Activity atEnd(Class<? extends Activity> paperClass, Intent intent)
            throws Exception {
        Activity paper = Robolectric.buildActivity(paperClass, intent).setup().get();
        Field position = paperClass.getDeclaredField("currentPosition");
        position.setAccessible(true);
        // A position equal to the list size puts the paper one past its last question, so calling
        // setData shows the end dialog. getMethod finds setData only while it stays public.
        position.setInt(paper, questions(paper).size());
        paperClass.getMethod("setData").invoke(paper);
        return paper;
    }

    private static AlertDialog endDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps the answer button with this text, and the result dialog's button after it. */
    private static Dialog answer(Activity paper, String text) {
        // Also asserts that the button's text equals the answer number, so the id order must match
        // the layout's labels.
        Button button = paper.findViewById(ANSWER_BUTTONS[Integer.parseInt(text) - 1]);
        assertEquals(text, button.getText().toString());
        button.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Back keeps the dialog up, so the question can't be answered again.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // The result dialog's own button must advance the paper before the next question is
        // checked.
        dialog.findViewById(R.id.PositiveButton).performClick();
        return dialog;
    }

    @SuppressWarnings("unchecked")
    private static List<QuestionItem> questions(Activity paper) throws Exception {
        // The field name is matched exactly as spelled, so renaming it in the paper classes breaks
        // this lookup.
        Field field = paper.getClass().getDeclaredField("quetionList");
        field.setAccessible(true);
        return (List<QuestionItem>) field.get(paper);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
