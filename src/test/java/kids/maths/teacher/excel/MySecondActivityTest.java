/*
 * Checks the menu screen. A type button sets OptionSelector.game_type and opens the options
 * dialog, and a level button in that dialog sets game_level, closes it and starts the game. Tables
 * and numbers start the game without the dialog, and the sudoku levels open store pages instead.
 */
package kids.maths.teacher.excel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MySecondActivityTest {
	/**
	 * JUnit makes a new instance per test, so each test gets a fresh menu.
	 */
	private final MySecondActivity menu = Robolectric.buildActivity(MySecondActivity.class).setup().get();

	/**
	 * Level buttons live in the dialog, so ids are looked up there while it shows.
	 */
	private void click(int id) {
		(menu.options.isShowing() ? menu.options.findViewById(id) : menu.findViewById(id)).performClick();
	}

	private void assertGameStarted() {
		Intent intent = shadowOf(menu).getNextStartedActivity();
		// The intent names the game only by action; resolving it checks that the manifest maps
		// that action to KidsmathsActivity.
		assertEquals("kids.maths.teacher.excel.KidsmathsActivity", intent.getAction());
		assertEquals(KidsmathsActivity.class.getName(),
				menu.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
	}

	@Test
	public void typeThenLevelStartsTheGame() {
		int[] types = { R.id.start_addition, R.id.start_subtraction, R.id.start_multiplication, R.id.start_division };
		int[] levels = { R.id.basic_option, R.id.advance_option, R.id.expert_option };
		for (int t = 0; t < types.length; t++)
			for (int l = 0; l < levels.length; l++) {
				click(types[t]);
				// Types count from 1 in button order, and levels likewise.
				assertEquals(t + 1, OptionSelector.game_type);
				assertTrue(menu.options.isShowing());
				click(levels[l]);
				assertEquals(l + 1, OptionSelector.game_level);
				assertFalse(menu.options.isShowing());
				assertGameStarted();
			}
	}

	@Test
	public void closeDismissesTheLevelDialog() {
		click(R.id.start_addition);
		click(R.id.back_option);
		assertFalse(menu.options.isShowing());
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void tablesAndNumbersStartAtOnce() {
		click(R.id.start_tables);
		assertEquals(5, OptionSelector.game_type);
		assertFalse(menu.options.isShowing());
		assertGameStarted();
		click(R.id.start_numbers);
		assertEquals(6, OptionSelector.game_type);
		assertFalse(menu.options.isShowing());
		assertGameStarted();
	}

	@Test
	public void sudokuLevelsOpenStorePages() {
		Set<String> pages = new HashSet<>();
		for (int level : new int[] { R.id.basic_option, R.id.advance_option, R.id.expert_option }) {
			click(R.id.Kids_Sudoku);
			click(level);
			assertFalse(menu.options.isShowing());
			Intent intent = shadowOf(menu).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertTrue(intent.getDataString().startsWith("market://details?id="));
			pages.add(intent.getDataString());
			// Each level press starts exactly one activity.
			assertNull(shadowOf(menu).getNextStartedActivity());
		}
		assertEquals(3, pages.size());
		// The sudoku picks must leave game_level at 0.
		assertEquals(0, OptionSelector.game_level);
	}
}
