/*
 * Static platform block with no behaviour that can mirror its image when constructed.
 */
import greenfoot.Actor;

public class SmallCliff extends Actor
{
    public SmallCliff() {
    }

    public SmallCliff(boolean flip) {
        if (flip)
        {
            getImage().mirrorHorizontally();
        }
    }

    public void act() 
    {
    }    
}
