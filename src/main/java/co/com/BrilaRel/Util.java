/*
 * Helpers for the file screen. listarArchivos fills the row list and returns matching FileObjects
 * index for index. The copy and delete helpers walk a folder tree recursively and throw
 * IOException at the first step that fails. The three alert variants share one dialog builder.
 */
package co.com.BrilaRel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

public class Util {

	/**
	 * Fills items with the rows of the folder path and returns their file objects in the same
	 * order: the storage locations at depth 0, deeper the entries whose name contains filter,
	 * folders first, by name. An unreadable folder gives no rows.
	 */
	public static Vector<FileObject> listarArchivos(int pos, String path, String filter, Vector<Item> items, Activity activity, EditText txtTitulo, HorizontalScrollView scroll, AutoCompleteTextView txtSearch) {
		Vector<FileObject> listFiles = new Vector<FileObject>();
		// Depth 0 shows only the external storage root, and its FileObject name drops the leading
		// "/" of the absolute path.
		if (pos == 0) {
			File memoria = Environment.getExternalStorageDirectory();
			items.add(new Item(memoria.getAbsolutePath(), "Internal Memory", memoria.getParent(), true));
			listFiles.add(new FileObject(memoria.getAbsolutePath().substring(1), path));
		} else {
			File[] archivos = new File(path).listFiles();
			// listFiles gives null for a missing or unreadable folder; the empty array then lists
			// nothing.
			if (archivos == null) {
				archivos = new File[0];
			}
			Arrays.sort(archivos, new Comparator<File>() {
				@Override
				public int compare(File a, File b) {
					// Folders sort before files, then names compare ignoring case: "Sub" comes
					// before "a.txt", which comes before "b.txt".
					if (a.isDirectory() != b.isDirectory()) {
						return a.isDirectory() ? -1 : 1;
					}
					return a.getName().compareToIgnoreCase(b.getName());
				}
			});
			for (File archivo : archivos) {
				// A case-insensitive substring match, so the filter "TXT" keeps "a.txt".
				if (archivo.getName().toLowerCase().contains(filter.toLowerCase())) {
					Item item = new Item(archivo.getAbsolutePath(), archivo.getName(), path, archivo.isDirectory());
					item.showIconCopy = true;
					// Only folders accept a paste.
					item.showIconPaste = archivo.isDirectory();
					item.showIconDelete = true;
					item.showIconRenameFolder = true;
					items.add(item);
					listFiles.add(new FileObject(archivo.getName(), path));
				}
			}
		}
		// The title shows the folder path at every depth.
		txtTitulo.setText(path);
		return listFiles;
	}

	/** Warning. */
	public static void MostrarAlertDialog(Context context, String mensaje) {
		mostrar(context, "Warning", android.R.drawable.ic_dialog_alert, mensaje);
	}

	/** Success. */
	public static void MostrarAlertDialog2(Context context, String mensaje) {
		mostrar(context, "Success", android.R.drawable.ic_dialog_info, mensaje);
	}

	/** Error. */
	public static void MostrarAlertDialog4(Context context, String mensaje) {
		mostrar(context, "Error", android.R.drawable.ic_delete, mensaje);
	}

	private static void mostrar(Context context, String titulo, int icono, String mensaje) {
		new AlertDialog.Builder(context).setTitle(titulo).setIcon(icono).setMessage(mensaje)
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				}).show();
	}

	/** Copies the file from to the path to, or the folder from with all it holds. */
	public static void copyDirectoryOneLocationToAnotherLocation(File from, File to) throws IOException {
		if (from.isDirectory()) {
			String[] hijos = from.list();
			// Copying a folder needs its listing and a target folder that exists or can be made;
			// if either is missing, it stops before any child is copied.
			if (hijos == null || !(to.isDirectory() || to.mkdir())) {
				throw new IOException("Can not copy " + from.getPath());
			}
			for (String hijo : hijos) {
				copyDirectoryOneLocationToAnotherLocation(new File(from, hijo), new File(to, hijo));
			}
		} else {
			// FileOutputStream truncates an existing target, and try-with-resources closes both
			// streams even when the copy fails.
			try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
				byte[] buffer = new byte[8192];
				int leidos;
				// read returns -1 at end of file, which ends the loop; each pass writes only the
				// bytes just read.
				while ((leidos = in.read(buffer)) > 0) {
					out.write(buffer, 0, leidos);
				}
			}
		}
	}

	/** Deletes the file, or the folder with all it holds. */
	public static void DeleteRecursive(File fileOrDirectory) throws IOException {
		// A plain file gives null here, so only the delete below runs. Children go first because a
		// folder must be empty before it can be deleted.
		File[] hijos = fileOrDirectory.listFiles();
		if (hijos != null) {
			for (File hijo : hijos) {
				DeleteRecursive(hijo);
			}
		}
		// When this fails, the files already deleted stay deleted.
		if (!fileOrDirectory.delete()) {
			throw new IOException("Can not delete " + fileOrDirectory.getPath());
		}
	}

	/** The text after the last '.', "" if none. */
	public static String getFileExt(String name) {
		// "a.tar.gz" gives "gz", and ".txt" gives "txt".
		return name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
	}
}
