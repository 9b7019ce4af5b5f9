/*
 * Runs the two startup steps against a fresh context in each test. A control answering true leads
 * to refused blocking. Listeners stored under their keys receive the same bean container in key
 * order, and the container stops once the context closes. A listener's exception reaches the
 * caller unchanged, with the step name left set.
 */
package io.quarkus.deployment.steps;

import static org.junit.Assert.*;

import io.quarkus.arc.ArcContainer;
import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import org.junit.Test;

public class StartupStepsTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own context, but the
     * recorder's static controls list carries over between tests.
     */
    private final StartupContext context = new StartupContext();

    @Test
    public void blockingRefusedWhenAControlAnswersTrue() {
        context.putValue("proxykey12", (BooleanSupplier) () -> true);
        new BlockingOperationControlBuildStep$blockingOP558072755().deploy(context);
        assertFalse(BlockingOperationRecorder.isBlockingAllowed());
    }

    @Test
    public void listenersGetBeanContainerInOrder() {
        List<Object> calls = new ArrayList<>();
        context.putValue("proxykey45", (Consumer<Object>) beans -> calls.add(List.of(1, beans)));
        context.putValue("proxykey82", (Consumer<Object>) beans -> calls.add(List.of(2, beans)));
        new ArcProcessor$generateResources1025303321().deploy(context);
        Object beans = context.getValue("proxykey105");
        // Both entries hold the object stored under proxykey105, so each listener got that exact
        // bean container, with the proxykey45 listener called first.
        assertEquals(List.of(List.of(1, beans), List.of(2, beans)), calls);
        ArcContainer container = (ArcContainer) context.getValue("proxykey103");
        assertTrue(container.isRunning());
        context.close();
        assertFalse(container.isRunning());
    }

    @Test
    public void listenerErrorLeavesUnwrapped() {
        var error = new RuntimeException();
        context.putValue("proxykey45", (Consumer<Object>) beans -> { throw error; });
        assertSame(error, assertThrows(RuntimeException.class,
                () -> new ArcProcessor$generateResources1025303321().deploy(context)));
        // The step name stays set after the failure, which is what Main prints when a step throws.
        assertEquals("ArcProcessor.generateResources", context.getCurrentBuildStepName());
    }
}
