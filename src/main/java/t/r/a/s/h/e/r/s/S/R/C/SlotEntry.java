package t.r.a.s.h.e.r.s.S.R.C;

/**
 * One entry of a SlotTables array.
 */
class SlotEntry
{
	boolean active;
}
