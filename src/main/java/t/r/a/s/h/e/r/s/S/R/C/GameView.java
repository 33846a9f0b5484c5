package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * The game window's panel. It loads on a WorkerThread, then paints the upgrade shop, the active
 * entity's values, the split timer and the split text into a back buffer, fps times a second.
 */
public class GameView extends JPanel
{
	static int fps = 30;
	static volatile boolean backgroundTaskDone;
	/** Source of every font's metrics in Fonts; set before Fonts is first used. */
	static Component metricsComponent;
	/** Graphics of the back buffer that every part draws into. */
	static Graphics2D graphics;
	static Entity[] entities;
	static int mouseX;
	static int mouseY;
	/** 2 after a click; a click that no row used is dropped after the frame. */
	static int mouseState;

	// Key bindings, edited through KeyBindings
	static int upKey = KeyEvent.VK_UP;
	static int downKey = KeyEvent.VK_DOWN;
	static int rightKey = KeyEvent.VK_RIGHT;
	static int leftKey = KeyEvent.VK_LEFT;
	static int spaceKey = KeyEvent.VK_SPACE;
	static int enterKey = KeyEvent.VK_ENTER;
	static int escapeKey = KeyEvent.VK_ESCAPE;
	static int cKey = KeyEvent.VK_C;
	static int xKey = KeyEvent.VK_X;
	static int zKey = KeyEvent.VK_Z;
	static int mKey = KeyEvent.VK_M;
	static int nKey = KeyEvent.VK_N;
	static int aKey = KeyEvent.VK_A;
	static int sKey = KeyEvent.VK_S;
	static int vKey = KeyEvent.VK_V;
	static int qKey = KeyEvent.VK_Q;
	static int wKey = KeyEvent.VK_W;
	static int bKey = KeyEvent.VK_B;
	static int kKey = KeyEvent.VK_K;
	static int jKey = KeyEvent.VK_J;

	// Controller button bindings
	static net.java.games.input.Component.Identifier button1Identifier = net.java.games.input.Component.Identifier.Button._1;
	static net.java.games.input.Component.Identifier button2Identifier = net.java.games.input.Component.Identifier.Button._2;
	static net.java.games.input.Component.Identifier button3Identifier = net.java.games.input.Component.Identifier.Button._3;
	static net.java.games.input.Component.Identifier button4Identifier = net.java.games.input.Component.Identifier.Button._4;
	static net.java.games.input.Component.Identifier button5Identifier = net.java.games.input.Component.Identifier.Button._5;
	static net.java.games.input.Component.Identifier button7Identifier = net.java.games.input.Component.Identifier.Button._7;
	static net.java.games.input.Component.Identifier button8Identifier = net.java.games.input.Component.Identifier.Button._8;
	static net.java.games.input.Component.Identifier button9Identifier = net.java.games.input.Component.Identifier.Button._9;
	static net.java.games.input.Component.Identifier button11Identifier = net.java.games.input.Component.Identifier.Button._11;

	static boolean vsync = true;
	static boolean motionBlur = true;

	/** Number of splits the timer is set up for. */
	static final int SPLIT_COUNT = 10;

	private static final DesCipher cipher = new DesCipher("Trashers".getBytes(), "SplitsIV".getBytes());

	Timer timer;
	final BufferedImage buffer = new BufferedImage(930, 586, BufferedImage.TYPE_INT_RGB);
	final SplitTimer splitTimer = new SplitTimer();
	/** The player's input flags; enter sets stalled, which buys or sells the selected row. */
	final BotBrain player = new BotBrain();
	UpgradeShop shop;

	public GameView()
	{
		metricsComponent = this;
		graphics = buffer.createGraphics();
		setPreferredSize(new Dimension(buffer.getWidth(), buffer.getHeight()));
		setFocusable(true);
		addKeyListener(new GameKeyListener(this));
		GameMouseListener mouse = new GameMouseListener();
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
		timer = new Timer(1000 / fps, new TimerTickListener(this));
		timer.start();
		new WorkerThread(this).start();
	}

	static byte[] encrypt(byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException
	{
		return cipher.encrypt(data);
	}

	static byte[] decrypt(byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException
	{
		return cipher.decrypt(data);
	}

	/**
	 * Loading: the entities, the shop, the split count, and the split text player.
	 */
	void runBackgroundTask()
	{
		entities = new Entity[] { new Entity(100, 40, 10, 1.0f, 1.0f, 1.0f, 1.0f), new Entity(80, 60, 5, 1.5f, 0.8f, 1.2f, 1.0f) };
		shop = new UpgradeShop();
		splitTimer.setSplitCount(SPLIT_COUNT);
		SplitState.active = true;
		new SplitFileReader().start();
	}

	/**
	 * One frame for each timer tick: drawn into the back buffer here, outside Swing's painting, so
	 * that a row's buy or sell dialog can open and paint, then shown by paintComponent. Repaints off
	 * the event thread, or from before the timer exists (Swing's own while the panel is built),
	 * only show the buffer.
	 */
	@Override
	public void repaint()
	{
		if (timer != null && SwingUtilities.isEventDispatchThread())
			render();
		super.repaint();
	}

	@Override
	public void paintComponent(Graphics g)
	{
		g.drawImage(buffer, 0, 0, null);
	}

	private void render()
	{
		graphics.setColor(SplitColors.themeColorDark);
		graphics.fillRect(0, 0, buffer.getWidth(), buffer.getHeight());
		graphics.setColor(Color.white);
		if (!backgroundTaskDone)
		{
			graphics.setFont(Fonts.sansSerifBold26);
			graphics.drawString("Loading...", 400, 290);
		}
		else
		{
			graphics.setFont(Fonts.arialBold13);
			graphics.drawString("UPGRADES - Money: Đ" + UpgradeShop.money, 20, 40);
			shop.draw(player, 20, 50);

			Entity active = entities[UpgradeShop.activeIndices[0]];
			int y = 70 + 30 * UpgradeShop.upgrades.length;
			graphics.drawString("Stats: " + active.stats[0] + " / " + active.stats[1] + " / " + active.stats[2], 20, y);
			graphics.drawString(String.format("Rate: %.2f   Factors: %.2f / %.2f / %.2f", active.rate, active.factors[0], active.factors[1], active.factors[2]), 20, y + 20);

			splitTimer.drawSplits(733, 20);

			graphics.setColor(Color.white);
			graphics.setFont(Fonts.courierBold13);
			y = 270;
			for (String line : SplitState.currentText.split("\n"))
			{
				graphics.drawString(line, 380, y);
				y += 15;
			}
		}
		mouseState = 0;
	}
}
