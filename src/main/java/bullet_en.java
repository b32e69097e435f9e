import greenfoot.Actor;

public class bullet_en extends Actor
{
    // value "destroy" to see if bullet touch
    int removed = 0;

    //Constructor of bullet class
    public bullet_en(int rotation){    
        // No sound here, unlike the player's bullet.
        setRotation(rotation);           
    }

    public void act(){
        moveBullet();
    }

    // Motion of enemy's bullet
    public void moveBullet(){
        if (!atWorldEdge()) {   
            // Enemy bullets move 8 pixels per act, a quarter of the player's speed.
            move(8);
        }    
        // If at edge, ...
        else {

            // Remove the self from the world
            getWorld().removeObject(this);
            // Marks removal so the collision test below is skipped.
            removed = 1;
        }
        collision_bul();
    }

    /** World borders */
    public boolean atWorldEdge(){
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
        // Only LongCliff stops an enemy bullet.
        if((removed == 0) && (isTouching(LongCliff.class)))  {       
            getWorld().removeObject(this);                 
            removed = 1; 
        }
    }
}
