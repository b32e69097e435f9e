// Stand-in for the Greenfoot engine, which no package registry serves: see README.md.
package greenfoot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Greenfoot's Actor: a location, a rotation and an image in a world. A new actor
 * takes its class image from project.greenfoot, one image object shared by the class.
 */
public class Actor
{
    private static final Map<String, GreenfootImage> classImages = new HashMap<>();

    private int x, y;
    private int rotation;
    private GreenfootImage image;
    World world;

    public Actor()
    {
        for (Class<?> type = getClass(); type != Actor.class; type = type.getSuperclass()) {
            String file = Greenfoot.project.getProperty("class." + type.getName() + ".image");
            if (file != null) {
                image = classImages.computeIfAbsent(file, GreenfootImage::new);
                break;
            }
        }
    }

    public void act()
    {
    }

    public int getX()
    {
        // Out of a world this returns the last location, unlike Greenfoot, which throws
        // IllegalStateException.
        return x;
    }

    public int getY()
    {
        return y;
    }

    /** In a bounded world the location is kept inside the world. */
    public void setLocation(int x, int y)
    {
        if (world != null && world.bounded) {
            x = Math.max(0, Math.min(world.getWidth() - 1, x));
            y = Math.max(0, Math.min(world.getHeight() - 1, y));
        }
        this.x = x;
        this.y = y;
    }

    public int getRotation()
    {
        return rotation;
    }

    /** 0 faces right; angles grow clockwise. */
    public void setRotation(int rotation)
    {
        this.rotation = Math.floorMod(rotation, 360);
    }

    public void turn(int amount)
    {
        setRotation(rotation + amount);
    }

    public void move(int distance)
    {
        double angle = Math.toRadians(rotation);
        setLocation(x + (int) Math.round(distance * Math.cos(angle)),
                    y + (int) Math.round(distance * Math.sin(angle)));
    }

    public GreenfootImage getImage()
    {
        return image;
    }

    public void setImage(GreenfootImage image)
    {
        this.image = image;
    }

    public World getWorld()
    {
        return world;
    }

    /** Touching: the two images' rectangles, centred on the actors, overlap. */
    protected boolean isTouching(Class<?> cls)
    {
        return !touching(cls).isEmpty();
    }

    protected void removeTouching(Class<?> cls)
    {
        for (Actor other : touching(cls)) {
            world.removeObject(other);
        }
    }

    /** Another actor of the class (any when null) whose image covers (x + dx, y + dy). */
    protected Actor getOneObjectAtOffset(int dx, int dy, Class<?> cls)
    {
        for (Actor other : others(cls)) {
            if (other.covers(x + dx, y + dy)) {
                return other;
            }
        }
        return null;
    }

    boolean covers(int px, int py)
    {
        return image != null && left() <= px && px < left() + image.getWidth()
            && top() <= py && py < top() + image.getHeight();
    }

    private int left()
    {
        return x - image.getWidth() / 2;
    }

    private int top()
    {
        return y - image.getHeight() / 2;
    }

    private List<Actor> touching(Class<?> cls)
    {
        List<Actor> found = new ArrayList<>();
        for (Actor other : others(cls)) {
            // This plain rectangle test ignores rotation, unlike Greenfoot, whose collision checks
            // turn the image with the actor.
            if (image != null && other.image != null
                && left() < other.left() + other.image.getWidth()
                && other.left() < left() + image.getWidth()
                && top() < other.top() + other.image.getHeight()
                && other.top() < top() + image.getHeight()) {
                found.add(other);
            }
        }
        return found;
    }

    private List<Actor> others(Class<?> cls)
    {
        List<Actor> found = new ArrayList<>();
        for (Object other : world.getObjects(cls)) {
            if (other != this) {
                found.add((Actor) other);
            }
        }
        return found;
    }
}
