import greenfoot.Actor;

/**
 * Stand placed beneath the saw; no behaviour of its own.
 */
public class support_m extends Actor
{
    /**
     * Act - do whatever the support_m wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
    }    
}
