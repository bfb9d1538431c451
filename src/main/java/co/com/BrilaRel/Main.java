/*
 * Lets the user pick the printer. Every resume lists the paired Bluetooth devices, and a tap
 * stores the chosen device's address and name in shared preferences, which mostrarImpresora then
 * shows. The static Item fields carry copy, paste and delete targets between the file list, its
 * adapter and Sync2.
 */
package co.com.BrilaRel;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Vector;

/**
 * The start: shows the saved printer and the paired Bluetooth devices, a tap on one saves it as
 * the printer. Holds the copy/paste state that Sync2 and ListFilesActivity2 share.
 */
public class Main extends Activity {
	/**
	 * Static, so these values outlive the screens that set them.
	 */
	public static Item origen, destino, current, itemPaste;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mostrarImpresora();
		// dispositivos and nombres are filled side by side, so a tapped row's index finds its
		// device in dispositivos.
		final Vector<BluetoothDevice> dispositivos = new Vector<BluetoothDevice>();
		Vector<String> nombres = new Vector<String>();
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		// With no Bluetooth adapter the list stays empty.
		if (adapter != null) {
			for (BluetoothDevice device : adapter.getBondedDevices()) {
				dispositivos.add(device);
				nombres.add(device.getName() + "\n" + device.getAddress());
			}
		}
		ListView listViewDevices = (ListView) findViewById(R.id.listViewDevices);
		listViewDevices.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, nombres));
		listViewDevices.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> av, View view, int index, long id) {
				BluetoothDevice device = dispositivos.elementAt(index);
				// commit writes synchronously, so the refresh just after it reads the new values.
				getSharedPreferences(ListFilesActivity2.CONFIG_IMPRESORA, Context.MODE_PRIVATE).edit()
						.putString(ListFilesActivity2.MAC_IMPRESORA, device.getAddress())
						.putString(ListFilesActivity2.LABEL_IMPRESORA, device.getName())
						.commit();
				mostrarImpresora();
			}
		});
	}

	private void mostrarImpresora() {
		// "----------" shows while no printer has been saved.
		SharedPreferences preferences = getSharedPreferences(ListFilesActivity2.CONFIG_IMPRESORA, Context.MODE_PRIVATE);
		((TextView) findViewById(R.id.txtNamePrinter)).setText(preferences.getString(ListFilesActivity2.LABEL_IMPRESORA, "----------"));
		((TextView) findViewById(R.id.txtMacPrinter)).setText(preferences.getString(ListFilesActivity2.MAC_IMPRESORA, "----------"));
	}

	public void onClickPrintFile(View view) {
		// The tests reach this by clicking btnPrintFile and find ListFilesActivity2 started.
		startActivity(new Intent(this, ListFilesActivity2.class));
	}

	public void onClickPrintText(View view) {
		startActivity(new Intent(this, printTextActivity.class));
	}
}
