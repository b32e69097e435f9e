import greenfoot.Actor;
import greenfoot.GreenfootImage;
import greenfoot.World;

/**
 * Scrolling world: the view follows the main actor horizontally, keeping it at the centre,
 * inside a scrolling area scrollWide wide centred on the starting view.
 */
public class SWorld extends World
{
    // the actor that the view follows
    Actor mainActor;
    // image drawn behind everything, as wide as the scrolling area
    private GreenfootImage scrollImage;
    // how far the view may move from its start either way
    private int scrollLimit;
    // how far the view has moved right from its start
    private int scrolledX;

    public SWorld(int wide, int high, int cellSize, int scrollWide)
    {
        // Unbounded, so actors the view moves past keep their off-screen x instead of being pinned
        // to an edge.
        super(wide, high, cellSize, false);
        // Margin the view may scroll either way. For example, wide 600 and scrollWide 920 give
        // 160.
        scrollLimit = (scrollWide - wide) / 2;
    }

    public void setMainActor(Actor main, int x, int y)
    {
        mainActor = main;
        addObject(main, x, y);
    }

    public void setScrollingBackground(GreenfootImage image)
    {
        scrollImage = image;
        paintBackground();
    }

    /** Moves every actor by the amount the view scrolls this act. */
    public void act()
    {
        int wanted = scrolledX + mainActor.getX() - getWidth() / 2;
        // Clamped to ±scrollLimit. Past either end the view stops and the main actor walks off
        // centre.
        int dx = Math.max(-scrollLimit, Math.min(scrollLimit, wanted)) - scrolledX;
        if (dx != 0) {
            scrolledX += dx;
            for (Actor actor : getObjects(Actor.class)) {
                actor.setLocation(actor.getX() - dx, actor.getY());
            }
            paintBackground();
        }
    }

    private void paintBackground()
    {
        // In the starting view the image's left edge sits at -scrollLimit. Each pixel scrolled
        // right draws it one pixel further left.
        getBackground().drawImage(scrollImage, -scrollLimit - scrolledX, 0);
    }
}
