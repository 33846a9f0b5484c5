package t.r.a.s.h.e.r.s.S.R.C;

import com.trashers.skyline.singleplayer.Madness;

import java.awt.Color;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.JOptionPane;

/**
 * A single purchasable upgrade in the shop grid: tracks ownership,
 * price, prerequisite links, and renders itself in
 * {@link #draw(BotBrain, int, int, int, int, int, byte)}.
 *
 * Subclasses implement {@link #applyBonus()} to apply their bonus
 * when owned.
 */
abstract class Upgrade
{
	/** Owning {@link UpgradeShop}. */
	final UpgradeShop shop;
	private final transient int cost;
	private final transient String name;
	/** Prerequisite upgrade — this one becomes purchasable only once {@code prerequisite.owned}. */
	protected final transient Upgrade prerequisite;
	/** Upgrade that depends on THIS one (selling cascades through it). */
	protected transient Upgrade dependent;
	/** Whether this upgrade is currently purchased/owned by the player. */
	protected boolean owned;
	
	/**
	 * Construct an upgrade with a fixed name, cost, and prerequisite.
	 *
	 * @param shop owning shop state
	 * @param name player-visible name shown in the shop
	 * @param cost purchase cost in {@link UpgradeShop#money}
	 * @param prerequisite prerequisite upgrade, or {@code null} for top-level
	 */
	Upgrade(final UpgradeShop shop, final String name, final int cost, final Upgrade prerequisite)
	{
		this.shop = shop;
		this.owned = false;
		this.name = name;
		this.cost = cost;
		this.prerequisite = prerequisite;
	}
	
	public void setDependent(final Upgrade dependent)
	{
		this.dependent = dependent;
	}
	
