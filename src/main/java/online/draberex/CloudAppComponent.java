/*
 * Builds the application's dependency graph by hand in Hilt's component shapes. builder() yields
 * AppComponentImpl, which maps each bound class to a provider and answers every later request from
 * that map. The retained, activity, fragment and view-model components all hold the same
 * AppComponentImpl, so every screen and view model draws on one binding table. Activity and
 * fragment components are dynamic proxies whose ScreenComponentHandler routes each one-argument
 * void call into injectMembers. That method finds static injector methods by reflection and caches
 * what it found per class and per package. Building must go through
 * builder().applicationContextModule(...).build().
 */
package online.draberex;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.Lazy;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.inject.Inject;
import javax.inject.Provider;

import app.api.AccountingApi;
import app.api.GeneralApi;
import app.api.HelpApi;
import app.api.SettingsApi;
import app.api.ShopApi;
import app.api.SmsApi;
import app.api.TreasuryApi;
import app.settings.model.AppSettings;
import app.shop.PrefStore;


import provider.ProviderModule;
import provider.AccountingApiFactory;
import provider.SmsApiFactory;
import provider.GeneralApiFactory;
import provider.SettingsApiFactory;
import provider.ShopApiFactory;
import provider.HelpApiFactory;
import provider.TreasuryApiFactory;
import provider.StorageFactory;
import provider.StoreFactory;

