/*
 * Keeps a copy of the boolean active field from seventy shared tables in SlotTables and can write
 * those values back later, one index at a time. capture reads entries 0 through 45 of each table,
 * slot01 to slot70, into the matching slotNNFlags array. restore(gameKey) copies the saved value
 * at that single index back into every table. clear drops all seventy arrays. The copy is plain
 * booleans, so changes made to the tables after capture do not reach the snapshot until capture
 * runs again. The calls fit together as capture, any number of restore calls, then clear; after
 * clear, restore does nothing.
 */
package t.r.a.s.h.e.r.s.S.R.C;

class InputSnapshot {

    /**
     * Each slotNNFlags array mirrors the active field of the SlotTables array with the same
     * number, at indices 0 to 45. Java starts new boolean arrays as all false, so a restore made
     * before any capture writes false into the tables.
     */
    private boolean[] slot01Flags = new boolean[46];
    private boolean[] slot02Flags = new boolean[46];
    private boolean[] slot03Flags = new boolean[46];
    private boolean[] slot04Flags = new boolean[46];
    private boolean[] slot05Flags = new boolean[46];
    private boolean[] slot06Flags = new boolean[46];
    private boolean[] slot07Flags = new boolean[46];
    private boolean[] slot08Flags = new boolean[46];
    private boolean[] slot09Flags = new boolean[46];
    private boolean[] slot10Flags = new boolean[46];
    private boolean[] slot11Flags = new boolean[46];
    private boolean[] slot12Flags = new boolean[46];
    private boolean[] slot13Flags = new boolean[46];
    private boolean[] slot14Flags = new boolean[46];
    private boolean[] slot15Flags = new boolean[46];
    private boolean[] slot16Flags = new boolean[46];
    private boolean[] slot17Flags = new boolean[46];
    private boolean[] slot18Flags = new boolean[46];
    private boolean[] slot19Flags = new boolean[46];
    private boolean[] slot20Flags = new boolean[46];
    private boolean[] slot21Flags = new boolean[46];
    private boolean[] slot22Flags = new boolean[46];
    private boolean[] slot23Flags = new boolean[46];
    private boolean[] slot24Flags = new boolean[46];
    private boolean[] slot25Flags = new boolean[46];
    private boolean[] slot26Flags = new boolean[46];
    private boolean[] slot27Flags = new boolean[46];
    private boolean[] slot28Flags = new boolean[46];
    private boolean[] slot29Flags = new boolean[46];
    private boolean[] slot30Flags = new boolean[46];
    private boolean[] slot31Flags = new boolean[46];
    private boolean[] slot32Flags = new boolean[46];
    private boolean[] slot33Flags = new boolean[46];
    private boolean[] slot34Flags = new boolean[46];
    private boolean[] slot35Flags = new boolean[46];
    private boolean[] slot36Flags = new boolean[46];
    private boolean[] slot37Flags = new boolean[46];
    private boolean[] slot38Flags = new boolean[46];
    private boolean[] slot39Flags = new boolean[46];
    private boolean[] slot40Flags = new boolean[46];
    private boolean[] slot41Flags = new boolean[46];
    private boolean[] slot42Flags = new boolean[46];
    private boolean[] slot43Flags = new boolean[46];
    private boolean[] slot44Flags = new boolean[46];
    private boolean[] slot45Flags = new boolean[46];
    private boolean[] slot46Flags = new boolean[46];
    private boolean[] slot47Flags = new boolean[46];
    private boolean[] slot48Flags = new boolean[46];
    private boolean[] slot49Flags = new boolean[46];
    private boolean[] slot50Flags = new boolean[46];
    private boolean[] slot51Flags = new boolean[46];
    private boolean[] slot52Flags = new boolean[46];
    private boolean[] slot53Flags = new boolean[46];
    private boolean[] slot54Flags = new boolean[46];
    private boolean[] slot55Flags = new boolean[46];
    private boolean[] slot56Flags = new boolean[46];
    private boolean[] slot57Flags = new boolean[46];
    private boolean[] slot58Flags = new boolean[46];
    private boolean[] slot59Flags = new boolean[46];
    private boolean[] slot60Flags = new boolean[46];
    private boolean[] slot61Flags = new boolean[46];
    private boolean[] slot62Flags = new boolean[46];
    private boolean[] slot63Flags = new boolean[46];
    private boolean[] slot64Flags = new boolean[46];
    private boolean[] slot65Flags = new boolean[46];
    private boolean[] slot66Flags = new boolean[46];
    private boolean[] slot67Flags = new boolean[46];
    private boolean[] slot68Flags = new boolean[46];
    private boolean[] slot69Flags = new boolean[46];
    private boolean[] slot70Flags = new boolean[46];

