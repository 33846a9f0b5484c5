package t.r.a.s.h.e.r.s.S.R.C;

/**
 * Subclass of {@link Upgrade} that adds float bonuses to the active
 * entity's rate and to three of its factors when owned.
 *
 * @see Upgrade for the inherited purchase/sell mechanics.
 */
class FloatBonusUpgrade extends Upgrade
{
	/** Added to the entity's rate. */
	private final transient float rateBonus;
	/** Added to the entity's factor 0. */
	private final transient float factorBonus0;
	/** Added to the entity's factor 1. */
	private final transient float factorBonus1;
	/** Added to the entity's factor 2. */
	private final transient float factorBonus2;
	
	/**
	 * Build a float-bonus upgrade.
	 *
	 * @param shop owning shop state
	 * @param name player-visible name
	 * @param cost purchase cost in Đ
	 * @param rate added to the entity's rate
	 * @param factor0 added to factor 0
	 * @param factor1 added to factor 1
	 * @param factor2 added to factor 2
	 * @param prerequisite prerequisite upgrade, or {@code null} for top-level
	 */
	FloatBonusUpgrade(final UpgradeShop shop, final String name, final int cost, final float rate, final float factor0, final float factor1, final float factor2, final Upgrade prerequisite)
	{
		// Bonuses are stored unchanged. Negative values lower the entity's values.
		super(shop, name, cost, prerequisite);
		this.rateBonus = rate;
		this.factorBonus0 = factor0;
		this.factorBonus1 = factor1;
		this.factorBonus2 = factor2;
	}
	
	@Override
	public void applyBonus()
	{
		// Only an owned upgrade contributes. Each call adds onto the current values again, so
		// repeated calls stack the bonus.
		if (this.owned)
		{
			// The target is always the entity at activeIndices[0]. The rate and all three factors
			// are raised by this upgrade's amounts.
			GameView.entities[UpgradeShop.activeIndices[0]].rate += this.rateBonus;
			GameView.entities[UpgradeShop.activeIndices[0]].factors[0] += this.factorBonus0;
			GameView.entities[UpgradeShop.activeIndices[0]].factors[1] += this.factorBonus1;
			GameView.entities[UpgradeShop.activeIndices[0]].factors[2] += this.factorBonus2;
		}
	}
}
