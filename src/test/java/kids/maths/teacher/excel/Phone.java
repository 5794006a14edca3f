/*
 * Resolves the launcher activity through the manifest and builds it with that same intent. It then
 * walks its view tree depth-first, printing each checkbox with its state and each button's text in
 * layout order.
 */
package kids.maths.teacher.excel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: it does the phone's part and no more. It asks the package manager
 * for the activity that the manifest marks MAIN / LAUNCHER, starts it under Robolectric and prints
 * the words on the start screen's buttons and checkbox. Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The package filter keeps the lookup to this app's own launcher.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
		Activity screen = Robolectric.buildActivity(
				Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
		System.out.println("Started " + launcher.activityInfo.name + ", which shows:");
		print(screen.getWindow().getDecorView());
	}

	private static void print(View view) {
		// CheckBox extends Button, so it must be tested first. Leaf views that are neither are
		// skipped.
		if (view instanceof CheckBox)
			System.out.println((((CheckBox) view).isChecked() ? "  [x] " : "  [ ] ") + ((CheckBox) view).getText());
		else if (view instanceof Button)
			System.out.println("  [" + ((Button) view).getText() + "]");
		else if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
