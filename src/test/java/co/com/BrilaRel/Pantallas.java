package co.com.BrilaRel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** What the tests share: a folder tree in the storage, the app's threads, the alert shown. */
@RunWith(RobolectricTestRunner.class)
public abstract class Pantallas {
	File storage, docs;
	/** How many dialogs alerta() has already looked at. */
	static int vistos;

	@Before
	public void crearCarpetas() throws Exception {
		Main.origen = null;
		vistos = 0;
		storage = Environment.getExternalStorageDirectory();
		docs = new File(storage, "Docs");
		new File(docs, "Sub").mkdirs();
		escribir(new File(docs, "a.txt"), "hello\nworld");
		escribir(new File(docs, "b.txt"), "second file");
	}

	static void escribir(File archivo, String texto) throws Exception {
		try (FileWriter w = new FileWriter(archivo)) {
			w.write(texto);
		}
	}

	/** Lets the app's worker threads take their step, then runs what they posted to the UI. */
	static void esperar() throws InterruptedException {
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The message of the newest alert shown since the last call, passing over progress dialogs. */
	static String alerta() {
		List<Dialog> dialogos = ShadowDialog.getShownDialogs();
		String mensaje = null;
		for (int i = vistos; i < dialogos.size(); i++) {
			if (dialogos.get(i) instanceof AlertDialog && !(dialogos.get(i) instanceof ProgressDialog)) {
				mensaje = shadowOf((AlertDialog) dialogos.get(i)).getMessage().toString();
			}
		}
		vistos = dialogos.size();
		return mensaje;
	}

	static ListFilesActivity2 abrirListado(Activity main) throws Exception {
		main.findViewById(R.id.btnPrintFile).performClick();
		ListFilesActivity2 activity = Robolectric.buildActivity(ListFilesActivity2.class, shadowOf(main).getNextStartedActivity()).setup().get();
		esperar();
		return activity;
	}

	static void tocar(Activity activity, int fila) throws Exception {
		ListView lista = activity.findViewById(R.id.listFiles);
		lista.performItemClick(lista.getChildAt(fila), fila, fila);
		esperar();
	}
}
