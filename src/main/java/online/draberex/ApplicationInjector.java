package online.draberex;

/**
 * CloudSingletonComponent implements this. InjectableApplication calls it at most once, from
 * onCreate.
 */
public interface ApplicationInjector {
    void injectApplication(CloudBaseApplication application);
}
