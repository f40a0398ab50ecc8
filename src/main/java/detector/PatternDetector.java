/*
 * Finds a rectangular symbol in a binary image and resamples it into a regular grid of modules.
 * detect takes the four points from WhiteRectangleDetector and counts black/white transitions
 * along the four edges with transitionsBetween. The two edges with the fewest transitions are
 * treated as meeting at a shared corner, and the point on neither edge becomes the fourth corner.
 * That corner is nudged outward by correctCornerPoint or correctCornerPointWithSizes, edge
 * transition counts become the grid size, and sampleGrid maps the quadrilateral onto that grid.
 * The image and detector are fixed at construction, and every step reads from that same image.
 */
package detector;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.detector.MathUtils;
import com.google.zxing.common.detector.WhiteRectangleDetector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PatternDetector {

  /**
   * Binary image read by every transition count, inside test and grid sample.
   */
  public final BitMatrix image;
  /**
   * Supplies the four starting points; created once per image in the constructor.
   */
  public final WhiteRectangleDetector finder;

  /**
   * WhiteRectangleDetector is built once here, and its constructor may throw NotFoundException before any
   * detection runs.
   */
  public PatternDetector(BitMatrix image) throws NotFoundException {
    this.image = image;
    this.finder = new WhiteRectangleDetector(image);
  }

  /**
   * Counts how often a point occurs as an edge endpoint: a missing key starts at 1, otherwise the
   * count grows by one. Relies on ResultPoint equality, so two points with the same coordinates
   * share one entry.
   */
  public static void increment(Map<ResultPoint, Integer> table, ResultPoint key) {
    Integer value = table.get(key);
    table.put(key, value == null ? 1 : value + 1);
  }

  /**
   * Resamples the quadrilateral into a dimensionX by dimensionY matrix with GridSampler's
   * perspective transform, reading one pixel per module at half-integer module centers. Throws
   * NotFoundException when sampling fails.
   */
  public static BitMatrix sampleGrid(BitMatrix image,
                                      ResultPoint topLeft,
                                      ResultPoint topRight,
                                      ResultPoint bottomLeft,
                                      ResultPoint bottomRight,
                                      int dimensionX,
                                      int dimensionY) throws NotFoundException {

    GridSampler sampler = GridSampler.getInstance();
    // Grid corner (0.5, 0.5) is taken from topLeft, (dimensionX - 0.5, 0.5) from bottomRight,
    // (dimensionX - 0.5, dimensionY - 0.5) from bottomLeft and (0.5, dimensionY - 0.5) from
    // topRight; callers must pass source points to match this pairing.
    return sampler.sampleGrid(image, dimensionX, dimensionY,
        0.5f, 0.5f, dimensionX - 0.5f, 0.5f, dimensionX - 0.5f,
            dimensionY - 0.5f, 0.5f, dimensionY - 0.5f, topLeft.getX(), topLeft.getY(),
            bottomRight.getX(), bottomRight.getY(), bottomLeft.getX(), bottomLeft.getY(),
            topRight.getX(), topRight.getY());
  }

  /**
   * Proposes two outward shifts of corner c and keeps the one inside the image. When both are
   * inside, it picks the one whose lines from d and from b have the closest transition counts, and
   * it returns null when neither is inside.
   */
  public final ResultPoint correctCornerPoint(ResultPoint a, ResultPoint b, ResultPoint d, ResultPoint c, int size) {
    // Module size estimates are the edge length in whole pixels divided by size. With a=(0,0),
    // b=(0,100), d=(100,0) and size 10, both steps are 10.
    float stepX = (float)distance(a, b) / (float)size;
    float stepY = (float)distance(a, d) / (float)size;

    // e moves c one stepX further along the direction from d to c; with c=(100,100) and the points
    // above, e=(100,110).
    ResultPoint e = new ResultPoint(c.getX() + ( c.getX() - d.getX() ) / (float)distance(d, c) * stepX, c.getY() + ( c.getY() - d.getY() ) / (float)distance(d, c) * stepX);
    // f moves c one stepY further along the direction from b to c; in the same example
    // f=(110,100).
    ResultPoint f = new ResultPoint(c.getX() + ( c.getX() - b.getX() ) / (float)distance(b, c) * stepY, c.getY() + ( c.getY() - b.getY() ) / (float)distance(b, c) * stepY);

    if (!isInside(e)) {
        if (isInside(f)) {
            return f;
        }
        return null;
    }
    if (!isInside(f)) {
        return e;
    }

    // The smaller difference wins, and ties go to e.
    int t1 = Math.abs( transitionsBetween(d, e).getTransitions() - transitionsBetween(b, e).getTransitions() );
    int t2 = Math.abs( transitionsBetween(d, f).getTransitions() - transitionsBetween(b, f).getTransitions() );
    return (t1 <= t2) ? e : f;
  }

  /**
   * Makes the same two-candidate shift of corner d as correctCornerPoint, but with separate
   * expected sizes per axis. The winning candidate is the one whose transition counts from c and
   * from b are closest to sizeX and sizeY.
   */
  public final ResultPoint correctCornerPointWithSizes(ResultPoint a, ResultPoint b, ResultPoint c, ResultPoint d, int sizeX, int sizeY) {
    float stepX = (float)distance(a, b) / (float)sizeX;
    float stepY = (float)distance(a, c) / (float)sizeY;

    // e extends d by stepX along the direction from c to d, and f extends it by stepY along the
    // direction from b to d.
    ResultPoint e = new ResultPoint(d.getX() + ( d.getX() - c.getX() ) / (float)distance(c, d) * stepX, d.getY() + ( d.getY() - c.getY() ) / (float)distance(c, d) * stepX);
    ResultPoint f = new ResultPoint(d.getX() + ( d.getX() - b.getX() ) / (float)distance(b, d) * stepY, d.getY() + ( d.getY() - b.getY() ) / (float)distance(b, d) * stepY);

    if (!isInside(e)) {
        if (isInside(f)) {
            return f;
        }
        return null;
    }
    if (!isInside(f)) {
        return e;
    }

    // The score is the total deviation from the expected counts; for sizeX 18, sizeY 30 and counts
    // 17 and 31, the score is 1 + 1 = 2. The lower score wins, and ties go to e.
    int t1 = Math.abs( sizeX - transitionsBetween(c, e).getTransitions() ) + Math.abs( sizeY - transitionsBetween(b, e).getTransitions() );
    int t2 = Math.abs( sizeX - transitionsBetween(c, f).getTransitions() ) + Math.abs( sizeY - transitionsBetween(b, f).getTransitions() );
    return (t1 <= t2) ? e : f;
  }

  public DetectorResult detect() throws NotFoundException {

    // WhiteRectangleDetector may throw NotFoundException here. The edge pairing below treats A
    // with D and B with C as diagonally opposite.
    ResultPoint[] cornerPoints = finder.detect();
    ResultPoint pointA = cornerPoints[0];
    ResultPoint pointB = cornerPoints[1];
    ResultPoint pointC = cornerPoints[2];
    ResultPoint pointD = cornerPoints[3];
    // Builds the four edges of the quadrilateral, each labelled with its endpoints and transition
    // count.
    List<TransitionResult> sides = new ArrayList<TransitionResult>(4);
    sides.add(transitionsBetween(pointA, pointB));
    sides.add(transitionsBetween(pointA, pointC));
    sides.add(transitionsBetween(pointB, pointD));
    sides.add(transitionsBetween(pointC, pointD));
    // Sorts ascending by transition count, so the first two entries are the edges with the fewest
    // changes.
    Collections.sort(sides, new DistanceComparator());
    TransitionResult sideOne = sides.get(0);
    TransitionResult sideTwo = sides.get(1);
    // Endpoint counts of those two edges: a corner they share reaches 2, and the other endpoints
    // stay at 1.
    Map<ResultPoint, Integer> pointCount = new HashMap<ResultPoint, Integer>();
    increment(pointCount, sideOne.getFrom());
    increment(pointCount, sideOne.getTo());
    increment(pointCount, sideTwo.getFrom());
    increment(pointCount, sideTwo.getTo());
    ResultPoint maybeFirst = null;
    ResultPoint sharedCorner = null;
    ResultPoint maybeLast = null;
    for (Map.Entry<ResultPoint,Integer> entry : pointCount.entrySet()) {
      ResultPoint point = entry.getKey();
      Integer value = entry.getValue();
      if (value == 2) {
        // the corner shared by the two sides with the fewest transitions
        sharedCorner = point;
      } else if (maybeFirst == null) {
        // Takes the first count-1 point seen, and a later one goes to maybeLast. Which is which
        // depends on HashMap iteration order, and orderBestPatterns normalises it afterwards.
        maybeFirst = point;
      } else {
        maybeLast = point;
      }
    }

    // Fails when the two least-transition edges share no corner, as with the opposite edges A-B
    // and C-D, since then no count reaches 2.
    if (maybeFirst == null || sharedCorner == null || maybeLast == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    ResultPoint[] corners = { maybeFirst, sharedCorner, maybeLast };
    // Reorders the three corners in place so that index 1 is the one opposite the longest of their
    // three distances, and indexes 0 and 2 keep a fixed turning direction.
    ResultPoint.orderBestPatterns(corners);

    ResultPoint firstCorner = corners[0];
    ResultPoint middleCorner = corners[1];
    ResultPoint lastCorner = corners[2];
    // the fourth corner is the detected point not lying on either of the two sides
    ResultPoint fourthCorner;
    // The fourth corner is the first of A, B, C, D, in that order, that is not an endpoint of the
    // two chosen edges.
    if (pointCount.containsKey(pointA)) {
      if (!pointCount.containsKey(pointB)) {
        fourthCorner = pointB;
      } else if (!pointCount.containsKey(pointC)) {
        fourthCorner = pointC;
      } else {
        fourthCorner = pointD;
      }
    } else {
      fourthCorner = pointA;
    }

    // Edge lengths in transitions from the two outer corners toward the fourth corner, used as
    // first estimates of the module counts.
    int lastToFourth = this.transitionsBetween(lastCorner, fourthCorner).getTransitions();
    int firstToFourth = this.transitionsBetween(firstCorner, fourthCorner).getTransitions();

    // Raises odd counts to the next even number.
    if (firstToFourth % 2 == 1) { firstToFourth += 1; }
    if (lastToFourth % 2 == 1) { lastToFourth += 1; }

    // Adds two to each count, so 15 becomes 16 and then 18.
    lastToFourth = lastToFourth + 2;
    // The test below holds when each count is below seven quarters of the other. 18 and 30 pass
    // (120 < 126), while 18 and 32 fail (128 is not below 126) and take the rectangular branch.
    firstToFourth = firstToFourth + 2;

    // nearly square symbol
    if (lastToFourth*4 < 7*firstToFourth && firstToFourth*4 < 7*lastToFourth) {
      
      // The smaller of the two estimates sets the step size for the corner correction.
      int minDimension;
      if(lastToFourth < firstToFourth) {
        minDimension = lastToFourth;
      } else {
        minDimension = firstToFourth;
      }

      // A null result keeps the uncorrected fourth corner.
      ResultPoint correctedCorner = correctCornerPoint(middleCorner, firstCorner, lastCorner, fourthCorner, minDimension);
      if(correctedCorner != null) { fourthCorner = correctedCorner; }
      
      // After the correction, the two edges are recounted and the larger count sets a single
      // square size.
      int dimension = this.transitionsBetween(lastCorner, fourthCorner).getTransitions();
      {
        int otherDimension = this.transitionsBetween(firstCorner, fourthCorner).getTransitions();
        if(otherDimension > dimension) { dimension = otherDimension; }
        // Adds one, and the check below rounds odd sizes up: a larger count of 19 gives 20, and
        // one of 20 gives 22.
        dimension = dimension + 1;
      }

      if (dimension % 2 == 1) { dimension += 1; }
      
      
      // Samples a square grid with lastCorner, middleCorner, firstCorner and fourthCorner passed
      // as topLeft, topRight, bottomLeft and bottomRight. The same order is returned as the result
      // points.
      return new DetectorResult(sampleGrid(image, lastCorner, middleCorner, firstCorner, fourthCorner, dimension, dimension),
        new ResultPoint[] { lastCorner, middleCorner, firstCorner, fourthCorner });
    } else {
      // Rectangular case: the two padded counts are passed as the expected sizes along each axis.
      ResultPoint correctedCorner = correctCornerPointWithSizes(middleCorner, firstCorner, lastCorner, fourthCorner, lastToFourth, firstToFourth);
      if(correctedCorner != null) { fourthCorner = correctedCorner; }
      
      // Width comes from the last-to-fourth edge and height from the first-to-fourth edge, both
      // recounted after correction; unlike the square case, no one is added.
      int lastDimension = this.transitionsBetween(lastCorner, fourthCorner).getTransitions();
      int firstDimension = this.transitionsBetween(firstCorner, fourthCorner).getTransitions();
      
      // Only odd counts change, rising by one.
      if(lastDimension % 2 == 1) { lastDimension += 1; }
      if(firstDimension % 2 == 1) { firstDimension += 1; }
      
      return new DetectorResult(sampleGrid(image, lastCorner, middleCorner, firstCorner, fourthCorner, lastDimension, firstDimension),
          new ResultPoint[] { lastCorner, middleCorner, firstCorner, fourthCorner });
    }
  }

  // Counts black/white changes along the line between the two points (Bresenham walk).
  public final TransitionResult transitionsBetween(ResultPoint from, ResultPoint to) {
    // Truncates coordinates to whole pixels before walking.
    int fromX = (int) from.getX();
    int fromY = (int) from.getY();
    int toX = (int) to.getX();
    int toY = (int) to.getY();
    // For steep lines, x and y are swapped so the walk always steps along the longer axis, one
    // pixel per step; image reads swap them back.
    boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
    int xstep;
    int ystep;
    if (steep) {
      int temp = fromX;
      fromX = fromY;
      fromY = temp;
      temp = toX;
      toX = toY;
      toY = temp;
    }

    int dx = Math.abs(toX - fromX);
    int dy = Math.abs(toY - fromY);
    // Bresenham error term starting at minus half the major span. Each step adds the minor span
    // and, when the term turns positive, moves one pixel on the minor axis.
    int error = -dx / 2;
    // Despite their names, xstep moves the minor coordinate y and ystep moves the major coordinate
    // x.
    xstep = fromY < toY ? 1 : -1;
    ystep = fromX < toX ? 1 : -1;

    int transitions = 0;
    // The start pixel sets the baseline colour, so the first loop pass never counts a change.
    boolean inBlack = image.get(steep ? fromY : fromX, steep ? fromX : fromY);
    // Stops before reaching toX, so the end pixel itself is not sampled, and identical start and
    // end points give zero transitions.
    for (int x = fromX, y = fromY; x != toX; x += ystep) {
      boolean isBlack = image.get(steep ? y : x, steep ? x : y);
      if (isBlack != inBlack) {
        transitions++;
        inBlack = isBlack;
      }
      error += dy;
      if (error > 0) {
        // Ends early if the minor coordinate would move past its target.
        if (y == toY) {
          break;
        }
        y += xstep;
        error -= dx;
      }
    }
    return new TransitionResult(from, to, transitions);

  }

  /**
   * Euclidean distance rounded to the nearest whole pixel; the step sizes in both corrections use
   * this rounded length.
   */
  public static int distance(ResultPoint a, ResultPoint b) {
    return MathUtils.round(ResultPoint.distance(a, b));
  }

  /**
   * Accepts x from 0 and y above 0, each below the image width or height.
   */
  public final boolean isInside(ResultPoint point) {
    return point.getX() >= 0 && point.getX() < image.getWidth() &&
        point.getY() > 0 && point.getY() < image.getHeight();
  }

  /**
   * Orders transition results by transition count only. Equal counts compare as equal, so the
   * stable Collections.sort keeps their input order.
   */
  public static final class DistanceComparator implements Serializable, Comparator<TransitionResult> {
    @Override
    public int compare(TransitionResult a, TransitionResult b) {
      // Counts are never negative, so the subtraction cannot overflow.
      return a.getTransitions() - b.getTransitions();
    }
  }

  /**
   * Immutable record of one measured line: its two endpoints and the colour changes counted
   * between them.
   */
  public static final class TransitionResult {
    public final ResultPoint from;
    public final ResultPoint to;
    public final int transitions;

    public TransitionResult(ResultPoint from, ResultPoint to, int transitions) {
      this.from = from;
      this.to = to;
      this.transitions = transitions;
    }

    public ResultPoint getFrom() {
      return from;
    }

    public ResultPoint getTo() {
      return to;
    }

    public int getTransitions() {
      return transitions;
    }

    @Override
    public String toString() {
      // Formats the record as from/to/count, using ResultPoint's own string form.
      return from + "/" + to + '/' + transitions;
    }
  }

}
