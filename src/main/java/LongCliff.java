/*
 * Static obstacle actor whose boolean constructor can mirror its default image.
 */
import greenfoot.Actor;

/* Класс препятствий */

public class LongCliff extends Actor {

    public LongCliff() {
    }

    public LongCliff(boolean flip) {
        if (flip)
            getImage().mirrorHorizontally();
    }

    public void act() {
    }

}
