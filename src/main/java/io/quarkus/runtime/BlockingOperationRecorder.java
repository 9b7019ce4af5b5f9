/*
 * Keeps a process-wide list of controls that decides whether blocking is allowed, and control
 * replaces that list for every caller.
 */
package io.quarkus.runtime;

import java.util.List;
import java.util.function.BooleanSupplier;

public class BlockingOperationRecorder {

    // Static: each step run makes a new recorder
    private static List<BooleanSupplier> controls = List.of();

    public void control(List<BooleanSupplier> controls) {
        BlockingOperationRecorder.controls = controls;
    }

    public static boolean isBlockingAllowed() {
        // Blocking is allowed only when no control answers true, so an empty list allows it.
        return controls.stream().noneMatch(BooleanSupplier::getAsBoolean);
    }
}
