/**
 * A SmallCliff subtype, so it counts as a platform too.
 */
public class stone extends SmallCliff
{
    /**
     * Act - do whatever the stone wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    @Override
    public void act() 
    {
    }    
}
