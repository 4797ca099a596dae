/*
 * Stand-in for contrarywind's com.contrarywind.interfaces.IPickerViewData (not served here): an
 * item that gives WheelView the text to show for it.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
