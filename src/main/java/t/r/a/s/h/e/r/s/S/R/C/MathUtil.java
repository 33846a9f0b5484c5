package t.r.a.s.h.e.r.s.S.R.C;

public class MathUtil {

    /**
     * Assumes min <= max; if not, any value below min returns min.
     */
    public static int clamp( int value, int min, int max ) {
        return value < min ? min : value > max ? max : value;
        }

    /**
     * For a positive divisor the result is in [0, divisor), e.g. -7 and 3 give -1 + 3 = 2; a
     * divisor of 0 throws ArithmeticException.
     */
    public static int floorMod( int dividend, int divisor ) {
        int r = dividend - ((dividend / divisor) * divisor);
        return r < 0 ? r + divisor : r;
        }

    // bilinear blend of four ARGB colors
    public static int blendColors( float u, float v, int c1, int c2, int c3, int c4 ) {
        // Masking after the shift drops the sign extension of the alpha byte.
        int a1 = c1 >> 24 & 0xFF;
        int r1 = c1 >> 16 & 0xFF;
        int g1 = c1 >> 8 & 0xFF;
        int b1 = c1 & 0xFF;
        int a2 = c2 >> 24 & 0xFF;
        int r2 = c2 >> 16 & 0xFF;
        int g2 = c2 >> 8 & 0xFF;
        int b2 = c2 & 0xFF;
        int a3 = c3 >> 24 & 0xFF;
        int r3 = c3 >> 16 & 0xFF;
        int g3 = c3 >> 8 & 0xFF;
        int b3 = c3 & 0xFF;
        int a4 = c4 >> 24 & 0xFF;
        int r4 = c4 >> 16 & 0xFF;
        int g4 = c4 >> 8 & 0xFF;
        int b4 = c4 & 0xFF;
        float invU = 1.0F - u;
        float invV = 1.0F - v;

        // c1 sits at u=0,v=0, c2 at u=1,v=0, c3 at u=0,v=1, c4 at u=1,v=1; u and v outside 0..1
        // can overflow a channel into its neighbour.
        int pixelA = ( int )( invV * ( invU * a1 + u * a2 ) + v * ( invU * a3 + u * a4 ));
        int pixelR = ( int )( invV * ( invU * r1 + u * r2 ) + v * ( invU * r3 + u * r4 ));
        int pixelG = ( int )( invV * ( invU * g1 + u * g2 ) + v * ( invU * g3 + u * g4 ));
        int pixelB = ( int )( invV * ( invU * b1 + u * b2 ) + v * ( invU * b3 + u * b4 ));

        return pixelA << 24 | pixelR << 16 | pixelG << 8 | pixelB;
        }
    }
