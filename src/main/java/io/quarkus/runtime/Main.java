/*
 * Seeds a startup context with values under fixed keys, runs the blocking-control step and then
 * the container step, and prints the results. If either step throws, the name of the step that was
 * running is printed and the process exits with status 1. The blocking check is read before the
 * context closes and the container state after, so the last line shows the effect of the shutdown
 * tasks.
 */
package io.quarkus.runtime;

import io.quarkus.arc.ArcContainer;
import io.quarkus.deployment.steps.ArcProcessor$generateResources1025303321;
import io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP558072755;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

// Stand-in for the host: puts what earlier tasks would have put, runs both steps
public class Main {

    public static void main(String[] args) {
        StartupContext context = new StartupContext();
        // This control answers false, so with no other control the check prints blocking allowed.
        context.putValue("proxykey12", (BooleanSupplier) () -> false);
        context.putValue("proxykey45", (Consumer<Object>) beans -> System.out.println("first listener"));
        context.putValue("proxykey82", (Consumer<Object>) beans -> System.out.println("second listener"));
        try {
            new BlockingOperationControlBuildStep$blockingOP558072755().deploy(context);
            new ArcProcessor$generateResources1025303321().deploy(context);
        } catch (Throwable t) {
            System.err.println(context.getCurrentBuildStepName() + " failed: " + t);
            System.exit(1);
        }
        System.out.println(BlockingOperationRecorder.isBlockingAllowed() ? "blocking allowed" : "blocking refused");
        // Closing runs every shutdown task registered during the steps, newest first.
        context.close();
        // The container was stored under this key by the container step, and the test expects
        // closing to stop it, so this prints container stopped.
        System.out.println(((ArcContainer) context.getValue("proxykey103")).isRunning() ? "container running" : "container stopped");
    }
}