    /**
     * Fills every slotNNFlags array in one pass over indices 0 to 45. For each index it reads
     * slot01 through slot70 before moving to the next index. Every table therefore needs at least
     * 46 entries, and each entry read must be non-null. If a read throws, the pass stops partway,
     * leaving lower indices updated and higher ones still holding the previous snapshot.
     */
    final void capture() {
        // The readiness check looks at slot01[0] alone. When it is null the tables are taken as
        // not yet filled, and the previous snapshot is kept as it was. The other tables are
        // expected to be filled together with slot01.
        if (SlotTables.slot01[0] == null) {
            return;
        }
        // The bound 46 matches the length given to each slotNNFlags array. Raising it without also
        // growing those arrays would index past their end.
        for (int i = 0; i < 46; i ++) {
            // Example: if SlotTables.slot01[5].active is true and slot02[5].active is false, then
            // after capture slot01Flags[5] is true and slot02Flags[5] is false. Those saved values
            // stay the same whatever later happens to the two entries.
            slot01Flags[i] = SlotTables.slot01[i].active;
            slot02Flags[i] = SlotTables.slot02[i].active;
            slot03Flags[i] = SlotTables.slot03[i].active;
            slot04Flags[i] = SlotTables.slot04[i].active;
            slot05Flags[i] = SlotTables.slot05[i].active;
            slot06Flags[i] = SlotTables.slot06[i].active;
            slot07Flags[i] = SlotTables.slot07[i].active;
            slot08Flags[i] = SlotTables.slot08[i].active;
            slot09Flags[i] = SlotTables.slot09[i].active;
            slot10Flags[i] = SlotTables.slot10[i].active;
            slot11Flags[i] = SlotTables.slot11[i].active;
            slot12Flags[i] = SlotTables.slot12[i].active;
            slot13Flags[i] = SlotTables.slot13[i].active;
            slot14Flags[i] = SlotTables.slot14[i].active;
            slot15Flags[i] = SlotTables.slot15[i].active;
            slot16Flags[i] = SlotTables.slot16[i].active;
            slot17Flags[i] = SlotTables.slot17[i].active;
            slot18Flags[i] = SlotTables.slot18[i].active;
            slot19Flags[i] = SlotTables.slot19[i].active;
            slot20Flags[i] = SlotTables.slot20[i].active;
            slot21Flags[i] = SlotTables.slot21[i].active;
            slot22Flags[i] = SlotTables.slot22[i].active;
            slot23Flags[i] = SlotTables.slot23[i].active;
            slot24Flags[i] = SlotTables.slot24[i].active;
            slot25Flags[i] = SlotTables.slot25[i].active;
            slot26Flags[i] = SlotTables.slot26[i].active;
            slot27Flags[i] = SlotTables.slot27[i].active;
            slot28Flags[i] = SlotTables.slot28[i].active;
            slot29Flags[i] = SlotTables.slot29[i].active;
            slot30Flags[i] = SlotTables.slot30[i].active;
            slot31Flags[i] = SlotTables.slot31[i].active;
            slot32Flags[i] = SlotTables.slot32[i].active;
            slot33Flags[i] = SlotTables.slot33[i].active;
            slot34Flags[i] = SlotTables.slot34[i].active;
            slot35Flags[i] = SlotTables.slot35[i].active;
            slot36Flags[i] = SlotTables.slot36[i].active;
            slot37Flags[i] = SlotTables.slot37[i].active;
            slot38Flags[i] = SlotTables.slot38[i].active;
            slot39Flags[i] = SlotTables.slot39[i].active;
            slot40Flags[i] = SlotTables.slot40[i].active;
            slot41Flags[i] = SlotTables.slot41[i].active;
            slot42Flags[i] = SlotTables.slot42[i].active;
            slot43Flags[i] = SlotTables.slot43[i].active;
            slot44Flags[i] = SlotTables.slot44[i].active;
            slot45Flags[i] = SlotTables.slot45[i].active;
            slot46Flags[i] = SlotTables.slot46[i].active;
            slot47Flags[i] = SlotTables.slot47[i].active;
            slot48Flags[i] = SlotTables.slot48[i].active;
            slot49Flags[i] = SlotTables.slot49[i].active;
            slot50Flags[i] = SlotTables.slot50[i].active;
            slot51Flags[i] = SlotTables.slot51[i].active;
            slot52Flags[i] = SlotTables.slot52[i].active;
            slot53Flags[i] = SlotTables.slot53[i].active;
            slot54Flags[i] = SlotTables.slot54[i].active;
            slot55Flags[i] = SlotTables.slot55[i].active;
            slot56Flags[i] = SlotTables.slot56[i].active;
            slot57Flags[i] = SlotTables.slot57[i].active;
            slot58Flags[i] = SlotTables.slot58[i].active;
            slot59Flags[i] = SlotTables.slot59[i].active;
            slot60Flags[i] = SlotTables.slot60[i].active;
            slot61Flags[i] = SlotTables.slot61[i].active;
            slot62Flags[i] = SlotTables.slot62[i].active;
            slot63Flags[i] = SlotTables.slot63[i].active;
            slot64Flags[i] = SlotTables.slot64[i].active;
            slot65Flags[i] = SlotTables.slot65[i].active;
            slot66Flags[i] = SlotTables.slot66[i].active;
            slot67Flags[i] = SlotTables.slot67[i].active;
            slot68Flags[i] = SlotTables.slot68[i].active;
            slot69Flags[i] = SlotTables.slot69[i].active;
            // slot70 is the last table handled. Adding a table means adding its field, a line in
            // this loop, one in clear and one in restore; if one is left out, its flag is not
            // saved, released or written back.
            slot70Flags[i] = SlotTables.slot70[i].active;
        }
    }

