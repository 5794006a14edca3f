/*
 * Runs one maths quiz screen whose kind comes from OptionSelector.game_type: addition, subtraction
 * or multiplication with four numeric choices (1–3), division with quotient and remainder choices
 * (4), a times-table browser (5), or a true/false comparison quiz (6). onCreate picks the layout,
 * sets maxNumber from OptionSelector.game_level and calls the matching generator. Each generator
 * bumps the question count, redraws score and rating, and fills the answer views; types 1–4 fill
 * their buttons through answerSetter. onClick grades presses against the state the generator left
 * behind (answer, the flag fields, the i1..i4 pairs). On a correct press it calls PostRefreshMsg,
 * which runs the next generator 1.5 seconds later on the shared Handler.
 */
package kids.maths.teacher.excel;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.Random;

public class KidsmathsActivity extends Activity implements OnClickListener {
	/**
	 * Exclusive upper bound passed to random.nextInt by the generators. It is set per level in
	 * onCreate and raised every 30 questions by levelMaxSetter, levelMaxSetter_Div or
	 * generateNumberstrue_false.
	 */
	int maxNumber;
	int number1;
	int number2;
	/**
	 * Correct result for game types 1–3. onClick compares it with the integer parsed from the
	 * pressed button's text.
	 */
	int answer;
	/**
	 * A sound id of zero means the sound was not loaded. That is the case whenever
	 * OptionSelector.sound_selector is not 1, and the play methods then do nothing.
	 */
	int backSoundId = 0, buttonSoundId = 0, exitSoundId = 0, soundPool24 = 0;
	Random random = new Random();
	byte type = 3;
	/**
	 * Current multiplier shown by the times-table screen (type 5). It starts at 1 and is changed
	 * only by the increment and decrement views. Being a byte, an increment from 127 wraps to
	 * -128, and the next increment resets it to 0.
	 */
	byte i = 1;
	/**
	 * Incremented at the start of every generator, so _questionNumber - 1 is the number of
	 * questions already answered.
	 */
	int _questionNumber = 0;
	int _numberOfCorrect = 0;
	/**
	 * Types 1–3: set by the first press on a question, whether right or wrong. A correct press
	 * therefore adds to _numberOfCorrect only on the first try.
	 */
	boolean flag = false;
	/**
	 * While true, PostRefreshMsg schedules nothing, so at most one next-question Runnable is
	 * pending per question.
	 */
	boolean flagPostDelay = false;
	byte chooseActivity = 1;
	Button ans1, ans2, ans3, ans4;
	/**
	 * Ids of the four physical answer buttons. answerSetter indexes this array with a shuffled
	 * order to map ans1..ans4 onto them.
	 */
	int[] answers = { R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4 };
	/**
	 * Whole-number percent correct. Integer division truncates it: 2 correct of 3 answered gives
	 * 66. It keeps its previous value (0 at start) while no question has been answered.
	 */
	int rating;
	private Typeface m_tfFont;
	TextView tVAnswer, tQuestion, text1, text2, text3, tV, tV1, tvHipen,
			tvHipen1, tRating, tScore, table_number, oneT, twoT, tyellow_image,
			tValue, tyellow_image_number, tRating_number, tScore_number, dec,
			inc;
	/**
	 * One text view per table row. generateTable writes i × j into tableT[j - 1] for j = 1..10.
	 */
	int[] tableT = { R.id.one, R.id.two, R.id.three, R.id.four, R.id.five,
			R.id.six, R.id.seven, R.id.eight, R.id.nine, R.id.ten };
	Button tTrue, tFalse, pressedButton, exit_yes, exit_no;
	TextView tDValue1, tDValue2, tDValue3;
	View tvHipen_ex, mn1;
	public Dialog exitWindow;
	/**
	 * answer_selected blocks further presses on types 1–4 once the right answer is chosen, until
	 * the next generator clears it. setTrue and setFalse mark which type-6 button is correct.
	 * setTrueValue lets only the first type-6 press earn credit.
	 */
	boolean answer_selected, setTrueValue, setTrue, setFalse;

	/**
	 * Bound to the looper of the thread that constructs the activity. Delayed next-question
	 * Runnables therefore run on that thread and may update views.
	 */
	final Handler handler = new Handler();
	Resources r;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Builds the exit dialog before any layout is set, so onBackPressed can show it in every
		// game type.
		exit_window_properties();
		// Hardware volume keys then adjust the music stream that the SoundPool plays on.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// The pool and ids are created only when sound is on. Otherwise spMain stays null and
		// every id stays 0.
		if (OptionSelector.sound_selector == 1) {
			spMain = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
			backSoundId = spMain.load(this, R.raw.back, 1);
			buttonSoundId = spMain.load(this, R.raw.button_sound, 1);
			exitSoundId = spMain.load(this, R.raw.exit, 1);
		}
		m_tfFont = Typeface
				.createFromAsset(getAssets(), "font_lemon_squeezy.ttf");

