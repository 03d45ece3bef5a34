// Stand-in for Android-PickerView 4.x (com.contrarywind.interfaces), which no registry serves:
// an item that gives the wheel its own display text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
