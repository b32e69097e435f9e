// Stand-in for the Greenfoot engine, which no package registry serves: see README.md.
package greenfoot;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Stand-in for Greenfoot's Greenfoot class: keys, clicks, the current world, stop, delay and
 * sounds. The hooks at the end (start, pressKey, releaseKey, click, step) are the host's part:
 * the runner's listeners use them, and so do the tests, headless.
 */
public class Greenfoot
{
    /** The scenario's settings: class images and the start world. */
    static final Properties project = loadProject();
    /** Paints the current world; the runner sets it, so that a delay shows the world as it is. */
    static Runnable repaint = () -> {};

    private static final Set<String> keysDown = ConcurrentHashMap.newKeySet();
    private static volatile World world;
    private static volatile boolean running;
    private static Actor clicked, nextClick;

    /** Keys go by Greenfoot's names: "left", "right", "space", "e", ... */
    public static boolean isKeyDown(String keyName)
    {
        return keysDown.contains(keyName);
    }

    /** True, for one step, for the actor that was clicked. */
    public static boolean mouseClicked(Object object)
    {
        // Null always gives false here and a World is never matched. In Greenfoot, null answers
        // any click and a World answers clicks on its background.
        return object != null && object == clicked;
    }

    public static void stop()
    {
        running = false;
    }

    /** Holds the scenario for the given number of 20 ms steps, showing the world as it is. */
    public static void delay(int steps)
    {
        repaint.run();
        try {
            Thread.sleep(steps * 20L);
        }
        catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void setWorld(World newWorld)
    {
        world = newWorld;
    }

    /** Opens sounds/NAME as audio and fails when it is missing; it plays nothing: no device here. */
    public static void playSound(String soundFile)
    {
        URL url = Greenfoot.class.getClassLoader().getResource("sounds/" + soundFile);
        if (url == null) {
            throw new IllegalArgumentException("Could not find sound file: sounds/" + soundFile);
        }
        try {
            AudioSystem.getAudioInputStream(url).close();
        }
        catch (IOException | UnsupportedAudioFileException e) {
            throw new IllegalArgumentException("Could not open sound file: sounds/" + soundFile, e);
        }
    }

    /** Hook: makes the world current and runs the scenario, with no key down. */
    public static void start(World first)
    {
        world = first;
        running = true;
        keysDown.clear();
        nextClick = null;
    }

    public static World getWorld()
    {
        return world;
    }

    /** False once Greenfoot.stop has been called. */
    public static boolean isRunning()
    {
        return running;
    }

    public static void pressKey(String keyName)
    {
        keysDown.add(keyName);
    }

    public static void releaseKey(String keyName)
    {
        keysDown.remove(keyName);
    }

    /** Hook: mouseClicked answers true for the actor during the next step. */
    public static void click(Actor actor)
    {
        nextClick = actor;
    }

    /**
     * Hook: one step. Acts the current world, then each of its actors still in a world, so
     * that actors removed or a world switched during the step do no harm.
     */
    public static void step()
    {
        World current = world;
        clicked = nextClick;
        nextClick = null;
        current.act();
        for (Actor actor : current.getObjects(Actor.class)) {
            if (actor.getWorld() != null) {
                actor.act();
            }
        }
        clicked = null;
    }

    private static Properties loadProject()
    {
        Properties properties = new Properties();
        try (InputStream in = Greenfoot.class.getClassLoader().getResourceAsStream("project.greenfoot")) {
            properties.load(in);
        }
        catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return properties;
    }
}
