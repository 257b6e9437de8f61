package valrenix;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import components.Component;
import components.ComponentContainer;
import components.ComponentRegistrarProcessor;

/**
 * Wraps the components of a {@link ComponentRegistrar} so that the instantiation
 * of every named component is traced.
 */
public class TracingComponentRegistrar implements ComponentRegistrarProcessor {

    /**
     * Runs the component's factory on the given {@link ComponentContainer}
     * inside a trace section named after the component.
     */
    private static Object runTraced(String traceName, Component<?> component, ComponentContainer container) {
        try {
            ComponentTrace.begin(traceName);
            return component.getFactory().create(container);
        } finally {
            ComponentTrace.end();
        }
    }

    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        List<Component<?>> processedComponents = new ArrayList<>();
        for (Component component : componentRegistrar.getComponents()) {
            String traceName = component.getName();
            // Components without a name pass through unchanged and are not traced.
            if (traceName != null) {
                // The loop variable is reassigned below, so the lambda captures this copy; it
                // calls the original factory instead of the wrapper itself.
                Component<?> original = component;
                component = component.withFactory(container -> runTraced(traceName, original, container));
            }
            processedComponents.add(component);
        }
        return processedComponents;
    }
}
