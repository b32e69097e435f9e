/*
 * Drives the player character. Each act tick first reads the keyboard through one of two control
 * modes chosen by swapFight. The active mode walks 7 cells per held arrow key, animates from one
 * of two sprite sets and may start a jump. Then checkFall applies gravity, shoot fires a bullet if
 * the cooldown allows, and TakeBonus may switch modes. Both modes share frame, facingRight,
 * aboutFace and the vertical physics, so the walk cycle and direction carry over when the mode
 * changes. Reaching the bottom of the world stops the run.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;

/**
 * Class of the main character
 */
public class Knuck extends Actor {

    // fly_mod sprites
    private final GreenfootImage RMidle = new GreenfootImage("1.png");
    private final GreenfootImage RMjump = new GreenfootImage("2.png");
    private final GreenfootImage RMwalk1 = new GreenfootImage("2.png");
    private final GreenfootImage RMwalk2 = new GreenfootImage("3.png");
    private final GreenfootImage RMwalk3 = new GreenfootImage("4.png");

    /**
     * Each left-facing image is built from its right-facing partner and mirrored in the
     * constructor. Field initializers run before the constructor body, so these are made from the
     * images before scaling, and both sets are then scaled to 70 by 60 separately.
     */
    private final GreenfootImage LMidle = new GreenfootImage(RMidle);
    private final GreenfootImage LMjump = new GreenfootImage(RMjump);
    private final GreenfootImage LMwalk1 = new GreenfootImage(RMwalk1);
    private final GreenfootImage LMwalk2 = new GreenfootImage(RMwalk2);
    private final GreenfootImage LMwalk3 = new GreenfootImage(RMwalk3);

    // pistol_mod sprites
    private final GreenfootImage RMidle1 = new GreenfootImage("pist1.png");
    private final GreenfootImage RMjump1 = new GreenfootImage("pist1.png");
    private final GreenfootImage RMwalk11 = new GreenfootImage("pist2.png");
    private final GreenfootImage RMwalk22 = new GreenfootImage("pist3.png");
    private final GreenfootImage RMwalk33 = new GreenfootImage("pist4.png");

    /**
     * Same pattern for the pistol set, which is used once swapFight is true.
     */
    private final GreenfootImage LMidle1 = new GreenfootImage(RMidle1);
    private final GreenfootImage LMjump1 = new GreenfootImage(RMjump1);
    private final GreenfootImage LMwalk11 = new GreenfootImage(RMwalk11);
    private final GreenfootImage LMwalk22 = new GreenfootImage(RMwalk22);
    private final GreenfootImage LMwalk33 = new GreenfootImage(RMwalk33);

    // Main character (Walk) parameters
    private int speed = 7;
    /**
     * frame counts walk ticks and is shared by all four walk methods, so turning or switching mode
     * carries the cycle on instead of restarting it.
     */
    private int frame;
    private boolean walking;
    private boolean walking1;
    private boolean facingRight;

    // variables for jump and fall
    private boolean isKeyPressed;
    /**
     * A jump sets vSpeed to -16, and with acceleration 2 the moves go -16, -14, ... -2. That is
     * eight upward steps, rising 72 cells in all if nothing is found below mid-rise, before vSpeed
     * reaches zero and turns to falling.
     */
    private static final int jumpStrength = 16;
    private static final int acceleration = 2;
    private int vSpeed = 0;

    // delay between bullet shoots
    int shotDelay = 40;

    // Player turn around
    boolean aboutFace;

    // if player get a bonus
    public boolean swapFight;