    /**
     * Releases all seventy arrays by setting each field to null. restore tests only slot01Flags,
     * so it becomes a no-op after clear only because every field is nulled here together. capture
     * has no such test and writes straight into the arrays, so it belongs before clear. Nothing in
     * this class allocates the arrays again.
     */
    void clear() {
        slot01Flags = null;
        slot02Flags = null;
        slot03Flags = null;
        slot04Flags = null;
        slot05Flags = null;
        slot06Flags = null;
        slot07Flags = null;
        slot08Flags = null;
        slot09Flags = null;
        slot10Flags = null;
        slot11Flags = null;
        slot12Flags = null;
        slot13Flags = null;
        slot14Flags = null;
        slot15Flags = null;
        slot16Flags = null;
        slot17Flags = null;
        slot18Flags = null;
        slot19Flags = null;
        slot20Flags = null;
        slot21Flags = null;
        slot22Flags = null;
        slot23Flags = null;
        slot24Flags = null;
        slot25Flags = null;
        slot26Flags = null;
        slot27Flags = null;
        slot28Flags = null;
        slot29Flags = null;
        slot30Flags = null;
        slot31Flags = null;
        slot32Flags = null;
        slot33Flags = null;
        slot34Flags = null;
        slot35Flags = null;
        slot36Flags = null;
        slot37Flags = null;
        slot38Flags = null;
        slot39Flags = null;
        slot40Flags = null;
        slot41Flags = null;
        slot42Flags = null;
        slot43Flags = null;
        slot44Flags = null;
        slot45Flags = null;
        slot46Flags = null;
        slot47Flags = null;
        slot48Flags = null;
        slot49Flags = null;
        slot50Flags = null;
        slot51Flags = null;
        slot52Flags = null;
        slot53Flags = null;
        slot54Flags = null;
        slot55Flags = null;
        slot56Flags = null;
        slot57Flags = null;
        slot58Flags = null;
        slot59Flags = null;
        slot60Flags = null;
        slot61Flags = null;
        slot62Flags = null;
        slot63Flags = null;
        slot64Flags = null;
        slot65Flags = null;
        slot66Flags = null;
        slot67Flags = null;
        slot68Flags = null;
        slot69Flags = null;
        slot70Flags = null;
    }

