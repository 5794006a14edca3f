/*
 * Checks the start screen. Play starts the menu, and rate and free apps open store URIs. Exit and
 * the back dialog's exit finish the activity, and the sound checkbox flips
 * OptionSelector.sound_selector, which decides whether clicks play a sound.
 */
package kids.maths.teacher.excel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class MyfirstActivityTest {
	private final MyfirstActivity start = Robolectric.buildActivity(MyfirstActivity.class).setup().get();

	private void assertOpens(String uri) {
		// Takes the next started intent off Robolectric's queue, so successive calls see
		// successive starts.
		Intent intent = shadowOf(start).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(uri, intent.getDataString());
	}

	@Test
	public void playStartsTheMenuThroughTheManifest() {
		start.findViewById(R.id.play_activity).performClick();
		// Resolving through the package manager shows that the manifest routes the intent to
		// MySecondActivity.
		Intent intent = shadowOf(start).getNextStartedActivity();
		assertEquals(MySecondActivity.class.getName(),
				start.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
	}

	@Test
	public void rateItAndFreeAppsOpenTheStore() {
		start.findViewById(R.id.rate_it).performClick();
		assertOpens("market://details?id=kids.maths.teacher.excel");
		start.findViewById(R.id.free_apps).performClick();
		assertOpens("market://search?q=SAMPLE+DEVELOPER&c=apps");
	}

	@Test
	public void exitFinishes() {
		start.findViewById(R.id.exit_activity).performClick();
		assertTrue(start.isFinishing());
	}

	@Test
	public void backShowsTheRateDialog() {
		start.onBackPressed();
		assertTrue(start.rateDialog.isShowing());
		// The rate choice closes the dialog and opens the store, but keeps the activity.
		start.raterate.performClick();
		assertFalse(start.rateDialog.isShowing());
		assertOpens("market://details?id=kids.maths.teacher.excel");
		assertFalse(start.isFinishing());

		start.onBackPressed();
		start.rateExit.performClick();
		assertFalse(start.rateDialog.isShowing());
		assertTrue(start.isFinishing());
	}

	@Test
	public void soundCheckboxSwitchesClickSounds() throws Exception {
		// The pool is private, so reflection fetches it to get the shadow that records played
		// sounds.
		java.lang.reflect.Field pool = MyfirstActivity.class.getDeclaredField("spFirst");
		pool.setAccessible(true);
		ShadowSoundPool sounds = shadowOf((SoundPool) pool.get(start));
		CheckBox check = start.findViewById(R.id.checkbox);
		assertTrue(check.isChecked());
		assertEquals(1, OptionSelector.sound_selector);

		check.performClick();
		assertEquals(0, OptionSelector.sound_selector);
		// Clears earlier plays so that only the next click counts.
		sounds.clearPlayed();
		start.findViewById(R.id.rate_it).performClick();
		assertFalse(sounds.wasResourcePlayed(R.raw.button_sound));

		check.performClick();
		assertEquals(1, OptionSelector.sound_selector);
		start.findViewById(R.id.rate_it).performClick();
		assertTrue(sounds.wasResourcePlayed(R.raw.button_sound));
	}
}
