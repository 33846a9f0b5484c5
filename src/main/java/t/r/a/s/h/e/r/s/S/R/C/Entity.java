package t.r.a.s.h.e.r.s.S.R.C;

/**
 * One of GameView's entities: three whole-number stats, a rate and three factors, which the shop's
 * upgrades raise.
 */
class Entity
{
	int[] stats;
	float rate;
	float[] factors;

	Entity(int stat0, int stat1, int stat2, float rate, float factor0, float factor1, float factor2)
	{
		stats = new int[] { stat0, stat1, stat2 };
		this.rate = rate;
		factors = new float[] { factor0, factor1, factor2 };
	}

	/**
	 * A copy that shares no array with the original.
	 */
	Entity(Entity other)
	{
		this(other.stats[0], other.stats[1], other.stats[2], other.rate, other.factors[0], other.factors[1], other.factors[2]);
	}
}
