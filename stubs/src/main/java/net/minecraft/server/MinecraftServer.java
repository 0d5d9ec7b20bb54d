// Stand-in for Minecraft's dedicated server. From the console: forge|fabric MOD_JAR [DATA_PACK_FOLDER...]
// loads the mod jar as that loader does and serves the jar, then the folders, as data packs.
// Each console line is the console player's chat, except /reload; end of input stops the server.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.minecraft.class_2556;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_7471;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class MinecraftServer {
    private static final List<Class<?>> subscribers = new ArrayList<>();
    private final class_3222 player = new class_3222(Component.m_237113_("Player"), this);
    private final class_3324 players = new class_3324();
    private final ExecutorService thread = Executors.newSingleThreadExecutor();
    private final ResourceManager resources;

    public MinecraftServer(Path... packs) { resources = new ResourceManager(packs); }

    public void execute(Runnable task) { thread.execute(task); }

    public ResourceManager m_177941_() { return resources; }

    public class_3324 method_3760() { return players; }

    private static Object post(Object event) throws Exception {
        for (Class<?> type : subscribers)
            for (Method method : type.getMethods())
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(null, event);
        return event;
    }

    /** Runs one console line, or the server start for null, on the server thread. */
    private void handle(boolean forge, String chat) throws Exception {
        String name = "<" + player.method_5476().getString() + "> ";
        // A /reload here fires only the reload events, always with success true and the same
        // resource manager, whereas Minecraft rebuilds its data pack resources as part of a
        // reload.
        thread.submit(() -> {
            if (chat == null && forge) post(new ServerStartingEvent(this));
            else if (chat == null) ServerLifecycleEvents.SERVER_STARTING.callbacks.forEach(c -> c.onServerStarting(this));
            else if (chat.equals("/reload") && forge) post(new AddReloadListenerEvent());
            else if (chat.equals("/reload")) ServerLifecycleEvents.END_DATA_PACK_RELOAD.callbacks.forEach(c -> c.endDataPackReload(this, resources, true));
            else if (forge) System.out.println(name + ((ServerChatEvent) post(new ServerChatEvent(Component.m_237113_(chat)))).getMessage().getString());
            else {
                class_7471 message = new class_7471(player, null, chat, null, null);
                class_2556.class_7602 parameters = new class_2556.class_7602();
                if (ServerMessageEvents.ALLOW_CHAT_MESSAGE.callbacks.stream().allMatch(c -> c.allowChatMessage(message, player, parameters)))
                    players.method_43514(message, player, parameters);
            }
            return null;
        }).get();
    }

    public static void main(String[] args) throws Exception {
        boolean forge = args[0].equals("forge");
        Path jar = Path.of(args[1]), root = FileSystems.newFileSystem(jar).getPath("/");
        List<Path> packs = new ArrayList<>(List.of(root));
        for (int i = 2; i < args.length; i++) packs.add(Path.of(args[i]));
        MinecraftServer server = new MinecraftServer(packs.toArray(Path[]::new));
        ClassLoader mod = new URLClassLoader(new URL[] {jar.toUri().toURL()}, MinecraftServer.class.getClassLoader());
        if (forge) {
            // Forge parses mods.toml as TOML. Here the spaces are stripped and the modId text is
            // just searched for.
            String toml = Files.readString(root.resolve("META-INF/mods.toml")).replace(" ", "");
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, mod);
                    Mod id = type.getAnnotation(Mod.class);
                    if (id != null && toml.contains("modId=\"" + id.value() + "\"")) type.getDeclaredConstructor().newInstance();
                    if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) subscribers.add(type);
                }
            }
        } else {
            for (JsonElement main : JsonParser.parseString(Files.readString(root.resolve("fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main"))
                ((ModInitializer) mod.loadClass(main.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        server.handle(forge, null);
        for (Scanner console = new Scanner(System.in); console.hasNextLine(); ) server.handle(forge, console.nextLine());
        System.exit(0);
    }
}
