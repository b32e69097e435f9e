// Stand-in for the Greenfoot engine, which no package registry serves: see README.md.
package greenfoot;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import javax.imageio.ImageIO;

/**
 * Stand-in for Greenfoot's GreenfootImage: an image loaded from images/ on the classpath,
 * changed in place by scale and mirrorHorizontally.
 */
public class GreenfootImage
{
    private BufferedImage image;

    public GreenfootImage(String filename)
    {
        URL url = GreenfootImage.class.getClassLoader().getResource("images/" + filename);
        if (url == null) {
            throw new IllegalArgumentException("Could not find image file: images/" + filename);
        }
        try {
            image = ImageIO.read(url);
        }
        catch (IOException e) {
            throw new IllegalArgumentException("Could not read image file: images/" + filename, e);
        }
    }

    public GreenfootImage(GreenfootImage other)
    {
        image = copy(other.image, other.getWidth(), other.getHeight(), false);
    }

    /** A blank (transparent) image, as a world's background starts. */
    GreenfootImage(int width, int height)
    {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    public void scale(int width, int height)
    {
        image = copy(image, width, height, false);
    }

    public void mirrorHorizontally()
    {
        image = copy(image, getWidth(), getHeight(), true);
    }

    public int getWidth()
    {
        return image.getWidth();
    }

    public int getHeight()
    {
        return image.getHeight();
    }

    /** Draws another image onto this one with its top left corner at (x, y). */
    public void drawImage(GreenfootImage other, int x, int y)
    {
        Graphics2D g = image.createGraphics();
        g.drawImage(other.image, x, y, null);
        g.dispose();
    }

    BufferedImage getAwtImage()
    {
        return image;
    }

    private static BufferedImage copy(BufferedImage source, int width, int height, boolean mirror)
    {
        BufferedImage result = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = result.createGraphics();
        int left = mirror ? width : 0;
        g.drawImage(source, left, 0, width - left, height,
                    0, 0, source.getWidth(), source.getHeight(), null);
        g.dispose();
        return result;
    }
}
