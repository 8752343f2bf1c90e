/* Stand-in for OpenTok (not served): a stream one Session publishes, seen by the others. */
package com.opentok.android;

public class Stream {
    final Session session;
    final PublisherKit publisher;

    Stream(Session session, PublisherKit publisher) {
        this.session = session;
        this.publisher = publisher;
    }
}
