/* Stand-in for Fast Android Networking (not served): request priority (OkHttp runs requests in order). */
package com.androidnetworking.common;

public enum Priority {
    HIGH
}
