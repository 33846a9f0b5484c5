/*
 * Doubles an image in both directions with the Scale2x rule, turning each source pixel into a 2×2
 * block. The constructor allocates a padded source buffer and the doubled output once, and scale
 * reuses both on every call. The returned Image is therefore the same object each time, and the
 * next call overwrites it.
 */
package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;

public class Scale2xFilter {

    private int width;
    private int height;
    private BufferedImage sourceImage;
    private int[] sourcePixels;
    private Graphics sourceGraphics;
    private BufferedImage outputImage;
    private int[] outputPixels;

    public Scale2xFilter(int width, int height) {
        this.width = width;
        this.height = height;
        
        // The image is drawn at (1,1), leaving a one-pixel margin on the left, right and top, and
        // two spare rows at the bottom. On the last row, the final k7 prefetch reads index
        // (height+2)*(width+2), which is why the second spare row is needed.
        sourceImage = new BufferedImage(width + 2, height + 3, BufferedImage.TYPE_INT_RGB);
        sourcePixels = ((DataBufferInt)sourceImage.getRaster().getDataBuffer()).getData();
        sourceGraphics = sourceImage.getGraphics();
        
        outputImage = new BufferedImage(width * 2, height * 2, BufferedImage.TYPE_INT_RGB);
        outputPixels = ((DataBufferInt)outputImage.getRaster().getDataBuffer()).getData();
    }
    
    public Image scale(Image sourceImage) {
        sourceGraphics.drawImage(sourceImage, 1, 1, null);

        int sourceWidth = width + 2;
        for (int y=0; y<height; y++) {
            
            // Both output indices start one before their row because they are pre-incremented.
            // Example: with width 3 and y 1, the first write lands at 12, the start of output row
            // 2, and outIndex2 starts at row 3.
            int outIndex1 = 4*y*width - 1;
            int outIndex2 = outIndex1 + 2*width;
            int inIndex1 = y*sourceWidth;
            int inIndex2 = (y+1)*sourceWidth;
            int inIndex3 = (y+2)*sourceWidth;
            
            // k1, k3, k4, k5 and k6 are the pixels above, left, centre, right and below. k2 and k7
            // are the next pixels above and below, and all of these shift one column each step.
            int k1 = sourcePixels[++inIndex1];
            int k2 = sourcePixels[++inIndex1];
            int k3 = sourcePixels[inIndex2];
            int k4 = sourcePixels[++inIndex2];
            int k5 = sourcePixels[++inIndex2];
            int k6 = sourcePixels[++inIndex3];
            int k7 = sourcePixels[++inIndex3];

            // main loop
            for(int x=0; x<width; x++) {
                // If above equals below, or left equals right, the whole block takes the centre
                // colour. Otherwise each corner takes an edge colour only when the two edges next
                // to that corner match.
                if (k1 == k6 || k3 == k5) {
                    outputPixels[++outIndex1] = k4;
                    outputPixels[++outIndex1] = k4;
                    outputPixels[++outIndex2] = k4;
                    outputPixels[++outIndex2] = k4;
                } else {
                    outputPixels[++outIndex1] =  k3 == k1 ? k3 : k4;
                    outputPixels[++outIndex1] =  k1 == k5 ? k5 : k4;
                    outputPixels[++outIndex2]  = k3 == k6 ? k3 : k4;
                    outputPixels[++outIndex2]  = k6 == k5 ? k5 : k4;
                }
                k1 = k2;
                k3 = k4;
                k4 = k5;
                k6 = k7;
                k2 = sourcePixels[++inIndex1];
                k5 = sourcePixels[++inIndex2];
                k7 = sourcePixels[++inIndex3];
            } 
        } 
        return outputImage;
    }
}
