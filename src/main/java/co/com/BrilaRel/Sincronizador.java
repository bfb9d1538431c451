/*
 * Declares the callback that reports a file operation's success, message, error and op code.
 */
package co.com.BrilaRel;

public interface Sincronizador {
    void RespSync(boolean resp, String mensaje, String error, int op);
}
