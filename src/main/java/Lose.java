import greenfoot.World;

/**
 * Screen shown after the player is killed; 1280x768 matches the menu and level.
 */
public class Lose extends World
{

    /**
     * Constructor for objects of class Lose.
     * 
     */
    public Lose()
    {    
        // Create a new world with 1280x768 cells with a cell size of 1x1 pixels.
        super(1280, 768, 1); 

    }

}
