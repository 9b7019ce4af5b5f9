/*
 * Holds a running flag that starts true and that shutdown clears for good.
 */
package io.quarkus.arc;

public class ArcContainer {

    private boolean running = true;

    public boolean isRunning() {
        return running;
    }

    public void shutdown() {
        running = false;
    }
}
