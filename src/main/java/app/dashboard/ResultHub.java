package app.dashboard;

import app.callbacks.ScanResultHandler;

/**
 * Where Updater.DoneReceiver reports an install that failed or could not ask for confirmation: the
 * handler of the activity that started (or resumed) the install, ScanResultHandler 0 (stage -1 and
 * the error text). Null until an install starts.
 */
public final class ResultHub {
    public static volatile ScanResultHandler handler;

    private ResultHub() {}
}
