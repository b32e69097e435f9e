/*
 * Opens the menu world, clicks its start actor, and checks that the following step switches to a
 * Scene holding one Knuck, five enemies and one bonus box.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import greenfoot.Greenfoot;
import greenfoot.World;
import org.junit.jupiter.api.Test;

class MenuTest
{
    @Test
    void clickOnStartOpensTheLevel()
    {
        Greenfoot.start(new menu());
        Greenfoot.step();
        assertTrue(Greenfoot.getWorld() instanceof menu);

        // The click is only reported to mouseClicked during the next step, so the world switch
        // shows after that step.
        Greenfoot.click(Greenfoot.getWorld().getObjects(start.class).get(0));
        Greenfoot.step();
        World level = Greenfoot.getWorld();
        assertTrue(level instanceof Scene);
        assertEquals(1, level.getObjects(Knuck.class).size());
        assertEquals(5, level.getObjects(enemy.class).size());
        assertEquals(1, level.getObjects(BonusBox.class).size());
    }
}
