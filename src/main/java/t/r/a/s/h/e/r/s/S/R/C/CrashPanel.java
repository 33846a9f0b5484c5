/*
 * Shows a crash screen for an exception. The constructor prints the stack trace into a scrollable
 * text area at fixed coordinates, creates a 930 by 586 off-screen image and starts two Swing
 * timers. Each paintComponent call redraws a fixed banner into that image and copies it to the
 * screen, while the text area paints itself as a child component. The image and its graphics are
 * static, so every instance shares them and the newest constructor call replaces them.
 */
package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.Timer;

/**
 * Panel that visually appears when the game has crashed.
 * Displays a text field to report information to the developers.
 */
public class CrashPanel extends JPanel implements KeyListener {

    //Buffer graphics
    static BufferedImage buffer;
    static Graphics2D bufferGraphics;
    int paintCount = 0;

    public CrashPanel(Exception error) {
        setBorder(BorderFactory.createLineBorder(Color.black));
        setBackground(SplitColors.tealBlue);
        setIgnoreRepaint(true);

        // With a null layout only setBounds and setSize place the scroll pane; the later setSize
        // leaves it at (50, 100) sized 830 by 386.
        setLayout(null);

        // Make a text area
        StringWriter writer = new StringWriter();
        // Printing into a StringWriter captures the full stack trace, causes included, as text.
        error.printStackTrace(new PrintWriter(writer));
        String exceptionAsString = writer.toString();

        final JTextArea text = new JTextArea(exceptionAsString);
        final JScrollPane scrollPane = new JScrollPane(text);
        add(scrollPane);
        scrollPane.setBounds(50, 100, 880, 486);
        scrollPane.setSize(830, 386);
        setVisible(true);

        // The buffer matches the panel size, and getPreferredSize reports the buffer's dimensions.
        buffer = new BufferedImage(930, 586, BufferedImage.TYPE_INT_ARGB);
        setSize(930, 586);
        if (buffer != null) {
            bufferGraphics = buffer.createGraphics();
        }

        //Set up rendering hints
        bufferGraphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
        bufferGraphics.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION,
                RenderingHints.VALUE_ALPHA_INTERPOLATION_SPEED);
        bufferGraphics.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,
                RenderingHints.VALUE_COLOR_RENDER_SPEED);
        bufferGraphics.setRenderingHint(RenderingHints.KEY_DITHERING,
                RenderingHints.VALUE_DITHER_ENABLE);
        bufferGraphics.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,
                RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
        bufferGraphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
        bufferGraphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_OFF);
        bufferGraphics.setRenderingHint(RenderingHints.KEY_RENDERING,
                RenderingHints.VALUE_RENDER_SPEED);
        bufferGraphics.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL,
                RenderingHints.VALUE_STROKE_PURE);


        final ActionListener repaintListener = new RepaintListener(this);
        final ActionListener noOp = new NoOpListener(this);
        // The 100 ms timer drives the RepaintListener and the 1 ms timer drives the NoOpListener,
        // both given this panel.
        new Timer(100, repaintListener).start();
        new Timer(1, noOp).start();
    }

    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        //---DRAW TO BUFFER---//

        //Draw background
        bufferGraphics.setColor(getBackground());
        // Filling the whole buffer wipes the previous frame so banner text does not pile up.
        bufferGraphics.fillRect(0, 0, buffer.getWidth(this),
                buffer.getHeight(this));

        // Antialiasing is on only while the banner is drawn and is switched off again before the
        // copy.
        bufferGraphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);

        bufferGraphics.setColor(Color.white);

        bufferGraphics.setFont(new Font("Arial", Font.BOLD, 20));
        bufferGraphics.drawString("SKYLINE HAS CRASHED! OH NOES!", 10, 30);
        bufferGraphics.setFont(new Font("Arial", Font.BOLD, 16));
        bufferGraphics.drawString("Our team of trained gorillas is working hard to solve your problem.", 10, 50);
        bufferGraphics.drawString("If you see one of them, tell them exactly what you were doing and send them this crash log:", 10, 70);

        bufferGraphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_OFF);
        //---END DRAW TO BUFFER---//
        prepareGraphics();
        g.drawImage(buffer, 0, 0, null);
    }

    public Dimension getPreferredSize() {
        return new Dimension(buffer.getWidth(this), buffer.getHeight(this));
    }

    public void prepareGraphics() {
        // Leaves the buffer colour white for the next draw, and any exception is printed rather
        // than thrown.
        try {
            //Reset the drawing color
            bufferGraphics.setColor(Color.white);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Key events are accepted but ignored.
     */
    public void keyTyped(KeyEvent event) {
    }

    public void keyPressed(KeyEvent event) {
    }

    public void keyReleased(KeyEvent event) {
    }
}
