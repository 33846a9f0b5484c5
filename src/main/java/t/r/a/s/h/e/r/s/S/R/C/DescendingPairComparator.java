package t.r.a.s.h.e.r.s.S.R.C;

import java.util.Comparator;

/**
 * Orders int pairs by their second element, largest first; the first element never affects the
 * order.
 */
class DescendingPairComparator implements Comparator {
    public int compareSecond( int[] pair1, int[] pair2 )
        {
        // Higher second element first
        return Integer.compare( pair2[1], pair1[1] );
        }
    @Override
        public int compare(Object first, Object second) {
        // Anything other than int arrays throws ClassCastException.
        return compareSecond((int[]) first, (int[]) second);
        }
    }
