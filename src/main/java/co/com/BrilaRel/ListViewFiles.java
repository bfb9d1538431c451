/*
 * Binds each Item to a row of the file list: the icon and size come from the file on disk, and a
 * spinner offers entries built from the Item's show flags. A chosen entry is routed by its label
 * through opcion to methods of ListFilesActivity2 or to the static copy state in Main, so the
 * adapter works only when its context is that activity.
 */
package co.com.BrilaRel;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.util.Vector;

/**
 * Rows of ListFilesActivity2: icon, name, size and the spOptions spinner with the actions the
 * row's Item allows. Its context is the ListFilesActivity2 that shows it.
 */
public class ListViewFiles extends ArrayAdapter<Item> {
	private Item[] items;
	private int layout;

	public ListViewFiles(Context context, Item[] items, int layout) {
		super(context, layout, items);
		this.items = items;
		this.layout = layout;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
		}
		final Item item = items[position];
		File file = new File(item.fileName);
		// Storage locations are the only folders that can't be deleted.
		int icono = !item.isDirectory ? R.drawable.file : item.showIconDelete ? R.drawable.folder : R.drawable.internalmemory;
		((ImageView) convertView.findViewById(R.id.imgFile)).setImageResource(icono);
		((TextView) convertView.findViewById(R.id.lblFilename)).setText(item.titulo);
		String size;
		if (item.isDirectory) {
			// list() returns null for a folder that can't be read, which then shows as 0 Items
			// instead of failing.
			String[] hijos = file.list();
			size = (hijos == null ? 0 : hijos.length) + " Items";
		} else {
			// An 11-byte file, for example, shows as "11 B".
			size = Formatter.formatFileSize(getContext(), file.length());
		}
		((TextView) convertView.findViewById(R.id.lblFileSpace)).setText(size);

		// Entry 0 stays blank so the spinner can rest on it. A folder below the storage location
		// gets blank, Open, Copy, Paste, Delete and Rename, which is 6 entries; a file skips Paste
		// and ends with Share at index 5.
		Vector<String> opciones = new Vector<String>();
		opciones.add("");
		opciones.add("Open");
		if (item.showIconCopy) opciones.add("Copy");
		if (item.showIconPaste) opciones.add("Paste");
		if (item.showIconDelete) opciones.add("Delete");
		if (item.showIconRenameFolder) opciones.add("Rename");
		if (!item.isDirectory) opciones.add("Share");
		final String[] arreglo = opciones.toArray(new String[0]);
		Spinner spOptions = (Spinner) convertView.findViewById(R.id.spOptions);
		spOptions.setAdapter(new spinerAdapter(getContext(), R.layout.spinner_personalizado, arreglo));
		spOptions.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> av, View view, int i, long id) {
				// The first entry is empty and does nothing; back on it, the same option can be
				// chosen again.
				if (i != 0) {
					// Resetting first leaves the spinner on the blank entry even when opcion opens
					// a dialog or starts a thread.
					av.setSelection(0);
					opcion(arreglo[i], position, item);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> av) {
			}
		});
		return convertView;
	}

	private void opcion(String opcion, int position, Item item) {
		// This cast throws ClassCastException unless the adapter was built with a
		// ListFilesActivity2 as its context.
		ListFilesActivity2 activity = (ListFilesActivity2) getContext();
		if (opcion.equals("Open")) {
			activity.procesar(position);
		} else if (opcion.equals("Copy")) {
			// Copy only records the source in a static field, so it survives moving to another
			// folder and is there when Paste runs later.
			Main.origen = item;
		} else if (opcion.equals("Paste")) {
			activity.itemPaste = item;
			activity.paste();
		} else if (opcion.equals("Delete")) {
			// The target goes through static Main.current, and the progress dialog is stored on
			// the activity, both before the Sync2 thread starts with op 2.
			Main.current = item;
			activity.progressDialog = ProgressDialog.show(activity, "", "Deleting please wait a moment....", true);
			Sync2 sync2 = new Sync2(activity);
			sync2.op = 2;
			sync2.start();
		} else if (opcion.equals("Rename")) {
			activity.mostrarDialogoRenombrar(item);
		} else if (opcion.equals("Share")) {
			activity.shareImage(position);
		}
	}
}
