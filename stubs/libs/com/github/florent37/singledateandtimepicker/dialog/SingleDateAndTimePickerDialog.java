/*
 * Stand-in for florent37 SingleDateAndTimePicker (not served): the app only declares a field of
 * type SingleDateAndTimePickerDialog.Builder and never builds one, so the types are all it needs.
 */
package com.github.florent37.singledateandtimepicker.dialog;

public class SingleDateAndTimePickerDialog {
    private SingleDateAndTimePickerDialog() {
    }

    public static class Builder {
        private Builder() {
        }
    }
}
