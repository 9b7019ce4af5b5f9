/*
 * Shared store passed to each startup task: values by string key, the name of the step currently
 * running, and a stack of shutdown tasks that close drains.
 */
package io.quarkus.runtime;

import java.util.ArrayDeque;
import java.util.HashMap;

public class StartupContext implements ShutdownContext {

    private final HashMap<String, Object> values = new HashMap<>();
    private final ArrayDeque<Runnable> shutdownTasks = new ArrayDeque<>();
    private String currentBuildStepName;

    public StartupContext() {
        // The container step reads it under this key
        values.put(ShutdownContext.class.getName(), this);
    }

    public void putValue(String name, Object value) {
        values.put(name, value);
    }

    public Object getValue(String name) {
        return values.get(name);
    }

    public void setCurrentBuildStepName(String name) {
        currentBuildStepName = name;
    }

    public String getCurrentBuildStepName() {
        return currentBuildStepName;
    }

    @Override
    public void addShutdownTask(Runnable task) {
        // push adds at the head and pop takes from the head, which gives the last-in, first-out
        // order.
        shutdownTasks.push(task);
    }

    // The last one added runs first
    public void close() {
        // A task that throws ends the loop and leaves older tasks unrun, and a second close finds
        // the deque empty and does nothing.
        while (!shutdownTasks.isEmpty()) {
            shutdownTasks.pop().run();
        }
    }
}
