/*
 * Drives ListFilesActivity2 through Robolectric over the tree that Pantallas builds: storage holds
 * Docs, which holds Sub, a.txt and b.txt. The tests cover taps and back navigation, new folders,
 * the long-press dialog and every row spinner action. Helpers read the visible rows and pick
 * spinner entries by label. Each step that may start a worker thread is followed by esperar, so
 * the alert or the new listing is on screen before the asserts.
 */
package co.com.BrilaRel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class FileBrowserTest extends Pantallas {
	ListFilesActivity2 activity;

	@Before
	public void abrir() throws Exception {
		// JUnit runs the superclass @Before first, so the folders exist before the listing opens.
		activity = abrirListado(Robolectric.buildActivity(Main.class).setup().get());
	}

	String titulo() {
		return ((TextView) activity.findViewById(R.id.txtTitulo)).getText().toString();
	}

	/** Name and size of each row. */
	String filas() {
		ListView lista = activity.findViewById(R.id.listFiles);
		String filas = "";
		// Only rows laid out as child views are read, which covers these short lists.
		for (int i = 0; i < lista.getChildCount(); i++) {
			View fila = lista.getChildAt(i);
			filas += ((TextView) fila.findViewById(R.id.lblFilename)).getText() + " " + ((TextView) fila.findViewById(R.id.lblFileSpace)).getText() + ";";
		}
		return filas;
	}

	Spinner opciones(int fila) {
		return ((ListView) activity.findViewById(R.id.listFiles)).getChildAt(fila).findViewById(R.id.spOptions);
	}

	void elegir(int fila, String opcion) throws Exception {
		Spinner spinner = opciones(fila);
		for (int i = 0; i < spinner.getCount(); i++) {
			if (spinner.getItemAtPosition(i).equals(opcion)) {
				// Selecting fires the adapter's listener, which runs the action and puts the
				// spinner back on its blank entry; a label that isn't offered selects nothing.
				spinner.setSelection(i);
			}
		}
		esperar();
	}

	void atras() throws Exception {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		esperar();
	}

	/** Types the name in the dialog's field and presses Ok. */
	static void aceptar(Dialog dialogo, int campo, String nombre) {
		((EditText) dialogo.findViewById(campo)).setText(nombre);
		dialogo.findViewById(R.id.btnAceptar).performClick();
	}

	@Test
	public void browseOpensFoldersAndBackGoesUp() throws Exception {
		// Storage holds only Docs. Docs counts 3 items: Sub, a.txt and b.txt. Both texts are 11
		// characters long, which gives "11 B".
		assertEquals("Internal Memory 1 Items;", filas());
		tocar(activity, 0);
		assertEquals(storage.getPath(), titulo());
		assertEquals("Docs 3 Items;", filas());
		tocar(activity, 0);
		assertEquals(docs.getPath(), titulo());
		assertEquals("Sub 0 Items;a.txt 11 B;b.txt 11 B;", filas());
		atras();
		assertEquals(storage.getPath(), titulo());
		atras();
		assertEquals("Internal Memory 1 Items;", filas());
		assertFalse(activity.isFinishing());
		// Back at depth 0 finishes the activity.
		atras();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void newFolderAtDepthZeroPicksTheLocationDeeperTheCurrentFolder() throws Exception {
		activity.findViewById(R.id.button).performClick();
		Dialog dialogo = ShadowDialog.getLatestDialog();
		assertEquals("Internal Memory", ((Spinner) dialogo.findViewById(R.id.spLocation)).getSelectedItem());
		aceptar(dialogo, R.id.txtFolderName, "");
		assertEquals("Please enter the Name of the New Folder", alerta());
		aceptar(dialogo, R.id.txtFolderName, "Docs");
		assertEquals("There is a Folder with the Same Name", alerta());
		// "Fotos" sorts after "Docs", so the later taps on row 0 still open Docs.
		aceptar(dialogo, R.id.txtFolderName, "Fotos");
		assertEquals("Folder Created Correctly in Internal Memory", alerta());
		assertTrue(new File(storage, "Fotos").isDirectory());

		esperar();
		tocar(activity, 0);
		tocar(activity, 0);
		activity.findViewById(R.id.button).performClick();
		dialogo = ShadowDialog.getLatestDialog();
		// Inside a folder the dialog has no location spinner and creates the folder in the current
		// one.
		assertNull(dialogo.findViewById(R.id.spLocation));
		aceptar(dialogo, R.id.txtFolderName, "Sub");
		assertEquals("There is a Folder with the Same Name", alerta());
		aceptar(dialogo, R.id.txtFolderName, "Nueva");
		assertEquals("Folder Created Correctly in " + docs.getPath(), alerta());
		assertTrue(new File(docs, "Nueva").isDirectory());
	}

	@Test
	public void longPressShowsFileOptionsWhoseOpenActsLikeATap() throws Exception {
		tocar(activity, 0);
		ListView lista = activity.findViewById(R.id.listFiles);
		// Row 0 of the storage listing is Docs, so Open in the dialog enters it.
		lista.getOnItemLongClickListener().onItemLongClick(lista, lista.getChildAt(0), 0, 0);
		Dialog dialogo = ShadowDialog.getLatestDialog();
		assertTrue(dialogo.isShowing());
		dialogo.findViewById(R.id.radioOpen).performClick();
		esperar();
		assertEquals(docs.getPath(), titulo());
		assertFalse(dialogo.isShowing());
	}

	@Test
	public void rowOptionsCopyPasteDeleteRenameShareOpen() throws Exception {
		tocar(activity, 0);
		tocar(activity, 0);
		// Sub is a folder, so it gets blank, Open, Copy, Paste, Delete and Rename. a.txt is a
		// file, so it has Share at index 5 and no Paste.
		assertEquals(6, opciones(0).getCount());
		assertEquals("Paste", opciones(0).getItemAtPosition(3));
		assertEquals("Share", opciones(1).getItemAtPosition(5));

		elegir(1, "Copy");
		elegir(0, "Paste");
		esperar();
		assertEquals("File was Copied Correctly", alerta());
		assertEquals("hello\nworld", new String(Files.readAllBytes(new File(docs, "Sub/a.txt").toPath())));

		// The rows are Sub, a.txt and b.txt, so row 2 is b.txt; after the delete, row 1 is still
		// a.txt.
		elegir(2, "Delete");
		esperar();
		assertEquals("File was Delete Correctly", alerta());
		assertFalse(new File(docs, "b.txt").exists());

		elegir(1, "Rename");
		Dialog dialogo = ShadowDialog.getLatestDialog();
		// The field shows the name without its extension, and renaming keeps the extension:
		// "notas" becomes notas.txt.
		assertEquals("a", ((EditText) dialogo.findViewById(R.id.txtPassWoord)).getText().toString());
		aceptar(dialogo, R.id.txtPassWoord, "notas");
		assertEquals("The File was Renamed Correctlyy", alerta());
		assertTrue(new File(docs, "notas.txt").exists());
		esperar();

		// The txt mapping lets the share resolve the type text/plain.
		shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain");
		elegir(1, "Share");
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		// The activity started is a chooser that wraps the share intent.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		assertEquals(Uri.fromFile(new File(docs, "notas.txt")), share.getParcelableExtra(Intent.EXTRA_STREAM));

		elegir(0, "Open");
		assertEquals(new File(docs, "Sub").getPath(), titulo());
	}

	@Test
	public void pasteNeedsACopiedSourceAnotherTargetAndAFreeName() throws Exception {
		tocar(activity, 0);
		// The folder is made while storage is listed, so leaving and re-entering lists Docs at row
		// 0 and Otra at row 1.
		new File(storage, "Otra").mkdir();
		atras();
		tocar(activity, 0);
		// Nothing has been copied yet, because Pantallas clears Main.origen before each test.
		elegir(1, "Paste");
		assertEquals("Please Select a File to Copy", alerta());
		elegir(0, "Copy");
		elegir(0, "Paste");
		// A folder can't be pasted into itself.
		assertEquals("Please. Choose Another Folder Location to Copy", alerta());

		elegir(1, "Paste");
		esperar();
		assertEquals("File was Copied Correctly", alerta());
		assertTrue(new File(storage, "Otra/Docs/Sub").isDirectory());
		assertTrue(new File(storage, "Otra/Docs/b.txt").exists());

		// Docs now exists inside Otra, so the second paste is refused.
		elegir(0, "Copy");
		elegir(1, "Paste");
		esperar();
		assertEquals("Error: There is Already a File with the Same Name", alerta());
	}

	@Test
	public void renameRefusesAnExistingName() throws Exception {
		tocar(activity, 0);
		tocar(activity, 0);
		elegir(1, "Rename");
		aceptar(ShadowDialog.getLatestDialog(), R.id.txtPassWoord, "b");
		// b.txt already exists, so a.txt keeps its name.
		assertEquals("Error. This folder can not be renamed. Please try again", alerta());
		assertTrue(new File(docs, "a.txt").exists());
	}
}
