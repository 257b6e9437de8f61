// STAND-IN for androidx.hilt:hilt-work's HiltWorkerFactory (not served on Maven Central): the
// WorkerFactory that the Kotlin program's Application hands to WorkManager. It builds a worker of
// the program through the constructor (Context, WorkerParameters, ...) that Hilt's @AssistedInject
// would fill, each further parameter taken from the program's object graph; for any other class it
// answers null, so that WorkManager builds the worker itself.
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.lang.reflect.Constructor;
import java.util.function.Function;

public class HiltWorkerFactory extends WorkerFactory {

    private final Function<Class<?>, Object> graph;

    public HiltWorkerFactory(Function<Class<?>, Object> graph) {
        this.graph = graph;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        try {
            // A class name that cannot be loaded ends in the IllegalStateException below, whereas
            // Hilt's own factory answers null for any name it has no factory for.
            Class<?> type = Class.forName(workerClassName);
            for (Constructor<?> constructor : type.getConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                if (params.length <= 2 || params[0] != Context.class || params[1] != WorkerParameters.class) {
                    continue;
                }
                Object[] args = new Object[params.length];
                args[0] = appContext;
                args[1] = workerParameters;
                for (int i = 2; i < params.length; i++) {
                    args[i] = graph.apply(params[i]);
                }
                return (ListenableWorker) constructor.newInstance(args);
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not build " + workerClassName, e);
        }
    }
}
