/*
 * Sends typed text to a Bluetooth printer whose address is stored in private shared preferences,
 * and shows a banner ad and an interstitial ad. onClickPrint checks the input, shows a progress
 * dialog and starts imprimirPrueba, whose worker thread opens an RFCOMM socket and passes it to
 * Imprimiendo, which writes on a second thread. Results reach the UI thread only through the three
 * Handlers, which share the progressDialog and mensaje fields. mensaje has to be set before
 * handlerError is signalled. txtToSend is looked up in onResume, so printing depends on onResume
 * having run first.
 */
package co.com.BrilaRel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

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

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

public class printTextActivity extends Activity {

    public static final String CONFIG_IMPRESORA = "PRINTER";
    public static final String MAC_IMPRESORA = "MAC";
    public static final String LABEL_IMPRESORA = "LABEL";
    public static final String TIPO_PAPEL = "PAPEL";
    EditText txtToSend;

    ProgressDialog progressDialog;
    String mensaje;
    AdView adView;
    private InterstitialAd mInterstitialAd;
    public boolean mostrar = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.main2);

        addView();

        inicializarInterstitial();

        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();

        // The field is assigned here rather than in onCreate, so onClickPrint and formatoPrueba
        // read it only after the activity has resumed.
        txtToSend = (EditText) findViewById(R.id.txtToSend);

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public void onClickPrint(View v) {

        // Only an exactly empty field is rejected; text made only of spaces passes and is printed
        // as blank lines.
        if(txtToSend.getText().toString().equals(""))
            Util.MostrarAlertDialog(printTextActivity.this,"Please Enter Text Print");
        else{

            progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
            progressDialog.setMessage("connecting.....");
            progressDialog.show();

            SharedPreferences prefs = getSharedPreferences(CONFIG_IMPRESORA, MODE_PRIVATE);
            // With no saved printer the dashed default is passed on, getRemoteDevice rejects it as
            // an invalid address with IllegalArgumentException, and the catch below turns that
            // into the error dialog.
            String mac = prefs.getString(MAC_IMPRESORA,"----------");

            this.imprimirPrueba(mac);
        }
    }

    private void imprimirPrueba(final String mac) {
        new Thread(new Runnable() {
            public void run() {

                try {
                    // Gives this worker thread its own Looper, which is quit once the success path
                    // completes.
                    Looper.prepare();

                    BluetoothAdapter blueAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (blueAdapter == null) {
                        throw new IOException("This device has no Bluetooth");
                    }
                    if (!blueAdapter.isEnabled()) {
                        throw new IOException("Bluetooth is turned off");
                    }
                    BluetoothDevice bluetoothDevice = blueAdapter.getRemoteDevice(mac);
                    if (bluetoothDevice == null) {
                        throw new IOException("Printer not found");
                    }

                    // Serial Port Profile (SPP) UUID
                    BluetoothSocket socket = bluetoothDevice.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));

                    if(socket != null)
                    {
                        // Blocks; a refused or timed-out connection closes the socket, throws and
                        // lands in the catch below.
                        try {
                            socket.connect();
                        } catch (IOException e) {
                            socket.close();
                            throw e;
                        }
                        // Pauses 1.5 s after connecting before handing the socket to the write
                        // thread; ownership of the socket, including closing it, passes to
                        // Imprimiendo.
                        Thread.sleep(1500);
                        Imprimiendo(socket, formatoPrueba());

                    }else{
                        handlerError.sendEmptyMessage(0);
                    }

                    // This thread does not wait for the write thread, so handlerFinish fires about
                    // 2 s after the connection, while the write thread is still in its 4 s wait.
                    // The progress dialog therefore closes before the bytes are sent.
                    Thread.sleep(500);

                    handlerFinish.sendEmptyMessage(0);
                    Looper.myLooper().quit();
                } catch (Exception e) {
                    String error = e.getMessage();

                    // mensaje is shared with handlerError, which reads it when it handles the
                    // message, so the text must be complete before the signal below.
                    mensaje = "Could not print.";

                    if (error != null)
                        mensaje = mensaje + "\n\nReason: " + error;
                    handlerError.sendEmptyMessage(0);
                }
            }
        }).start();
    }

    public static String formatoPruebaPapel2Pulgadas()
    {
        String texto = "";
        return texto;
    }


    public String formatoPrueba() {

        String cabeceroFormato = "Hola Mundo" + enter();
        cabeceroFormato+=    "Hola Mundo1" + enter();
        cabeceroFormato+=    "Hola Mundo2" + enter();
        cabeceroFormato+=    "Hola Mundo3" + enter();
        enter();
        // The returned value comes from this assignment alone: three CRLFs, the typed text, then
        // four CRLFs. For example "ABC" becomes "\r\n\r\n\r\nABC\r\n\r\n\r\n\r\n".
        cabeceroFormato =    enter() + enter() + enter() + txtToSend.getText().toString() + enter() + enter() + enter() + enter();
        return cabeceroFormato;
    }

    /**
     * Delay in milliseconds that the write thread waits before sending.
     */
    protected int tiempoEspera = 4000;
    Thread hiloEscritura;

    public void Imprimiendo(final BluetoothSocket socket, final String textoImprimir)
    {
        // Ends with the socket closed whether the write succeeds or fails. Success goes to
        // handlerFinishExitoso and failure to handlerError.
        hiloEscritura = new Thread() {
            @Override
            public void run() {
                try {
                    // Nothing calls notify on this thread object, so the wait runs the full
                    // tiempoEspera unless the thread is interrupted. An interruption is swallowed,
                    // and the finally block still writes.
                    synchronized (this) {
                        // Wait given period of time before printing
                        wait(tiempoEspera);
                    }
                }catch(InterruptedException ex){
                }finally{
                    try {
                        OutputStream outputStream = socket.getOutputStream();
                        // getBytes uses the platform default charset, so characters outside that
                        // charset are not sent as typed.
                        outputStream.write(textoImprimir.getBytes());

                        // Keeps the stream open for 1.5 s after the write before flushing and
                        // closing it.
                        sleep(1500);

                        outputStream.flush();
                        outputStream.close();

                        if(socket != null)
                        {
                            socket.close();
                        }

                        handlerFinishExitoso.sendEmptyMessage(0);
                        if (progressDialog != null)
                            progressDialog.dismiss();
                    }catch (Exception e) {
                        // Closing is attempted again because the failure may have happened before
                        // the close above. A failure to close is ignored so that the error message
                        // still goes out.
                        try {
                            socket.close();
                        } catch (IOException e2) {
                        }
                        mensaje = "Could not print.";
                        if (e.getMessage() != null)
                            mensaje = mensaje + "\n\nReason: " + e.getMessage();
                        handlerError.sendEmptyMessage(0);
                    }
                }
            }
        };

        hiloEscritura.start();
    }

    /**
     * Handlers built with the no-argument constructor bind to the Looper of the thread creating
     * the activity, so handleMessage runs on the UI thread even when signalled from the worker
     * threads.
     */
    private Handler handlerFinish = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (progressDialog != null)
                progressDialog.cancel();
        }
    };

    private Handler handlerError = new Handler() {
        public void handleMessage(Message message) {

            AlertDialog.Builder builder = new AlertDialog.Builder( printTextActivity.this);

            // Not cancelable, so the user has to press Ok to leave the error message.
            builder.setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }

            });
            AlertDialog alert = builder.create();

            alert.setMessage( printTextActivity.this.mensaje);
            if (progressDialog != null)
                progressDialog.cancel();
            alert.show();
        }
    };

    private Handler handlerFinishExitoso = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (progressDialog != null)
                progressDialog.cancel();
            // Only the first success shows the interstitial while mostrar stays false. If the ad
            // has not loaded at that moment it is skipped, not retried.
            if(mostrar){
                mostrar=false;
                configurarFullScreenContentCallback();
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(printTextActivity.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        }
    };


    public static String enter()
    {
        // Uses the CR+LF line terminator between printed lines.
        return "\r\n";
    }

    public void addView(){
        // The banner is created in code and appended to the lypropaganda layout, then loaded with
        // a default request.
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.BANNER);
        LinearLayout linearLayout = findViewById(R.id.lypropaganda);
        linearLayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /*Inicializador Intersticial*/
    public void inicializarInterstitial(){
        try{
            MobileAds.initialize( printTextActivity.this, new OnInitializationCompleteListener() {
                public void onInitializationComplete(InitializationStatus initializationStatus) {}
            });

            AdRequest adRequest = new AdRequest.Builder().build();
            // The load completes asynchronously. Until onAdLoaded runs, mInterstitialAd stays null
            // and handlerFinishExitoso only logs.
            InterstitialAd.load( printTextActivity.this,"YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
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
        }catch (Exception e){

        }
    }

    public void configurarFullScreenContentCallback(){
        try{
            // Called just before show. When no ad is loaded, the call on a null mInterstitialAd
            // throws a NullPointerException, which the catch below ignores.
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {}
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Clearing the field after dismissal or a failed show keeps a used ad from
                    // being shown again.
                    mInterstitialAd = null;
                }
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    mInterstitialAd = null;
                }
                @Override
                public void onAdImpression() {}
                @Override
                public void onAdShowedFullScreenContent() {}
            });
        }catch (Exception e){

        }
    }


}
