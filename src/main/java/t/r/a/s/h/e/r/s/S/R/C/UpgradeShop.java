package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

/**
 * The upgrade shop of the game window: the player's money, one row per upgrade, and the tiles the
 * rows are drawn with. Owned upgrades raise the active entity's values through refresh.
 */
class UpgradeShop
{
	/** Row tiles are this tall; rows sit this far apart plus the gap. */
	private static final int TILE_HEIGHT = 28;
	private static final int ROW_GAP = 2;
	private static final int ROW_WIDTH = 320;

	static int money = 1000;
	/** When set, selling refunds a quarter of the cost instead of half. */
	static boolean halfRefund;
	/** activeIndices[0] is the entity the upgrades apply to. */
	static int[] activeIndices = new int[1];
	static byte selectedRow;
	// Blank placeholders: one-pixel-wide strips, repeated across the row
	static Image lockedTile = tile(SplitColors.charcoal);
	static Image lockedSelectedTile = tile(SplitColors.mediumGray);
	static Image ownedTile = tile(SplitColors.darkGreen);
	static Image ownedSelectedTile = tile(SplitColors.limeGreen);
	static Image availableTile = tile(SplitColors.deepBlue);
	static Image availableSelectedTile = tile(SplitColors.brightBlue);
	/** Metrics of the label font that GameView draws the rows in. */
	static FontMetrics fontMetrics = Fonts.metricsArialBold13;
	static Upgrade[] upgrades = new Upgrade[0];
	/** Copies of GameView's entities as loaded, the base that refresh adds the bonuses to. */
	private static Entity[] startingEntities;

	UpgradeShop()
	{
		startingEntities = new Entity[GameView.entities.length];
		for (int i = 0; i < startingEntities.length; i++)
			startingEntities[i] = new Entity(GameView.entities[i]);

		final Upgrade hull = new FixedBonusUpgrade(this, "Reinforced Hull", 300, 25, 0, 5, null);
		final Upgrade plating = new FixedBonusUpgrade(this, "Heavy Plating", 500, 50, 0, 10, hull);
		final Upgrade armor = new FixedBonusUpgrade(this, "Titan Armor", 900, 100, -5, 20, plating);
		hull.setDependent(plating);
		plating.setDependent(armor);
		final Upgrade salvage = new FixedBonusUpgrade(this, "Salvage Kit", 0, 5, 0, 0, null);
		final Upgrade thrusters = new FloatBonusUpgrade(this, "Ion Thrusters", 400, 0.25f, 0.1f, 0.0f, 0.0f, salvage);
		salvage.setDependent(thrusters);
		final Upgrade targeting = new FloatBonusUpgrade(this, "Targeting Computer", 600, 0.0f, 0.0f, 0.2f, 0.1f, null);
		upgrades = new Upgrade[] { hull, plating, armor, salvage, thrusters, targeting };
		refresh();
	}

	/**
	 * Rebuilds the active entity from its starting values plus the bonus of every owned upgrade.
	 */
	static void refresh()
	{
		GameView.entities[activeIndices[0]] = new Entity(startingEntities[activeIndices[0]]);
		for (Upgrade upgrade : upgrades)
			upgrade.applyBonus();
	}

	/**
	 * Draws every row, the first at (x, y); a hovered or selected row is also where a click or
	 * brain's input buys or sells.
	 */
	void draw(BotBrain brain, int x, int y)
	{
		for (byte index = 0; index < upgrades.length; index++)
			upgrades[index].draw(brain, x, y, ROW_WIDTH, TILE_HEIGHT, ROW_GAP, index);
	}

	private static Image tile(Color color)
	{
		BufferedImage tile = new BufferedImage(1, TILE_HEIGHT, BufferedImage.TYPE_INT_RGB);
		Graphics g = tile.getGraphics();
		g.setColor(color);
		g.fillRect(0, 0, 1, TILE_HEIGHT);
		g.dispose();
		return tile;
	}
}
