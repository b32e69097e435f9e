import greenfoot.Greenfoot;

/**
 * Extends Saw, but act is overridden, so the spikes do not spin.
 */
public class spikes extends Saw
{
    /**
     * Act - do whatever the spikes wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    @Override
    public void act() 
    {
       spikesDeath();
    }   
    public void spikesDeath(){
        if(isTouching(Knuck.class)){
            // The lose screen is set, then the scenario stops, then the sound plays.
            Greenfoot.setWorld(new Lose());
            Greenfoot.stop();
            Greenfoot.playSound("lose.wav");
        }
    }
}
