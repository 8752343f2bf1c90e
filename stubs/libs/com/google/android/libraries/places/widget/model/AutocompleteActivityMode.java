// Stand-in for com.google.android.libraries.places.widget.model.AutocompleteActivityMode (the served
// Places versions lack this API): how the picker shows (the stand-in picker is always full screen).
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { FULLSCREEN }
