// Stand-in for the Greenfoot engine, which no package registry serves: see README.md.
package greenfoot;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Stand-in for the Greenfoot host program: creates the start world named by world.lastInstantiated
 * in project.greenfoot (or the World class given as the argument), opens a window of its size and
 * runs the scenario, about 50 steps a second until Greenfoot.stop. Keys and clicks in the window
 * reach the game through the hooks in Greenfoot.
 */
public class Host
{
    private static volatile BufferedImage frame;
    private static volatile Point pendingClick;
    private static final JPanel view = new JPanel() {
        @Override
        protected void paintComponent(Graphics g)
        {
            super.paintComponent(g);
            g.drawImage(frame, 0, 0, null);
        }
    };

    public static void main(String[] args) throws Exception
    {
        String name = args.length > 0 ? args[0] : Greenfoot.project.getProperty("world.lastInstantiated");
        World world = (World) Class.forName(name).getDeclaredConstructor().newInstance();
        Greenfoot.start(world);
        Greenfoot.repaint = Host::paint;

        view.setPreferredSize(new Dimension(world.getWidth(), world.getHeight()));
        view.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e)
            {
                pendingClick = e.getPoint();
            }
        });
        JFrame window = new JFrame(name);
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(e -> {
            String key = KeyEvent.getKeyText(e.getKeyCode()).toLowerCase();
            if (e.getID() == KeyEvent.KEY_PRESSED) {
                Greenfoot.pressKey(key);
            }
            else if (e.getID() == KeyEvent.KEY_RELEASED) {
                Greenfoot.releaseKey(key);
            }
            return false;
        });
        window.add(view);
        window.pack();
        window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        window.setVisible(true);

        while (Greenfoot.isRunning()) {
            Point click = pendingClick;
            pendingClick = null;
            if (click != null) {
                Greenfoot.click(topmostAt(click));
            }
            Greenfoot.step();
            paint();
            Thread.sleep(20);
        }
    }

    private static Actor topmostAt(Point point)
    {
        List<Actor> actors = Greenfoot.getWorld().getObjects(Actor.class);
        for (int i = actors.size() - 1; i >= 0; i--) {
            if (actors.get(i).covers(point.x, point.y)) {
                return actors.get(i);
            }
        }
        return null;
    }

    /** Draws the background, then each actor's image turned by its rotation, the last on top. */
    private static void paint()
    {
        World world = Greenfoot.getWorld();
        BufferedImage next = new BufferedImage(world.getWidth(), world.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = next.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, world.getWidth(), world.getHeight());
        g.drawImage(world.getBackground().getAwtImage(), 0, 0, null);
        for (Actor actor : world.getObjects(Actor.class)) {
            GreenfootImage image = actor.getImage();
            if (image != null) {
                AffineTransform saved = g.getTransform();
                g.rotate(Math.toRadians(actor.getRotation()), actor.getX(), actor.getY());
                g.drawImage(image.getAwtImage(), actor.getX() - image.getWidth() / 2,
                            actor.getY() - image.getHeight() / 2, null);
                g.setTransform(saved);
            }
        }
        g.dispose();
        frame = next;
        view.repaint();
    }
}