	public void purchase()
	{
		// An owned row offers its sale whatever the money. The prerequisite message and the buy
		// dialog appear only when money is at least cost.
		if (UpgradeShop.money >= this.cost || this.owned)
		{
			if (this.prerequisite != null && !this.prerequisite.owned)
			{
				// A free prerequisite is described as acquired rather than bought.
				JOptionPane.showMessageDialog(Madness.frame, "You need to " + ((this.prerequisite.cost == 0) ? "acquire" : "buy") + " " + this.prerequisite.name + " to unlock this upgrade.");
			}
			else if (this.owned)
			{
				if (JOptionPane.showConfirmDialog(Madness.frame, "Do you wish to sell " + this.labelWithCount() + " for " + this.formatSellPrice() + "?", "Sell upgrade", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
				{
					this.sell();
					UpgradeShop.refresh();
				}
			}
			else if (JOptionPane.showConfirmDialog(Madness.frame, "Do you wish to buy " + this.name + " for " + ((this.cost == 0) ? "free" : ("Đ" + this.cost)) + "?", "Buy upgrade", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
			{
				UpgradeShop.money -= this.cost;
				this.owned = true;
				UpgradeShop.refresh();
			}
		}
		else
		{
			JOptionPane.showMessageDialog(Madness.frame, "You cannot afford this upgrade, it costs Đ" + this.cost + ".");
		}
	}
	
	private String formatSellPrice()
	{
		final int v = this.sellValue();
		return (v == 0) ? "free" : ("Đ" + v);
	}
	
	private int sellValue()
	{
		// Adds the refund that sell() pays for this upgrade and for each owned dependent in the
		// chain, with integer division. Costs 100 and 75 with the dependent owned give 50 + 37 = 87,
		// or 25 + 18 = 43 when halfRefund is set.
		final int refund = (int)((this.cost / 2) * (UpgradeShop.halfRefund ? 0.5f : 1.0f));
		return (this.dependent == null || !this.dependent.owned) ? refund : (this.dependent.sellValue() + refund);
	}
	
	private String labelWithCount()
	{
		// Counts the owned dependents after this one. The argument is passed along unchanged.
		final int others = this.countChain(0);
		return (others == 0) ? this.name : (this.name + " and " + others + " others");
	}
	
	private int countChain(final int n)
	{
		return (this.dependent == null || !this.dependent.owned) ? 0 : (this.dependent.countChain(n) + 1);
	}
	
	private void sell()
	{
		// Dependents are sold first and recursively. The chain stops at the first dependent that
		// is not owned.
		if (this.dependent != null && this.dependent.owned)
		{
			this.dependent.sell();
		}
		// The refund is cost / 2, halved again when halfRefund is set. Cost 100 refunds 50, or 25.
		UpgradeShop.money += (int)((this.cost / 2) * (UpgradeShop.halfRefund ? 0.5f : 1.0f));
		this.owned = false;
	}
	
	public abstract void applyBonus();
	
	/**
	 * Render one row of the shop panel: {@code count} columns starting at
	 * {@code (x, y)}, using the texture for the row's state
	 * (locked / bought / available, selected or not) and showing the
	 * name / cost label.
	 *
	 * @param brain     input state whose flags confirm a purchase of the selected row
	 * @param x         left edge of the row
	 * @param y         top y of the first row
	 * @param count     number of columns to draw across
	 * @param tileHeight height of a row's tiles, added to {@code gap} to give the row pitch
	 * @param gap       space between rows, added to {@code tileHeight} to give the row pitch
	 * @param index     index of this upgrade's row
	 */
	public void draw(final BotBrain brain, final int x, final int y, final int count, final int tileHeight, final int gap, final byte index)
	{
		// Tile priority is locked, then owned, then available. The selected row uses the
		// highlighted variant.
		if (UpgradeShop.selectedRow == index)
		{
			if (this.prerequisite != null && !this.prerequisite.owned)
			{
				for (int tileX = x; tileX < x + count; ++tileX)
				{
					GameView.graphics.drawImage(UpgradeShop.lockedSelectedTile, tileX, (tileHeight + gap) * index + y, null);
				}
			}
			else if (this.owned)
			{
				for (int tileX = x; tileX < x + count; ++tileX)
				{
					GameView.graphics.drawImage(UpgradeShop.ownedSelectedTile, tileX, (tileHeight + gap) * index + y, null);
				}
			}
			else
			{
				for (int tileX = x; tileX < x + count; ++tileX)
				{
					GameView.graphics.drawImage(UpgradeShop.availableSelectedTile, tileX, (tileHeight + gap) * index + y, null);
				}
			}
		}
		else if (this.prerequisite != null && !this.prerequisite.owned)
		{
			for (int tileX = x; tileX < x + count; ++tileX)
			{
				GameView.graphics.drawImage(UpgradeShop.lockedTile, tileX, (tileHeight + gap) * index + y, null);
			}
		}
		else if (this.owned)
		{
			for (int tileX = x; tileX < x + count; ++tileX)
			{
				GameView.graphics.drawImage(UpgradeShop.ownedTile, tileX, (tileHeight + gap) * index + y, null);
			}
		}
		else
		{
			for (int tileX = x; tileX < x + count; ++tileX)
			{
				GameView.graphics.drawImage(UpgradeShop.availableTile, tileX, (tileHeight + gap) * index + y, null);
			}
		}
		// The hover box spans x - 1 to x + count + 1 across and 30 pixels down from one pixel
		// above the row top, (tileHeight + gap) * index + y.
		if (GameView.mouseX > x - 1 && GameView.mouseX < x + count + 1 && GameView.mouseY > (tileHeight + gap) * index + y - 1 && GameView.mouseY < (tileHeight + gap) * index + y + 29)
		{
			UpgradeShop.selectedRow = index;
			if (GameView.mouseState == 2)
			{
				// The mouse state is cleared before purchase so one click opens only one dialog.
				GameView.mouseState = 0;
				this.purchase();
			}
		}
		GameView.graphics.setColor(Color.white);
		// "Installed" shows only while the prerequisite is also owned. Otherwise the price is
		// shown with US grouping, for example 1,500.
		if (this.owned && (this.prerequisite == null || this.prerequisite.owned))
		{
			GameView.graphics.drawString(this.name + " - Installed", x + 3, (tileHeight + gap) * index + y + 3 + UpgradeShop.fontMetrics.getHeight());
		}
		else
		{
			GameView.graphics.drawString(this.name + " - Đ" + NumberFormat.getNumberInstance(Locale.US).format(this.cost), x + 3, (tileHeight + gap) * index + y + 3 + UpgradeShop.fontMetrics.getHeight());
		}
		if (UpgradeShop.selectedRow == index && (brain.stalled || brain.firing))
		{
			// The flags are cleared before purchase so a held input does not trigger it again on
			// the next draw.
			brain.stalled = false;
			brain.firing = false;
			this.purchase();
		}
	}
}