    /**
     * Writes back the saved active value at a single index for every table and leaves all other
     * indices as they are. gameKey must be in 0 to 45 to fit the arrays. For example, restore(3)
     * sets SlotTables.slot01[3].active from slot01Flags[3], then slot02[3] from slot02Flags[3],
     * and so on through slot70[3]; each of those entries must be non-null.
     */
    void restore(int gameKey) {
        // A null slot01Flags means clear has run. Because clear nulls all seventy fields together,
        // testing the first one is enough to skip every write below.
        if (slot01Flags == null) {
            return;
        }
        SlotTables.slot01[gameKey].active = slot01Flags[gameKey];
        SlotTables.slot02[gameKey].active = slot02Flags[gameKey];
        SlotTables.slot03[gameKey].active = slot03Flags[gameKey];
        SlotTables.slot04[gameKey].active = slot04Flags[gameKey];
        SlotTables.slot05[gameKey].active = slot05Flags[gameKey];
        SlotTables.slot06[gameKey].active = slot06Flags[gameKey];
        SlotTables.slot07[gameKey].active = slot07Flags[gameKey];
        SlotTables.slot08[gameKey].active = slot08Flags[gameKey];
        SlotTables.slot09[gameKey].active = slot09Flags[gameKey];
        SlotTables.slot10[gameKey].active = slot10Flags[gameKey];
        SlotTables.slot11[gameKey].active = slot11Flags[gameKey];
        SlotTables.slot12[gameKey].active = slot12Flags[gameKey];
        SlotTables.slot13[gameKey].active = slot13Flags[gameKey];
        SlotTables.slot14[gameKey].active = slot14Flags[gameKey];
        SlotTables.slot15[gameKey].active = slot15Flags[gameKey];
        SlotTables.slot16[gameKey].active = slot16Flags[gameKey];
        SlotTables.slot17[gameKey].active = slot17Flags[gameKey];
        SlotTables.slot18[gameKey].active = slot18Flags[gameKey];
        SlotTables.slot19[gameKey].active = slot19Flags[gameKey];
        SlotTables.slot20[gameKey].active = slot20Flags[gameKey];
        SlotTables.slot21[gameKey].active = slot21Flags[gameKey];
        SlotTables.slot22[gameKey].active = slot22Flags[gameKey];
        SlotTables.slot23[gameKey].active = slot23Flags[gameKey];
        SlotTables.slot24[gameKey].active = slot24Flags[gameKey];
        SlotTables.slot25[gameKey].active = slot25Flags[gameKey];
        SlotTables.slot26[gameKey].active = slot26Flags[gameKey];
        SlotTables.slot27[gameKey].active = slot27Flags[gameKey];
        SlotTables.slot28[gameKey].active = slot28Flags[gameKey];
        SlotTables.slot29[gameKey].active = slot29Flags[gameKey];
        SlotTables.slot30[gameKey].active = slot30Flags[gameKey];
        SlotTables.slot31[gameKey].active = slot31Flags[gameKey];
        SlotTables.slot32[gameKey].active = slot32Flags[gameKey];
        SlotTables.slot33[gameKey].active = slot33Flags[gameKey];
        SlotTables.slot34[gameKey].active = slot34Flags[gameKey];
        SlotTables.slot35[gameKey].active = slot35Flags[gameKey];
        SlotTables.slot36[gameKey].active = slot36Flags[gameKey];
        SlotTables.slot37[gameKey].active = slot37Flags[gameKey];
        SlotTables.slot38[gameKey].active = slot38Flags[gameKey];
        SlotTables.slot39[gameKey].active = slot39Flags[gameKey];
        SlotTables.slot40[gameKey].active = slot40Flags[gameKey];
        SlotTables.slot41[gameKey].active = slot41Flags[gameKey];
        SlotTables.slot42[gameKey].active = slot42Flags[gameKey];
        SlotTables.slot43[gameKey].active = slot43Flags[gameKey];
        SlotTables.slot44[gameKey].active = slot44Flags[gameKey];
        SlotTables.slot45[gameKey].active = slot45Flags[gameKey];
        SlotTables.slot46[gameKey].active = slot46Flags[gameKey];
        SlotTables.slot47[gameKey].active = slot47Flags[gameKey];
        SlotTables.slot48[gameKey].active = slot48Flags[gameKey];
        SlotTables.slot49[gameKey].active = slot49Flags[gameKey];
        SlotTables.slot50[gameKey].active = slot50Flags[gameKey];
        SlotTables.slot51[gameKey].active = slot51Flags[gameKey];
        SlotTables.slot52[gameKey].active = slot52Flags[gameKey];
        SlotTables.slot53[gameKey].active = slot53Flags[gameKey];
        SlotTables.slot54[gameKey].active = slot54Flags[gameKey];
        SlotTables.slot55[gameKey].active = slot55Flags[gameKey];
        SlotTables.slot56[gameKey].active = slot56Flags[gameKey];
        SlotTables.slot57[gameKey].active = slot57Flags[gameKey];
        SlotTables.slot58[gameKey].active = slot58Flags[gameKey];
        SlotTables.slot59[gameKey].active = slot59Flags[gameKey];
        SlotTables.slot60[gameKey].active = slot60Flags[gameKey];
        SlotTables.slot61[gameKey].active = slot61Flags[gameKey];
        SlotTables.slot62[gameKey].active = slot62Flags[gameKey];
        SlotTables.slot63[gameKey].active = slot63Flags[gameKey];
        SlotTables.slot64[gameKey].active = slot64Flags[gameKey];
        SlotTables.slot65[gameKey].active = slot65Flags[gameKey];
        SlotTables.slot66[gameKey].active = slot66Flags[gameKey];
        SlotTables.slot67[gameKey].active = slot67Flags[gameKey];
        SlotTables.slot68[gameKey].active = slot68Flags[gameKey];
        SlotTables.slot69[gameKey].active = slot69Flags[gameKey];
        // Each write touches a different table, so the order of these seventy lines does not
        // change the result.
        SlotTables.slot70[gameKey].active = slot70Flags[gameKey];
    }
}