    /**
     * Constructor of Knuck; scales the sprites
     * and makes mirrored images for animation
     */
    public Knuck(){
        // Starts idle, facing right, in the first control mode.
        setImage(RMidle);
        walking = false;
        facingRight = true;
        swapFight = false;

        // Scaling fixes the image height that onGround relies on: with a height of 60 the ground
        // probe sits 60/2 - 8 = 22 cells below the centre.
        RMidle.scale(70, 60);
        RMjump.scale(70, 60);
        RMwalk1.scale(70, 60);
        RMwalk2.scale(70, 60);
        RMwalk3.scale(70, 60);

        LMidle.scale(70, 60);
        LMjump.scale(70, 60);
        LMwalk1.scale(70, 60);
        LMwalk2.scale(70, 60);
        LMwalk3.scale(70, 60);

        // Only the left sets are mirrored, after scaling, so they face the other way from the art
        // on file.
        LMidle.mirrorHorizontally();
        LMjump.mirrorHorizontally();
        LMwalk1.mirrorHorizontally();
        LMwalk2.mirrorHorizontally();
        LMwalk3.mirrorHorizontally();

        RMidle1.scale(70, 60);
        RMjump1.scale(70, 60);
        RMwalk11.scale(70, 60);
        RMwalk22.scale(70, 60);
        RMwalk33.scale(70, 60);

        LMidle1.scale(70, 60);
        LMjump1.scale(70, 60);
        LMwalk11.scale(70, 60);
        LMwalk22.scale(70, 60);
        LMwalk33.scale(70, 60);

        LMidle1.mirrorHorizontally();
        LMjump1.mirrorHorizontally();
        LMwalk11.mirrorHorizontally();
        LMwalk22.mirrorHorizontally();
        LMwalk33.mirrorHorizontally();     
    }

    // Act method
    public void act(){
        // Order matters here. Input and any jump run before checkFall, so a jump's own fall step
        // and checkFall's step can both happen in one tick. shoot reads shotDelay before it is
        // incremented. TakeBonus runs last, so a new mode takes effect on the next tick.
        swapMode();
        checkFall();
        shoot();
        shotDelay++;
        TakeBonus();
    }

    // FIRST MOD Controls
    public void checkKeys() {
        // Reset each tick so stopWalking runs only when neither arrow is held. If both arrows are
        // held, both branches run, the moves cancel out, and the character ends facing left with
        // aboutFace true.
        isKeyPressed = false;
        if (Greenfoot.isKeyDown("right"))
        {     
            walkRight();
            setLocation(getX() + speed, getY());
            isKeyPressed = true;
            aboutFace = false;
        }
        if(Greenfoot.isKeyDown("left"))
        {
            walkLeft();
            setLocation(getX() - speed, getY());
            isKeyPressed = true;
            aboutFace = true;
        }
        if(isKeyPressed == false)
        {
            stopWalking();
        }
        // A jump needs support under the feet, checked after this tick's horizontal move.
        if(Greenfoot.isKeyDown("space") && onGround())
        {
            jump();
        }
    }

    public void walkRight(){
        walking = true;
        facingRight = true;
        // Images change only on the counts 1, 3, 5 and 7, and reaching 7 sets frame back to 1.
        // After the first step the cycle is walk1 at 3, walk2 at 5 and walk3 at 7, one change
        // every two ticks. The idle image at 1 appears only when counting up from 0.
        frame++;
        if(frame == 1)
        {
            setImage(RMidle);
        }
        else if(frame == 3)
        {
            setImage(RMwalk1);
        } 
        else if(frame == 5)
        {
            setImage(RMwalk2);
        } 
        else if(frame == 7)
        {
            setImage(RMwalk3);
            frame = 1;
        }
    }

    /**
     * Same cycle as walkRight, using the left-facing images and the shared frame count.
     */
    public void walkLeft(){
        walking = true;
        facingRight = false;
        frame++;
        if(frame == 1)
        {
            setImage(LMidle);
        }
        else if(frame == 3)
        {
            setImage(LMwalk1);
        } 
        else if(frame == 5)
        {
            setImage(LMwalk2);
        } 
        else if(frame == 7)
        {
            setImage(LMwalk3);
            frame = 1;
        }
    }

    /**
     * Chooses the idle image from facingRight, so the last walked direction is kept while
     * standing; frame is not reset.
     */
    public void stopWalking(){
        walking = false;
        if(facingRight)
        {
            setImage(RMidle);
        } else {
            setImage(LMidle);
        }
    }

    // SECOND MOD Controls 
    public void checkKeys2() {
        // Same input rules as checkKeys, including movement, jump and aboutFace, but it animates
        // with the pistol sprites.
        isKeyPressed = false;
        if (Greenfoot.isKeyDown("right"))
        {     
            walkRight2();
            setLocation(getX() + speed, getY());
            isKeyPressed = true;
            aboutFace = false;
        }
        if(Greenfoot.isKeyDown("left"))
        {
            walkLeft2();
            setLocation(getX() - speed, getY());
            isKeyPressed = true;
            aboutFace = true;
        }
        if(isKeyPressed == false)
        {
            stopWalking2();
        }
        if(Greenfoot.isKeyDown("space") && onGround())
        {
            jump();
        }
    }

