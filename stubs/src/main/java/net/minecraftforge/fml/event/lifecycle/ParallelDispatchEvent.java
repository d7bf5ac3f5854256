// Stand-in for Forge's ParallelDispatchEvent: setup work queued to run on the main thread afterwards.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable runnable) {
        CompletableFuture<Void> done = new CompletableFuture<>();
        work.add(() -> {
            runnable.run();
            done.complete(null);
        });
        return done;
    }

    /** Runs the queued work, as the loader does once every mod has handled the event. */
    public void runQueuedWork() { work.forEach(Runnable::run); }
}
