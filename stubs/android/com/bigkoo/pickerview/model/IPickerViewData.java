// Stand-in for Android-PickerView's IPickerViewData (the library can't be had): an item that gives the
// text a picker shows for it.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
