/*
 * Drives KidsmathsActivity under Robolectric and checks its scoring. Each test sets
 * OptionSelector's static game type and level, builds a fresh activity, and reads the question
 * from its views. It then works out the right answer itself, clicks buttons, and idles the main
 * looper so the next question and the updated score appear. Only a right answer on the first press
 * of a question earns a point.
 */
package kids.maths.teacher.excel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KidsmathsActivityTest {
	private KidsmathsActivity game;

	/**
	 * The static choice is set before the activity is built, so the new activity starts in that
	 * mode; the bytes hold only small values such as 1 to 6.
	 */
	private void start(int type, int level) {
		OptionSelector.game_type = (byte) type;
		OptionSelector.game_level = (byte) level;
		game = Robolectric.buildActivity(KidsmathsActivity.class).setup().get();
	}

	private static String text(TextView view) {
		return view.getText().toString();
	}

	private static int background(View view) {
		// Robolectric records which drawable resource a background was created from, so
		// backgrounds can be compared with R.drawable ids.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	private static void waitForNextQuestion() {
		// Runs whatever the activity posted within 1.5 s of virtual time, which includes showing
		// the next question.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
	}

	/** The four answer buttons, the one (and only one) that shows the right answer first. */
	private List<Button> answerButtons(String right) {
		List<Button> buttons = new ArrayList<>();
		for (int id : game.answers) {
			Button button = game.findViewById(id);
			// A match goes to slot 0 and the rest are appended in order. For example, with texts
			// 7, 5, 9, 3 and right answer 5, the list becomes [5, 7, 9, 3].
			buttons.add(text(button).equals(right) ? 0 : buttons.size(), button);
		}
		// If two buttons showed the right answer, both would be put at slot 0, and the check on
		// slot 1 would fail.
		assertEquals(right, text(buttons.get(0)));
		assertNotEquals(right, text(buttons.get(1)));
		return buttons;
	}

	private String arithmeticAnswer() {
		// tV1 reads as operator, one character, then the number. With tV " 7" and tV1 "+ 4", the
		// answer is "11". Any operator other than + or - is taken as multiply.
		int first = Integer.parseInt(text(game.tV).trim());
		String second = text(game.tV1);
		int number = Integer.parseInt(second.substring(2));
		char op = second.charAt(0);
		return "" + (op == '+' ? first + number : op == '-' ? first - number : first * number);
	}

	private String divisionAnswer() {
		// value_1 ends in " )" after the divisor. With "4 )" and " 17", the answer is "Q:4 , R:1".
		int divisor = Integer.parseInt(text(game.value_1).replace(" )", ""));
		int dividend = Integer.parseInt(text(game.value_2).trim());
		return "Q:" + dividend / divisor + " , R:" + dividend % divisor;
	}

	@Test
	public void arithmeticRightFirstPickScores() {
		// Covers all nine pairs of types 1 to 3 and levels 1 to 3, each with a fresh activity.
		for (int type = 1; type <= 3; type++)
			for (int level = 1; level <= 3; level++) {
				start(type, level);
				Button right = answerButtons(arithmeticAnswer()).get(0);
				right.performClick();
				assertEquals(R.drawable.button_backgroud_right, background(right));
				assertEquals(R.drawable.yellow_smile, background(game.tyellow_image));
				waitForNextQuestion();
				assertEquals("Q.2", text(game.tQuestion));
				assertEquals("1/1", text(game.tScore));
				assertEquals("100%", text(game.tRating));
			}
	}

	@Test
	public void wrongThenRightEarnsNoPoint() {
		start(1, 1);
		List<Button> buttons = answerButtons(arithmeticAnswer());
		buttons.get(1).performClick();
		assertEquals(R.drawable.button_backgroud_wrong, background(buttons.get(1)));
		assertEquals(R.drawable.yellow_crying, background(game.tyellow_image));
		assertEquals(" " + text(buttons.get(1)), text(game.tVAnswer));
		assertEquals(Color.RED, game.tVAnswer.getCurrentTextColor());
		// Pressing the right button after a wrong one still moves on, but scores nothing.
		buttons.get(0).performClick();
		waitForNextQuestion();
		assertEquals("0/1", text(game.tScore));

		start(6, 0);
		Button right = trueFalseAnswer();
		(right == game.tTrue ? game.tFalse : game.tTrue).performClick();
		right.performClick();
		waitForNextQuestion();
		assertEquals("0/1", text(game.tScore_number));
	}

	@Test
	public void divisionRightFirstPressScores() {
		start(4, 1);
		String answer = divisionAnswer();
		answerButtons(answer).get(0).performClick();
		// After the press, value_3 and value_5 show the quotient and the remainder.
		assertEquals(answer, "Q:" + text(game.value_3).trim() + " , R:" + text(game.value_5));
		assertEquals(Color.WHITE, game.value_3.getCurrentTextColor());
		waitForNextQuestion();
		assertEquals("1/1", text(game.tScore_number));
		assertEquals("100%", text(game.tRating_number));
	}

	@Test
	public void divisionWrongPressShowsThatButtonsPairInRed() {
		start(4, 1);
		for (int question = 1; question <= 30; question++) {
			List<Button> buttons = answerButtons(divisionAnswer());
			// Each wrong press shows that button's own pair in red, not the right one.
			for (Button wrong : buttons.subList(1, 4)) {
				wrong.performClick();
				assertEquals(text(wrong), "Q:" + text(game.value_3).trim() + " , R:" + text(game.value_5));
				assertEquals(Color.RED, game.value_5.getCurrentTextColor());
				assertEquals(R.drawable.button_backgroud_wrong, background(wrong));
			}
			buttons.get(0).performClick();
			waitForNextQuestion();
		}
		// Every question had wrong presses first, so none of the 30 scored.
		assertEquals("0/30", text(game.tScore_number));
	}

	private String row(int number) {
		// Spaces are collapsed so that padded rows compare as "1 x 3 = 3".
		return text((TextView) game.findViewById(game.tableT[number - 1])).replaceAll(" +", " ").trim();
	}

	@Test
	public void tablesShowTenRowsAndStepUp() {
		start(5, 0);
		for (int j = 1; j <= 10; j++)
			assertEquals("1 x " + j + " = " + j, row(j));
		game.inc.performClick();
		assertEquals("2", text(game.table_number));
		assertEquals("2 x 10 = 20", row(10));
	}

	@Test
	public void tablesStepDownStopsAtZero() {
		start(5, 0);
		// The first press takes table 1 to 0; the second leaves it at 0.
		game.dec.performClick();
		game.dec.performClick();
		assertEquals("0", text(game.table_number));
		assertEquals("0 x 7 = 0", row(7));
	}

	/** The button that is right for the statement shown, which must compare two different numbers. */
	private Button trueFalseAnswer() {
		// The statement reads "a op b", for example "3 < 8", which gives tTrue. If a equalled b,
		// both comparisons would be false, so the numbers must differ.
		String[] statement = text(game.tValue).split(" ");
		int a = Integer.parseInt(statement[0]), b = Integer.parseInt(statement[2]);
		assertNotEquals(a, b);
		return (statement[1].equals("<") ? a < b : a > b) ? game.tTrue : game.tFalse;
	}

	@Test
	public void trueFalseRightPressScores() {
		start(6, 0);
		Button right = trueFalseAnswer();
		right.performClick();
		assertEquals(R.drawable.button_backgroud_right, background(right));
		assertEquals(R.drawable.yellow_smile, background(game.tyellow_image_number));
		waitForNextQuestion();
		assertEquals("1/1", text(game.tScore_number));
		assertEquals("100%", text(game.tRating_number));
	}

	@Test
	public void backShowsTheExitDialog() {
		start(1, 1);
		// Back opens exitWindow. No closes it and leaves the activity running; Yes finishes it.
		game.onBackPressed();
		assertTrue(game.exitWindow.isShowing());
		game.exit_no.performClick();
		assertFalse(game.exitWindow.isShowing());
		assertFalse(game.isFinishing());
		game.onBackPressed();
		game.exit_yes.performClick();
		assertTrue(game.isFinishing());
	}
}
