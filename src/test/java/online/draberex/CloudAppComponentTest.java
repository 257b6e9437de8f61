/*
 * Checks the dependency injection the app sets up around ShopSplash under Robolectric. host()
 * builds a real ShopSplash, and its generatedComponent() is checked against the interfaces that
 * CloudActivityComponent extends. The same component injects a ProbeSplash, whose fields cover
 * both setter-filled fields (through ProbeSplashFieldInjector) and @Inject fields. The activity
 * also serves as the ViewModelStoreOwner whose factory must build ProbeViewModel with its
 * AppSettings argument.
 */
package online.draberex;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.GeneralApi;
import app.api.ShopApi;
import app.settings.model.AppSettings;
import app.shop.PrefStore;

import dagger.Lazy;

import offline.forms.general.ShopSplash;
import offline.forms.general.ShopSplashInjector;

import online.ixdavik.StaticManagerCloud;

/**
 * The component the application builds: an activity's component is every injector interface that
 * CloudActivityComponent names, and injecting a screen fills its fields through its field injector and its
 * {@code @Inject} fields; view models get their constructor's dependencies.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudAppComponentTest {

    /** A screen with fields of each kind the screens of the app ask for. */
    public static class ProbeSplash extends ShopSplash {
        public Lazy<GeneralApi> general;
        public AppSettings appSettings;
        @Inject
        public PrefStore store;
        @Inject
        public ShopApi shopApi;
    }

    /** A view model that takes a dependency in its constructor. */
    public static class ProbeViewModel extends ViewModel {
        public final AppSettings settings;

        public ProbeViewModel(AppSettings settings) {
            this.settings = settings;
        }
    }

    /**
     * setup() takes the activity through create, start and resume, so its component exists when a
     * test reads it.
     */
    private ShopSplash host() {
        return Robolectric.buildActivity(ShopSplash.class).setup().get();
    }

    @Test
    public void anActivityComponentIsEveryInjectorThatCloudActivityComponentNames() {
        Object component = host().generatedComponent();
        // getInterfaces lists only the interfaces CloudActivityComponent declares directly. Each
        // interface's name is the failure message, so a failure names the interface the component
        // lacks.
        for (Class<?> injector : CloudActivityComponent.class.getInterfaces()) {
            assertTrue(injector.getName(), injector.isInstance(component));
        }
    }

    @Test
    public void injectingAScreenFillsItsFieldInjectorFieldsAndItsInjectFields() {
        // The API objects are built over this base URL; the test never sends a request through
        // them.
        StaticManagerCloud.baseUrl = "http://127.0.0.1:9/";
        ProbeSplash probe = new ProbeSplash();

        ((ShopSplashInjector) host().generatedComponent()).injectShopSplash(probe);

        assertNotNull(probe.appSettings);
        assertNotNull(probe.store);
        assertNotNull(probe.shopApi);
        assertNotNull(probe.general);
        GeneralApi general = probe.general.get();
        assertNotNull(general);
        // The second get() returns the same object, so the Lazy builds GeneralApi once and keeps
        // it.
        assertSame(general, probe.general.get());
    }

    @Test
    public void aViewModelGetsItsConstructorDependenciesAndIsKeptByItsStore() {
        ShopSplash host = host();

        ProbeViewModel model = new ViewModelProvider(host).get(ProbeViewModel.class);

        assertNotNull(model.settings);
        // A second provider over the same activity reads the same ViewModelStore and gets the
        // stored instance, not a new one.
        assertSame(model, new ViewModelProvider(host).get(ProbeViewModel.class));
    }
}
