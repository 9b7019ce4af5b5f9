/*
 * Runs a startup step that gets the Arc container from ArcRecorder, using the shutdown context
 * found in the startup context, and stores it under "proxykey103". It then builds a two-element
 * list from the values stored under "proxykey45" and "proxykey82". initBeanContainer receives that
 * list together with the container, and its result is stored under "proxykey105". deploy records
 * the step name and then hands off to deploy_0.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$generateResources1025303321 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
        // The four-slot scratch array holds the recorder at index 0 and the same list at indexes 2
        // and 3.
        deploy_0(startupContext, new Object[4]);
    }

    public void deploy_0(StartupContext startupContext, Object[] objectsin) {

        try {
            objectsin[0] = new ArcRecorder();
            Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");//shutdown-context
            ArcRecorder recorder = (ArcRecorder) objectsin[0];//arcrecorder
            Object container = recorder.getContainer((ShutdownContext) shutdownContext);
            // Stored first so the read below and any later step using this key get the same
            // container.
            startupContext.putValue("proxykey103", container); // arc container
            objectsin[2] = new ArrayList(2);
            List initList = (List) objectsin[2];
            // Add order fixes the list order: the "proxykey45" value comes first and the
            // "proxykey82" value second.
            Object firstValue = startupContext.getValue("proxykey45");
            initList.add(firstValue);
            Object secondValue = startupContext.getValue("proxykey82");
            initList.add(secondValue);
            objectsin[3] = initList;
            Object arcContainer = startupContext.getValue("proxykey103");
            List beanContainerList = (List) objectsin[3];
            Object beanContainer = recorder.initBeanContainer((ArcContainer) arcContainer, beanContainerList);
            startupContext.putValue("proxykey105", beanContainer);

        } catch (Throwable t) {
            // Checked exceptions from the recorder calls pass through unchanged instead of being
            // wrapped.
            throw rethrow(t);
        }

    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }

}
