/*
 * Wraps an ArcContainer, and only code in this package can construct one.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.ArcContainer;

public class BeanContainer {

    private final ArcContainer container;

    BeanContainer(ArcContainer container) {
        this.container = container;
    }
}
