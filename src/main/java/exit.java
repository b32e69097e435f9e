import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;

/**
 * Menu button that closes the program when clicked.
 */
public class exit extends Actor
{
    // image in click
    GreenfootImage img = new GreenfootImage("exit2.png");
    
    // Act method
    public void act(){        
        // If button is click then exit
        if(Greenfoot.mouseClicked(this)){
            // The pressed image is set before the delay so it shows, then the JVM exits.
            setImage(img);
            Greenfoot.stop();
            Greenfoot.delay(7);
            System.exit(0);
        }
    }
}
