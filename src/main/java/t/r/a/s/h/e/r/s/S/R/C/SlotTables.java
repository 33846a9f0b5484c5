package t.r.a.s.h.e.r.s.S.R.C;

/**
 * The 70 slot tables whose active flags InputSnapshot copies; each holds 46 entries, for indices 0
 * to 45.
 */
class SlotTables
{
	static SlotEntry[] slot01 = table();
	static SlotEntry[] slot02 = table();
	static SlotEntry[] slot03 = table();
	static SlotEntry[] slot04 = table();
	static SlotEntry[] slot05 = table();
	static SlotEntry[] slot06 = table();
	static SlotEntry[] slot07 = table();
	static SlotEntry[] slot08 = table();
	static SlotEntry[] slot09 = table();
	static SlotEntry[] slot10 = table();
	static SlotEntry[] slot11 = table();
	static SlotEntry[] slot12 = table();
	static SlotEntry[] slot13 = table();
	static SlotEntry[] slot14 = table();
	static SlotEntry[] slot15 = table();
	static SlotEntry[] slot16 = table();
	static SlotEntry[] slot17 = table();
	static SlotEntry[] slot18 = table();
	static SlotEntry[] slot19 = table();
	static SlotEntry[] slot20 = table();
	static SlotEntry[] slot21 = table();
	static SlotEntry[] slot22 = table();
	static SlotEntry[] slot23 = table();
	static SlotEntry[] slot24 = table();
	static SlotEntry[] slot25 = table();
	static SlotEntry[] slot26 = table();
	static SlotEntry[] slot27 = table();
	static SlotEntry[] slot28 = table();
	static SlotEntry[] slot29 = table();
	static SlotEntry[] slot30 = table();
	static SlotEntry[] slot31 = table();
	static SlotEntry[] slot32 = table();
	static SlotEntry[] slot33 = table();
	static SlotEntry[] slot34 = table();
	static SlotEntry[] slot35 = table();
	static SlotEntry[] slot36 = table();
	static SlotEntry[] slot37 = table();
	static SlotEntry[] slot38 = table();
	static SlotEntry[] slot39 = table();
	static SlotEntry[] slot40 = table();
	static SlotEntry[] slot41 = table();
	static SlotEntry[] slot42 = table();
	static SlotEntry[] slot43 = table();
	static SlotEntry[] slot44 = table();
	static SlotEntry[] slot45 = table();
	static SlotEntry[] slot46 = table();
	static SlotEntry[] slot47 = table();
	static SlotEntry[] slot48 = table();
	static SlotEntry[] slot49 = table();
	static SlotEntry[] slot50 = table();
	static SlotEntry[] slot51 = table();
	static SlotEntry[] slot52 = table();
	static SlotEntry[] slot53 = table();
	static SlotEntry[] slot54 = table();
	static SlotEntry[] slot55 = table();
	static SlotEntry[] slot56 = table();
	static SlotEntry[] slot57 = table();
	static SlotEntry[] slot58 = table();
	static SlotEntry[] slot59 = table();
	static SlotEntry[] slot60 = table();
	static SlotEntry[] slot61 = table();
	static SlotEntry[] slot62 = table();
	static SlotEntry[] slot63 = table();
	static SlotEntry[] slot64 = table();
	static SlotEntry[] slot65 = table();
	static SlotEntry[] slot66 = table();
	static SlotEntry[] slot67 = table();
	static SlotEntry[] slot68 = table();
	static SlotEntry[] slot69 = table();
	static SlotEntry[] slot70 = table();

	private static SlotEntry[] table()
	{
		SlotEntry[] entries = new SlotEntry[46];
		for (int i = 0; i < entries.length; i++)
			entries[i] = new SlotEntry();
		return entries;
	}
}
