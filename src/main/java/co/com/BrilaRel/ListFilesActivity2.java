/*
 * Browses folders one level at a time, prints a chosen file to a Bluetooth printer and shows
 * banner and interstitial ads. The current folder and its depth live in the "persistencia"
 * preferences as "path" and "pos". Every navigation step writes them and then calls listFiles,
 * which reads them back through listFiles_. The rows in items2, the file objects in listFiles and
 * the ListView positions share one index, so a tapped position picks the same entry in all three.
 * onCreate resets the preferences to the root before onResume lists anything, and print results
 * return through Handlers bound to the UI thread.
 */
package co.com.BrilaRel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Date;
import java.util.UUID;
import java.util.Vector;

/**
 * Receives the result of copy and delete work through RespSync, the Sincronizador callback, and
 * updates the list on the UI thread.
 */
public class ListFilesActivity2 extends Activity implements Sincronizador{
	Button btnNewFolder;
	Dialog dialogEditar;
	Dialog dialogoNewFolder,dialogoNewFolder2;
	public static final String CONFIG_IMPRESORA="PRINTER";
	public static final String MAC_IMPRESORA="MAC";
	public static final String LABEL_IMPRESORA="LABEL";
	/**
	 * Row index of the last long press; the Open choice in the options dialog reads it when
	 * clicked, not when the dialog is built.
	 */
	int positionPress;
	/**
	 * Row last tapped or long-pressed; paste() uses its fileName as the copy target.
	 */
	Item itemPaste;
	public static final String TIPO_PAPEL="PAPEL";
	/**
	 * File objects in the same order as items2, filled by Util.listarArchivos in listFiles_.
	 */
	Vector<FileObject> listFiles;
	AutoCompleteTextView txtSearch;
	EditText txtTitulo;
	HorizontalScrollView scroll;
	/**
	 * Name of the preferences file that holds "path" and "pos" between listings.
	 */
	private final String persistencia = "persistencia";
	private String path;
	Item[] items2;
		/**
		 * Writer thread started by Imprimiendo; a new one replaces it on each print.
		 */
		Thread hiloEscritura;
	Vector<Item> items;
	ProgressDialog progressDialog;
	/**
	 * Depth of the current folder, where 0 is the top level. At 0, Back finishes the activity and
	 * new folders go under a location picked from the rows.
	 */
	int pos=0;
	/**
	 * Time in ms of the last rename dialog; another open within 4000 ms of it is ignored.
	 */
	long tiempoClick1 = 0;
	ListViewFiles adapter=null;
	Item currentItem;
	FileObject fileObjectToPrint;
	/**
	 * First visible row, saved before relisting and restored afterwards; set to 0 when a folder is
	 * entered.
	 */
	int posicionGlobal=0;
	boolean scrollAlFinal = false;
	ListView listviewFiles;
	Dialog dialogRenombrar;
	/**
	 * Error text for the print failure dialog. Worker threads write it and the UI-thread handler
	 * or runnable reads it.
	 */
	String mensaje ="";
   /**
    * Cleared by the first successful print, so at most one interstitial is attempted per activity
    * instance.
    */
   public boolean mostrar = true;
   private InterstitialAd mInterstitialAd;
     AdView adView;
	/**
	 * The order matters: inicializar resets the stored location to the root before any listing,
	 * and txtSearch must be found before listener() attaches the watcher to it. The first listing
	 * comes from onResume, which runs after this.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main2);
		inicializar();
		txtTitulo = (EditText) findViewById(R.id.txtTitulo);
		txtSearch = (AutoCompleteTextView) findViewById(R.id.txtBusqueda);
		scroll = (HorizontalScrollView)findViewById(R.id.scrollFacturasCierreMasivo);
		listener();
	  addView();  
	  inicializarInterstitial();   
	}
	
	/**
	 * Looks the views up again and relists on every return to the front, so folders changed while
	 * away appear. The click listeners are set again, replacing the earlier ones.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		txtTitulo = (EditText) findViewById(R.id.txtTitulo);
		txtSearch = (AutoCompleteTextView) findViewById(R.id.txtBusqueda);
		scroll = (HorizontalScrollView)findViewById(R.id.scrollFacturasCierreMasivo);
		listFiles();
		SetListenerListView();
		SetListenerListView2();
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		
	}
	 
	 /**
	  * Builds the banner in code, inserts it into the lypropaganda container and requests an ad;
	  * the banner fills in when the request completes.
	  */
	 public void addView(){
	    	 
	    	 adView = new AdView(this);
	    	 adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
	    	 adView.setAdSize(AdSize.BANNER);
	    	 LinearLayout addContent = (LinearLayout) findViewById(R.id.lypropaganda);
	    	 addContent.addView(adView);
	    	 
	    	 AdRequest adRequest = new AdRequest.Builder().build();
	    	 adView.loadAd(adRequest);
	     }
	 
	 
	 
	 
	 
