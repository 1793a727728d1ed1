/*
 * An empty class with no fields or methods, so it adds no behaviour.
 */
package com.evvilin.starlibrary.starlibrary.view;

public class ResizableImageView {}
