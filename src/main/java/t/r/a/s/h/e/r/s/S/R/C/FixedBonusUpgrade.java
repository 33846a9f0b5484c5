package t.r.a.s.h.e.r.s.S.R.C;

/**
 * Subclass of {@link Upgrade} that adds fixed integer bonuses to three
 * stats of the active entity when owned.
 *
 * @see Upgrade for the inherited purchase/sell mechanics.
 */
class FixedBonusUpgrade extends Upgrade
{
	private final transient int bonus0;
	private final transient int bonus1;
	private final transient int bonus2;
/**
	 * Build an upgrade bumping stats 0, 1, 2.
	 *
	 * @param shop owning shop state
	 * @param name player-visible name
	 * @param cost purchase cost in Đ
	 * @param b0 first stat bonus
	 * @param b1 second stat bonus
	 * @param b2 third stat bonus
	 * @param prerequisite prerequisite upgrade, or {@code null} for top-level
	 */
	FixedBonusUpgrade(UpgradeShop shop, String name, int cost, final int b0, final int b1, final int b2, Upgrade prerequisite)
	{
		super(shop, name, cost, prerequisite);
		this.bonus0 = b0;
		this.bonus1 = b1;
		this.bonus2 = b2;
	}

	/**
	 * Apply this upgrade's three-stat bonus to the active entity
	 * when owned.
	 */
	@Override
	public void applyBonus()
	{
		// Adds onto the current stats, so each call while owned adds the bonus again.
		if (this.owned)
		{
			// The active entity is the one at activeIndices[0].
			GameView.entities[UpgradeShop.activeIndices[0]].stats[0] += this.bonus0;
			GameView.entities[UpgradeShop.activeIndices[0]].stats[1] += this.bonus1;
			GameView.entities[UpgradeShop.activeIndices[0]].stats[2] += this.bonus2;
		}
	}
}
