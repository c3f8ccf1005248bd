/*
 * Configures its named pool base with a 15-second time setting, an unbounded LinkedBlockingQueue
 * and a network-single-executor thread factory.
 */
package app.network;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class NetworkSingleExecutor extends NamedThreadPoolExecutor {
    public NetworkSingleExecutor(String name) {
        super(name, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new NamedThreadFactory("network-single-executor", 10));
    }
}
