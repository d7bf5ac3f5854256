// Stand-in for Forge's data run, the launcher's --data mode: the loaded mods hand providers to
// GatherDataEvent on their buses, and the providers write their files under the output folder.
// As with Forge's --existing, the loaded mods' own resources count as existing, so a model naming a
// texture that none of them holds fails the run.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;

public final class DataRun {
    /** Client and server data both, checked against the resource roots of the mods on the buses. */
    public static void run(Map<String, IEventBus> modBuses, Path output) throws IOException {
        DataGenerator generator = new DataGenerator(output);
        List<Path> existing = modBuses.keySet().stream().map(modId -> ModList.get().getModFileById(modId).getFile().findResource()).toList();
        GatherDataEvent event = new GatherDataEvent(generator, new ExistingFileHelper(existing, true), true, true);
        modBuses.values().forEach(bus -> bus.post(event));
        generator.run();
        try (Stream<Path> files = Files.walk(output)) {
            files.filter(Files::isRegularFile).sorted().forEach(file -> System.out.println("Wrote " + output.relativize(file)));
        }
    }
}
