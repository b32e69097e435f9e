import greenfoot.Actor;

/**
 * Placed in the level for scenery; no behaviour of its own.
 */
public class ladder extends Actor
{
    /**
     * Act - do whatever the ladder wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
    }    
}
