/*
 * Adapts ProgressHelper to a MutableLiveData so loading on and off reaches its observers.
 */
package progress;

import androidx.lifecycle.MutableLiveData;

import be.ProgressHelper;

/**
 * Publishes an ApiCallback's running state to the view model's loading LiveData.
 */
public class LoadingProgress implements ProgressHelper {

    private final MutableLiveData<Boolean> loading;

    public LoadingProgress(MutableLiveData<Boolean> loading) {
        this.loading = loading;
    }

    @Override
    public void setLoading(boolean loading) {
        // setValue must run on the main thread; a call from another thread throws
        // IllegalStateException.
        this.loading.setValue(loading);
    }
}
