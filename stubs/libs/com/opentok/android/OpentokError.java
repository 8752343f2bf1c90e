/*
 * Stand-in for OpenTok (not served): the error handed to the listeners' onError. The stand-in
 * has no network or camera to fail; it makes one only for a session without a session id.
 */
package com.opentok.android;

public class OpentokError {
    OpentokError() {
    }
}
