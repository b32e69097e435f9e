import greenfoot.Actor;
import greenfoot.Greenfoot;

public class BonusBox extends Actor
{
    private int speed=7;

    private boolean isKeyPressed;
    /** Sets the jump strength */
    private static final int jumpStrength = 16;
    /** Sets the strength of falling acceleration */
    private static final int acceleration = 1;
    /** Vertical speed */
    private int vSpeed = 0;
    /** Countdown between smoke puffs */
    private int count=2;
    private int deltaX, deltaY;
    
    /**
     * Act - do whatever the BonusBox wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        // Each act step only applies gravity; the box has no horizontal movement of its own.
        checkFall();
    }    
    /** Sets the character's vertical speed */
    private void setVSpeed(int speed) {
        vSpeed = speed;
    }
    
    /** Changes the character's height */
    private void fall() {
        // Position moves by the old speed before gravity adds one, so a fall from rest goes 0, 1,
        // 2, 3 pixels per act.
        setLocation(getX(), getY() + vSpeed);
        vSpeed += acceleration;
        if (atBottom())
        {
            gameEnd();
        }
    }
    
    /** Makes character fall if it reaches an edge */
    public void checkFall() {
        if (onGround()) {
            setVSpeed(0);
        } else {
            fall();
        }
    }
    
    /** Checks if the character is standing on the ground or a platform */
    public boolean onGround() {
        // Probes a point 8 pixels above the bottom edge of the image; any actor there counts as
        // ground, including the player.
        Object under = getOneObjectAtOffset(0, (getImage().getHeight()/2)-8, null);
        return (under != null);
    }
    
    /** Checks whether the box has reached the bottom of the screen */
    private boolean atBottom() {
        // Reaching within 10 pixels of the world's bottom edge stops the whole scenario, not just
        // this box.
        return getY() >= getWorld().getHeight()-10;
    } 
    
    private void gameEnd() { 
 Greenfoot.stop(); 
 }
  /**
   * Emits one smoke puff every second call, placed where the next fall step will land.
   */
  private void makeSmoke() {
        count--;
        if(count==0)
        {  
            getWorld().addObject(new SmokeBonus(), getX(), getY() + vSpeed);
            count=2;
        }
        }
 
 }
