import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;

/**
 * Menu button that begins the level when clicked.
 */
public class start extends Actor
{
    // image in click
    GreenfootImage img = new GreenfootImage("start2.png");
    // Act method
    public void act(){
        // If button is click then create new world
        if(Greenfoot.mouseClicked(this)){
            setImage(img);
            // Holds 7 act steps so the pressed image shows before the level starts.
            Greenfoot.delay(7);
            Greenfoot.setWorld(new Scene());
        }
    }
}
