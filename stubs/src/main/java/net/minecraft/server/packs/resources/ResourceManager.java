// Stand-in for Minecraft's resource manager over data packs (folders or jar roots); a later pack wins.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.class_6860;
import net.minecraft.resources.ResourceLocation;

public class ResourceManager implements class_6860 {
    private final Path[] packs;

    public ResourceManager(Path... packs) { this.packs = packs; }

    public Map<ResourceLocation, Resource> m_214159_(String folder, Predicate<ResourceLocation> filter) {
        Map<ResourceLocation, Resource> found = new HashMap<>();
        for (Path pack : packs)
            try (Stream<Path> files = Files.walk(pack)) {
                for (Path file : files.filter(Files::isRegularFile).map(pack::relativize).toList()) {
                    if (file.getNameCount() < 4 || !file.startsWith("data")) continue;
                    // Any file name becomes a location here, without the character check that
                    // Minecraft applies to resource locations.
                    ResourceLocation location = new ResourceLocation(file.getName(1).toString(), file.subpath(2, file.getNameCount()).toString());
                    if (location.m_135815_().startsWith(folder + "/") && filter.test(location)) found.put(location, new Resource(pack.resolve(file)));
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        return found;
    }
}
