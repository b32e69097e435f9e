import greenfoot.Actor;

/**
 * Smoke puff left by the falling bonus box; no behaviour of its own.
 */
public class SmokeBonus extends Actor
{
    /**
     * Does nothing each act. Only the scrolling view moves it.
     */
    public void act() 
    {
    }    
}
