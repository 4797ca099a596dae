/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.jalvator.community.widget;

class EmptyMarker
{
}
