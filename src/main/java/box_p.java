import greenfoot.Actor;

/**
 * Solid block that player bullets are removed on.
 */
public class box_p extends Actor
{
    /**
     * Act - do whatever the box_p wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
    }    
}
