package online.draberex;

/**
 * CloudActivityComponent implements this. InjectableActivity calls it at most once per activity.
 */
public interface ActivityInjector {
    void injectActivity(BaseActivity activity);
}
