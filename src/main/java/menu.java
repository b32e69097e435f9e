import greenfoot.World;

/**
 * First screen with start and exit buttons, 60 pixels apart vertically.
 */
public class menu extends World
{
    // constructure
    public menu(){    
        // Create a new world with 1280x768 cells with a cell size of 1x1 pixels.
        super(1280, 768, 1); 

        //add buttons on scene 
        addObject(new start(),120,160);
        addObject(new exit(),120,220); 
    }
}
