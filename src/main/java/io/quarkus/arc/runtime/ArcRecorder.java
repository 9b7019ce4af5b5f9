/*
 * Creates a container and registers its shutdown with the given context, then wraps it in a bean
 * container that each listener receives before the bean container is returned.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.ArcContainer;
import io.quarkus.runtime.ShutdownContext;

import java.util.List;
import java.util.function.Consumer;

public class ArcRecorder {

    public ArcContainer getContainer(ShutdownContext shutdownContext) {
        ArcContainer container = new ArcContainer();
        // Stops when the startup context closes
        shutdownContext.addShutdownTask(container::shutdown);
        return container;
    }

    public BeanContainer initBeanContainer(ArcContainer container, List<Consumer<BeanContainer>> listeners) {
        BeanContainer beanContainer = new BeanContainer(container);
        // Listeners run in list order, and an exception from one stops the rest and propagates to
        // the caller.
        listeners.forEach(listener -> listener.accept(beanContainer));
        return beanContainer;
    }
}
