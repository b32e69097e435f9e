/*
 * Builds a fresh Scene before each test, starts it with no key down and lets ten steps settle it.
 * Each test then drives the level only through Greenfoot.pressKey, releaseKey and step, and moves
 * actors directly where a case needs a set position. Every step acts the world before its actors,
 * so positions checked here are screen positions after that act's scroll. The tests cover
 * scrolling, Knuck's controls, shots, the bonus box and the hazards that end the game.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import java.util.HashSet;
import java.util.Set;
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
    // the image Knuck's constructor shows: the fly set's idle image
    private GreenfootImage startImage;

    @BeforeEach
    void openLevel()
    {
        scene = new Scene();
        Greenfoot.start(scene);
        knuck = first(Knuck.class);
        // This is read before any step has run, so later tests can tell a change of control set by
        // comparing against it.
        startImage = knuck.getImage();
        // the view moves to the area's left end and Knuck lands on the platform below him
        steps(10);
    }

    private static void steps(int count)
    {
        for (int i = 0; i < count; i++) {
            Greenfoot.step();
        }
    }

    /**
     * World.getObjects keeps insertion order, so this returns the earliest added actor of the
     * class; it throws if the level has none.
     */
    private <A> A first(Class<A> cls)
    {
        return scene.getObjects(cls).get(0);
    }

    /**
     * A loss must both switch to a Lose world and stop the scenario.
     */
    private void assertLost()
    {
        assertTrue(Greenfoot.getWorld() instanceof Lose);
        assertFalse(Greenfoot.isRunning());
    }

    // SWorld

    @Test
    void viewFollowsKnuckAndStopsAtTheEndsOfTheScrollingArea()
    {
        // Knuck starts at x=100, left of the centre: the view stops at the area's left end
        assertEquals(260, knuck.getX());
        // Knuck placed at 100 shows at 260, so the view settled 160 pixels left of its start; the
        // second spikes actor shows at 40 after the same shift.
        assertEquals(40, scene.getObjects(spikes.class).get(1).getX());

        LongCliff floor = first(LongCliff.class);
        int floorX = floor.getX();
        Greenfoot.pressKey("right");
        steps(70);
        assertTrue(floor.getX() < floorX);
        assertEquals(647, knuck.getX());
        steps(35);
        // After 105 acts the view has crossed the whole area, from 160 left of its start to 160
        // right, so the floor has moved exactly 320 left. The clamp in SWorld.act then holds the
        // view still, and Knuck moves on screen instead.
        assertEquals(floorX - 320, floor.getX());
        assertTrue(knuck.getX() > 647);
    }

    // Knuck

    @Test
    void walkMovesSevenPixelsAnActThroughTheWalkImages()
    {
        GreenfootImage idleRight = knuck.getImage();
        int x = knuck.getX();
        Set<GreenfootImage> shown = new HashSet<>();
        Greenfoot.pressKey("right");
        // Seven acts of 7 pixels each, and exactly four distinct images appear among them.
        for (int i = 1; i <= 7; i++) {
            Greenfoot.step();
            assertEquals(x + 7 * i, knuck.getX());
            shown.add(knuck.getImage());
        }
        assertEquals(4, shown.size());
        Greenfoot.releaseKey("right");
        Greenfoot.step();
        assertSame(idleRight, knuck.getImage());

        Greenfoot.pressKey("left");
        Greenfoot.step();
        // One act to the left from x+49 brings him back to x+42.
        assertEquals(x + 42, knuck.getX());
        Greenfoot.releaseKey("left");
        Greenfoot.step();
        // After walking left, the idle image is no longer the right-facing one.
        assertNotSame(idleRight, knuck.getImage());
    }

    @Test
    void jumpRisesSeventyTwoPixelsOnlyFromTheGroundAndLandsBack()
    {
        int y = knuck.getY();
        int top = y;
        // space held through the rise: no second jump in the air
        Greenfoot.pressKey("space");
        // The rise peaks within these ten acts, and twenty more let him land back on the same y.
        for (int i = 0; i < 10; i++) {
            Greenfoot.step();
            top = Math.min(top, knuck.getY());
        }
        Greenfoot.releaseKey("space");
        steps(20);
        assertEquals(y - 72, top);
        assertEquals(y, knuck.getY());
    }

    @Test
    void knuckFallingToTheBottomStopsTheScenario()
    {
        // x=-500 lies past every platform. The view already sits at the area's left end, so the
        // clamp in SWorld.act gives dx=0 and the view stays still while Knuck only falls.
        knuck.setLocation(-500, 300);
        steps(30);
        assertFalse(Greenfoot.isRunning());
        assertTrue(knuck.getY() >= 766);
    }

    @Test
    void shotGoesTheWayKnuckWalkedAtMostOnceInFortyActsAndKillsAnEnemy()
    {
        enemy alien = first(enemy.class);
        // Bullets are collected across steps, so one removed after hitting the enemy is still
        // counted.
        Set<bullet> fired = new HashSet<>();
        Greenfoot.pressKey("e");
        for (int i = 0; i < 40; i++) {
            Greenfoot.step();
            fired.addAll(scene.getObjects(bullet.class));
        }
        assertEquals(1, fired.size());
        assertEquals(0, fired.iterator().next().getRotation());
        assertNull(alien.getWorld());
        // The forty-first act allows a second shot.
        Greenfoot.step();
        fired.addAll(scene.getObjects(bullet.class));
        assertEquals(2, fired.size());
    }

    @Test
    void bulletKillingFiveEnemiesOneAfterAnotherStopsTheScenario()
    {
        for (int i = 1; i <= 5; i++) {
            // The level already holds its own five enemies, so five left after twenty steps means
            // the five added in the bullet's path are gone.
            scene.addObject(new enemy(), 100 * i, 100);
        }
        scene.addObject(new bullet(0), 20, 100);
        steps(20);
        assertEquals(5, scene.getObjects(enemy.class).size());
        assertFalse(Greenfoot.isRunning());
    }

    @Test
    void shotAfterWalkingLeftFliesLeftAndIsRemovedAtTheEdge()
    {
        Greenfoot.pressKey("left");
        Greenfoot.step();
        Greenfoot.releaseKey("left");
        Greenfoot.pressKey("e");
        Greenfoot.step();
        bullet shot = first(bullet.class);
        // The rotation is 180 because the last walk was to the left, and Actor.move then shifts
        // the bullet 32 pixels left per act.
        assertEquals(180, shot.getRotation());
        int x = shot.getX();
        Greenfoot.step();
        assertEquals(x - 32, shot.getX());
        steps(10);
        assertNull(shot.getWorld());
    }

    @Test
    void bulletIsRemovedAtABox()
    {
        box_p box = first(box_p.class);
        bullet shot = new bullet(0);
        // Placed 40 pixels left of the box on its centre line, it is gone after a single act.
        scene.addObject(shot, box.getX() - 40, box.getY());
        Greenfoot.step();
        assertNull(shot.getWorld());
    }

    @Test
    void bonusBoxLandsAndSwapsTheControlSetWhenTaken()
    {
        BonusBox box = first(BonusBox.class);
        steps(20);
        // The box falls and comes to rest at y=330 within twenty steps.
        assertEquals(330, box.getY());
        // the fly set until the bonus is taken, then the pistol set
        assertSame(startImage, knuck.getImage());
        // Placed 40 pixels above the box, Knuck touches it, and two steps let him take it and
        // switch images.
        knuck.setLocation(box.getX(), box.getY() - 40);
        steps(2);
        assertNull(box.getWorld());
        assertTrue(knuck.swapFight);
        assertNotSame(startImage, knuck.getImage());
    }

    @Test
    void bonusBoxFallingToTheBottomStopsTheScenario()
    {
        BonusBox box = first(BonusBox.class);
        // As with Knuck's fall, the box is left of every platform and the view does not scroll.
        box.setLocation(-500, 300);
        steps(40);
        assertFalse(Greenfoot.isRunning());
        assertTrue(box.getY() >= 758);
    }

    @Test
    void stepBackFromCliffMovesKnuckSevenPixelsBackAlongX()
    {
        int x = knuck.getX();
        int y = knuck.getY();
        knuck.stepBackFromCliff();
        assertEquals(x - 7, knuck.getX());
        assertEquals(y, knuck.getY());
    }

    // enemies and hazards

    @Test
    void enemyPatrolsAHundredPixelsLeftAndBackWithItsWalkImages()
    {
        // placed at x=600: 760 once the view has moved to the area's left end
        enemy alien = first(enemy.class);
        int min = alien.getX(), max = alien.getX();
        Set<GreenfootImage> walkingLeft = new HashSet<>();
        Set<GreenfootImage> walkingBack = new HashSet<>();
        // Each moving step records the image under the direction it moved, and the minimum and
        // maximum x give the patrol's range.
        for (int i = 0; i < 201; i++) {
            int x = alien.getX();
            Greenfoot.step();
            if (alien.getX() != x) {
                (alien.getX() < x ? walkingLeft : walkingBack).add(alien.getImage());
            }
            min = Math.min(min, alien.getX());
            max = Math.max(max, alien.getX());
        }
        assertEquals(660, min);
        assertEquals(760, max);
        // the images change every five acts, so the first steps back still show a left one
        walkingBack.removeAll(walkingLeft);
        assertEquals(3, walkingLeft.size());
        assertEquals(3, walkingBack.size());
    }

    @Test
    void enemyTouchingKnuckLoses()
    {
        enemy alien = first(enemy.class);
        knuck.setLocation(alien.getX(), alien.getY());
        Greenfoot.step();
        assertLost();
        assertNull(knuck.getWorld());
    }

    @Test
    void sawTurnsAndKillsOnTouch()
    {
        // Only an actor whose class is exactly Saw is taken, not a subclass.
        Saw saw = scene.getObjects(Saw.class).stream()
            .filter(s -> s.getClass() == Saw.class).findFirst().get();
        int rotation = saw.getRotation();
        Greenfoot.step();
        // Each act turns it by 100 degrees, wrapping at 360 through floorMod in setRotation.
        assertEquals((rotation + 100) % 360, saw.getRotation());
        knuck.setLocation(saw.getX(), saw.getY());
        Greenfoot.step();
        assertLost();
    }

    @Test
    void spikesKillOnTouch()
    {
        spikes spike = first(spikes.class);
        // Twenty pixels above the spike's centre is still touching it.
        knuck.setLocation(spike.getX(), spike.getY() - 20);
        Greenfoot.step();
        assertLost();
    }

    @Test
    void enemyBulletMovesEightPixelsAndIsRemovedAtTheFloorAndTheEdge()
    {
        bullet_en down = new bullet_en(90);
        bullet_en left = new bullet_en(180);
        scene.addObject(down, 1000, 600);
        scene.addObject(left, 20, 200);
        Greenfoot.step();
        // Rotation 90 points down because angles grow clockwise, so y goes from 600 to 608, and
        // rotation 180 takes x from 20 to 12.
        assertEquals(608, down.getY());
        assertEquals(12, left.getX());
        steps(15);
        assertNull(down.getWorld());
        assertNull(left.getWorld());
    }
}
