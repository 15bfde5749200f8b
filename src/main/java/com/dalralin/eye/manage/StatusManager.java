/*
 * Declares an empty class with no fields or methods.
 */
package com.dalralin.eye.manage;

public class StatusManager {
}
