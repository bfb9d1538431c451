/*
 * Starts Main through its full Robolectric lifecycle with one paired device, so onResume fills the
 * device list. It then walks the window's views, prints the text of each TextView, and draws the
 * window into a PNG.
 */
package co.com.BrilaRel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app at Main, as a user would, with one paired printer; prints what the screen
 * shows and saves it to target/main.png. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
	@Test
	public void start() throws Exception {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		// The device is paired before Main starts, because onResume reads the bonded devices when
		// the activity resumes.
		shadowOf(adapter).setEnabled(true);
		BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
		shadowOf(printer).setName("Printer 58mm");
		shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
		Activity main = Robolectric.buildActivity(Main.class).setup().get();
		View root = main.getWindow().getDecorView();
		print(root);
		// The bitmap matches the decor view's laid-out size.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The target folder must already exist, or FileOutputStream throws.
		try (FileOutputStream out = new FileOutputStream("target/main.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/main.png");
	}

	private static void print(View view) {
		// The walk is depth-first, and buttons are TextViews, so they print too; other leaf views
		// print nothing.
		if (view instanceof TextView) {
			System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
