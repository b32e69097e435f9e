/*
 * Patrols a fixed strip and ends the game when it touches the player. Each act first checks for
 * the player, then takes one patrol step, advances the tick counter and shows the next walk frame.
 * The sprite set it draws from follows walkingBack as set by the move just made.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;

public class enemy extends Actor
{
    int stepsLeft = 0, stepsRight = 0;
    boolean walkingBack;
    private int index;

    // animation sprites 
    private GreenfootImage step = new GreenfootImage("alien.png");
    private GreenfootImage step_1 = new GreenfootImage("alien_1.png");
    private GreenfootImage step_2 = new GreenfootImage("alien_2.png");

    private GreenfootImage step_back = new GreenfootImage("alien_back.png");
    private GreenfootImage step_1_back = new GreenfootImage("alien_1_back.png");
    private GreenfootImage step_2_back = new GreenfootImage("alien_2_back.png");

    // Act method
    public void act(){
        lookKnuck();
        moving();
        index++;
        if(walkingBack) to_walk_back();
        else to_walk();        
    }

    // Constructor of class
    public enemy(){
        setImage(step);
        setImage(step_back);
        index = 0;
    }

    // animation_to_walk
    public void to_walk(){
        // index is raised before this check, so the first frame change happens on tick 5 and then
        // every fifth tick. An image from the other set falls through to step.
        if(index % 5 == 0){
            if(getImage() == step) {setImage(step_1);}
            else if (getImage() == step_1) {setImage(step_2);}
            else setImage(step);  
        }
    }

    public void to_walk_back(){
        if(index % 5 == 0){
            if(getImage() == step_back){ setImage(step_1_back);}
            else if(getImage() == step_1_back) setImage(step_2_back);
            else setImage(step_back);
        }
    }

    // motion 
    public void moving(){

        // Ticks 1 to 100 move one cell left and ticks 101 to 200 move one cell right. Tick 201
        // resets both counters without moving, so each 201-tick patrol ends where it began.
        if (stepsLeft != 100){
            stepsLeft++;
            setLocation(getX()-1, getY());
        } else if(stepsRight != 100){
            walkingBack = true;
            stepsRight++;
            setLocation(getX()+1, getY());
        }else{
            stepsLeft=0;
            stepsRight=0;
            setImage(step);
            walkingBack = false;
        }

    }

    // check if Main character is nearby
    public void lookKnuck(){
        if(isTouching(Knuck.class)){
            // Pauses briefly, removes the player, then shows the Lose world, stops the run and
            // plays the losing sound.
            Greenfoot.delay(3);
            removeTouching(Knuck.class);
            Greenfoot.setWorld(new Lose());
            Greenfoot.stop();
            Greenfoot.playSound("lose.wav");
        }
    }

}
