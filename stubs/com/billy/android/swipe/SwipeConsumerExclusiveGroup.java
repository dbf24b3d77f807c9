// Replacement for SmartSwipe (not served here): consumers of which at most one is open at a time.
package com.billy.android.swipe;

import java.util.ArrayList;
import java.util.List;

public class SwipeConsumerExclusiveGroup {
    private final List<SwipeConsumer> consumers = new ArrayList<>();

    void add(SwipeConsumer consumer) {
        consumers.add(consumer);
    }

    /** Closes every consumer of the group but the one being opened. */
    void opening(SwipeConsumer current) {
        for (SwipeConsumer consumer : consumers) {
            if (consumer != current) {
                consumer.smoothClose();
            }
        }
    }
}
