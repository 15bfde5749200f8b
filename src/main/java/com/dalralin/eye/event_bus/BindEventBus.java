/*
 * Marker annotation for classes, kept at run time so reflection can detect it; it has no members,
 * so only its presence matters.
 */
package com.dalralin.eye.event_bus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface BindEventBus {
}
