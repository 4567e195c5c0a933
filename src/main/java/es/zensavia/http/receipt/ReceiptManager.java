package es.zensavia.http.receipt;

/**
 * Хранилище квитанций. Servlet'ы обращаются к нему только через скрытые места вызова, поэтому членов у него нет.
 */
public class ReceiptManager {
}
