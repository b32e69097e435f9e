/*
 * Gives an actor helpers that shift it seven cells left or right per call.
 */
import greenfoot.Actor;

public class Mover extends Actor
{   
    private static final int acceleration=2;
    private static final int speed = 7;
    
        private int vSpeed = 0;
        
   public void moveRight() {
      setLocation(getX() + speed, getY());
   }
   
   public void moveLeft() {
      setLocation(getX() - speed, getY());
   }

}
