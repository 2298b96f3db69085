/*
 * parse wraps the cloud client's event text in an Event, and dispatch only logs that text under
 * the cloud-game tag; events share no state.
 */
package app.sdk.internal.core.module.user.pritedor.cg.event;

import app.sdk.internal.core.module.user.pritedor.cg.CgLog;

/**
 * Turns the cloud client's event text into events the game dispatches.
 */
public class CgEventStore {

    public CgEventStore() {
    }

    public Event parse(String eventInfo) {
        // Only null is rejected; an empty string still makes an Event.
        if (eventInfo == null) {
            throw new IllegalArgumentException("event is null");
        }
        return new Event(eventInfo);
    }

    public static class Event {
        private final String info;

        public Event(String info) {
            this.info = info;
        }

        public void dispatch() {
            CgLog.i("dispatch client event " + info);
        }
    }
}
