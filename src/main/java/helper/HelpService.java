package helper;

import androidx.lifecycle.MutableLiveData;

import progress.LoadingProgress;

/**
 * The loading state of the treasury view models' calls: the same as LoadingProgress.
 */
public class HelpService extends LoadingProgress {

    public HelpService(MutableLiveData<Boolean> loading) {
        super(loading);
    }
}
