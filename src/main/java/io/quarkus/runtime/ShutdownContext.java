/*
 * Lets code register work to run when the owning context closes.
 */
package io.quarkus.runtime;

public interface ShutdownContext {
    void addShutdownTask(Runnable task);
}
