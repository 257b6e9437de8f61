/*
 * Runs on the UI thread: it searches the debounced text, then moves the cursor to the end of the
 * box.
 */
package offline.forms;

class SearchUiUpdate implements Runnable {
    final SearchDebounceTask task;

    SearchUiUpdate(SearchDebounceTask _task) {
        task = _task;
    }

    @Override
    public void run() {
        task.watcher.search.searchProducts(task.text);
        task.watcher.search.searchEditText.setSelection(task.text.length());
    }
}
