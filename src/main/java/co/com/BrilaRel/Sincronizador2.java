/*
 * Declares a callback that receives a single boolean error flag.
 */
package co.com.BrilaRel;

public interface Sincronizador2 {
    void RespSync2(boolean error);
}
