/*
 * One startup step, handed the shared context when it is deployed.
 */
package io.quarkus.runtime;

public interface StartupTask {
    void deploy(StartupContext startupContext);
}
