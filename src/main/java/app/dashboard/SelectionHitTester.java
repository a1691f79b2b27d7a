/*
 * Checks a packed window position against a rectangle built from the position coordinator.S gives
 * for 0 and a packed size. It returns false unless both r_3 flags are set.
 */
package app.dashboard;

public abstract class SelectionHitTester {
   // True if the point lies inside the bounds of the attached node's layout coordinates.
   public static final boolean isPointInBounds(a0.d_2 selectable, long positionInWindow) {
      if (((X.n_2) selectable).f.r_3) {
         w0.r_2 coordinator = (w0.r_2) p2.a_2.g(selectable).B.c;
         if (coordinator.O.r_3) {
            long selectableSize = coordinator.h;
            long textPosition = coordinator.S(0L);
            float minX = d0.c_2.d(textPosition);
            float minY = d0.c_2.e(textPosition);
            // The size holds the x extent in its high 32 bits and the y extent in its low 32 bits.
            // Edges are inclusive, so origin (10, 20) with extents 100 and 50 accepts x from 10 to
            // 110 and y from 20 to 70.
            float maxY = (int)(selectableSize & 0xFFFFFFFFL) + minY;
            float x = d0.c_2.d(positionInWindow);
            if (minX <= x && x <= (int)(selectableSize >> 32) + minX) {
               float y = d0.c_2.e(positionInWindow);
               if (minY <= y && y <= maxY) {
                  return true;
               }
            }
         }
      }

      return false;
   }
}