    /**
     * Same odd-count cycle as walkRight, drawn from the pistol set.
     */
    public void walkRight2(){
        walking1 = true;
        facingRight = true;
        frame++;
        if(frame == 1)
        {
            setImage(RMidle1);
        }
        else if(frame == 3)
        {
            setImage(RMwalk11);
        } 
        else if(frame == 5)
        {
            setImage(RMwalk22);
        } 
        else if(frame == 7)
        {
            setImage(RMwalk33);
            frame = 1;
        }
    }

    public void walkLeft2(){
        walking = true;
        facingRight = false;
        frame++;
        if(frame == 1)
        {
            setImage(LMidle1);
        }
        else if(frame == 3)
        {
            setImage(LMwalk11);
        } 
        else if(frame == 5)
        {
            setImage(LMwalk22);
        } 
        else if(frame == 7)
        {
            setImage(LMwalk33);
            frame = 1;
        }
    }

    /**
     * Pistol-set counterpart of stopWalking, again choosing the idle image by facingRight.
     */
    public void stopWalking2(){
        walking1 = false;
        if(facingRight)
        {
            setImage(RMidle1);
        } else {
            setImage(LMidle1);
        }
    }

    // Activation mode
    public void swapMode(){
        // Both tests read swapFight before TakeBonus can change it this tick, so exactly one
        // control mode runs per act.
        if(!swapFight) checkKeys();
        if(swapFight) checkKeys2();
    }

    /** A small vertical speed is set so the character goes up */
    private void jump()
    {        
        // A negative speed moves up, since y grows downward. Calling fall at once makes the first
        // 16-cell rise happen this tick.
        setVSpeed(-jumpStrength);  

        fall();
    }

    /** Makes character fall if it reaches an edge */
    public void checkFall() {
        // Standing on something cancels any fall or leftover rise speed; otherwise one gravity
        // step runs.
        if (onGround()) {
            //setting the vertical speed to 0 will prevent falling
            setVSpeed(0);
        } else {
            fall();
        }
    }

    /** Checks if the character is standing on the ground or a platform */
    public boolean onGround() {
        // The class filter is null, so any actor at that cell counts as ground, including enemies,
        // ladders and bullets.
        Object under = getOneObjectAtOffset(0, (getImage().getHeight()/2)-8, null);
        return (under != null);
    }

    /** Sets the character's vertical speed */
    public void setVSpeed(int speed) {
        vSpeed = speed;
    }

    /** Changes the character's height */
    public void fall() {
        // Moves first and adds gravity afterwards, so each step uses the speed set before this
        // call.
        setLocation(getX(), getY() + vSpeed);
        // Setting vertical speed to +a (gravity value) results in falling if jumping
        vSpeed +=acceleration;
        if (atBottom())
        {
            gameEnd();
        }
    }

    /** Checks whether the character is at the bottom of the screen */
    private boolean atBottom() {
        // Triggers two cells above the bottom edge; in a world 768 cells high that is y 766 or
        // more.
        return getY() >= getWorld().getHeight()-2;
    } 

    private void gameEnd() { 
        Greenfoot.stop(); 
    }

    // Shoot bullets    
    public void shoot(){
        // Together with the reset below, this check allows at most one shot per 40 ticks while e
        // is held.
        if (Greenfoot.isKeyDown("e") && shotDelay >= 40) {
            // The bullet takes the character's rotation and is turned 180 degrees when the last
            // arrow pressed was left.
            bullet Bullet = new bullet(getRotation());
            if(aboutFace)Bullet.turn(180);
            getWorld().addObject(Bullet, getX(), getY());  
            shotDelay = 0;
        }
    }

    public void TakeBonus(){
        // removeTouching takes away one touching box. No code in this document sets swapFight back
        // to false, so the pistol mode stays.
        if(this.isTouching(BonusBox.class)){
            this.removeTouching(BonusBox.class);
            swapFight = true;
        }
    }

    public void stepBackFromCliff(){
        // Pushes the character left by one walk step while it overlaps a SmallCliff or a subclass
        // such as stone, whichever way it faces.
        if(isTouching(SmallCliff.class)){
            setLocation(getX() - speed, getY());
        }
    }

}