	/**
	 * The dialog is created once and reused, so the button listeners are set again on each call
	 * and the name field is cleared. Accept reads path and pos again from preferences and creates
	 * one folder level at path + "/" + name, for example "/sdcard/Docs" and "A" giving
	 * "/sdcard/Docs/A".
	 */
	public void mostrarDialogoNewFolder(){
		if(dialogoNewFolder == null){
			dialogoNewFolder = new Dialog(ListFilesActivity2.this);
      	dialogoNewFolder.requestWindowFeature(Window.FEATURE_LEFT_ICON);
      	dialogoNewFolder.setContentView(R.layout.dialog_new_folder);   
      	dialogoNewFolder.setTitle("Create New Folder");
		}
		Button boton = (Button)dialogoNewFolder.findViewById(R.id.btnAceptar);
		boton.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				SharedPreferences preferencias = getSharedPreferences(persistencia,Context.MODE_PRIVATE);
				path = preferencias.getString("path", "/");
				pos = preferencias.getInt("pos", 0);
				// At the top level nothing happens and the dialog stays open; that level is
				// handled by mostrarDialogoNewFolder2.
				if(pos!= 0){
					EditText txtFolderName = (EditText) dialogoNewFolder.findViewById(R.id.txtFolderName);
					String name = txtFolderName.getText().toString();
					// Only the exact empty string is rejected here.
					if(name.equals("")){
						Util.MostrarAlertDialog(ListFilesActivity2.this, "Please enter the Name of the New Folder");
					}else{
						File f = new File(path+"/"+name);
						if(f.exists()){
							Util.MostrarAlertDialog4(ListFilesActivity2.this, "There is a Folder with the Same Name");
						}else{
							// mkdir creates a single level and returns false if it can't. The
							// dialog closes on both outcomes, but the list is refreshed only on
							// success.
							boolean status = f.mkdir();
							if(status){
								Util.MostrarAlertDialog2(ListFilesActivity2.this, "Folder Created Correctly in "+path);
								dialogoNewFolder.cancel();
								listFiles();
							}else{
								Util.MostrarAlertDialog2(ListFilesActivity2.this, "Failure to Create the New Folder");
								dialogoNewFolder.cancel();
							}
						}
					}
				}
			}
		});
		Button btnCancelar = (Button)dialogoNewFolder.findViewById(R.id.btnCancelara);
		btnCancelar.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogoNewFolder.cancel();
			}
		});
		EditText txtFolderName = (EditText) dialogoNewFolder.findViewById(R.id.txtFolderName);
		txtFolderName.setText("");		
		// Not cancelable, so only the two buttons close it.
		dialogoNewFolder.setCancelable(false);
		dialogoNewFolder.show();
		dialogoNewFolder.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.new_folder);
	}	
	 /**
	  * Runs on the UI thread when reached through listFiles. It reads the stored location, lets
	  * Util.listarArchivos build the rows and file objects, and then installs a new adapter and
	  * restores the scroll position. It also closes the progress dialog that listFiles opened.
	  */
	 public void  listFiles_(){
	    	SharedPreferences preferencias = getSharedPreferences(persistencia,Context.MODE_PRIVATE);
	    	path = preferencias.getString("path", "/");	    
	    	pos = preferencias.getInt("pos", 0);	
	    	runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					// The search box ends up hidden at every depth.
					if(pos==0){	
						txtSearch.setVisibility(View.GONE);
					}else{
						txtSearch.setVisibility(View.GONE);
					}
				}
			});
	    	Vector<Item> filas = new Vector<Item>();
	    	// Util.listarArchivos fills filas with the row items and returns the matching file
	    	// objects. With no rows, items2 becomes empty and listFiles is cleared, so every index
	    	// lookup stays in range.
	    	listFiles = Util.listarArchivos(pos, path,"",filas,this,txtTitulo,scroll,txtSearch);
	    	if(filas.size() >0){	    		
	    	items2 = new Item[filas.size()];
	    	 filas.copyInto(items2);            
	    	}else{
	    		items2 = new Item[0];
	    		if(listFiles!= null)
	    			listFiles.removeAllElements();
	    	}
	    	
	    	
	    	
	    	runOnUiThread(new Runnable() {
				public void run() {
					adapter = new ListViewFiles(ListFilesActivity2.this, items2,R.layout.list_item_file2);			
					listviewFiles = (ListView) findViewById(R.id.listFiles);
					listviewFiles.setLongClickable(true);
					listviewFiles.setClickable(true);
					listviewFiles.setAdapter(adapter);
					// posicionGlobal is read here, after listFiles saved it and after procesar may
					// have reset it to 0 during the 200 ms delay. That is why an entered folder
					// opens at its top while a refresh keeps its place.
					listviewFiles.setSelection(posicionGlobal);		
					adapter.notifyDataSetChanged();
					// After each layout pass, keeps the horizontal scroll view at its right end. Added
					// once, on the first listing.
					if(!scrollAlFinal){
					scrollAlFinal = true;
					scroll.getViewTreeObserver().addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
					    @Override
					    public void onGlobalLayout() {
					        scroll.fullScroll(ScrollView.FOCUS_RIGHT);
					    }
					});
					}
					// Closes the "Listing Databases" dialog that listFiles opened for this pass.
					if(progressDialog!= null)
		          	progressDialog.cancel();
				}
			});
		}
	 /**
	  * Saves the first visible row, shows a fresh progress dialog and starts a thread. After 200
	  * ms that thread posts listFiles_ to the UI thread, so the listing itself always runs on the
	  * UI thread after this call has returned.
	  */
	 public void listFiles(){
		 if(listviewFiles != null){
			 posicionGlobal = listviewFiles.getFirstVisiblePosition();
		 }else{
			 posicionGlobal = 0;
		 }
		 // A dialog still showing from an earlier call is dismissed first, so rapid calls such as
		 // typing in the search box leave only one on screen.
		 if(progressDialog!= null)
         if(progressDialog.isShowing()){
         progressDialog.dismiss();
         }
         progressDialog = ProgressDialog.show(ListFilesActivity2.this, "", "Listing Databases. Please Wait a Moment..", true);
         progressDialog.show();
         final Thread hiloListado = new Thread() {  
  			// Metodo run del hilo  
  			public void run() {    
  				// An interrupted sleep is ignored; the listing is still posted.
  				try {       
  					// Dormimos el hilo por el tiempo especificado  
  					sleep(200);  
  				} catch (Exception e) {  
  				}  			
  					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							listFiles_();
						}
					});		
  				}
  		};   hiloListado.start();
	 }
	 /**
	  * A tap on a row goes to procesar with the row position, which is also the index into items2
	  * and listFiles.
	  */
	 public void SetListenerListView(){
	    	ListView listFiles = (ListView)findViewById(R.id.listFiles);
	        listFiles.setOnItemClickListener(new OnItemClickListener() {
	            @Override
	            public void onItemClick(AdapterView<?> av, final View view, final int index, long id) {
	            	procesar(index);
	            }
	        });
	    }
	 /**
	  * Takes the text from the last '.', lowercases it and maps that extension to a MIME type. For
	  * example, "/a/B.PDF" gives ".pdf", then "pdf", then "application/pdf".
	  */
	 public static String getMimeType(String url)
	 {
		 String type = null;
		 String extension ="";
		 try{			
		  // A name without a dot makes substring(-1) throw. The catch leaves the extension empty,
		  // and the lookup then finds no type, so null is returned.
		  extension = url.substring(url.lastIndexOf('.'));
		 extension = extension.toLowerCase();
		 }catch(Exception e){
		
		 }
		 String extention = MimeTypeMap.getFileExtensionFromUrl(extension);
		 if (extention != null)
		 {
			 MimeTypeMap mime = MimeTypeMap.getSingleton();
			 type = mime.getMimeTypeFromExtension(extention);
		 }
	
		 return type;
	 }
	 /**
	  * Writes the root "/" and depth 0 with commit, which saves before returning. Every new
	  * instance therefore starts at the top level, whatever deeper location the preferences held.
	  */
	 public void inicializar(){
	    	SharedPreferences preferencias = getSharedPreferences(persistencia,Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferencias.edit();			
			editor.putString("path", "/");			
			editor.putInt("pos", 0);			
			editor.commit();
	    }
	  /**
	   * Back climbs one level, the same as back(). For example, pos 3 with path "/sdcard/Docs/A"
	   * becomes pos 2 with "/sdcard/Docs". Going from pos 1 to pos 0 resets the path to "/", and
	   * at pos 0 the activity finishes. Returning true consumes the key.
	   */
	  @Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {	
				if (pos==0){			
					finish();					
				}else{
					SharedPreferences preferencias = getSharedPreferences(persistencia,Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = preferencias.edit();
					// Uses the path field as last read from preferences, not a fresh read.
					File file = new File(path);					
					pos--;
					if(pos ==0){
					editor.putString("path", "/");	
					editor.putInt("pos", 0);
					editor.commit();
					}else{
						editor.putString("path", file.getParent()+"");	
						editor.putInt("pos", pos);
						editor.commit();
					}
					listFiles();
				}			
				return true;
			}
			return super.onKeyDown(keyCode, event);
		}
	/**
	 * Same logic as newFolder: at the top level a location is picked from the rows; deeper down,
	 * the current folder must be writable before the name dialog opens.
	 */
	public void onClickNewFolder(View view){
		SharedPreferences preferencias = getSharedPreferences(persistencia,Context.MODE_PRIVATE);
		path = preferencias.getString("path", "/");	    
    	pos = preferencias.getInt("pos", 0);	
		if(pos == 0){
			mostrarDialogoNewFolder2();
		}else{
			File file = new File(path);	
			if(file.canWrite()){
				mostrarDialogoNewFolder();			
			}else{
				Util.MostrarAlertDialog(ListFilesActivity2.this, "Can not Create a Folder in this Location");
			}
		}
	
	}
	 /**
	  * Builds the full path of the row at index from the path field and the entry's name, without
	  * doubling the separator: "/" and "sdcard" give "/sdcard", and "/sdcard" and "Docs" give
	  * "/sdcard/Docs". A folder becomes the new stored location one level deeper; any other entry
	  * is sent to print.
	  */
	 public void procesar(int index){
	    	itemPaste = items2[index];
	    	FileObject info = listFiles.elementAt(index);
	    	String src = "";
	    	if(path.endsWith(File.separator)){
	    			src = path + info.name;
	    	}else{
		    	 src = path + File.separator + info.name;
		    	
		    }
	    File file = new File(src);
	    if(file.isDirectory()){
	     File[] folder =  new File(src).listFiles();
	     // File.listFiles returns null when the folder can't be read, and an empty array when it
	     // is empty. An empty but readable folder is therefore still entered, and the "Empty"
	     // alert appears only for null.
	     if(folder != null){
	    	 SharedPreferences preferencias = getSharedPreferences(persistencia,Context.MODE_PRIVATE);
			
			txtSearch.setText("");
			SharedPreferences.Editor editor = preferencias.edit();
			editor.putString("path", src);	
			// Both branches raise pos by exactly one, so pos counts the levels entered.
			if(src.endsWith("/")&&(pos >0)){
				pos++;
				editor.putInt("pos", pos);
			}else{
				editor.putInt("pos", ++pos);
			}
			editor.commit();
            listFiles();
			// Set after listFiles saved the old row but before the delayed listFiles_ reads it, so
			// the new folder shows from its first row.
			posicionGlobal = 0;
	     }else{
	    	 Util.MostrarAlertDialog(ListFilesActivity2.this, "The Folder is Empty");
	     }
	    }else{
	    	print(index);
	    }            
		}
	/**
	 * A long press records the row and opens the options dialog with Open visible. The parameter
	 * pos here is the row index and hides the depth field of the same name.
	 */
	public void SetListenerListView2(){
	    	ListView listFiles = (ListView)findViewById(R.id.listFiles);
	    	listFiles.setOnItemLongClickListener(new OnItemLongClickListener() {
				@Override
				public boolean onItemLongClick(AdapterView<?> arg0,View v, int pos, long arg3) {				
					positionPress= pos;	
					Item item = items2[pos];
					itemPaste = item;				
					mostrarDialogoDeEditar_(true,item.showIconCopy,item.showIconPaste,item.showIconDelete,item.showIconRenameFolder);
					return true;
				}
			});
	    }	
	/**
	 * open is a View visibility constant such as View.VISIBLE or View.GONE, applied to the Open
	 * choice. This method shares dialogEditar with mostrarDialogoDeEditar_, so whichever runs
	 * first decides whether the dialog has a title.
	 */
	public void mostrarDialogoDeEditar(int open,int copy,int paste,int delete, int rename_folder){	
		if(dialogEditar == null){
	    	dialogEditar = new Dialog(this);
	    	dialogEditar.setContentView(R.layout.dialog_editar);   
	    	dialogEditar.setTitle("File Options");
	    	RadioButton radioOpen = (RadioButton) dialogEditar.findViewById(R.id.radioOpen);
	    	radioOpen.setOnClickListener(new OnClickListener() {			
				@Override
				public void onClick(View v) {
					procesar(positionPress);
					dialogEditar.cancel();
				}
			});
	    	RadioButton radioCerrar = (RadioButton) dialogEditar.findViewById(R.id.radioClose);
	    	radioCerrar.setOnClickListener(new OnClickListener() {			
				@Override
				public void onClick(View v) {
					dialogEditar.cancel();
				}
			});
		}			
		RadioButton radioOpen = (RadioButton) dialogEditar.findViewById(R.id.radioOpen);
		radioOpen.setVisibility(open);
    	RadioButton radioCerrar = (RadioButton) dialogEditar.findViewById(R.id.radioClose);
    	radioCerrar.requestFocus();	
    	radioCerrar.setChecked(true);
		dialogEditar.show();
		
	}
	/**
	 * Clears the shared copy state in Main at once, on the calling thread, and then reports on the
	 * UI thread. Codes 1 and 7 are reported as copies and code 2 as a delete; each of them closes
	 * the progress dialog and relists whether it succeeded or failed. Any other code changes
	 * nothing on screen.
	 */
	@Override
	public void RespSync(final boolean succes,final String mensaje, final String error, final int requestCode) {
		Main.origen = null;
		Main.destino = null;
		Main.current = null;
		Main.itemPaste = null;
		runOnUiThread(new Runnable() {		
			@Override
			public void run() {
				if (requestCode == 1) {					
					if (progressDialog != null)
						progressDialog.cancel();

					if (succes) {
						Util.MostrarAlertDialog2(ListFilesActivity2.this, "File was Copied Correctly");
						listFiles();
					} else {
						Util.MostrarAlertDialog4(ListFilesActivity2.this, "Error: "+error);
						listFiles();
					}
				}else if (requestCode == 2) {					
					 
						if (progressDialog != null)
							progressDialog.cancel();
								
						if (succes){
							Util.MostrarAlertDialog2(ListFilesActivity2.this, "File was Delete Correctly");
							listFiles();
						}else{
							Util.MostrarAlertDialog4(ListFilesActivity2.this, "Error: "+error);
							listFiles();
						}
					}else if(requestCode == 7){
						if (progressDialog != null)
							progressDialog.cancel();

						if (succes){
							Util.MostrarAlertDialog2(ListFilesActivity2.this, "File was Copied Correctly");
							listFiles();
						}else{
							Util.MostrarAlertDialog4(ListFilesActivity2.this, "Error: "+error);	
							listFiles();
						}
					}
			}
		});
		
	}
		/**
		 * Ignores a call made within 4000 ms of the previous dialog, using the absolute time
		 * difference so a clock set back still counts. tiempoClick1 starts at 0, so the first call
		 * always opens. Each accepted call builds a new dialog, pre-filled with the name minus its
		 * last extension.
		 */
		public void mostrarDialogoRenombrar(final Item item){
			long time = new Date().getTime();
			long m1 = tiempoClick1 - time;
			if(m1 < 0l){
				m1 = m1*-1l;
			}
			if(m1 > 4000){
			tiempoClick1 = time;
			dialogRenombrar = new Dialog(ListFilesActivity2.this);
	    	dialogRenombrar.requestWindowFeature(Window.FEATURE_LEFT_ICON);
	    	dialogRenombrar.setContentView(R.layout.dialog_rename);   
	    	dialogRenombrar.setTitle("Rename File");
	    	Button boton = (Button)dialogRenombrar.findViewById(R.id.btnAceptar);
			boton.setOnClickListener(new OnClickListener() {			
				@Override
				public void onClick(View v) {						
					EditText txtFolderName = (EditText) dialogRenombrar.findViewById(R.id.txtPassWoord);
					String name = txtFolderName.getText().toString();
					// Trailing whitespace is removed and then the name is trimmed; an empty result
					// does nothing and leaves the dialog open.
					name = name.replaceAll("\\s+$", "");
					name = name.trim();
					if(name.equals("")){

					}else{									
						File f = null;
						if(item.isDirectory){
							f = new File(item.path+"/"+name);
						}else{
							// For a file, an extension is appended unless the typed name already
							// ends with it in all-lower or all-upper case. If getFileExt gave
							// "txt", "notes" would become "notes.txt", while "notes.TXT" would be
							// kept as typed.
							String ext = Util.getFileExt(item.titulo);
							if(name.endsWith(ext.toLowerCase())||name.endsWith(ext.toUpperCase())){
								f = new File(item.path+"/"+name);
							}else{
								name = name+"."+ext;
								f = new File(item.path+"/"+name);
							}
						
						}						
							// An existing target is never overwritten. If renameTo returns false,
							// no message is shown, but the dialog still closes.
							if(!f.exists()){
								File from = new File(item.path+"/"+item.titulo);
								if(from.renameTo(f)){
									Util.MostrarAlertDialog2(ListFilesActivity2.this, "The File was Renamed Correctlyy");
									listFiles();
								}
							}else{
								Util.MostrarAlertDialog4(ListFilesActivity2.this, "Error. This folder can not be renamed. Please try again");
							}
							dialogRenombrar.cancel();		
						
					}
				}
			});
			Button btnCancelar = (Button)dialogRenombrar.findViewById(R.id.btnCancelara);
			btnCancelar.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialogRenombrar.cancel();				
				}
			});
			EditText txtFolderName = (EditText) dialogRenombrar.findViewById(R.id.txtPassWoord);
			// The last dot splits off the extension: "a.b.txt" pre-fills as "a.b".
			if(item.titulo.contains(".")){
			txtFolderName.setText(item.titulo.substring(0, item.titulo.lastIndexOf(".")));
			}else{
				txtFolderName.setText(item.titulo);
			}
			dialogRenombrar.show();
			dialogRenombrar.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.rename_folder);
		}
		}
		/**
		 * The boolean form of the options dialog, built without a title and with a transparent
		 * window. Its listeners are bound once and read positionPress when clicked, so they follow
		 * the latest long press.
		 */
		public void mostrarDialogoDeEditar_(boolean open,boolean copy,boolean paste,boolean delete, boolean rename_folder){	
		if(dialogEditar == null){
	    	dialogEditar = new Dialog(this);
	    	dialogEditar.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    	dialogEditar.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
	    	dialogEditar.setContentView(R.layout.dialog_editar);   
	    	RadioButton radioOpen = (RadioButton) dialogEditar.findViewById(R.id.radioOpen);
	    	radioOpen.setOnClickListener(new OnClickListener() {			
				@Override
				public void onClick(View v) {
					procesar(positionPress);
					dialogEditar.cancel();
				}
			});
	    	RadioButton radioCerrar = (RadioButton) dialogEditar.findViewById(R.id.radioClose);
	    	radioCerrar.setOnClickListener(new OnClickListener() {			
				@Override
				public void onClick(View v) {
					dialogEditar.cancel();
				}
			});
		}			
		if (open){
			RadioButton radioOpen = (RadioButton) dialogEditar.findViewById(R.id.radioOpen);
			radioOpen.setVisibility(View.VISIBLE);
		}else{
			RadioButton radioOpen = (RadioButton) dialogEditar.findViewById(R.id.radioOpen);
			radioOpen.setVisibility(View.GONE);
		}
    	RadioButton radioCerrar = (RadioButton) dialogEditar.findViewById(R.id.radioClose);
    	radioCerrar.requestFocus();	
    	radioCerrar.setChecked(true);
		dialogEditar.show();
		
	}
	/**
	 * Used at the top level, where each row is a location. The spinner is rebuilt on every show
	 * from the titles of items2 in the same order, so its selected position indexes items2, and
	 * the folder is created under that item's fileName.
	 */
	public void mostrarDialogoNewFolder2(){
		if(dialogoNewFolder2 == null){
			dialogoNewFolder2 = new Dialog(ListFilesActivity2.this);
      	dialogoNewFolder2.requestWindowFeature(Window.FEATURE_LEFT_ICON);
      	dialogoNewFolder2.setContentView(R.layout.dialog_new_folder2);   
      	dialogoNewFolder2.setTitle("Create New Folder");
		}
		Button boton = (Button)dialogoNewFolder2.findViewById(R.id.btnAceptar);
		boton.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				EditText txtFolderName = (EditText) dialogoNewFolder2.findViewById(R.id.txtFolderName);
				String name = txtFolderName.getText().toString();
				if(name.equals("")){
					Util.MostrarAlertDialog(ListFilesActivity2.this, "Please enter the Name of the New Folder");
				}else{
					Spinner sp = (Spinner) dialogoNewFolder2.findViewById(R.id.spLocation);
					// Reads items2 at click time; the spinner was filled from the same array when
					// the dialog was shown.
					Item item = items2[sp.getSelectedItemPosition()];
					File f = new File(item.fileName+"/"+name);
					if(f.exists()){
						Util.MostrarAlertDialog4(ListFilesActivity2.this, "There is a Folder with the Same Name");
					}else{
						boolean status = f.mkdir();
						if(status){
							Util.MostrarAlertDialog2(ListFilesActivity2.this, "Folder Created Correctly in "+item.titulo);
							dialogoNewFolder2.cancel();
							listFiles();
						}else{
							// After a failed mkdir, the message depends on whether the chosen
							// location is writable.
							if(f.getParentFile().canWrite()){
								Util.MostrarAlertDialog2(ListFilesActivity2.this, "Failure to Create the New Folder");
							}else{
								Util.MostrarAlertDialog2(ListFilesActivity2.this, "Can not Create a Folder in this Location");
							}							
						}
					}
				}
			}
		});
		Button btnCancelar = (Button)dialogoNewFolder2.findViewById(R.id.btnCancelara);
		btnCancelar.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogoNewFolder2.cancel();
			}
		});
		EditText txtFolderName = (EditText) dialogoNewFolder2.findViewById(R.id.txtFolderName);
		txtFolderName.setText("");		
		dialogoNewFolder2.setCancelable(false);
		dialogoNewFolder2.show();
		dialogoNewFolder2.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.new_folder);
		// Filled after show() on every call, so the choices follow the current listing, and the
		// selection resets to the first location.
		String[]ubicaciones=new String[items2.length];
		for(int i=0; i< items2.length; i++){
			ubicaciones[i] = items2[i].titulo;
		}
		Spinner spLocation = (Spinner) dialogoNewFolder2.findViewById(R.id.spLocation);
		
		  ArrayAdapter<String> locationsAdapter = new ArrayAdapter<String>(
					this,R.layout.spinner_item_text,ubicaciones);
			locationsAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			
			spLocation.setAdapter(locationsAdapter);
			spLocation.setSelection(0);
	}
	/**
	 * Only closes the progress dialog; proceso calls it after its listing finishes.
	 */
	public void RespSync2(final boolean succes) {
		
		runOnUiThread(new Runnable() {		
			@Override
			public void run() {					
					if (progressDialog != null)
						progressDialog.cancel();

					
			}
		});
		
	}
	 /**
	  * Every edit of the search text triggers a relist when below the top level; see
	  * CustomTextWatcher.
	  */
	 public void listener(){
	    	txtSearch.addTextChangedListener(new CustomTextWatcher(txtSearch));
	    }
	 /**
	  * Publishes true, lists, then publishes false. Progress updates arrive on the UI thread, and
	  * only the false update closes the progress dialog.
	  */
	 private class tareaAsyncrona extends AsyncTask<Void, Boolean, Void> {
			
			@Override
			protected Void doInBackground(Void... params) {
				
				if(isCancelled()){
					return null;
				}
				Boolean a[]={true};
				publishProgress(a);
				
				listFiles_();
				
				a[0]=false;
				
				publishProgress(a);
				
				return null;
			}
			
			protected void onProgressUpdate(Boolean... progreso) {
				
				if(!progreso[0]){
					
					if(progressDialog!=null)
						progressDialog.cancel();
				}
			}
		}
	    
	    /**
	     * Worker that lists and then reports success to the Sincronizador2 it was given.
	     */
	    public class proceso extends Thread
		{
			public Sincronizador2 sincronizador2;
			
			public proceso(Sincronizador2 sincronizador){
				
				this.sincronizador2 = sincronizador;
			}
			
			public void run(){
				listFiles_();
				sincronizador2.RespSync2(true);		     
			}
		}

	 
	 
	 /**
	  * Only a click on the first suggestion acts. It finds the first row whose title matches
	  * case-insensitively and simulates a tap, which reaches procesar through the listener from
	  * SetListenerListView.
	  */
	 public void  listener2(){		
			txtSearch.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					if(position == 0){
		        	TextView tt = (TextView)view;
		        	for(int j=0; j < items2.length;j++){
		        	if(tt.getText().toString().toUpperCase().equals(items2[j].titulo.toUpperCase())){
		        		ListView listFiles = (ListView)findViewById(R.id.listFiles);
		        		listFiles.performItemClick(listFiles, j, listFiles.getItemIdAtPosition(j));
		        		break;
		        	}
		        	}
		        }
				}
			});
		}
	 /**
	  * Copies the source held in Main.origen into the folder of itemPaste. It requires a depth
	  * above 0, a set source and a writable target that differs from the source. The target goes
	  * into Main.itemPaste for the Sync2 worker, which runs operation 7. RespSync treats request
	  * code 7 as a copy result.
	  */
	 public void paste(){
		if(pos!= 0){
		 if(Main.origen != null){
			 File file = new File(itemPaste.fileName);
			 if(file.canWrite()){
				 // The source is rejected only when both path and fileName equal the target's.
				 if(Main.origen.path.equals(itemPaste.path)&&Main.origen.fileName.equals(itemPaste.fileName)){
					 Util.MostrarAlertDialog4(this, "Please. Choose Another Folder Location to Copy");
				 }else{
					 Main.itemPaste = itemPaste;
				 progressDialog = new ProgressDialog(ListFilesActivity2.this);
				 progressDialog.setMessage("Copying please wait a moment....");	
			 	progressDialog.show();
			 	Sync2 sync2 = new Sync2(this);
			 	sync2.op = 7;
			 	sync2.start();
				 }
			 }else{
				 Util.MostrarAlertDialog4(this, "Can not be copied to this directory");
			 }
			 
		 }else{
			 Util.MostrarAlertDialog(this, "Please Select a File to Copy");
		 }
		}
	 }
	 /**
	  * Reads the stored location afresh before choosing between the location picker at the top
	  * level and the name dialog deeper down.
	  */
	 public void newFolder(){
		 SharedPreferences preferencias = getSharedPreferences(persistencia,Context.MODE_PRIVATE);
			path = preferencias.getString("path", "/");	    
	    	pos = preferencias.getInt("pos", 0);	
			if(pos == 0){
				mostrarDialogoNewFolder2();
			}else{
				File file = new File(path);	
				if(file.canWrite()){
					mostrarDialogoNewFolder();			
				}else{
					Util.MostrarAlertDialog(ListFilesActivity2.this, "Can not Create a Folder in this Location");
				}
			}
	 }
	 /**
	  * Same climb as the Back key, for callers without a key event.
	  */
	 public void back(){
		 if (pos==0){			
				finish();					
			}else{
				SharedPreferences preferencias = getSharedPreferences(persistencia,Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = preferencias.edit();
				File file = new File(path);					
				pos--;
				if(pos ==0){
				editor.putString("path", "/");	
				editor.putInt("pos", 0);
				editor.commit();
				}else{
					editor.putString("path", file.getParent()+"");	
					editor.putInt("pos", pos);
					editor.commit();
				}
				listFiles();
			}	
	 }
	 /**
	  * Resolves the row's full path the same way procesar does. It rejects folders with a centred
	  * toast and shares a single file through a chooser, using an ACTION_SEND intent with a file
	  * Uri and the type from getMimeType.
	  */
	 public void shareImage(int index){
		 	FileObject info = listFiles.elementAt(index);
	    	String src = "";
	    	if(path.endsWith(File.separator)){
	    			src = path + info.name;
	    	}else{
		    	 src = path + File.separator + info.name;		    	
		    }
	    	File file = new File(src);
	    	if(file.isDirectory()){
	    		Toast toast = Toast.makeText(this, "Please Select a Single File", Toast.LENGTH_LONG);
	    		toast.setGravity(Gravity.CENTER, 0, 0);
	    		toast.show();
	    	}else{
	    		String type = getMimeType(new File(src).getAbsolutePath());
	    		// With no known type, row 0 gets a different message from the other rows.
	    		if(type==null){		
	    			if(index ==0){
	    			Util.MostrarAlertDialog(this, "Not Available");
	    			}else{
	    			Util.MostrarAlertDialog(this, "There is no Application to open the File");
	    			}
	    		}else{
	    		try{
	    		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
	    		 shareIntent.setType(type);
	    		 shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(new File(src).getAbsolutePath())));
	    		 startActivity(Intent.createChooser(shareIntent, "Share"));
	    		}catch(Exception e){
	    			Util.MostrarAlertDialog(this, "Can not Share this Type of File");
	    		}
	    		}
	    	}
	 }
	 /**
	  * Stores the file object for the print worker, shows a "connecting" dialog and reads the
	  * printer MAC from the CONFIG_IMPRESORA preferences. If no MAC is stored, the dashed default
	  * is not a valid address; getRemoteDevice then throws IllegalArgumentException, which the
	  * worker turns into the error dialog.
	  */
	 public void print(int index){
		 fileObjectToPrint = listFiles.elementAt(index);
		 progressDialog = new ProgressDialog(ListFilesActivity2.this,AlertDialog.THEME_HOLO_LIGHT);
		 progressDialog.setMessage("connecting.....");	
	     progressDialog.show();	     
	     SharedPreferences preferences=getSharedPreferences(CONFIG_IMPRESORA, Context.MODE_PRIVATE);
	     String  macImpresora = preferences.getString(MAC_IMPRESORA, "----------");
	     imprimirPrueba(macImpresora);
	 }
	 /**
	  * Reads a file from the app's private files folder and joins its lines without line breaks.
	  * On an IOException it returns whatever was read before the failure, which may be empty.
	  */
	 public String readFileAsString(String fileName){
	     Context context = getApplicationContext();
	     StringBuilder stringBuilder = new StringBuilder();
	     String line;
	     BufferedReader in = null;
	     try{
	       in = new BufferedReader(new FileReader(new File(context.getFilesDir(), fileName)));
	       while ((line = in.readLine()) != null) stringBuilder.append(line);
	     }catch (IOException e) { }
	     return stringBuilder.toString(); 
	 }
	 /**
	  * Reads an absolute path, ending each line with "\n" and adding one more at the end. A file
	  * with lines "A" and "B" gives "A\nB\n\n", and a missing file gives "\n".
	  */
	 private String readFromFile(String nombre_archivo) {
			// variable temporal para almacenar lo que lee del archivo
			String temp = "";

			try {
				File archivo = new File(nombre_archivo);
				FileInputStream fIn = new FileInputStream(archivo);

				BufferedReader myReader = new BufferedReader(new InputStreamReader(fIn));

				String aDataRow = "";
				String aBuffer = "";
				
				while ((aDataRow = myReader.readLine()) != null) {
					aBuffer += aDataRow + "\n";
				}
				temp = aBuffer;

				myReader.close();
			} catch (Exception e) {}
			return temp + "\n";
		}
	 /**
	  * The two Handlers are created here on the UI thread, so their messages run there even though
	  * the worker sends them. The worker connects and waits 1500 ms, then starts the writer, then
	  * waits 500 ms and closes the progress dialog. The dialog therefore closes about 2 s after
	  * connecting, while the writer sends only after its own 4000 ms wait.
	  */
	 private void imprimirPrueba(final String macImpresora){
			final Handler handlerFinish = new Handler(){
				public void handleMessage(Message message){
					if(progressDialog != null){
						progressDialog.cancel();
					}	
				}
			};
			final Handler handlerError = new Handler(){
				 public void handleMessage(Message message){
					 AlertDialog.Builder builder = new AlertDialog.Builder(ListFilesActivity2.this);
					   builder.setCancelable(false).setPositiveButton("Ok",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.cancel();
									}	
								});
					 AlertDialog dialog = builder.create();
					 dialog.setMessage(mensaje);
					 if(progressDialog != null){
							progressDialog.cancel();
						}	
						
					 dialog.show();
				 }
			 };
			Thread hiloImpresion = new Thread(new Runnable() {
				public void run(){
					try{
					    
						Looper.prepare();						
						BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
						// Each check throws an IOException whose message becomes the reason. With
						// Bluetooth off, for example, the dialog reads "Could not print." followed
						// by "Reason: Bluetooth is turned off".
						if(adapter == null){				 			
							throw new IOException("This device has no Bluetooth");
						}
						if(!adapter.isEnabled()){				 	
							throw new IOException("Bluetooth is turned off");
						}
						BluetoothDevice device = adapter.getRemoteDevice(macImpresora);
						if(device == null){				 	
							throw new IOException("Printer not found");
						}
						// Opens an RFCOMM socket to the service record with this UUID. connect()
						// blocks this worker thread until it connects or closes the socket and throws.
						BluetoothSocket socket = device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
						if(socket != null){
							try{
								socket.connect();
							}catch(IOException e){
								// The socket is closed before the connect failure is passed on to
								// the catch below.
								socket.close();
								throw e;
							}
							Thread.sleep(1500);
							Imprimiendo(socket,readFromFile(fileObjectToPrint.path+"/"+fileObjectToPrint.name));						
						}else{				 			
							handlerError.sendEmptyMessage(0);
						}							
						Thread.sleep(500);
						handlerFinish.sendEmptyMessage(0);
						Looper.myLooper().quit();					
					}catch(Exception e){
						// Sets mensaje before sending the message, because handlerError shows that
						// field.
						String mensaje_ = e.getMessage();
						mensaje = "Could not print.";	
						if(mensaje_!=null){
						mensaje += "\n\nReason: "+mensaje_;	
						}
						handlerError.sendEmptyMessage(0);
					}
				}
			});
			hiloImpresion.start(); 
		}
	    
	    /**
	     * Milliseconds the writer thread waits before sending the text.
	     */
	    protected int tiempoEspera = 4000;
	    /**
	     * Built when the activity is created on the UI thread, so it runs there. The writer sends
	     * to it only after a successful write and close.
	     */
	    private Handler handlerFinishExitoso = new Handler(){
			public void handleMessage(Message message){
				if(progressDialog != null){
					progressDialog.cancel();
				}
				// El anuncio intersticial se muestra solo tras la primera impresion exitosa
				if(mostrar){
					// Cleared before the ready check, so a print that finds no loaded ad still
					// uses up the single attempt.
					mostrar = false;
					configurarFullScreenContentCallback();
					if(mInterstitialAd != null){
						mInterstitialAd.show(ListFilesActivity2.this);
					}else{
						Log.d("TAG", "The interstitial ad wasn't ready yet.");
					}
				}
			}
		};
	    /**
	     * Writes the text on a separate thread after waiting tiempoEspera (4000 ms) on the thread's
	     * own monitor. An interrupt only ends the wait early, because the finally block still
	     * writes. getBytes uses the platform default charset. On any write or close error the
	     * socket is closed and "Could not print." is shown, and handlerFinishExitoso is never
	     * sent, so no interstitial appears for that print.
	     */
	    public void Imprimiendo(final BluetoothSocket socket,final String textoImprimir) {			
			hiloEscritura = new Thread() {  
				// Metodo run del hilo  
				public void run() {    
					try {       
						// Dormimos el hilo por el tiempo especificado  
						synchronized (this) {  
							// wait must hold the monitor of the object it waits on, here the
							// thread object itself, hence the synchronized block; the wait lasts
							// up to 4000 ms.
							wait(tiempoEspera);  
						}  
					} catch (InterruptedException e) {  
					} finally {
						try {
							 
							 OutputStream outputStream = socket.getOutputStream();  					
			                outputStream.write(textoImprimir.getBytes());
			 				// The text is written, then 1500 ms pass before flush and close. A
			 				// successful print therefore reaches the handler about 5.5 s after the
			 				// writer starts.
			 				sleep(1500);					
							outputStream.flush();
			 				outputStream.close();					
							if(socket != null){
								socket.close();	
							 }									
							handlerFinishExitoso.sendEmptyMessage(0);
							if (progressDialog != null)
								progressDialog.dismiss();
						} catch (Exception ce) {
							try{
								socket.close();
							}catch(IOException e){
							}
							mensaje = "Could not print.";
							if(ce.getMessage()!=null){
							mensaje += "\n\nReason: "+ce.getMessage();
							}
							// Shown through runOnUiThread, since this code runs on the writer
							// thread.
							runOnUiThread(new Runnable() {
								public void run() {
									Util.MostrarAlertDialog4(ListFilesActivity2.this, mensaje);
								}
							});
			             }
					}
				}
			};   			
			hiloEscritura.start();
		}
	    
		/**
		 * CRLF line ending used for the table text built in readFromFile2.
		 */
		public static String enter(){			
		 return "\r\n";
		}
	    
		/**
		 * Turns a delimited text file into a table padded with spaces. It picks a delimiter, finds
		 * the widest cell of each column and centres every cell to its column's width. The whole
		 * table is wrapped in blank lines.
		 */
		private String readFromFile2(String nombre_archivo) {
			// variable temporal para almacenar lo que lee del archivo
			String temp = "";
			Vector<Vector<String>>lineas = new Vector<Vector<String>>();
			Vector<String> mayores = new Vector<String>();
			try {
				File archivo = new File(nombre_archivo);
				FileInputStream fIn = new FileInputStream(archivo);

				BufferedReader myReader = new BufferedReader(new InputStreamReader(fIn));

				String aDataRow = "";
				String aBuffer = "";
				int pcoma =0;
				int pcomm = 0;
				Vector<String> in = new Vector<String>();
			while ((aDataRow = myReader.readLine()) != null) {
				// Counts the pieces each delimiter would give across all lines; split drops
				// trailing empty pieces, so they are not counted.
				String[]comm=aDataRow.split(",");
				pcomm += comm.length;
				String[]coma=aDataRow.split(";");
				pcoma += coma.length;
				in.add(aDataRow);				
			}
			myReader.close();
			// se usa como separador el que produce mas columnas
			String delimiter = ";";
			// A tie goes to ";". For example, "a,b;c" gives 2 pieces for each delimiter, so ";" is
			// used.
			if(pcoma < pcomm){
				delimiter = ",";
			}
			// Widths are kept as strings for at most 100 columns. A row with more columns makes
			// elementAt throw, and the catch then returns only the blank lines, because temp is
			// still empty at that point.
			for(int i=0; i < 100; i++){
				mayores.add("0");
			}
			for(int i=0; i < in.size(); i++){
				String[]fila=in.elementAt(i).split(delimiter);
				Vector<String> columnas = new Vector<String>();
				int z = 0;
				for(String columna: fila){
					columnas.add(columna);
					if(columna.length() > Integer.parseInt(mayores.elementAt(z))){
						mayores.setElementAt(columna.length()+"", z);
					}	
					z++;
				}
				lineas.add(columnas);
			}
		// Each row becomes its centred cells, each followed by one space, and then CRLF. For
		// example, "ab;c" with widths 3 and 1 gives "ab  c " followed by CRLF.
		temp = enter()+enter();			
		for(int i=0; i < lineas.size(); i++){
				Vector<String>columnas=lineas.elementAt(i);
				for(int z=0; z < columnas.size(); z++){
			temp += CentrarLinea(columnas.elementAt(z), Integer.parseInt(mayores.elementAt(z)))+" ";	
				}
			temp += enter();
		}
		temp += enter()+enter();
			} catch (Exception e) {}
			return enter()+enter()+temp +enter()+enter()+enter();
		}
		/**
		 * Fits str into exactly largoFila characters. Longer text is cut, then left padding of
		 * largoFila/2 minus half the text length (rounded up to an even number) is added, and the
		 * rest is padded on the right.
		 */
		public static String CentrarLinea(String str, int largoFila) {
			int strLen = str.length();
			if (strLen > largoFila)
				str = str.substring(0, largoFila);

			// la mitad del texto se redondea al siguiente par
			int mitad = str.length() / 2;
			if ((mitad % 2) != 0)
				mitad += 1;
			// For example, "abc" in 10 gives a half of 1, rounded to 2, so 5 - 2 = 3 spaces on the
			// left: "   abc    ". A negative size adds no left padding.
			int size = (largoFila / 2) - mitad;

			String ini = "";
			for (int x = 0; x < size; x++) {
				ini += " ";
			}
			str = ini + str;

			// Right padding brings the result to exactly largoFila, since the left padding never
			// pushes the text past that width.
			for (strLen = str.length(); strLen < largoFila; strLen++) {
				str = str + " ";
			}
			return str;
		}
	    /**
	     * Relists on every change of the search box, but only below the top level.
	     */
	    private class CustomTextWatcher implements TextWatcher {
	        private EditText mEditText;

	        public CustomTextWatcher(EditText e) {
	            mEditText = e;
	        }

	        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

	        public void onTextChanged(CharSequence s, int start, int before, int count) { }

	        public void afterTextChanged(Editable s) {
	        	if(pos!=0)
	            listFiles();

	        }
	    }
	    public void About(){

	    }
	    public void onClick(View view){
	    }
	    public void vibrar(){
		}
	    /**
	     * Starts the Mobile Ads SDK and requests an interstitial. The ad arrives asynchronously in
	     * mInterstitialAd and stays null on failure, so a print that finishes first only logs that
	     * the ad was not ready. Exceptions are swallowed.
	     */
	    public void inicializarInterstitial(){
	    	try{
				 MobileAds.initialize(ListFilesActivity2.this,
				         new OnInitializationCompleteListener() {
				    @Override
				    public void onInitializationComplete(InitializationStatus initializationStatus) {
				    }
				});
	    	InterstitialAd.load(ListFilesActivity2.this,"YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(),
	                new InterstitialAdLoadCallback() {
	                    @Override
	                    public void onAdLoaded(InterstitialAd interstitialAd) {
	                        mInterstitialAd = interstitialAd;
	                        }

	                    @Override
	                    public void onAdFailedToLoad(LoadAdError loadAdError) {
	                      mInterstitialAd = null;
	                    }
	                });
	    	}catch(Exception e){
	    		
	    	}
	    }
	    /**
	     * Clears the ad reference once the ad is dismissed or fails to show, so the same ad is not
	     * shown twice. If no ad has loaded, the call on null throws, the catch absorbs it and the
	     * caller's null check then logs instead of showing.
	     */
	    public void configurarFullScreenContentCallback(){	
	    	try{
	    	mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
	    		  @Override
	    		  public void onAdClicked() {
	    		    // Called when a click is recorded for an ad.
	    		  }

	    		  @Override
	    		  public void onAdDismissedFullScreenContent() {
	    		    // Called when ad is dismissed.
	    		    // Set the ad reference to null so you don't show the ad a second time.
	    		    mInterstitialAd = null;
	    		  }

	    		  @Override
	    		  public void onAdFailedToShowFullScreenContent(AdError adError) {
	    		    // Called when ad fails to show.
	    		    mInterstitialAd = null;
	    		  }

	    		  @Override
	    		  public void onAdImpression() {
	    		    // Called when an impression is recorded for an ad.
	    		  }

	    		  @Override
	    		  public void onAdShowedFullScreenContent() {
	    		    // Called when ad is shown.
	    		  }
	    		});
	    	}catch(Exception e){
	    		
	    	}
	    }
	    /**
	     * Sends the text as plain text in EXTRA_TEXT straight to TextReceiverActivity, named
	     * explicitly, with the ACTION_SEND action.
	     */
	    public void imprimirTexto(String textoImprimir) {
	    	Intent sendIntent = new Intent(this, TextReceiverActivity.class);
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_TEXT, textoImprimir);
			startActivity(sendIntent);
		}
}
