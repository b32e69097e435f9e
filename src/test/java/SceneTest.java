import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import greenfoot.Greenfoot;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The level as start opens it, stepped through the Greenfoot stand-in with keys pressed
 * through its hooks.
 */
class SceneTest
{
    private Scene scene;
    private Knuck knuck;

    @BeforeEach
    void openLevel()
    {
        scene = new Scene();
        Greenfoot.start(scene);
        knuck = first(Knuck.class);
        // the view moves to the area's left end and Knuck lands on the platform below him
        steps(10);
    }

    private static void steps(int count)
    {
        for (int i = 0; i < count; i++) {
            Greenfoot.step();
        }
    }

    private <A> A first(Class<A> cls)
    {
        return scene.getObjects(cls).get(0);
    }

    // SWorld

    @Test
    void viewFollowsKnuckAndStopsAtTheEndsOfTheScrollingArea()
    {
        // Knuck starts at x=100, left of the centre: the view stops at the area's left end
        assertEquals(260, knuck.getX());
        assertEquals(40, scene.getObjects(spikes.class).get(1).getX());

        LongCliff floor = first(LongCliff.class);
        int floorX = floor.getX();
        Greenfoot.pressKey("right");
        steps(70);
        assertTrue(floor.getX() < floorX);
        assertEquals(647, knuck.getX());
        steps(35);
        assertEquals(floorX - 320, floor.getX());
        assertTrue(knuck.getX() > 647);
    }
}
