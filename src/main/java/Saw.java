import greenfoot.Actor;
import greenfoot.Greenfoot;

public class Saw extends Actor
{
    /**
     * Act - do whatever the Saw wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act(){
        // Turns 100 degrees each act, which only spins the image; it does not move.
        turn(100);
        sawDeath();
    }
    
    public void sawDeath(){
        if(isTouching(Knuck.class)){
            // The world is switched before stopping, so the lose screen is what stays displayed.
            Greenfoot.setWorld(new Lose());
            Greenfoot.stop();
            Greenfoot.playSound("lose.wav");
        }
    }
}
