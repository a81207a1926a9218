package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.Objects;

public abstract class AlignmentMath {
    
    /**
     * Four (x, y) points, one per row, stored as float[][] like the dst parameter of the methods
     * below.
     */
    public static final float[][] REFERENCE_LANDMARKS = new float[][]{{38.294598F, 51.6963F}, {73.5318F, 51.5014F}, {41.5493F, 92.3655F}, {70.7299F, 92.2041F}};
    
    /**
     * Estimates a 4-DOF similarity transformation (scale, rotation, translation)
     * from the src points to the dst points by least squares and returns its inverse,
     * or null when the transformation is singular.
     */
    public static double[][] estimateSimilarityTransform(double[][] src, float[][] dst) {
      // dst needs at least src.length rows, and a unique solution needs at least two distinct src
      // points.
      int n = src.length;

      // solve in terms of [a, b, tx, ty] where:
      // [a  -b  tx] applied to [x]
      // [b   a  ty]            [y]
      // a = s*cos(theta), b = s*sin(theta)

      double[][] ata = new double[4][];
      for (int i = 0; i < 4; i++) ata[i] = new double[4];
      double[] atb = new double[4];

      // build a. which is a 2n x 4 matrix
      // build b. which is a 2n x 1 vector
      double[][] a = new double[2 * n][];
      double[] b = new double[2 * n];
      for (int i = 0; i < 2 * n; i++) a[i] = new double[4];

      // populate a and b
      for (int i = 0; i < n; i++) {
         double x = src[i][0], y = src[i][1];
         // Row i fits x' = a*x + b*y + tx and row i + n fits y' = -b*x + a*y + ty. This is the
         // same map applyTransform computes from the matrix built below.
         a[i][0] = x; a[i][1] = y; a[i][2] = 1; a[i][3] = 0;
         a[i + n][0] = y; a[i + n][1] = -x; a[i + n][2] = 0; a[i + n][3] = 1;
         b[i] = dst[i][0];
         b[i + n] = dst[i][1];
      }
      
      // a solved with least squares normal equations
      // ata computed
      // ata = a.transpose() * a
      for (int i = 0; i < 4; i++) {
          for (int j = 0; j < 4; j++) {
              double sum = 0;
              for (int k = 0; k < 2 * n; k++) {
                  sum += a[k][i] * a[k][j];
              }
              ata[i][j] = sum;
          }
          double sum = 0;
          for (int k = 0; k < 2 * n; k++) {
              sum += a[k][i] * b[k];
          }
          atb[i] = sum;
      }
      
      // Gaussian elimination with partial pivoting
      double[][] aug = new double[4][];
      for (int i = 0; i < 4; i++) {
          aug[i] = new double[5];
          for (int j = 0; j < 5; j++) {
              aug[i][j] = j < 4 ? ata[i][j] : atb[i];
          }
      }
      
      for (int i = 0; i < 4; i++) {
          int maxRow = i;
          for (int k = i + 1; k < 4; k++) {
              if (Math.abs(aug[k][i]) > Math.abs(aug[maxRow][i])) {
                  maxRow = k;
              }
          }
          // Swapping the largest remaining pivot into row i limits rounding error.
          double[] temp = aug[i]; aug[i] = aug[maxRow]; aug[maxRow] = temp;
          
          double pivot = aug[i][i];
          for (int j = i; j <= 4; j++) {
              aug[i][j] /= pivot;
          }
          
          // Eliminating in every other row, not only those below, leaves aug as the identity with
          // the solution in column 4, so no back substitution follows.
          for (int k = 0; k < 4; k++) {
              if (k != i) {
                  double factor = aug[k][i];
                  if (factor != 0.0) {
                      for (int j = i; j <= 4; j++) {
                          aug[k][j] -= factor * aug[i][j];
                      }
                  }
              }
          }
      }
      
      double[] params = new double[4];
      for (int i = 0; i < 4; i++) {
          params[i] = aug[i][4];
      }
      
      double a_param = params[0];
      double b_param = params[1];
      double tx = params[2];
      double ty = params[3];

      // translation is stored directly in the matrix
      // the applyTransform function handles the mapping
      double[][] transform = {
         {a_param, -b_param, 0},
         {b_param,  a_param, 0},
         {tx,       ty,      1}
      };
      
      // invert the matrix
      double[][] m = transform;
      // With this layout det = a^2 + b^2, the squared scale. For example, a = 0.6 and b = 0.8 give
      // det = 1, so only a near-zero scale is rejected.
      double det = m[0][0] * (m[1][1] * m[2][2] - m[1][2] * m[2][1]) -
             m[0][1] * (m[1][0] * m[2][2] - m[1][2] * m[2][0]) +
             m[0][2] * (m[1][0] * m[2][1] - m[1][1] * m[2][0]);
             
      if (Math.abs(det) > 1e-12) {
          double invDet = 1.0 / det;
          double[][] inv = {
              {
                  (m[1][1] * m[2][2] - m[1][2] * m[2][1]) * invDet,
                  (m[0][2] * m[2][1] - m[0][1] * m[2][2]) * invDet,
                  (m[0][1] * m[1][2] - m[0][2] * m[1][1]) * invDet
              },
              {
                  (m[1][2] * m[2][0] - m[1][0] * m[2][2]) * invDet,
                  (m[0][0] * m[2][2] - m[0][2] * m[2][0]) * invDet,
                  (m[0][2] * m[1][0] - m[0][0] * m[1][2]) * invDet
              },
              {
                  (m[1][0] * m[2][1] - m[1][1] * m[2][0]) * invDet,
                  (m[0][1] * m[2][0] - m[0][0] * m[2][1]) * invDet,
                  (m[0][0] * m[1][1] - m[0][1] * m[1][0]) * invDet
              }
          };
          // These entries are already 0, 0 and 1 up to rounding; fixing them keeps the inverse an
          // exact affine matrix.
          inv[0][2] = 0;
          inv[1][2] = 0;
          inv[2][2] = 1;
          // The inverse maps dst coordinates back onto src coordinates.
          return inv;
      } else {
          Logger3.warn("Singular matrix in similarity transform");
          return null;
      }
    }

    
    /**
     * Computes the Euclidean distance between a set of points and their targets
     */
    public static double computeAlignmentError(double[][] src, float[][] dst) {
      // dst needs at least src.length rows.
      int n = src.length;
      double sumErr = 0;
      for (int i = 0; i < n; i++) {
         double dx = src[i][0] - dst[i][0];
         double dy = src[i][1] - dst[i][1];
         sumErr += dx * dx + dy * dy;
      }
      // This is the root of the total squared residual, not a mean or a sum of distances:
      // residuals (3, 0) and (0, 4) give sqrt(9 + 16) = 5, not 7.
      return Math.sqrt(sumErr);
    }
    
    /**
     * maps a set of points using a transformation matrix
     */
    public static double[][] applyTransform(double[][] matrix, float[][] points) {
      int n = points.length;
      double[][] result = new double[n][];

      for (int i = 0; i < n; i++) {
         float x = points[i][0], y = points[i][1];
         // Uses the row-vector form [x, y, 1] * matrix, so the third row carries the translation.
         double xp = matrix[0][0] * x + matrix[1][0] * y + matrix[2][0];
         double yp = matrix[0][1] * x + matrix[1][1] * y + matrix[2][1];
         result[i] = new double[]{xp, yp};
      }
      return result;
    }
}
