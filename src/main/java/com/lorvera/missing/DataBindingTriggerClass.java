package com.lorvera.missing;

/**
 * Declares no members, so nothing can be called, read or injected through this class.
 */
public class DataBindingTriggerClass {}
