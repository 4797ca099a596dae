/*
 * An empty package-private class that declares no members at all.
 */
package com.jalvator.community.widget;

class EmptyStub
{
}
