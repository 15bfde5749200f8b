/*
 * Declares an empty component class with no fields or behavior.
 */
package com.dalralin.eye.component;

public class DataLoadingView {
}
