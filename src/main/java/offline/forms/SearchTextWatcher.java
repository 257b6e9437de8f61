package offline.forms;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Timer;

/**
 * Debounces typing. Each change cancels the pending search and schedules a new one 500 ms later,
 * so only text left unchanged for 500 ms gets searched. A cancelled Timer cannot schedule again,
 * hence the new instance.
 */
class SearchTextWatcher implements TextWatcher {
    private Timer debounceTimer;
    final ProductSearch search;

    SearchTextWatcher(ProductSearch _search) {
        search = _search;
        debounceTimer = new Timer();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        String newText = s.toString();

        // در صورت وجود تایمر قبلی، آن را لغو کنید
        debounceTimer.cancel();
        debounceTimer = new Timer();

        // تایمر جدید با تاخیر 500 میلی‌ثانیه برای اجرای عملیات "searchProducts"
        debounceTimer.schedule(new SearchDebounceTask(this, newText), 500);
    }
}