		// Types 1–3 share one layout and differ only in the operator and operand ranges.
		if (OptionSelector.game_type == 1 || OptionSelector.game_type == 2
				|| OptionSelector.game_type == 3) {
			setContentView(R.layout.main);
			getAdView().loadAd(new AdRequest());
			tV = (TextView) findViewById(R.id.id1);
			tV1 = (TextView) findViewById(R.id.id2);
			tvHipen = (TextView) findViewById(R.id.hipen);
			tvHipen1 = (TextView) findViewById(R.id.hipen1);
			tVAnswer = (TextView) findViewById(R.id.answer);
			tQuestion = (TextView) findViewById(R.id.question);
			tyellow_image = (TextView) findViewById(R.id.yellow_image);
			tScore = (TextView) findViewById(R.id.score_tab);
			tRating = (TextView) findViewById(R.id.rating_tab);
			text1 = (TextView) findViewById(R.id.scoretab);
			text1.setTypeface(m_tfFont);
			text2 = (TextView) findViewById(R.id.ratingtab);
			text2.setTypeface(m_tfFont);

			// Multiplication gets much smaller operand ranges than addition or subtraction,
			// because a product grows far faster than a sum. game_level must be 1, 2 or 3:
			// otherwise maxNumber stays 0 and random.nextInt(0) throws.
			if (OptionSelector.game_type == 3) {
				if (OptionSelector.game_level == 1)
					maxNumber = 10;
				else if (OptionSelector.game_level == 2)
					maxNumber = 20;
				else if (OptionSelector.game_level == 3)
					maxNumber = 50;
			} else {

				if (OptionSelector.game_level == 1)
					maxNumber = 10;
				else if (OptionSelector.game_level == 2)
					maxNumber = 800;
				else if (OptionSelector.game_level == 3)
					maxNumber = 500000;
			}

			// Draws the first question. Later questions come from PostRefreshMsg.
			mathNumberGenerator();

		} else if (OptionSelector.game_type == 5) {
			setContentView(R.layout.math_tables);
			getAdView().loadAd(new AdRequest());
			inc = (TextView) findViewById(R.id.increment);
			inc.setOnClickListener(this);
			dec = (TextView) findViewById(R.id.decrement);
			dec.setOnClickListener(this);
			// text1 and table_number are the same view. One is used for the font, the other for
			// the number.
			text1 = (TextView) findViewById(R.id.table_number);
			text1.setTypeface(m_tfFont);
			table_number = (TextView) findViewById(R.id.table_number);
			// Shows the table for the starting value of i, which is 1.
			generateTable();
		} else if (OptionSelector.game_type == 6) {

			setContentView(R.layout.number);
			getAdView().loadAd(new AdRequest());

			tTrue = (Button) findViewById(R.id.true1);
			tTrue.setOnClickListener(this);
			tTrue.setTypeface(m_tfFont);
			tFalse = (Button) findViewById(R.id.false1);
			tFalse.setOnClickListener(this);
			tFalse.setTypeface(m_tfFont);
			tValue = (TextView) findViewById(R.id.value);
			tyellow_image_number = (TextView) findViewById(R.id.yellow_image_number);
			tScore_number = (TextView) findViewById(R.id.score_number);
			tRating_number = (TextView) findViewById(R.id.rating_number);
			tQuestion = (TextView) findViewById(R.id.question);
			text1 = (TextView) findViewById(R.id.rating_numbertab);
			text1.setTypeface(m_tfFont);
			text2 = (TextView) findViewById(R.id.score_numbertab);
			text2.setTypeface(m_tfFont);
			// The comparison quiz starts with numbers 0..9 at every level and widens every 30
			// questions.
			maxNumber = 10;
			generateNumberstrue_false();

		} else if (OptionSelector.game_type == 4) {

			setContentView(R.layout.division_number);
			getAdView().loadAd(new AdRequest());
			// value_1 and value_2 show divisor and dividend. value_4 shows divisor × quotient.
			// value_3 and value_5 are the quotient and remainder slots that onClick fills.
			value_1 = (TextView) findViewById(R.id.value_1);
			value_2 = (TextView) findViewById(R.id.value_2);
			value_3 = (TextView) findViewById(R.id.value_3);
			value_4 = (TextView) findViewById(R.id.value1);
			value_5 = (TextView) findViewById(R.id.value2);
			tyellow_image_number = (TextView) findViewById(R.id.yellow_image_number);
			tScore_number = (TextView) findViewById(R.id.score_number);
			tRating_number = (TextView) findViewById(R.id.rating_number);
			tQuestion = (TextView) findViewById(R.id.question);
			text1 = (TextView) findViewById(R.id.rating_divtab);
			text1.setTypeface(m_tfFont);
			text2 = (TextView) findViewById(R.id.score_divtab);
			text2.setTypeface(m_tfFont);

			// Here too game_level must be 1–3, or the later nextInt calls get a zero bound.
			if (OptionSelector.game_level == 1)
				maxNumber = 10;
			else if (OptionSelector.game_level == 2)
				maxNumber = 50;
			else if (OptionSelector.game_level == 3)
				maxNumber = 500;

			division_Numbers();

		}
	}

	/**
	 * Builds the confirm-exit dialog once and sends both of its buttons to this activity's onClick
	 * (cases exit_yes and exit_no). It loads the font itself because it runs before onCreate
	 * assigns m_tfFont.
	 */
	public void exit_window_properties() {

		m_tfFont = Typeface
				.createFromAsset(getAssets(), "font_lemon_squeezy.ttf");
		exitWindow = new Dialog(this);
		exitWindow.requestWindowFeature(Window.FEATURE_NO_TITLE);
		exitWindow.setContentView(R.layout.exit_window);

		exit_yes = (Button) exitWindow.findViewById(R.id.exit_yes);
		exit_yes.setOnClickListener(this);
		exit_yes.setTypeface(m_tfFont);

		exit_no = (Button) exitWindow.findViewById(R.id.exit_no);
		exit_no.setOnClickListener(this);
		exit_no.setTypeface(m_tfFont);

		text3 = (TextView) exitWindow.findViewById(R.id.exit_statement);
		text3.setTypeface(m_tfFont);

	}

	/**
	 * Returns the AdView inside whichever layout onCreate set for the current game_type. It must
	 * be called after setContentView; before that the lookup finds no view.
	 */
	private AdView getAdView() {

		if (OptionSelector.game_type == 1 || OptionSelector.game_type == 2
				|| OptionSelector.game_type == 3)
			return (AdView) findViewById(R.id.adSecond);

		else if (OptionSelector.game_type == 6)
			return (AdView) findViewById(R.id.adthird);

		else if (OptionSelector.game_type == 4)
			return (AdView) findViewById(R.id.adfour);

		else
			return (AdView) findViewById(R.id.adfive);
	}

	/**
	 * quotient and remainder are the correct division answer. Each iNquotient/iNremainder pair
	 * holds what is printed on physical button answerN, for red feedback on a wrong press.
	 */
	int px, remainder, quotient;
	int i1quotient, i1remainder, i2quotient, i2remainder, i3quotient, i3remainder, i4quotient, i4remainder;
	TextView value_1, value_2, value_3, value_4, value_5;
	/**
	 * div_flag stays true until the first press on a division question, so only a first-try
	 * correct press is counted. The four button flags are boxed, and onClick unboxes them.
	 * answerSetter must therefore set them before any division button can be pressed.
	 */
	Boolean div_flag, first_flag, second_flag, three_flag, four_flag;

	/**
	 * Builds one division question. The divisor is the smaller of two numbers drawn from
	 * 1..maxNumber. answerSetter reads both the quotient and the remainder.
	 */
	public void division_Numbers() {
		// Runs before _questionNumber is incremented, so the range check sees the count of
		// questions already shown, which is 0 on the first call.
		levelMaxSetter_Div();
		remainder = 0;
		quotient = 0;
		answer_selected = false;
		// nextInt gives 0..maxNumber-1. The increments below shift both numbers to 1..maxNumber,
		// so the divisor is never zero.
		number1 = random.nextInt(maxNumber);
		number2 = random.nextInt(maxNumber);

		number1++;
		number2++;
		_questionNumber++;

		// Skipped before any answer to avoid dividing by zero. For example, 3 correct out of 4
		// answered gives rating 75.
		if (_questionNumber - 1 != 0)
			rating = _numberOfCorrect * 100 / (_questionNumber - 1);
		tRating_number.setText(rating + "%");
		tScore_number.setText(_numberOfCorrect + "/" + (_questionNumber - 1));
		tQuestion
				.setText(Html
						.fromHtml("<b><font color=white>Q.</font></b><small><font color=white>"
								+ _questionNumber + "</font></small>"));
		tyellow_image_number.setBackgroundResource(R.drawable.yellow_checker);

		// Restores white in case the previous question left a wrong pick shown in red.
		value_3.setTextColor(Color.WHITE);
		value_5.setTextColor(Color.WHITE);
		// The smaller number is the divisor. For example, number1 4 and number2 14 give "4 )", "
		// 14", quotient 3, remainder 2 and 12 under the dividend. Equal numbers take the else
		// branch, with quotient 1 and remainder 0.
		if (number1 < number2) {
			value_1.setText(number1 + " )");
			value_2.setText(" " + number2);
			quotient = number2 / number1;
			remainder = number2 % number1;
			// The Q and R placeholders stay until a press replaces them with a quotient and
			// remainder.
			value_3.setText(" Q");
			value_4.setText("" + number1 * quotient);
			value_5.setText("R");

		} else {
			value_1.setText(number2 + " )");
			value_2.setText(" " + number1);
			quotient = number1 / number2;
			remainder = number1 % number2;
			value_3.setText(" Q");
			value_4.setText("" + number2 * quotient);
			value_5.setText("R");
		}
		// Arms first-try credit for this question before the buttons go live.
		div_flag = true;
		answerSetter();
	}

	public void generateNumberstrue_false() {
		// flagPostDelay is cleared here so that a correct press on this question can schedule the
		// next one.
		_questionNumber++;
		setTrueValue = true;
		flagPostDelay = false;
		if (_questionNumber - 1 != 0)
			rating = _numberOfCorrect * 100 / (_questionNumber - 1);
		tRating_number.setText(rating + "%");
		tScore_number.setText(_numberOfCorrect + "/" + (_questionNumber - 1));
		tQuestion
				.setText(Html
						.fromHtml("<b><font color=white>Q.</font></b><small><font color=white>"
								+ _questionNumber + "</font></small>"));
		tyellow_image_number.setBackgroundResource(R.drawable.yellow_checker);

		// Checked after the increment: at question 30 the range grows from 10 to 30, at 60 to 50,
		// and so on, while maxNumber is below 999.
		if (_questionNumber % 30 == 0)
			if (maxNumber < 999)
				maxNumber = maxNumber + 20;

		// Clears the right or wrong backgrounds left from the previous question.
		tTrue.setBackgroundResource(R.drawable.answer_setter);
		tFalse.setBackgroundResource(R.drawable.answer_setter);

		number1 = 0;
		number2 = 0;

		// Loops until the two numbers differ, so the shown comparison is strictly true or strictly
		// false. With maxNumber at least 10 this ends quickly.
		while (number1 == number2) {
			number1 = random.nextInt(maxNumber);
			number2 = random.nextInt(maxNumber);
		}

		// A coin flip decides whether the statement is true (0) or reversed (1). For example, 3
		// and 7 with option 1 shows "3 > 7", and False is the correct button.
		option_number = (byte) random.nextInt(2);
		if (option_number == 0) {
			setTrue = true;
			setFalse = false;

			if (number1 < number2)
				tValue.setText(number1 + " < " + number2);
			else if (number1 > number2)
				tValue.setText(number1 + " > " + number2);

		} else {
			setTrue = false;
			setFalse = true;

			if (number1 < number2)
				tValue.setText(number1 + " > " + number2);
			else if (number1 > number2)
				tValue.setText(number1 + " < " + number2);
		}

	}

	/**
	 * Used by division. Every 30th question it adds a level-specific step while maxNumber is below
	 * the cap, so it may pass the cap by less than one step. Level 1 goes 10, 40, … 490, 520 and
	 * then stops. Any other level leaves maxNumber unchanged.
	 */
	public void levelMaxSetter_Div() {
		switch (OptionSelector.game_level) {
		case 1:
			if (_questionNumber % 30 == 0)
				if (maxNumber < 500)
					maxNumber = maxNumber + 30;

			break;

		case 2:
			if (_questionNumber % 30 == 0)
				if (maxNumber < 50000)
					maxNumber = maxNumber + 100;

			break;

		case 3:
			if (_questionNumber % 30 == 0)
				if (maxNumber < 100000)
					maxNumber = maxNumber + 500;

			break;

		}

	}

	/**
	 * Same growth rule for addition and subtraction, with larger steps. Level 2 starts at 800 and
	 * adds 800 until 500000. Level 3 starts at 500000 and adds 10000 until 9000000. Sums of two
	 * operands below that stay well inside int range.
	 */
	public void levelMaxSetter() {
		switch (OptionSelector.game_level) {
		case 1:
			if (_questionNumber % 30 == 0)
				if (maxNumber < 500)
					maxNumber = maxNumber + 30;

			break;

		case 2:
			if (_questionNumber % 30 == 0)
				if (maxNumber < 500000)
					maxNumber = maxNumber + 800;

			break;

		case 3:
			if (_questionNumber % 30 == 0)
				if (maxNumber < 9000000)
					maxNumber = maxNumber + 10000;

			break;

		}

	}

	/**
	 * Fills the ten rows with i × 1 through i × 10. Leading spaces grow with the product's digit
	 * count (none, two or four) to line the rows up.
	 */
	public void generateTable() {
		int value;
		table_number.setText("" + i);
		byte j;
		// Covers rows 1–9 only. Row 10 is written after the loop, with one space fewer around "x"
		// and "=" because the multiplier 10 has two digits.
		for (j = 1; j < 10; j++) {
			value = i * j;
			if (value < 10) {
				oneT = (TextView) findViewById(tableT[j - 1]);
				oneT.setText(i + "   x   " + j + "   =   " + value);
			} else if (value < 100) {
				oneT = (TextView) findViewById(tableT[j - 1]);
				oneT.setText("  " + i + "   x   " + j + "   =   " + value);
			} else {
				oneT = (TextView) findViewById(tableT[j - 1]);
				oneT.setText("    " + i + "   x   " + j + "   =   " + value);
			}
		}
		// j is 10 here after the loop. For example, i = 7 gives "  7   x  10  =   70" in
		// tableT[9].
		value = i * j;
		if (value < 10) {
			oneT = (TextView) findViewById(tableT[j - 1]);
			oneT.setText(i + "   x  " + j + "  =   " + value);
		} else if (value < 100) {
			oneT = (TextView) findViewById(tableT[j - 1]);
			oneT.setText("  " + i + "   x  " + j + "  =   " + value);
		} else {
			oneT = (TextView) findViewById(tableT[j - 1]);
			oneT.setText("    " + i + "   x  " + j + "  =   " + value);
		}
	}

	public void mathNumberGenerator() {
		// Clears the per-question guards so that the first press on the new question can earn
		// credit and schedule the next one.
		flag = false;
		flagPostDelay = false;
		_questionNumber++;
		answer_selected = false;

		// Multiplication keeps the fixed range chosen in onCreate.
		if (OptionSelector.game_type != 3)
			levelMaxSetter();

		if (_questionNumber - 1 != 0)
			rating = _numberOfCorrect * 100 / (_questionNumber - 1);
		tRating.setText(rating + "%");
		tScore.setText(_numberOfCorrect + "/" + (_questionNumber - 1));
		tQuestion
				.setText(Html
						.fromHtml("<b><font color=white>Q.</font></b><small><font color=white>"
								+ _questionNumber + "</font></small>"));

		// Both operands lie in 0..maxNumber-1, so zero operands are possible.
		int numberChecker = random.nextInt(maxNumber);
		int numberChecker1 = random.nextInt(maxNumber);

		// Widens the divider line under the operands according to the larger operand's digit
		// count. For example, 57 and 342 fail the first test and pass the second, giving scale 40.
		if (numberChecker < 100 && numberChecker1 < 100) {
			tvHipen.setTextScaleX(35);
			tvHipen1.setTextScaleX(35);

		} else if (numberChecker < 1000 && numberChecker1 < 1000) {
			tvHipen.setTextScaleX(40);
			tvHipen1.setTextScaleX(40);

		} else if (numberChecker < 10000 && numberChecker1 < 10000) {
			tvHipen.setTextScaleX(50);
			tvHipen1.setTextScaleX(50);

		} else if (numberChecker < 100000 && numberChecker1 < 100000) {
			tvHipen.setTextScaleX(55);
			tvHipen1.setTextScaleX(55);

		} else {
			tvHipen.setTextScaleX(60);
			tvHipen1.setTextScaleX(60);

		}
		if (OptionSelector.game_type == 1) {
			answer = numberChecker + numberChecker1;
			tV.setText(" " + numberChecker);
			tV1.setText("+ " + numberChecker1);

		} else if (OptionSelector.game_type == 2) {
			// The difference can be negative, for example 3 - 8 = -5. answerSetter handles that in
			// its answer < 3 band.
			answer = numberChecker - numberChecker1;
			tV.setText(" " + numberChecker);
			tV1.setText("- " + numberChecker1);
		} else if (OptionSelector.game_type == 3) {
			// Level 3 draws operands below 50, so the largest product is 49 × 49 = 2401.
			answer = numberChecker * numberChecker1;
			tV.setText(" " + numberChecker);
			tV1.setText("* " + numberChecker1);
		}
		answerSetter();
	}

	public void answerSetter() {
		// Slots start at 9, a value no drawn index 0..3 can equal, so empty slots never count as
		// taken. The loop keeps drawing until store[0..3] is a permutation of 0..3, for example
		// {2,0,3,1}.
		byte[] store = new byte[5];
		store[0] = 9;
		store[1] = 9;
		store[2] = 9;
		store[3] = 9;
		store[4] = 9;
		byte maxNum = 0, i;
		byte count = 0;
		// shuffle the four answer buttons into a random order
		while (maxNum != 4) {
			byte rValue = (byte) random.nextInt(4);
			for (i = 0; i < 4; i++) {
				if (store[i] == rValue)
					count++;
			}
			if (count == 0) {
				store[maxNum] = rValue;
				maxNum++;
			}
			count = 0;
		}

		// Roles ans1..ans4 map onto shuffled physical buttons. With store {2,0,3,1}, ans1 is
		// answer3 and ans3 is answer4, so the correct choice lands at a random position.
		ans1 = (Button) findViewById(answers[store[0]]);
		ans1.setOnClickListener(this);
		ans2 = (Button) findViewById(answers[store[1]]);
		ans2.setOnClickListener(this);
		ans3 = (Button) findViewById(answers[store[2]]);
		ans3.setOnClickListener(this);
		ans4 = (Button) findViewById(answers[store[3]]);
		ans4.setOnClickListener(this);

		// Clears the right or wrong backgrounds left from the previous question.
		ans1.setBackgroundResource(R.drawable.answer_setter);
		ans2.setBackgroundResource(R.drawable.answer_setter);
		ans3.setBackgroundResource(R.drawable.answer_setter);
		ans4.setBackgroundResource(R.drawable.answer_setter);

		if (OptionSelector.game_type == 4) {
			byte ran, ran1, op;

			// Offsets ran and ran1 are 1 or 2 here. Later draws of nextInt(3) + 1 give 1 to 3.
			// Every offset is at least 1, so no distractor equals the correct pair.
			ran = (byte) random.nextInt(2);
			ran1 = (byte) random.nextInt(2);
			ran++;
			ran1++;

			// The i1..i4 quotient/remainder pairs are keyed by the physical button (answer1..answer4),
			// not by role. This lets onClick show in red exactly the pair printed on whichever button was
			// pressed. In this branch every distractor adds its offset, so no shown value goes
			// below zero.
			if (remainder < 5 && quotient < 5) {
				// ans1 keeps the true quotient but raises the remainder. For example, quotient 3
				// and remainder 2 with ran1 1 show "Q:3 , R:3".
				ans1.setText("Q:" + (quotient) + " , R:" + (remainder + ran1));
				if (store[0] == 0) {
					i1quotient = quotient;
					i1remainder = remainder + ran1;
				} else if (store[0] == 1) {
					i2quotient = quotient;
					i2remainder = remainder + ran1;
				} else if (store[0] == 2) {
					i3quotient = quotient;
					i3remainder = remainder + ran1;
				} else if (store[0] == 3) {
					i4quotient = quotient;
					i4remainder = remainder + ran1;
				}

				ran = (byte) random.nextInt(2);
				ran1 = (byte) random.nextInt(2);
				ran++;
				ran1++;
				// ans2 changes both values. ans4 below changes only the quotient, so all four
				// pairs in this branch differ.
				ans2.setText("Q:" + (quotient + ran) + " , R:" + (remainder + ran1));
				if (store[1] == 0) {
					i1quotient = quotient + ran;
					i1remainder = remainder + ran1;
				} else if (store[1] == 1) {
					i2quotient = quotient + ran;
					i2remainder = remainder + ran1;
				} else if (store[1] == 2) {
					i3quotient = quotient + ran;
					i3remainder = remainder + ran1;
				} else if (store[1] == 3) {
					i4quotient = quotient + ran;
					i4remainder = remainder + ran1;
				}

				ran = (byte) random.nextInt(3);
				ran1 = (byte) random.nextInt(3);
				ran++;
				ran1++;
				ans3.setText("Q:" + (quotient) + " , R:" + (remainder));

				if (store[2] == 0) {
					i1quotient = quotient;
					i1remainder = remainder;
				} else if (store[2] == 1) {
					i2quotient = quotient;
					i2remainder = remainder;
				} else if (store[2] == 2) {
					i3quotient = quotient;
					i3remainder = remainder;
				} else if (store[2] == 3) {
					i4quotient = quotient;
					i4remainder = remainder;
				}

				ran = (byte) random.nextInt(3);
				ran1 = (byte) random.nextInt(3);
				ran++;
				ran1++;
				ans4.setText("Q:" + (quotient + ran) + " , R:" + (remainder));
				if (store[3] == 0) {
					i1quotient = quotient + ran;
					i1remainder = remainder;
				} else if (store[3] == 1) {
					i2quotient = quotient + ran;
					i2remainder = remainder;
				} else if (store[3] == 2) {
					i3quotient = quotient + ran;
					i3remainder = remainder;
				} else if (store[3] == 3) {
					i4quotient = quotient + ran;
					i4remainder = remainder;
				}

			} else {
				// Reached when quotient or remainder is at least 5. op picks one of two sets of
				// distractors, each mixing raised and lowered values. For example, quotient 6,
				// remainder 2, op 0 and ran1 1 show "Q:6 , R:1" on ans1.
				op = (byte) random.nextInt(2);
				if (op == 0) {
					ans1.setText("Q:" + (quotient) + " , R:" + (remainder - ran1));

					if (store[0] == 0) {
						i1quotient = quotient;
						i1remainder = remainder - ran1;
					} else if (store[0] == 1) {
						i2quotient = quotient;
						i2remainder = remainder - ran1;
					} else if (store[0] == 2) {
						i3quotient = quotient;
						i3remainder = remainder - ran1;
					} else if (store[0] == 3) {
						i4quotient = quotient;
						i4remainder = remainder - ran1;
					}

					ran = (byte) random.nextInt(2);
					ran1 = (byte) random.nextInt(3);
					ran++;
					ran1++;
					ans2.setText("Q:" + (quotient - ran) + " , R:" + (remainder + ran1));
					if (store[1] == 0) {
						i1quotient = quotient - ran;
						i1remainder = remainder + ran1;
					} else if (store[1] == 1) {
						i2quotient = quotient - ran;
						i2remainder = remainder + ran1;
					} else if (store[1] == 2) {
						i3quotient = quotient - ran;
						i3remainder = remainder + ran1;
					} else if (store[1] == 3) {
						i4quotient = quotient - ran;
						i4remainder = remainder + ran1;
					}

					ran = (byte) random.nextInt(3);
					ran1 = (byte) random.nextInt(3);
					ran++;
					ran1++;
					ans3.setText("Q:" + (quotient) + " , R:" + (remainder));
					if (store[2] == 0) {
						i1quotient = quotient;
						i1remainder = remainder;
					} else if (store[2] == 1) {
						i2quotient = quotient;
						i2remainder = remainder;
					} else if (store[2] == 2) {
						i3quotient = quotient;
						i3remainder = remainder;
					} else if (store[2] == 3) {
						i4quotient = quotient;
						i4remainder = remainder;
					}

					ran = (byte) random.nextInt(3);
					ran1 = (byte) random.nextInt(3);
					ran++;
					ran1++;
					ans4.setText("Q:" + (quotient + ran) + " , R:" + (remainder));

					if (store[3] == 0) {
						i1quotient = quotient + ran;
						i1remainder = remainder;
					} else if (store[3] == 1) {
						i2quotient = quotient + ran;
						i2remainder = remainder;
					} else if (store[3] == 2) {
						i3quotient = quotient + ran;
						i3remainder = remainder;
					} else if (store[3] == 3) {
						i4quotient = quotient + ran;
						i4remainder = remainder;
					}

				} else {

					// With op 1, ans1 lowers the quotient and keeps the true remainder.
					ans1.setText("Q:" + (quotient - ran1) + " , R:" + (remainder));

					if (store[0] == 0) {
						i1quotient = quotient - ran1;
						i1remainder = remainder;
					} else if (store[0] == 1) {
						i2quotient = quotient - ran1;
						i2remainder = remainder;
					} else if (store[0] == 2) {
						i3quotient = quotient - ran1;
						i3remainder = remainder;
					} else if (store[0] == 3) {
						i4quotient = quotient - ran1;
						i4remainder = remainder;
					}

					ran = (byte) random.nextInt(2);
					ran1 = (byte) random.nextInt(3);
					ran++;
					ran1++;
					ans2.setText("Q:" + (quotient + ran) + " , R:" + (remainder + ran1));
					if (store[1] == 0) {
						i1quotient = quotient + ran;
						i1remainder = remainder + ran1;
					} else if (store[1] == 1) {
						i2quotient = quotient + ran;
						i2remainder = remainder + ran1;
					} else if (store[1] == 2) {
						i3quotient = quotient + ran;
						i3remainder = remainder + ran1;
					} else if (store[1] == 3) {
						i4quotient = quotient + ran;
						i4remainder = remainder + ran1;
					}

					ran = (byte) random.nextInt(3);
					ran1 = (byte) random.nextInt(3);
					ran++;
					ran1++;
					ans3.setText("Q:" + (quotient) + " , R:" + (remainder));
					if (store[2] == 0) {
						i1quotient = quotient;
						i1remainder = remainder;
					} else if (store[2] == 1) {
						i2quotient = quotient;
						i2remainder = remainder;
					} else if (store[2] == 2) {
						i3quotient = quotient;
						i3remainder = remainder;
					} else if (store[2] == 3) {
						i4quotient = quotient;
						i4remainder = remainder;
					}

					ran = (byte) random.nextInt(3);
					ran1 = (byte) random.nextInt(3);
					ran++;
					ran1++;

					ans4.setText("Q:" + (quotient - ran) + " , R:" + (remainder));
					if (store[3] == 0) {
						i1quotient = quotient - ran;
						i1remainder = remainder;
					} else if (store[3] == 1) {
						i2quotient = quotient - ran;
						i2remainder = remainder;
					} else if (store[3] == 2) {
						i3quotient = quotient - ran;
						i3remainder = remainder;
					} else if (store[3] == 3) {
						i4quotient = quotient - ran;
						i4remainder = remainder;
					}
				}

			}

			// ans3 always holds the correct quotient and remainder
			first_flag = false;
			// Turns the physical id of the button holding the correct pair into the flag that the
			// matching onClick case tests.
			second_flag = false;
			three_flag = false;
			four_flag = false;
			if (ans3.getId() == R.id.answer1) {
				first_flag = true;
			} else if (ans3.getId() == R.id.answer2) {
				second_flag = true;
			} else if (ans3.getId() == R.id.answer3) {
				three_flag = true;
			} else if (ans3.getId() == R.id.answer4) {
				four_flag = true;
			}

		} else {

			// Types 1–3: resets the answer panel to the "Ans" label and clears the face left by
			// the previous question.
			tyellow_image.setBackgroundResource(R.drawable.yellow_checker);
			tVAnswer.setText("Ans");
			tVAnswer.setTextColor(Color.WHITE);

			// Distractor offsets grow with the size of the answer, and the bands cover every int.
			// The correct value sits on ans1 when answer < 3, on ans3 when it is 20..50, and on
			// ans2 otherwise. For example, 7 gives 6, 7, 8, 10, and 500 gives 300, 500, 390, 600.
			if (answer <= 10) {
				// Negative differences from subtraction land here. For example, -5 gives -5, -7,
				// -2, -1.
				if (answer < 3) {
					ans1.setText("" + (answer));
					ans2.setText("" + ((answer - 2)));
					ans3.setText("" + ((answer + 3)));
					ans4.setText("" + ((answer + 4)));
				} else {
					ans1.setText("" + (answer - 1));
					ans2.setText("" + (answer));
					ans3.setText("" + ((answer + 1)));
					ans4.setText("" + ((answer + 3)));
				}
			} else if (answer > 10 && answer <= 50) {
				if (answer < 20) {
					ans1.setText("" + (answer - 6));
					ans2.setText("" + ((answer)));
					ans3.setText("" + ((answer + 6)));
					ans4.setText("" + ((answer + 4)));

				} else {
					ans1.setText("" + (answer - 10));
					ans2.setText("" + ((answer + 10)));
					ans3.setText("" + ((answer)));
					ans4.setText("" + ((answer + 6)));
				}
			} else if (answer > 50 && answer <= 100) {

				ans1.setText("" + (answer - 20));
				ans2.setText("" + ((answer)));
				ans3.setText("" + ((answer - 10)));
				ans4.setText("" + ((answer + 30)));
			} else if (answer > 100 && answer <= 1000) {
				if (answer < 400) {
					ans1.setText("" + (answer - 50));
					ans2.setText("" + ((answer)));
					ans3.setText("" + ((answer - 20)));
					ans4.setText("" + ((answer + 30)));
				} else {
					ans1.setText("" + (answer - 200));
					ans2.setText("" + ((answer)));
					ans3.setText("" + ((answer - 110)));
					ans4.setText("" + ((answer + 100)));
				}

			} else if (answer > 1000 && answer <= 10000) {
				if (answer < 4000) {
					ans1.setText("" + (answer - 100));
					ans2.setText("" + ((answer)));
					ans3.setText("" + ((answer - 210)));
					ans4.setText("" + ((answer + 310)));
				} else {
					ans1.setText("" + (answer - 500));
					ans2.setText("" + ((answer)));
					ans3.setText("" + ((answer - 1010)));
					ans4.setText("" + ((answer + 100)));
				}
			} else if (answer > 10000 && answer <= 100000) {
				if (answer < 40000) {
					ans1.setText("" + (answer - 4100));
					ans2.setText("" + ((answer)));
					ans3.setText("" + ((answer - 2000)));
					ans4.setText("" + ((answer + 300)));
				} else {
					ans1.setText("" + (answer - 4010));
					ans2.setText("" + ((answer)));
					ans3.setText("" + ((answer - 2110)));
					ans4.setText("" + ((answer + 1100)));
				}
			} else if (answer > 100000 && answer < 1000000) {
				if (answer < 400000) {
					ans1.setText("" + (answer - 41100));
					ans2.setText("" + ((answer)));
					ans3.setText("" + ((answer - 22000)));
					ans4.setText("" + ((answer + 2300)));
				} else {
					ans1.setText("" + (answer - 53010));
					ans2.setText("" + ((answer)));
					ans3.setText("" + ((answer - 1200)));
					ans4.setText("" + ((answer + 10000)));
				}
			} else if (answer >= 1000000) {
				if (answer < 5000000) {
					ans1.setText("" + (answer - 41100));
					ans2.setText("" + ((answer)));
					ans3.setText("" + ((answer - 520000)));
					ans4.setText("" + ((answer + 10300)));
				} else {
					ans1.setText("" + (answer - 530010));
					ans2.setText("" + ((answer)));
					ans3.setText("" + ((answer - 12000)));
					ans4.setText("" + ((answer + 100000)));
				}
			}
		}
	}

	@Override
	public void onClick(View v) {

		// All four answer cases follow the same pattern and differ only in which flag and which iN
		// pair they read.
		switch (v.getId()) {
		case R.id.answer1:

			if (!answer_selected)
				if (OptionSelector.game_type == 4) {

					// In the division game the pressed view is known by id. first_flag is true
					// only when answer1 holds the correct pair.
					pressedButton = ((Button) findViewById(v.getId()));

					if (first_flag) {
						playSoundButton();
						pressedButton
								.setBackgroundResource(R.drawable.button_backgroud_right);
						tyellow_image_number
								.setBackgroundResource(R.drawable.yellow_smile);
						answer_selected = true;

						// Credit only if no wrong press came first on this question, since every
						// press clears div_flag.
						if (div_flag == true)
							++_numberOfCorrect;
						// division_Numbers never clears flagPostDelay, so it is cleared here.
						// Without this, only the first division question would ever advance.
						flagPostDelay = false;

						value_3.setText(" " + quotient);
						value_5.setText("" + remainder);
						value_3.setTextColor(Color.WHITE);
						value_5.setTextColor(Color.WHITE);
						PostRefreshMsg();

					} else {

						playSoundBack();

						// Shows in red the quotient and remainder printed on this button, so the
						// child sees the pick they chose in the quotient and remainder slots.
						value_3.setText(" " + i1quotient);
						value_5.setText("" + i1remainder);
						value_3.setTextColor(Color.RED);
						value_5.setTextColor(Color.RED);
						tyellow_image_number
								.setBackgroundResource(R.drawable.yellow_crying);
						pressedButton
								.setBackgroundResource(R.drawable.button_backgroud_wrong);
					}
					// Any press on the current question ends first-try credit.
					div_flag = false;

				} else {
					pressedButton = ((Button) findViewById(v.getId()));
					// Types 1–3: the button text is always an integer string written by
					// answerSetter, including negatives such as "-5", so parsing succeeds.
					int k = Integer.parseInt((String) pressedButton.getText());
					if (k == answer) {
						playSoundButton();
						if (!flag) {
							++_numberOfCorrect;

							flag = true;
						}
						pressedButton
								.setBackgroundResource(R.drawable.button_backgroud_right);
						tyellow_image
								.setBackgroundResource(R.drawable.yellow_smile);
						answer_selected = true;
						// Echoes the chosen value into the answer slot, white when right and red
						// when wrong.
						tVAnswer.setText(" " + k);
						tVAnswer.setTextColor(Color.WHITE);

						PostRefreshMsg();

					} else {

						playSoundBack();

						// A wrong first press means a later correct press on this question earns
						// no credit.
						flag = true;
						pressedButton
								.setBackgroundResource(R.drawable.button_backgroud_wrong);
						tyellow_image
								.setBackgroundResource(R.drawable.yellow_crying);
						tVAnswer.setText(" " + k);
						tVAnswer.setTextColor(Color.RED);

					}
				}

			break;

		case R.id.answer2:
			if (!answer_selected)
				if (OptionSelector.game_type == 4) {

					pressedButton = ((Button) findViewById(v.getId()));

					// Same as answer1, with second_flag and the i2 pair.
					if (second_flag) {
						playSoundButton();
						pressedButton
								.setBackgroundResource(R.drawable.button_backgroud_right);
						tyellow_image_number
								.setBackgroundResource(R.drawable.yellow_smile);
						answer_selected = true;

						if (div_flag == true)
							++_numberOfCorrect;
						flagPostDelay = false;
						value_3.setText(" " + quotient);
						value_5.setText("" + remainder);
						value_3.setTextColor(Color.WHITE);
						value_5.setTextColor(Color.WHITE);
						PostRefreshMsg();

					} else {

						playSoundBack();

						value_3.setText(" " + i2quotient);
						value_5.setText("" + i2remainder);
						value_3.setTextColor(Color.RED);
						value_5.setTextColor(Color.RED);
						pressedButton
								.setBackgroundResource(R.drawable.button_backgroud_wrong);
						tyellow_image_number
								.setBackgroundResource(R.drawable.yellow_crying);
					}
					div_flag = false;

				} else {
					pressedButton = ((Button) findViewById(v.getId()));
					int k = Integer.parseInt((String) pressedButton.getText());
					if (k == answer) {
						playSoundButton();

						if (!flag) {
							++_numberOfCorrect;
							flag = true;
						}

						pressedButton
								.setBackgroundResource(R.drawable.button_backgroud_right);

						tyellow_image
								.setBackgroundResource(R.drawable.yellow_smile);
						answer_selected = true;
						tVAnswer.setText(" " + k);
						tVAnswer.setTextColor(Color.WHITE);

						PostRefreshMsg();
					} else {

						playSoundBack();

						flag = true;

						pressedButton
								.setBackgroundResource(R.drawable.button_backgroud_wrong);
						tyellow_image
								.setBackgroundResource(R.drawable.yellow_crying);
						tVAnswer.setText(" " + k);
						tVAnswer.setTextColor(Color.RED);
					}
				}

			break;

		case R.id.answer3:
			if (!answer_selected)
				if (OptionSelector.game_type == 4) {

					pressedButton = ((Button) findViewById(v.getId()));

					// Same as answer1, with three_flag and the i3 pair.
					if (three_flag) {
						playSoundButton();
						pressedButton
								.setBackgroundResource(R.drawable.button_backgroud_right);
						tyellow_image_number
								.setBackgroundResource(R.drawable.yellow_smile);
						answer_selected = true;

						if (div_flag == true)
							++_numberOfCorrect;
						flagPostDelay = false;
						value_3.setText(" " + quotient);
						value_5.setText("" + remainder);
						value_3.setTextColor(Color.WHITE);
						value_5.setTextColor(Color.WHITE);
						PostRefreshMsg();

					} else {

						playSoundBack();

						value_3.setText(" " + i3quotient);
						value_5.setText("" + i3remainder);
						value_3.setTextColor(Color.RED);
						value_5.setTextColor(Color.RED);
						pressedButton
								.setBackgroundResource(R.drawable.button_backgroud_wrong);
						tyellow_image_number
								.setBackgroundResource(R.drawable.yellow_crying);
					}
					div_flag = false;
				} else {
					pressedButton = ((Button) findViewById(v.getId()));
					int k = Integer.parseInt((String) pressedButton.getText());
					if (k == answer) {
						playSoundButton();

						if (!flag) {
							++_numberOfCorrect;
							flag = true;
						}

						pressedButton
								.setBackgroundResource(R.drawable.button_backgroud_right);

						tyellow_image
								.setBackgroundResource(R.drawable.yellow_smile);
						answer_selected = true;
						tVAnswer.setText(" " + k);
						tVAnswer.setTextColor(Color.WHITE);

						PostRefreshMsg();
					} else {
						playSoundBack();
						flag = true;
						pressedButton
								.setBackgroundResource(R.drawable.button_backgroud_wrong);
						tyellow_image
								.setBackgroundResource(R.drawable.yellow_crying);
						tVAnswer.setText(" " + k);
						tVAnswer.setTextColor(Color.RED);

					}
				}

			break;

		case R.id.answer4:

			if (!answer_selected)
				if (OptionSelector.game_type == 4) {

					pressedButton = ((Button) findViewById(v.getId()));

					// Same as answer1, with four_flag and the i4 pair.
					if (four_flag) {
						playSoundButton();
						pressedButton
								.setBackgroundResource(R.drawable.button_backgroud_right);
						tyellow_image_number
								.setBackgroundResource(R.drawable.yellow_smile);
						answer_selected = true;
						if (div_flag == true)
							++_numberOfCorrect;
						flagPostDelay = false;
						value_3.setText(" " + quotient);
						value_5.setText("" + remainder);
						value_3.setTextColor(Color.WHITE);
						value_5.setTextColor(Color.WHITE);
						PostRefreshMsg();
					} else {
						playSoundBack();

						value_3.setText(" " + i4quotient);
						value_5.setText("" + i4remainder);
						value_3.setTextColor(Color.RED);
						value_5.setTextColor(Color.RED);
						pressedButton
								.setBackgroundResource(R.drawable.button_backgroud_wrong);
						tyellow_image_number
								.setBackgroundResource(R.drawable.yellow_crying);
					}
					div_flag = false;
				} else {
					pressedButton = ((Button) findViewById(v.getId()));
					int k = Integer.parseInt((String) pressedButton.getText());
					if (k == answer) {
						playSoundButton();
						if (!flag) {
							++_numberOfCorrect;
							flag = true;
						}

						pressedButton
								.setBackgroundResource(R.drawable.button_backgroud_right);
						tyellow_image
								.setBackgroundResource(R.drawable.yellow_smile);
						answer_selected = true;
						tVAnswer.setText(" " + k);
						tVAnswer.setTextColor(Color.WHITE);

						PostRefreshMsg();
					} else {

						playSoundBack();

						flag = true;
						pressedButton
								.setBackgroundResource(R.drawable.button_backgroud_wrong);
						tyellow_image
								.setBackgroundResource(R.drawable.yellow_crying);
						tVAnswer.setText(" " + k);
						tVAnswer.setTextColor(Color.RED);
					}
				}

			break;

		case R.id.exit_yes:

			// Closes the activity after confirmation in the exit dialog.
			playSoundExit();
			finish();
			break;

		case R.id.exit_no:

			playSoundBack();
			exitWindow.dismiss();
			break;

		case R.id.decrement:
			playSoundExit();
			// The multiplier never goes below 0. A table of 0 shows every product as 0.
			if (i <= 0)
				i = 0;
			else
				i--;
			generateTable();
			break;

		case R.id.increment:
			playSoundButton();
			// A negative multiplier, which only byte wrap-around can produce, is reset to 0
			// instead of being incremented.
			if (i < 0)
				i = 0;
			else
				i++;
			generateTable();
			break;

		case R.id.true1:

			// Later presses on the same question are not counted because setTrueValue is already
			// false. They schedule nothing more while flagPostDelay is set.
			if (setTrue) {
				playSoundButton();
				tTrue
						.setBackgroundResource(R.drawable.button_backgroud_right);
				tyellow_image_number
						.setBackgroundResource(R.drawable.yellow_smile);
				if (setTrueValue) {
					_numberOfCorrect++;
					setTrueValue = false;
				}
				PostRefreshMsg();

			} else {
				playSoundBack();
				tTrue
						.setBackgroundResource(R.drawable.button_backgroud_wrong);
				tyellow_image_number
						.setBackgroundResource(R.drawable.yellow_crying);
				// A wrong first press removes credit for this question, though the correct button
				// still advances.
				setTrueValue = false;
			}
			break;

		case R.id.false1:

			// Mirror of the True case, tested against setFalse.
			if (setFalse) {
				playSoundButton();
				tFalse
						.setBackgroundResource(R.drawable.button_backgroud_right);
				tyellow_image_number
						.setBackgroundResource(R.drawable.yellow_smile);
				if (setTrueValue) {
					setTrueValue = false;
					_numberOfCorrect++;
				}
				PostRefreshMsg();
			} else {
				playSoundBack();
				tFalse.setBackgroundResource(R.drawable.button_backgroud_wrong);
				tyellow_image_number
						.setBackgroundResource(R.drawable.yellow_crying);
				setTrueValue = false;
			}
			break;

		}
	}

	/**
	 * Schedules the generator for the current game_type to run 1500 ms later. flagPostDelay keeps
	 * one Runnable pending per question: the type 1–3 and type 6 generators clear it, and division
	 * clears it in onClick. The times-table screen never calls this.
	 */
	void PostRefreshMsg() {
		if (!flagPostDelay) {
			Runnable t = new Runnable() {
				@Override
				public void run() {
					if (OptionSelector.game_type == 6) {
						generateNumberstrue_false();
					} else if (OptionSelector.game_type == 4) {
						division_Numbers();
					} else
						mathNumberGenerator();
				}
			};
			flagPostDelay = true;
			handler.postDelayed(t, 1500);
		}
	}

	@Override
	public void onBackPressed() {
		// Replaces the default back behaviour with the confirm dialog. Only its Yes button
		// finishes the activity.
		playSoundBack();
		exitWindow.show();
	}

	@Override
	protected void onDestroy() {
		// Dismisses the dialog so no window is left attached to the destroyed activity.
		exitWindow.dismiss();
		// spMain exists only when sound was enabled in onCreate.
		if (spMain != null)
			spMain.release();
		super.onDestroy();
	}

	byte option_number;
	/**
	 * Null unless OptionSelector.sound_selector was 1 in onCreate.
	 */
	private SoundPool spMain;

	protected void playSoundButton() {
		// A non-zero id implies the pool was created. play uses full left and right volume,
		// priority 0, no loop and normal rate. Exceptions are swallowed so a sound failure never
		// interrupts the game.
		if (buttonSoundId != 0)
			try {
				spMain.play(buttonSoundId, 1, 1, 0, 0, 1);
			} catch (Exception ex) {

			}
	}

	protected void playSoundBack() {
		// Same guard and settings as playSoundButton. Used for wrong answers, back presses and the
		// dialog's No button.
		if (backSoundId != 0)
			try {
				spMain.play(backSoundId, 1, 1, 0, 0, 1);
			} catch (Exception ex) {

			}
	}

	protected void playSoundExit() {
		// Same guard and settings. Used for confirmed exit and for the table decrement.
		if (exitSoundId != 0)
			try {
				spMain.play(exitSoundId, 1, 1, 0, 0, 1);
			} catch (Exception ex) {

			}
	}

}
