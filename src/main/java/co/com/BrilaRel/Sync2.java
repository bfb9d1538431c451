/*
 * Runs one file operation on a background thread and reports the result to a Sincronizador. The
 * caller sets op and the static Main fields it reads (origen, destino, current, itemPaste) before
 * start(). run reads them only when the thread runs. Any op other than 1, 2 or 7 ends without a
 * callback.
 */
package co.com.BrilaRel;

import java.io.File;

public class Sync2 extends Thread {
    public File destino;
    public File origen;
    public int op = 0;
    public Sincronizador sincronizador;

    public Sync2(Sincronizador sincronizador) {
        this.sincronizador = sincronizador;
    }

    // op 1: copy origen into destino, op 2: delete current, op 7: paste origen into itemPaste
    @Override
    public void run() {
        // resp stays false unless the operation finishes without throwing, so an exception and a
        // name clash both reach the failure callback.
        boolean resp = false;
        String error = "";
        if (this.op == 1) {
            try {
                // Target path is the folder plus the source's titulo, e.g. "/sdcard/A" and "x.txt"
                // give "/sdcard/A/x.txt".
                File dest = new File(Main.destino.fileName + "/" + Main.origen.titulo);
                // An existing target is not overwritten; only the clash message is set.
                if (!dest.exists()) {
                    Util.copyDirectoryOneLocationToAnotherLocation(new File(Main.origen.fileName), dest);
                    resp = true;
                    error = "";
                } else {
                    error = "There is Already a File with the Same Name";
                }
            } catch (Exception ex) {
                // The "" prefix turns a null exception message into the text "null".
                error = "" + ex.getMessage();
            }
            if (resp) {
                this.sincronizador.RespSync(resp, "File " + Main.origen.fileName + " was Copied Correctly in " + Main.destino.fileName, error, 1);
                return;
            } else {
                // On failure the error text fills both the message and the error arguments.
                this.sincronizador.RespSync(resp, error, error, 1);
                return;
            }
        }
        if (this.op == 2) {
            try {
                Util.DeleteRecursive(new File(Main.current.fileName));
                resp = true;
                error = "";
            } catch (Exception ex) {
                error = "" + ex.getMessage();
            }
            if (resp) {
                this.sincronizador.RespSync(resp, "File " + Main.current.fileName + " was Deleted Correctly", error, 2);
                return;
            } else {
                this.sincronizador.RespSync(resp, error, error, 2);
                return;
            }
        }
        if (this.op == 7) {
            try {
                // This is the same as op 1, but the target folder comes from Main.itemPaste.
                File dest = new File(Main.itemPaste.fileName + "/" + Main.origen.titulo);
                if (!dest.exists()) {
                    Util.copyDirectoryOneLocationToAnotherLocation(new File(Main.origen.fileName), dest);
                    resp = true;
                    error = "";
                } else {
                    error = "There is Already a File with the Same Name";
                }
            } catch (Exception ex) {
                error = "" + ex.getMessage();
            }
            if (resp) {
                // The op argument is 1 here, so listeners get paste results under the copy code.
                this.sincronizador.RespSync(resp, "File " + Main.origen.fileName + " was Copied Correctly in " + Main.itemPaste.fileName, error, 1);
            } else {
                this.sincronizador.RespSync(resp, error, error, 1);
            }
        }
    }
}
