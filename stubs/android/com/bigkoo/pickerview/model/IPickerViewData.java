// Stand-in for com.bigkoo.pickerview.model.IPickerViewData (Android-PickerView, not served on Maven Central):
// an item that tells the wheel its own text.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
