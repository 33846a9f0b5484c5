package t.r.a.s.h.e.r.s.S.R.C;

/**
 * Position of one gear, scored by SortBase.evaluate.
 */
class GearState {
    int x;
    int y;
}
