/*
 * Empty package-private class with no fields or methods.
 */
package com.jalvator.doodle;

class DoodleHelper {
}
