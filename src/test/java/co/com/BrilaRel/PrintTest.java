/*
 * Checks printing end to end against a paired device. Picking it on Main saves it to the PRINTER
 * preferences. A file row, typed text, or text handed on by imprimirTexto then writes bytes that
 * impreso reads back from the device's socket. The failure cases are an empty text, no saved
 * printer and Bluetooth switched off; each ends in an alert, and with Bluetooth off the progress
 * dialog is closed as well.
 */
package co.com.BrilaRel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.io.InputStream;
import java.util.Collections;
import java.util.UUID;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBluetoothDevice;

public class PrintTest extends Pantallas {
	static final String MAC = "00:11:22:33:44:55";
	BluetoothAdapter adapter;
	Activity main;

	@Before
	public void emparejar() {
		adapter = BluetoothAdapter.getDefaultAdapter();
		shadowOf(adapter).setEnabled(true);
		BluetoothDevice impresora = adapter.getRemoteDevice(MAC);
		shadowOf(impresora).setName("Printer 58mm");
		shadowOf(adapter).setBondedDevices(Collections.singleton(impresora));
		// Main is built after pairing, because its onResume lists the bonded devices.
		main = Robolectric.buildActivity(Main.class).setup().get();
	}

	void elegirImpresora() {
		ListView dispositivos = main.findViewById(R.id.listViewDevices);
		dispositivos.performItemClick(dispositivos.getChildAt(0), 0, 0);
	}

	printTextActivity abrirTexto() {
		main.findViewById(R.id.btnPrintText).performClick();
		return Robolectric.buildActivity(printTextActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
	}

	/** Waits for the print's new writing thread, then gives what the printer's socket received. */
	String impreso(Supplier<Thread> escritor, Thread anterior) throws Exception {
		InputStream sink = shadowOf(adapter.getRemoteDevice(MAC).createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))).getOutputStreamSink();
		// Polls up to 50 times at 100 ms, about 5 s, until the supplier returns a thread other
		// than anterior, so a second print isn't read from the first writer; with null as
		// anterior, it waits for the first thread to appear.
		for (int i = 0; i < 50 && escritor.get() == anterior; i++) {
			Thread.sleep(100);
		}
		// join waits at most 10 s.
		escritor.get().join(10000);
		esperar();
		byte[] recibido = new byte[sink.available()];
		sink.read(recibido);
		ShadowBluetoothDevice.reset();
		return new String(recibido);
	}

	static boolean conBanner(Activity activity) {
		return ((ViewGroup) activity.findViewById(R.id.lypropaganda)).getChildAt(0) instanceof AdView;
	}

	@Test
	public void mainShowsPairedDevicesAndSavesTheChosenPrinter() {
		TextView nombre = main.findViewById(R.id.txtNamePrinter);
		assertEquals("----------", nombre.getText().toString());
		elegirImpresora();
		// The saved values sit under the literal names PRINTER, MAC and LABEL.
		assertEquals(MAC, main.getSharedPreferences("PRINTER", Activity.MODE_PRIVATE).getString("MAC", null));
		assertEquals("Printer 58mm", main.getSharedPreferences("PRINTER", Activity.MODE_PRIVATE).getString("LABEL", null));
		assertEquals("Printer 58mm", nombre.getText().toString());
		assertEquals(MAC, ((TextView) main.findViewById(R.id.txtMacPrinter)).getText().toString());
	}

	@Test
	public void tapOnAFileRowPrintsItsTextThenTriesTheInterstitial() throws Exception {
		elegirImpresora();
		ListFilesActivity2 listado = abrirListado(main);
		assertTrue(conBanner(listado));
		// Two taps reach Docs, where row 1 is a.txt; its text prints followed by two newlines.
		tocar(listado, 0);
		tocar(listado, 0);
		tocar(listado, 1);
		assertEquals("hello\nworld\n\n", impreso(() -> listado.hiloEscritura, null));
		assertFalse(listado.mostrar);
		Thread primero = listado.hiloEscritura;
		// Row 2 is b.txt. Passing the first thread makes impreso wait for a new one.
		tocar(listado, 2);
		assertEquals("second file\n\n", impreso(() -> listado.hiloEscritura, primero));
	}

	@Test
	public void printTextSendsTheTypedTextFramedThenTriesTheInterstitial() throws Exception {
		elegirImpresora();
		printTextActivity texto = abrirTexto();
		assertTrue(conBanner(texto));
		((EditText) texto.findViewById(R.id.txtToSend)).setText("Hola");
		texto.findViewById(R.id.btnImprimir).performClick();
		// The typed text is framed by three CRLF pairs before it and four after it.
		assertEquals("\r\n\r\n\r\nHola\r\n\r\n\r\n\r\n", impreso(() -> texto.hiloEscritura, null));
		assertFalse(texto.mostrar);
	}

	@Test
	public void textReceiverPrintsTheTextHandedToIt() throws Exception {
		elegirImpresora();
		ListFilesActivity2 listado = abrirListado(main);
		// imprimirTexto starts an activity, and the test hands that intent to
		// TextReceiverActivity.
		listado.imprimirTexto("Recibido");
		TextReceiverActivity receptor = Robolectric.buildActivity(TextReceiverActivity.class, shadowOf(listado).getNextStartedActivity()).setup().get();
		assertEquals("Recibido", ((EditText) receptor.findViewById(R.id.txtToSend)).getText().toString());
		receptor.findViewById(R.id.btnImprimir).performClick();
		assertEquals("\r\n\r\n\r\nRecibido\r\n\r\n\r\n\r\n", impreso(() -> receptor.hiloEscritura, null));
	}

	@Test
	public void emptyTextAndNoSavedPrinterGiveTheirMessages() throws Exception {
		// No printer is chosen in this test, so after the empty-text alert the second press fails
		// with a reason.
		printTextActivity texto = abrirTexto();
		texto.findViewById(R.id.btnImprimir).performClick();
		assertEquals("Please Enter Text Print", alerta());
		((EditText) texto.findViewById(R.id.txtToSend)).setText("Hola");
		texto.findViewById(R.id.btnImprimir).performClick();
		esperar();
		assertTrue(alerta().startsWith("Could not print.\n\nReason: "));

		ListFilesActivity2 listado = abrirListado(main);
		tocar(listado, 0);
		tocar(listado, 0);
		tocar(listado, 1);
		// Printing a.txt fails the same way when no printer is saved.
		assertTrue(alerta().startsWith("Could not print.\n\nReason: "));
	}

	@Test
	public void bluetoothOffClosesTheProgressAndSaysWhy() throws Exception {
		elegirImpresora();
		// Bluetooth is turned off after the printer is saved, so the failure comes from the
		// adapter's state.
		shadowOf(adapter).setEnabled(false);
		printTextActivity texto = abrirTexto();
		((EditText) texto.findViewById(R.id.txtToSend)).setText("Hola");
		texto.findViewById(R.id.btnImprimir).performClick();
		esperar();
		assertTrue(alerta().startsWith("Could not print.\n\nReason: "));
		assertFalse(texto.progressDialog.isShowing());

		ListFilesActivity2 listado = abrirListado(main);
		tocar(listado, 0);
		tocar(listado, 0);
		tocar(listado, 1);
		assertTrue(alerta().startsWith("Could not print.\n\nReason: "));
		assertFalse(listado.progressDialog.isShowing());
	}
}
