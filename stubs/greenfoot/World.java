// Stand-in for the Greenfoot engine, which no package registry serves: see README.md.
package greenfoot;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Greenfoot's World: a width and height, the actors in it and a background, a
 * blank image of its size. A bounded world keeps its actors inside it.
 */
public class World
{
    private final int width, height;
    final boolean bounded;
    private final List<Actor> actors = new ArrayList<>();
    private final GreenfootImage background;

    public World(int worldWidth, int worldHeight, int cellSize)
    {
        this(worldWidth, worldHeight, cellSize, true);
    }

    public World(int worldWidth, int worldHeight, int cellSize, boolean bounded)
    {
        width = worldWidth;
        height = worldHeight;
        this.bounded = bounded;
        background = new GreenfootImage(worldWidth * cellSize, worldHeight * cellSize);
    }

    public void act()
    {
    }

    public void addObject(Actor object, int x, int y)
    {
        if (object.world != null) {
            object.world.removeObject(object);
        }
        // No addedToWorld call follows, unlike Greenfoot, whose addObject calls it on the actor.
        actors.add(object);
        object.world = this;
        object.setLocation(x, y);
    }

    public void removeObject(Actor object)
    {
        if (actors.remove(object)) {
            object.world = null;
        }
    }

    /** The actors of the class (all when null), in the order they were added. */
    @SuppressWarnings("unchecked")
    public <A> List<A> getObjects(Class<A> cls)
    {
        List<A> found = new ArrayList<>();
        for (Actor actor : actors) {
            if (cls == null || cls.isInstance(actor)) {
                found.add((A) actor);
            }
        }
        return found;
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    public GreenfootImage getBackground()
    {
        return background;
    }
}
