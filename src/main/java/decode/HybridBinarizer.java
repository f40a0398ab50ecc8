package decode;

import com.google.zxing.NotFoundException;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GlobalHistogramBinarizer;

/** This class implements a local thresholding algorithm. A black point is calculated for each
 * 8x8 block of pixels, and every block is thresholded against the average black point of the
 * 5x5 blocks around it.
 *
 * Images smaller than 40 pixels in either dimension fall back to the global histogram approach
 * of GlobalHistogramBinarizer.
 */
public final class HybridBinarizer extends GlobalHistogramBinarizer {

  
  public BitMatrix cachedMatrix;

  public HybridBinarizer(LuminanceSource source) {
    super(source);
  }

  /**
   * Calculates the final BitMatrix once and caches it for later requests.
   */
  @Override
  public BitMatrix getBlackMatrix() throws NotFoundException {
    // A later call returns the same matrix object, so the thresholding work is done at most once
    // per instance.
    if (cachedMatrix != null) {
      return cachedMatrix;
    }
    LuminanceSource source = getLuminanceSource();
    int width = source.getWidth();
    int height = source.getHeight();
    // Forty pixels gives at least five 8-pixel blocks per side, which the 5x5 averaging in
    // thresholdBlocks needs for clamp to stay in range.
    if (width >= 40 && height >= 40) {
      byte[] matrix = source.getMatrix();
      // Rounds up to count a partial block, e.g. width 45 gives 5 full blocks plus 5 pixels, so
      // subWidth 6.
      int subWidth = width >> 3;
      if ((width & 0x07) != 0) {
        subWidth++;
      }
      int subHeight = height >> 3;
      if ((height & 0x07) != 0) {
        subHeight++;
      }
      int[][] blackPoints = calculateBlackPoints(matrix, subWidth, subHeight, width, height);

      BitMatrix newMatrix = new BitMatrix(width, height);
      thresholdBlocks(matrix, subWidth, subHeight, width, height, blackPoints, newMatrix);
      cachedMatrix = newMatrix;
    } else {
      // If the image is too small, fall back to the global histogram approach.
      cachedMatrix = super.getBlackMatrix();
    }
    return cachedMatrix;
  }

  @Override
  public Binarizer createBinarizer(LuminanceSource source) {
    return new HybridBinarizer(source);
  }

  // Calculates a single black point for each 8x8 block of pixels and saves it away.
  public static int[][] calculateBlackPoints(byte[] luminances,
                                              int      subWidth,
                                              int      subHeight,
                                              int      width,
                                              int      height) {
    // A partial last block is shifted back to start 8 pixels from the edge so it reads inside the
    // image, overlapping its neighbour; for width 45, the block at 40 starts at 37.
    int maxYOffset = height - 8;
    int maxXOffset = width - 8;
    
    final int minDynamicRange = 24;
    
    int[][] blackPoints = new int[subHeight][subWidth];
    for (int y = 0; y < subHeight; y++) {
      int top = y << 3;
      if (top > maxYOffset) {
          top = maxYOffset;
      }
      for (int x = 0; x < subWidth; x++) {
        int left = x << 3;
        if (left > maxXOffset) {
            left = maxXOffset;
        }
        int offset = top * width + left;
        
        int min = 0xFF;
        int max = 0;
        int sum = 0;
        
        for (int z = 0; z < 8; z++) {
          
          for (int k = 0; k < 8; k++) {
            int pixel = luminances[offset + k] & 0xFF;
            sum += pixel;
            if (pixel < min) min = pixel;
            if (pixel > max) max = pixel;
          }
          
          offset += width;
          // Once the range exceeds 24, min and max no longer matter for this block.
          if (max - min > minDynamicRange) {
              // The range is wide enough; only the sum of the remaining rows is still needed.
              while (++z < 8) {
                  
                  for (int j = 0; j < 8; j++) {
                    sum += luminances[offset + j] & 0xFF;
                  }
                  
                  offset += width;
              }
              
              break;
          }
        }
        
        // Shifting by 6 divides by the 64 pixels in the block.
        int average = sum >> 6;
        if (max - min <= minDynamicRange) {
          // A low-contrast block takes half its minimum, or the neighbours' average if that is higher.
          average = min >> 1;
          // The first row and column have no upper or left neighbours and keep min/2.
          if (y > 0 && x > 0) {
            // The weights 1, 2 and 1 sum to 4, so shifting by 2 gives their weighted average.
            int averageNeighborBlackPoint = (blackPoints[y-1][x] + 2 * blackPoints[y][x-1] + blackPoints[y-1][x-1]) >> 2;
            if (min < averageNeighborBlackPoint) {
              average = averageNeighborBlackPoint;
            }
          }
        }
        blackPoints[y][x] = average;
      }
    }
    
    return blackPoints;
  }

  // For each block in the image, calculate the average black point using a 5x5 grid
  // of the blocks around it. Also handles the corner cases (fractional blocks are computed based
  // on the last pixels in the row/column which are also used in the previous block).
  public static void thresholdBlocks(byte[]  luminances,
                                      int      subWidth,
                                      int        subHeight,
                                      int        width,
                                      int        height,
                                      int[][]    blackPoints,
                                      BitMatrix matrix) {
    final int maxYOffset = height - 8;
    for (int y = 0; y < subHeight; y++) {
      int top  = y << 3;
      if (top > maxYOffset) {
          top = maxYOffset;
      }
      // Edge blocks reuse the nearest full 5x5 window; with subHeight 6, y 0 and 1 both read rows
      // 0 to 4.
      int yy = clamp(y, 2, subHeight - 3);
      
      for (int x = 0; x < subWidth; x++) {
        int left = x << 3;
        
        if (left > width - 8) {
            left = width - 8;
        }
        
        int xx = clamp(x, 2, subWidth - 3);
        int sum = 0;
        
        for (int z = -2; z <= 2; z++) {
          int[] blackRow = blackPoints[yy + z];
          sum += blackRow[xx - 2] + blackRow[xx - 1] + blackRow[xx] + blackRow[xx + 1] + blackRow[xx + 2];
        }
        // Divides by the 25 black points in the window.
        int average = sum / 25;
        threshold8x8Block(luminances, left, top, average, width, matrix);
      }
    }
  }

  public static int clamp(int value, int min, int max) {
    if (value < min) {
      return min;
    }
    if (value > max) {
      return max;
    }
    return value;
  }

  /**
   * Marks each pixel of one 8x8 block in the matrix when its luminance is at or below the
   * threshold.
   */
  public static void threshold8x8Block(byte[] luminances, 
                                        int xOffset,
                                        int yOffset,
                                        int threshold,
                                        int stride,
                                        BitMatrix matrix) {
    int offset = yOffset * stride + xOffset;
    int z = 0;
    while (z < 8) {
        
        int j;
        for (j = 0; j < 8; j++) {
          
          int pixel = luminances[offset + j] & 0xff;
          if (pixel <= threshold) {
            matrix.set(xOffset + j, yOffset + z);
          }
        }
        
        z++;
        offset += stride;
    }
  }

}
