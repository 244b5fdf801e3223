package app.core;

import com.facebook.imagepipeline.nativecode.b_2;
import java.util.concurrent.ThreadPoolExecutor;

/** Passes a load's result or failure on to the consumer, then shuts the loading executor down. */
public class ExecutorLoaderCallback implements b_2 {
    private final b_2 consumer;
    private final ThreadPoolExecutor executor;

    public ExecutorLoaderCallback(b_2 consumer, ThreadPoolExecutor executor) {
        this.consumer = consumer;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Object repo) {
        try {
            consumer.onLoaded(repo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void r(Throwable error) {
        try {
            consumer.r(error);
        } finally {
            executor.shutdown();
        }
    }
}
