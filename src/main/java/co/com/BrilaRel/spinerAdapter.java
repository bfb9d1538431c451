/*
 * An ArrayAdapter over a String array that draws every option, both in the closed spinner and in
 * its drop-down list, with a custom row layout. A menu icon on the right of each row is picked by
 * comparing the option's exact text with a fixed set of labels. getDropDownView reuses getView,
 * and getView reads labels through getItem from the array kept by the constructor.
 */
package co.com.BrilaRel;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class spinerAdapter extends ArrayAdapter<String> {
	/**
	 * The same array passed to the superclass, kept here so getItem reads from it directly.
	 */
	private String[] objects;


	public spinerAdapter(Context context, int textViewResourceId,
			String[] objects) {
		super(context, textViewResourceId, objects);
		this.objects = objects;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused as they are. A new row is inflated without a parent, so the
		// layout's root parameters from the XML are not applied.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(
					R.layout.spinner_personalizado,
					null);
		}
		String opcion = this.getItem(position);

		// An empty label clears any icon left from a recycled row. A label matching none of these
		// checks leaves the row unchanged, with the text and icon of the item that last used it,
		// or the layout defaults if the row was just inflated.
		if (opcion.equals("")) {

			TextView txtOpcion = (TextView) convertView.findViewById(
					R.id.textViewSpinnerItem);
			txtOpcion.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

			txtOpcion.setText(opcion);
			// Padding is in pixels: 15 above and below, and 0 on the sides.
			txtOpcion.setPadding(0, 15, 0, 15);
			txtOpcion.setGravity(Gravity.CENTER_VERTICAL);

		}
		
		if (opcion.equals("Open")) {

			TextView txtOpcion = (TextView) convertView.findViewById(
					R.id.textViewSpinnerItem);
			txtOpcion.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.ic_menu_upload, 0);

			txtOpcion.setText(opcion);
			txtOpcion.setPadding(0, 15, 0, 15);
			txtOpcion.setGravity(Gravity.CENTER_VERTICAL);

		}
		if (opcion.equals("Copy")) {

			TextView txtOpcion = (TextView) convertView.findViewById(
					R.id.textViewSpinnerItem);
			txtOpcion.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.ic_menu_save, 0);

			txtOpcion.setText(opcion);
			txtOpcion.setPadding(0, 15, 0, 15);
			txtOpcion.setGravity(Gravity.CENTER_VERTICAL);

		}
		if (opcion.equals("Paste")) {

			TextView txtOpcion = (TextView) convertView.findViewById(
					R.id.textViewSpinnerItem);
			txtOpcion.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.ic_menu_add, 0);

			txtOpcion.setText(opcion);
			txtOpcion.setPadding(0, 15, 0, 15);
			txtOpcion.setGravity(Gravity.CENTER_VERTICAL);

		}
		if (opcion.equals("Delete")) {

			TextView txtOpcion = (TextView) convertView.findViewById(
					R.id.textViewSpinnerItem);
			txtOpcion.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.ic_menu_delete, 0);

			txtOpcion.setText(opcion);
			txtOpcion.setPadding(0, 15, 0, 15);
			txtOpcion.setGravity(Gravity.CENTER_VERTICAL);

		}
		
		if (opcion.equals("Rename")) {

			TextView txtOpcion = (TextView) convertView.findViewById(
					R.id.textViewSpinnerItem);
			txtOpcion.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.ic_menu_edit, 0);

			txtOpcion.setText(opcion);
			txtOpcion.setPadding(0, 15, 0, 15);
			txtOpcion.setGravity(Gravity.CENTER_VERTICAL);

		}
		
		if (opcion.equals("Share")) {

			TextView txtOpcion = (TextView) convertView.findViewById(
					R.id.textViewSpinnerItem);
			txtOpcion.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.ic_menu_share, 0);

			txtOpcion.setText(opcion);
			txtOpcion.setPadding(0, 15, 0, 15);
			txtOpcion.setGravity(Gravity.CENTER_VERTICAL);

		}

		return convertView;
	}

	@Override
	public String getItem(int position) {
		// A position outside the array throws ArrayIndexOutOfBoundsException.
		return objects[position];
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// The drop-down list uses the same row and icon logic as the closed spinner.
		return getView(position, convertView, parent);
	}
}