/**
 * The app-wide component that InjectableApplication builds, laid out as Dagger lays out a Hilt
 * component: a builder, the singleton component (CloudSingletonComponent), the retained component
 * (CloudRetainedComponent), the view-model component (CloudViewModelComponent), the view components
 * (CloudViewComponent, CloudViewWithFragmentComponent) and their builders.
 * <p>
 * The activity component (CloudActivityComponent) and the fragment component
 * (CloudFragmentComponent) list one injector interface per screen, and that list grows as screens
 * join the build. They are therefore made as proxies of the interfaces their class names: a call
 * such as injectUserList(screen) or inject(screen) fills the screen the way Dagger's members
 * injection does, base class first, through the static methods of the screen's *FieldInjector
 * classes (found by name in the package of the screen's class or of the injector interface, and
 * used when their first parameter takes the screen), then through any @Inject field still empty.
 * Each other parameter is chosen by its type from the bindings of ProviderModule.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CloudAppComponent {

  private CloudAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    /**
     * The builder has no method that sets this, so build() always supplies a new ProviderModule.
     */
    private ProviderModule providerModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public CloudSingletonComponent build() {
      // Throws IllegalStateException unless applicationContextModule(...) was called first; the
      // context and application bindings are made from it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (providerModule == null) {
        this.providerModule = new ProviderModule();
      }
      return new AppComponentImpl(applicationContextModule, providerModule);
    }
  }

  // The singleton component. Its bindings are unscoped like ProviderModule's methods: every
  // request makes a new object from the current settings, so a changed server address reaches the
  // next screen.
  private static final class AppComponentImpl extends CloudSingletonComponent {
    private final ApplicationContextModule applicationContextModule;

    private final ProviderModule providerModule;

    /**
     * Keyed by exact class, so a request for a subtype, supertype or interface of a bound class
     * finds nothing. Filled only in initialize(), during construction.
     */
    private final Map<Class<?>, Provider<?>> bindings = new HashMap<>();

    /**
     * Per owner class name, the injector methods found for it; an empty list is cached too, so
     * each class is searched once.
     */
    private final Map<String, List<Method>> fieldInjectorMethods = new ConcurrentHashMap<>();

    /**
     * Remembers names that failed to load, so the class loader isn't asked again for them.
     */
    private final Map<String, Boolean> loadableClasses = new ConcurrentHashMap<>();

    /**
     * Per package, the injector class names found by listing the class path; the list is stored
     * even when it is empty.
     */
    private final Map<String, List<String>> packageInjectorClasses = new ConcurrentHashMap<>();

    private AppComponentImpl(ApplicationContextModule applicationContextModuleParam,
        ProviderModule providerModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.providerModule = providerModuleParam;
      initialize();
    }

    private void initialize() {
      // One context provider feeds both storage bindings, and the one settings provider feeds all
      // seven api bindings, so every api is made from whatever that provider returns.
      Provider<Context> contextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModule);
      Provider<AppSettings> appSettingsProvider = StorageFactory.create(providerModule, contextProvider);
      bindings.put(Context.class, contextProvider);
      bindings.put(Application.class, ApplicationContextModule_ProvideApplicationFactory.create(applicationContextModule));
      bindings.put(AppSettings.class, appSettingsProvider);
      bindings.put(PrefStore.class, StoreFactory.create(providerModule, contextProvider));
      bindings.put(AccountingApi.class, AccountingApiFactory.create(providerModule, appSettingsProvider));
      bindings.put(SmsApi.class, SmsApiFactory.create(providerModule, appSettingsProvider));
      bindings.put(GeneralApi.class, GeneralApiFactory.create(providerModule, appSettingsProvider));
      bindings.put(SettingsApi.class, SettingsApiFactory.create(providerModule, appSettingsProvider));
      bindings.put(ShopApi.class, ShopApiFactory.create(providerModule, appSettingsProvider));
      bindings.put(HelpApi.class, HelpApiFactory.create(providerModule, appSettingsProvider));
      bindings.put(TreasuryApi.class, TreasuryApiFactory.create(providerModule, appSettingsProvider));
    }

    @Override
    public void injectApplication(CloudBaseApplication application) {
      // The application has no injected fields.
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Both sets are empty: this graph adds no values to Hilt's flag sets.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public Set<Boolean> getFlags() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call gives a new builder, and so a new retained component, over this same singleton
      // component.
      return new RetainedComponentBuilder(this);
    }

    /**
     * A provider for a dependency of the given type: a bound class, or Provider or Lazy of one.
     * Null when nothing is bound for it.
     */
    private Provider<?> providerFor(Type type) {
      // A raw class is found only if initialize() bound that very class.
      if (type instanceof Class) {
        return bindings.get(type);
      }
      if (type instanceof ParameterizedType) {
        ParameterizedType parameterized = (ParameterizedType) type;
        // Only the first type argument counts; Provider<Provider<ShopApi>> recurses twice and ends
        // at the ShopApi binding.
        final Provider<?> inner = providerFor(parameterized.getActualTypeArguments()[0]);
        // An unbound type argument makes the whole type unbound: addInjectorMethods then skips the
        // method, isInjectableViewModel answers false, and instance() throws.
        if (inner == null) {
          return null;
        }
        Type raw = parameterized.getRawType();
        if (raw == Provider.class) {
          // For Provider<X> the dependency is the X binding itself, so the screen calls the
          // binding each time it wants an X.
          return new Provider<Object>() {
            @Override
            public Object get() {
              return inner;
            }
          };
        }
        if (raw == Lazy.class) {
          // Each injection gets its own DoubleCheck lazy: X is made on its first get() and that
          // object is returned afterwards, but two Lazy<X> fields don't share it.
          return new Provider<Object>() {
            @Override
            public Object get() {
              return DoubleCheck.lazy((Provider<Object>) inner);
            }
          };
        }
      }
      // Any other generic type, such as List<X>, a wildcard or a type variable, has no binding.
      return null;
    }

    private Object instance(Type type, Object forWhom) {
      Provider<?> provider = providerFor(type);
      if (provider == null) {
        throw new IllegalStateException("No binding for " + type + " asked by " + forWhom.getClass().getName());
      }
      return provider.get();
    }

    /**
     * Members injection of one screen (activity, fragment or any object an injector method takes).
     */
    void injectMembers(Object instance, Class<?> injectorInterface) {
      // Walks from the runtime class up to just below Object, inserting at the front, so the list
      // runs base class first, library superclasses included, e.g. [ ..., BaseActivity,
      // SettingChangePasswordActivity].
      List<Class<?>> hierarchy = new ArrayList<>();
      for (Class<?> c = instance.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
        hierarchy.add(0, c);
      }
      // The LinkedHashSet keeps this base-first order and drops a method reached twice, for
      // example through both a class name and the interface name.
      Set<Method> methods = new LinkedHashSet<>();
      for (Class<?> c : hierarchy) {
        // Each class contributes the injectors named after it in its own package, plus that
        // package's scanned injector classes.
        methods.addAll(fieldInjectorMethods(c, packageOf(c), fieldInjectorNames(c.getSimpleName())));
      }
      if (injectorInterface != null) {
        // The interface adds names derived from its own name, searched in the interface's package,
        // which may differ from the screen's.
        methods.addAll(fieldInjectorMethods(injectorInterface, packageOf(injectorInterface),
            interfaceFieldInjectorNames(injectorInterface.getSimpleName())));
      }
      try {
        for (Method method : methods) {
          // Only methods whose first parameter accepts this instance run; an injector for a
          // sibling screen found in the same package is skipped.
          if (method.getParameterTypes()[0].isInstance(instance)) {
            // The second argument is resolved from its generic type, so Provider and Lazy
            // parameters work as they do for fields.
            method.invoke(null, instance, instance(method.getGenericParameterTypes()[1], instance));
          }
        }
        // Runs after the injector methods and fills only @Inject fields that are still null, so a
        // value set by an injector method or by a field initializer is kept.
        for (Class<?> c : hierarchy) {
          for (Field field : c.getDeclaredFields()) {
            // Static fields are left alone even when annotated.
            if (field.isAnnotationPresent(Inject.class) && !Modifier.isStatic(field.getModifiers())) {
              // Lets private fields be read and written.
              field.setAccessible(true);
              if (field.get(instance) == null) {
                field.set(instance, instance(field.getGenericType(), instance));
              }
            }
          }
        }
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      } catch (InvocationTargetException e) {
        // The cause is unwrapped, so the exception the injector method threw is the one that
        // surfaces.
        throw new IllegalStateException(e.getCause());
      }
    }

    /**
     * Cached by owner name only, which is enough because callers always derive names and
     * packageName from that owner. Named candidates are tried before the scanned classes, and
     * addInjectorMethods' contains check adds a method found both ways only once.
     */
    private List<Method> fieldInjectorMethods(Class<?> owner, String packageName, Set<String> names) {
      String key = owner.getName();
      List<Method> cached = fieldInjectorMethods.get(key);
      if (cached != null) {
        return cached;
      }
      List<Method> found = new ArrayList<>();
      for (String name : names) {
        // For example, owner online.db.ItemFactory and the name ItemFactoryFieldInjector load
        // online.db.ItemFactoryFieldInjector; a class in the default package gets the bare name.
        addInjectorMethods(load(packageName.isEmpty() ? name : packageName + "." + name, owner.getClassLoader()), found);
      }
      for (String name : injectorClassesOf(packageName, owner.getClassLoader())) {
        addInjectorMethods(load(name, owner.getClassLoader()), found);
      }
      fieldInjectorMethods.put(key, found);
      return found;
    }

    private void addInjectorMethods(Class<?> injector, List<Method> found) {
      if (injector == null) {
        return;
      }
      Method[] declared;
      try {
        declared = injector.getDeclaredMethods();
      } catch (LinkageError e) {
        return;
      }
      // getDeclaredMethods has no defined order, so sorting by signature text makes the order of
      // calls, and so which method writes last, the same on every run.
      Arrays.sort(declared, new Comparator<Method>() {
        @Override
        public int compare(Method a, Method b) {
          return a.toString().compareTo(b.toString());
        }
      });
      for (Method method : declared) {
        Class<?>[] types = method.getParameterTypes();
        // Injector shape: public static void m(Target target, Dependency value). The target type
        // must be app code, neither primitive nor from a library package, and the value type must
        // have a binding, so helpers of any other shape are passed over.
        if (Modifier.isStatic(method.getModifiers()) && Modifier.isPublic(method.getModifiers())
            && method.getReturnType() == void.class && types.length == 2
            && !isLibraryType(types[0]) && providerFor(method.getGenericParameterTypes()[1]) != null
            && !found.contains(method)) {
          // Needed when the injector class itself is not public.
          method.setAccessible(true);
          found.add(method);
        }
      }
    }

    private static boolean isLibraryType(Class<?> c) {
      // For example, int, android.view.View, java.lang.Object and androidx types (which start with
      // "android") all count as library types.
      return c.isPrimitive() || isLibraryPackage(c.getName());
    }

    private static boolean isLibraryPackage(String name) {
      // These are plain prefix tests: "java" also catches javax and "android" also catches
      // androidx, while "com.google." and "dagger." need the dot.
      return name.startsWith("android") || name.startsWith("java") || name.startsWith("kotlin")
          || name.startsWith("com.google.") || name.startsWith("dagger.");
    }

    /**
     * The member-injector classes of one package of the app's own code, for those whose name
     * follows none of the patterns above (SettingsBinder fills ItemFactory). Read from the class
     * path where it is a folder or a jar; empty elsewhere.
     */
    private List<String> injectorClassesOf(String packageName, ClassLoader loader) {
      List<String> cached = packageInjectorClasses.get(packageName);
      if (cached != null) {
        return cached;
      }
      List<String> found = new ArrayList<>();
      // The default package and library packages are never scanned, and a null loader has no
      // resources to list.
      if (!packageName.isEmpty() && !isLibraryPackage(packageName) && loader != null) {
        String path = packageName.replace('.', '/');
        try {
          // Every class-path root holding this package folder is returned, so a package split
          // across several roots is read from all of them.
          Enumeration<URL> urls = loader.getResources(path);
          while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            List<String> entries = new ArrayList<>();
            if ("file".equals(url.getProtocol())) {
              // list() gives the plain names directly inside the package folder, or null when the
              // path is not a readable folder.
              String[] files = new File(url.toURI()).list();
              if (files != null) {
                entries.addAll(Arrays.asList(files));
              }
            } else if ("jar".equals(url.getProtocol())) {
              JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
              for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                String entry = e.nextElement().getName();
                // Keeps only entries directly in the folder: online/db/X.class passes, but
                // online/db/sub/Y.class does not, since another slash follows the prefix.
                if (entry.startsWith(path + "/") && entry.indexOf('/', path.length() + 1) < 0) {
                  entries.add(entry.substring(path.length() + 1));
                }
              }
            }
            for (String entry : entries) {
              // Nested and anonymous classes, whose file names hold '$', are skipped.
              if (entry.endsWith(".class") && entry.indexOf('$') < 0) {
                String simpleName = entry.substring(0, entry.length() - ".class".length());
                // The whole simple name must end in one of these words; SettingsBinder matches,
                // SettingsBinderTest does not.
                if (simpleName.matches(".*(Injector|Injectors|Injections|Setter|Setters|Binder)")) {
                  found.add(packageName + "." + simpleName);
                }
              }
            }
          }
        } catch (IOException | URISyntaxException | RuntimeException e) {
          // The class path can't be listed here: the names above are all there is.
        }
      }
      // Stored even when listing failed, so the scan is not repeated for this package.
      packageInjectorClasses.put(packageName, found);
      return found;
    }

    private Class<?> load(String name, ClassLoader loader) {
      // Only a remembered failure short-circuits; a remembered success still calls Class.forName,
      // which the loader answers from its own cache.
      if (Boolean.FALSE.equals(loadableClasses.get(name))) {
        return null;
      }
      try {
        // With initialize set to false, loading a candidate does not run its static initializers;
        // they run only when one of its methods is invoked.
        Class<?> c = Class.forName(name, false, loader);
        loadableClasses.put(name, Boolean.TRUE);
        return c;
      } catch (ClassNotFoundException | LinkageError e) {
        loadableClasses.put(name, Boolean.FALSE);
        return null;
      }
    }

    private static String packageOf(Class<?> c) {
      String name = c.getName();
      int dot = name.lastIndexOf('.');
      // online.db.ItemFactory gives online.db; a name with no dot gives the empty string, which
      // callers treat as the default package.
      return dot < 0 ? "" : name.substring(0, dot);
    }

    /**
     * How the tree names the member injector of a screen class: DefinitionUserListActivity ->
     * UserListFieldInjector, SettingChangePasswordActivity -> ChangePasswordFieldInjector,
     * BaseActivity and BaseActivity2 -> ActivityFieldInjector, Lock -> LockFieldSetter, FactorList
     * -> FactorListMembersInjector, ShopPriceListActivity -> ShopPriceListInjector,
     * ShopCashDeskCloseActivity -> ShopCashDeskCloseActivitySetters.
     */
    private static Set<String> fieldInjectorNames(String simpleName) {
      // Every stem is crossed with every suffix. SettingChangePasswordActivity yields the stems
      // SettingChangePasswordActivity, SettingChangePassword, ChangePasswordActivity and
      // ChangePassword, so 4 × 9 = 36 candidates, among them ChangePasswordFieldInjector.
      Set<String> names = new LinkedHashSet<>();
      for (String stem : stems(simpleName)) {
        for (String suffix : INJECTOR_SUFFIXES) {
          names.add(stem + suffix);
        }
      }
      return names;
    }

    /**
     * The suffix order decides which candidate class is read first, and so the order in which
     * different injector classes run for one screen.
     */
    private static final String[] INJECTOR_SUFFIXES = {"FieldInjector", "FieldSetter",
        "MembersInjector", "Injector", "Injectors", "Injections", "Setters", "Binder",
        "RepositoryBinder"};

    private static Set<String> stems(String simpleName) {
      Set<String> stems = new LinkedHashSet<>();
      for (String prefix : new String[] {"", "Base", "Definition", "Setting"}) {
        // The empty prefix keeps the full name; the others apply only when the name starts with
        // them and has more after them, so a class named Base gets no empty stem.
        if (!simpleName.startsWith(prefix) || simpleName.length() == prefix.length()) {
          continue;
        }
        String stem = simpleName.substring(prefix.length());
        // Each stem is also tried without trailing digits: BaseActivity2 under the prefix Base
        // gives both Activity2 and Activity.
        for (String s : new String[] {stem, stem.replaceAll("[0-9]+$", "")}) {
          stems.add(s);
          for (String kind : new String[] {"Activity", "Fragment"}) {
            // The length check avoids an empty stem, so a name that is just Activity stays
            // Activity.
            if (s.endsWith(kind) && s.length() > kind.length()) {
              stems.add(s.substring(0, s.length() - kind.length()));
            }
          }
        }
      }
      return stems;
    }

    /**
     * UserListInjector -> UserListFieldInjector, SettingMainActivityComponent ->
     * SettingMainActivityFieldInjector, ActivityInjector -> ActivityFieldInjector,
     * DashboardFragmentInjector -> DashboardRepositoryBinder.
     */
    private static Set<String> interfaceFieldInjectorNames(String simpleName) {
      // UserListInjector is cut to UserList, whose candidates include UserListFieldInjector and
      // also UserListInjector itself; the remove below drops the latter, so the interface is never
      // searched as its own injector.
      Set<String> names = new LinkedHashSet<>();
      for (String suffix : new String[] {"Injector", "Component"}) {
        if (simpleName.endsWith(suffix) && simpleName.length() > suffix.length()) {
          names.addAll(fieldInjectorNames(simpleName.substring(0, simpleName.length() - suffix.length())));
        }
      }
      names.remove(simpleName);
      return names;
    }

    /**
     * True for a view model whose one public constructor takes only bound types.
     */
    boolean isInjectableViewModel(Object key) {
      // A non-Class key, or a class outside ViewModel, is reported as absent.
      if (!(key instanceof Class) || !ViewModel.class.isAssignableFrom((Class<?>) key)) {
        return false;
      }
      Constructor<?>[] constructors = ((Class<?>) key).getConstructors();
      // getConstructors sees public constructors only, so a view model with two of them, or with
      // only a no-argument one, is left out of this graph.
      if (constructors.length != 1 || constructors[0].getParameterTypes().length == 0) {
        return false;
      }
      // Every parameter must resolve through providerFor, so Provider<X> and Lazy<X> are allowed.
      // A constructor taking (ShopApi, AppSettings) passes; one taking a String does not.
      for (Type type : constructors[0].getGenericParameterTypes()) {
        if (providerFor(type) == null) {
          return false;
        }
      }
      return true;
    }

    ViewModel createViewModel(Class<?> modelClass) {
      // Callers check isInjectableViewModel first, so index 0 is the only public constructor. Each
      // call resolves new arguments and builds a new instance.
      Constructor<?> constructor = modelClass.getConstructors()[0];
      Type[] types = constructor.getGenericParameterTypes();
      Object[] args = new Object[types.length];
      for (int i = 0; i < types.length; i++) {
        args[i] = instance(types[i], modelClass);
      }
      try {
        return (ViewModel) constructor.newInstance(args);
      } catch (InstantiationException | IllegalAccessException e) {
        throw new IllegalStateException(e);
      } catch (InvocationTargetException e) {
        throw new IllegalStateException(e.getCause());
      }
    }

    /**
     * The keys of Hilt's view-model map: every injectable view model.
     */
    Map<Class<?>, Boolean> viewModelKeys() {
      // There are no entries to enumerate: containsKey and get test the class on demand, while
      // entrySet, and with it size, keySet and iteration, stay empty.
      return new AbstractMap<Class<?>, Boolean>() {
        @Override
        public boolean containsKey(Object key) {
          return isInjectableViewModel(key);
        }

        @Override
        public Boolean get(Object key) {
          return isInjectableViewModel(key) ? Boolean.TRUE : null;
        }

        @Override
        public Set<Entry<Class<?>, Boolean>> entrySet() {
          return Collections.emptySet();
        }
      };
    }
  }

  private static final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private RetainedComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public RetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      // build() refuses to run until savedStateHandleHolder(...) has been called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new RetainedComponentImpl(appComponentImpl);
    }
  }

  // One per activity across configuration changes; it keeps the retained lifecycle that Hilt
  // clears when the activity finishes for good.
  private static final class RetainedComponentImpl extends CloudRetainedComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * DoubleCheck keeps one lifecycle object per retained component, so every
     * getActivityRetainedLifecycle call returns the same one.
     */
    private final Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider =
        DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());

    private RetainedComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component made here shares this retained component and the singleton
      // component.
      return new ActivityComponentBuilderImpl(appComponentImpl, this);
    }
  }

  private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final RetainedComponentImpl retainedComponentImpl;

    private Activity activity;

    private ActivityComponentBuilderImpl(AppComponentImpl appComponentImpl,
        RetainedComponentImpl retainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // A null parent marks this as an activity handler; fragment handlers receive their parent
      // from fragmentComponentBuilder.
      ScreenComponentHandler handler = new ScreenComponentHandler(appComponentImpl, retainedComponentImpl, null);
      return (ActivityComponent) handler.newProxy(CloudActivityComponent.class);
    }
  }

  private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final RetainedComponentImpl retainedComponentImpl;

    /**
     * The parent activity component, passed on to the handler, where being non-null marks a
     * fragment component.
     */
    private final Object activityComponent;

    private Fragment fragment;

    private FragmentComponentBuilderImpl(AppComponentImpl appComponentImpl,
        RetainedComponentImpl retainedComponentImpl, Object activityComponent) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      ScreenComponentHandler handler = new ScreenComponentHandler(appComponentImpl, retainedComponentImpl, activityComponent);
      return (FragmentComponent) handler.newProxy(CloudFragmentComponent.class);
    }
  }

  /**
   * Answers the calls made on an activity or fragment component: Hilt's entry points, and the
   * screens' injector methods (one argument, no result).
   */
  private static final class ScreenComponentHandler implements InvocationHandler {
    private final AppComponentImpl appComponentImpl;

    private final RetainedComponentImpl retainedComponentImpl;

    // The activity component a fragment component was made from; null for an activity component.
    private final Object activityComponent;

    private ScreenComponentHandler(AppComponentImpl appComponentImpl,
        RetainedComponentImpl retainedComponentImpl, Object activityComponent) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;
      this.activityComponent = activityComponent;
    }

    Object newProxy(Class<?> componentClass) {
      // Proxy can only implement interfaces, so componentClass serves just as the list of
      // interfaces it declares directly; the proxy is not an instance of componentClass, and a
      // cast to it would fail.
      return Proxy.newProxyInstance(componentClass.getClassLoader(), componentClass.getInterfaces(), this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
      String name = method.getName();
      // Object methods get identity semantics, so proxies behave in maps and logs; toString names
      // the kind by whether a parent is set.
      if (method.getDeclaringClass() == Object.class) {
        switch (name) {
          case "equals":
            return proxy == args[0];
          case "hashCode":
            return System.identityHashCode(proxy);
          default:
            return (activityComponent == null ? "ActivityComponent@" : "FragmentComponent@")
                + Integer.toHexString(System.identityHashCode(proxy));
        }
      }
      // Hilt's entry points take no arguments, and a no-argument proxy call receives null here
      // rather than an empty array.
      int argCount = args == null ? 0 : args.length;
      if (argCount == 0) {
        switch (name) {
          case "getHiltInternalFactoryFactory":
            // Each call gives a new factory holder, whose keys come from viewModelKeys() and whose
            // view models are built by a new view-model component builder.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                appComponentImpl.viewModelKeys(), new ViewModelComponentBuilderImpl(appComponentImpl));
          case "fragmentComponentBuilder":
            // The proxy itself becomes the parent of the fragment component.
            return new FragmentComponentBuilderImpl(appComponentImpl, retainedComponentImpl, proxy);
          case "viewComponentBuilder":
            return new ViewComponentBuilderImpl();
          case "viewWithFragmentComponentBuilder":
            return new ViewWithFragmentComponentBuilderImpl();
          default:
            break;
        }
      }
      // Any one-argument void method counts as an injector. The argument is filled, and the
      // method's declaring interface (e.g. RegisterLoginInjector) steers the search for
      // interface-named injectors. A null argument throws NullPointerException.
      if (argCount == 1 && method.getReturnType() == void.class) {
        appComponentImpl.injectMembers(Preconditions.checkNotNull(args[0]), method.getDeclaringClass());
        return null;
      }
      // Any other method, such as one with both a result and arguments, is not answered.
      throw new UnsupportedOperationException(method.toString());
    }
  }

  private static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilderImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Both the saved-state handle and the lifecycle must be set before build().
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(appComponentImpl);
    }
  }

  // Made for each view model that Hilt's factory creates. Every get() makes a new view model;
  // keeping it is the ViewModelStore's work.
  private static final class ViewModelComponentImpl extends CloudViewModelComponent {
    private final AppComponentImpl appComponentImpl;

    private ViewModelComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The same on-demand shape as viewModelKeys(): lookups test the class, and iteration sees
      // nothing.
      return new AbstractMap<Class<?>, javax.inject.Provider<ViewModel>>() {
        @Override
        public boolean containsKey(Object key) {
          return appComponentImpl.isInjectableViewModel(key);
        }

        @Override
        public javax.inject.Provider<ViewModel> get(final Object key) {
          if (!appComponentImpl.isInjectableViewModel(key)) {
            return null;
          }
          return new javax.inject.Provider<ViewModel>() {
            @Override
            public ViewModel get() {
              return appComponentImpl.createViewModel((Class<?>) key);
            }
          };
        }

        @Override
        public Set<Entry<Class<?>, javax.inject.Provider<ViewModel>>> entrySet() {
          return Collections.emptySet();
        }
      };
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty, so no view model here is made through an assisted factory.
      return Collections.<Class<?>, Object>emptyMap();
    }
  }

  private static final class ViewComponentBuilderImpl implements ViewComponentBuilder {
    private View view;

    @Override
    public ViewComponentBuilderImpl view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponent build() {
      // build() fails until a view has been given.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl();
    }
  }

  private static final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
    private View view;

    @Override
    public ViewWithFragmentComponentBuilderImpl view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl();
    }
  }

  // No view of the app has injected fields; the view components only give Hilt its types.
  private static final class ViewComponentImpl extends CloudViewComponent {
  }

  private static final class ViewWithFragmentComponentImpl extends CloudViewWithFragmentComponent {
  }
}
