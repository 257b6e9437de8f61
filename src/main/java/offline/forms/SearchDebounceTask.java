/*
 * Timer task holding one snapshot of the search text; when the delay ends, it hands the search to
 * the UI thread.
 */
package offline.forms;

import java.util.TimerTask;

class SearchDebounceTask extends TimerTask {
    final String text;
    final SearchTextWatcher watcher;

    SearchDebounceTask(SearchTextWatcher _watcher, String _text) {
        watcher = _watcher;
        text = _text;
    }

    @Override
    public void run() {
        // اجرای عملیات "searchProducts" در رشته اصلی
        watcher.search.runOnUiThread(new SearchUiUpdate(this));
    }
}
