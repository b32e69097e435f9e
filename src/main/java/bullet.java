import greenfoot.Actor;
import greenfoot.Greenfoot;

public class bullet extends Actor
{
    // value "destroy" to see if bullet touch
    int removed = 0;
    // value "kill enemy"
    private int kill_enemy;
    
    //Constructor of bullet class
    public bullet(int rotation){    
        // Movement direction comes from the rotation given here.
        setRotation(rotation);    
        Greenfoot.playSound("fire.wav");    
    }

    // Act method
    public void act(){
        lookEnemy();
        moveBullet();
    }

    /**
     * This method check classes of objects in world
     * which bullet can influence 
     */
    public void lookEnemy(){
        if (isTouching(enemy.class)) {
            kill_enemy++;
            // Removes every touched enemy at once.
            removeTouching(enemy.class);
            if(kill_enemy>4){
                Greenfoot.stop();
            }
        }
    }

    // Motion of main character's bullet
    public void moveBullet(){
        // Moving 32 pixels per act, a bullet can pass over thin objects between checks.
        if (!atWorldEdge()) {   
            move(32);
        }    
            // If at edge, ...
        else {

            // Remove the self from the world
            getWorld().removeObject(this);
            // Marks the bullet as removed so collision_bul does not touch a world it is no longer
            // in.
            removed = 1;
        }
        collision_bul();
    }

    /** World borders */
    public boolean atWorldEdge(){
        // A 3-pixel margin counts as the edge on every side.
        if (getX()<3 || getX()>getWorld().getWidth()-3) {
            return true;
        } else if (getY()<3 || getY()>getWorld().getHeight()-3) {
            return true;
        } else {
            return false;
        }
    }

    // Remove bullet if it meets a object
    public void collision_bul(){
       if((removed == 0) && (isTouching(box_p.class)))  {       
           getWorld().removeObject(this);                 
           removed = 1; 
        }
   }
}
