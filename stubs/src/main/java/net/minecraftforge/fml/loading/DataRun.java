// Stand-in for Forge's data run, the launcher's --data mode: the loaded mods hand providers to
// GatherDataEvent on their buses, and the providers write their files under the output folder.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public final class DataRun {
    /** Client and server data both, with no existing packs named (so nothing is checked for existence). */
    public static void run(Collection<IEventBus> modBuses, Path output) throws IOException {
        DataGenerator generator = new DataGenerator(output);
        GatherDataEvent event = new GatherDataEvent(generator, new ExistingFileHelper(List.of(), false), true, true);
        modBuses.forEach(bus -> bus.post(event));
        generator.run();
        try (Stream<Path> files = Files.walk(output)) {
            files.filter(Files::isRegularFile).sorted().forEach(file -> System.out.println("Wrote " + output.relativize(file)));
        }
    }
}
