/*
 * Builds and shares the program's objects by class. Each requested class is looked up in
 * `instances`. On a miss it is made by its binding in `providers`, or else by `construct`, which
 * takes every constructor parameter back through `get`, so dependencies are made and cached first.
 * `inject` and `viewModelFactory` both draw on `get`: `inject` fills screens, and
 * `viewModelFactory` creates view models. View models are the one kind built fresh on every
 * request.
 */
package com.cyridex.gheyasintegrated.di

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.WorkManager
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import t5.SyncManager
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import javax.inject.Inject

/**
 * The one object graph of the Kotlin program, created once by CyridexShopApplication (through
 * hilt-android's ApplicationComponentManager, see Hilt_CyridexShopApplication), in the place of the
 * component Hilt's processor would generate.
 *
 * Each type is made once and shared: a binding added with [bind], or else the class itself built
 * through its @Inject constructor (or its only public one), each parameter taken from the graph.
 * [inject] fills the @Inject fields of a screen, base classes first. [viewModelFactory] stands behind
 * `by viewModels()`: it builds a view model the same way, each time anew, and hands it the
 * SavedStateHandle of its screen where the constructor asks for one.
 */
class ShopComponent(val application: Application) {

    /**
     * How to make each bound class. A provider runs at most once, because its result is cached in
     * `instances` under the same key.
     */
    private val providers = HashMap<Class<*>, () -> Any>()
    /**
     * Every object `get` has made, keyed by boxed class. Nothing is ever removed, so each class
     * stays one shared object for as long as the graph lives.
     */
    private val instances = HashMap<Class<*>, Any>()

    init {
        // Set before any binding runs. Making a second ShopComponent points `running` at the newer
        // one.
        running = this
        bind(Application::class.java) { application }
        bind(Context::class.java) { application }
        bind(BllDataAccess::class.java) { BllDataAccess.getInstance(application) }
        bind(WorkManager::class.java) { WorkManager.getInstance(application) }
        // The worker factory asks `get` for each class it is handed, so workers receive the
        // graph's shared objects.
        bind(HiltWorkerFactory::class.java) { HiltWorkerFactory { get(it) } }
        // The provider runs only on the first `get` of SyncManager, so `serverAddress` is read at
        // that moment. Changing it afterwards does not reach the cached client.
        bind(SyncManager::class.java) {
            Retrofit.Builder().baseUrl(serverAddress)
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(SyncManager::class.java)
        }
    }

    /** Binds [type] to what [provider] makes, once, on first request. */
    fun <T : Any> bind(type: Class<T>, provider: () -> T) {
        providers[type] = provider
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> get(type: Class<T>): T {
        // A primitive `int` field and an `Integer` request map to the same key, so they share one
        // object.
        val kind = boxed(type)
        instances[kind]?.let { return it as T }
        // The binding is tried first; otherwise the class is constructed. Its parameters are
        // fetched through nested `get` calls, which is allowed because @Synchronized holds a
        // reentrant lock.
        val made = providers[kind]?.invoke() ?: construct(kind, null)
        instances[kind] = made
        return made as T
    }

    /** Sets every @Inject field of [target] from the graph. */
    fun inject(target: Any) {
        var type: Class<*>? = target.javaClass
        val chain = ArrayList<Class<*>>()
        // Each class is inserted at index 0 while walking up, so the chain runs from the topmost
        // ancestor below Any down to the target's own class. Base-class fields are therefore
        // filled first.
        while (type != null && type != Any::class.java) {
            chain.add(0, type)
            type = type.superclass
        }
        for (cls in chain) {
            for (field in cls.declaredFields) {
                // Static fields and fields without @Inject are skipped. `isAccessible` lets
                // private fields be set as well.
                if (Modifier.isStatic(field.modifiers) || !field.isAnnotationPresent(Inject::class.java)) continue
                field.isAccessible = true
                field.set(target, get(field.type))
            }
        }
    }

    /**
     * View models never enter `instances`, so each `create` builds a new one. Their other
     * parameters still come shared from `get`.
     */
    val viewModelFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            modelClass.cast(construct(modelClass, extras))!!
    }

    private fun construct(type: Class<*>, extras: CreationExtras?): Any {
        val constructors = type.constructors
        // `type.constructors` lists only public constructors. An @Inject one wins; otherwise the
        // one with the most parameters is used. A class with no public constructor, such as an
        // unbound interface, throws.
        val chosen: Constructor<*> = constructors.firstOrNull { it.isAnnotationPresent(Inject::class.java) }
            ?: constructors.maxByOrNull { it.parameterCount }
            ?: throw IllegalStateException("Nothing in the graph makes " + type.name)
        val args = chosen.parameterTypes.map {
            // A SavedStateHandle is made from the screen's extras only on the view-model path.
            // From `get`, `extras` is null and the parameter is requested from the graph like any
            // other.
            if (it == SavedStateHandle::class.java && extras != null) extras.createSavedStateHandle() else get(it)
        }
        return chosen.newInstance(*args.toTypedArray())
    }

    private fun boxed(type: Class<*>): Class<*> = when (type) {
        Int::class.javaPrimitiveType -> Int::class.javaObjectType
        Boolean::class.javaPrimitiveType -> Boolean::class.javaObjectType
        Long::class.javaPrimitiveType -> Long::class.javaObjectType
        else -> type
    }

    companion object {
        /** The graph of the running program (set when the Application makes it). */
        lateinit var running: ShopComponent
            private set

        /**
         * The setting that points the program at its server: this machine (the server replacement
         * of stubs/server, its "integratedApi/" calls); read when the client is first made.
         */
        @JvmStatic
        var serverAddress = "http://127.0.0.1:8080/integratedApi/"

        /** The graph of the running program, from any context of it. */
        fun of(context: Context): ShopComponent =
            (context.applicationContext as dagger.hilt.internal.GeneratedComponentManagerHolder)
                .generatedComponent() as ShopComponent
    }
}
