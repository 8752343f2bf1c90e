/*
 * Stand-in for OpenTok (not served): the error handed to the listeners' onError. The stand-in
 * has no network or camera to fail, so it never makes one; callers only name the type.
 */
package com.opentok.android;

public class OpentokError {
    private OpentokError() {
    }
}
