package co.com.BrilaRel;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

/**
 * printTextActivity for the text that imprimirTexto hands on as ACTION_SEND with EXTRA_TEXT.
 */
public class TextReceiverActivity extends printTextActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((EditText) findViewById(R.id.txtToSend)).setText(getIntent().getStringExtra(Intent.EXTRA_TEXT));
    }
}
