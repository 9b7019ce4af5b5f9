/*
 * Runs a startup step that wraps the value stored under "proxykey12" in a one-element list and
 * passes it to BlockingOperationRecorder.control. deploy records the step name, and deploy_0 uses
 * a four-slot array that holds the recorder and the list.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(startupContext, new Object[4]);
    }


    /**
     * There is no catch here, so any exception from getValue or control propagates to the caller
     * unchanged.
     */
    public void deploy_0(StartupContext startupContext, Object[] obj) {

        obj[0] = new BlockingOperationRecorder();
        obj[2] = new ArrayList<>(1);
        List controlList = (List) obj[2];
        // Whatever getValue returns for this key becomes the only element of the list.
        Object value = startupContext.getValue("proxykey12");
        controlList.add(value);
        obj[3] = controlList;
        List controls = (List) obj[3];
        ((BlockingOperationRecorder) obj[0]).control(controls);
    }

}
