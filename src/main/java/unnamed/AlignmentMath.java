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
     * Inserts into a max-heap held in heap, with the largest value at index 0. An element equal to
     * the current root or last entry is skipped, but equal values elsewhere are still added.
     */
    public static final void addSorted(final IntHeap heap, final int element) {
      if (heap.size == 0 || heap.get(0) != element && heap.get(heap.size - 1) != element) {
         int elementIndex = heap.size;
         heap.add(element);

         while(elementIndex > 0) {
            // The parent of index i is (i - 1) / 2; for example, index 4 gives (5 >>> 1) - 1 = 1.
            int parentIndex = (elementIndex + 1 >>> 1) - 1;
            int parent = heap.get(parentIndex);
            // Stopping on equality leaves an equal parent above the new element.
            if (element <= parent) {
               break;
            }

            // Moves the smaller parent down; the element itself is written once, at its final
            // slot.
            heap.set(elementIndex, parent);
            elementIndex = parentIndex;
         }

         heap.set(elementIndex, element);
      }
   }
    
    public static final WorkManagerInstance createWorkManager(Context context, Configuration2 configuration) {
        WorkSpecContext spec = new WorkSpecContext(configuration.taskExecutor);
        Context applicationContext = context.getApplicationContext();
        Processor2 processor = spec.processor;
        MultiUseHelper multiUseHelper = configuration.cameraIoHelper;
        DatabaseBuilder b;
        // A test configuration gets an in-memory database, so nothing persists between runs.
        if (context.getResources().getBoolean(R2.workmanager_test_configuration)) {
            b = new DatabaseBuilder(applicationContext, WorkDatabase.class, null);
            b.inMemory = true;
        } else {
            b = DatabaseBuilders.databaseBuilder(applicationContext, WorkDatabase.class, "androidx.work.workdb");
            b.openHelperFactory = new NoBackupOpenHelperFactory(applicationContext);
        }
        
        // Queries run on the processor, consistent with allowMainThreadQueries = false below.
        b.queryExecutor = processor;
        MigrationCallback callback = new MigrationCallback();
        b.callbacks.add(callback);
        // Migrations are registered in ascending version order.
        b.addMigration(Migrations.MIGRATION_1_2);
        b.addMigration(new ContextMigration(2, 3, applicationContext));
        b.addMigration(Migrations.MIGRATION_3_4);
        b.addMigration(Migrations.MIGRATION_4_5);
        b.addMigration(new ContextMigration(5, 6, applicationContext));
        b.addMigration(Migrations.MIGRATION_6_7);
        b.addMigration(Migrations.MIGRATION_7_8);
        b.addMigration(Migrations.MIGRATION_8_9);
        b.addMigration(new ContextMigration(applicationContext));
        b.addMigration(new ContextMigration(10, 11, applicationContext));
        b.addMigration(Migrations.MIGRATION_11_12);
        b.addMigration(Migrations.MIGRATION_12_13);
        b.addMigration(Migrations.MIGRATION_BEFORE_20_21);
        b.addMigration(Migrations.MIGRATION_20_21);
        b.addMigration(new ContextMigration(21, 22, applicationContext));
        b.allowMainThreadQueries = false;
        b.allowDestructiveMigrationForQueryMigration = true;
        b.multiInstanceInvalidationEnabled = true;
        WorkDatabase db = (WorkDatabase) b.build();
        StoreHolder2 storeHolder = new StoreHolder2(Objects.requireNonNull(context.getApplicationContext()), spec);
        WorkTaskExecutor workTaskExecutor = new WorkTaskExecutor(context.getApplicationContext(), configuration, spec, db);
        List list = (List) ComponentListFactory.INSTANCE.create(context, configuration, spec, db, storeHolder, workTaskExecutor);
        
        
        WorkManagerInstance workManager = new WorkManagerInstance(context.getApplicationContext(), configuration, spec, db, list, workTaskExecutor, storeHolder);
        return workManager;
    }
    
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
     * Returns the largest value and removes every copy of it, since the loop repeats while the
     * root still equals result.
     */
    public static final int pollFirst(IntHeap heap) {
      int last = heap.size;
      int result = heap.get(0);

      while(heap.size != 0 && heap.get(0) == result) {
         int size = heap.size;
         if (size == 0) {
            MultiHelper.throwNoSuchElementWithMessage("IntList is empty.");
            return 0;
         }

         int[] content = heap.content;
         size--;
         // Moves the last entry to the root and drops the last slot; with one entry left, this
         // empties the heap.
         heap.set(0, content[size]);
         heap.removeAt(heap.size - 1);
         int currentSize = heap.size;
         // Only indices below half have a child; for example, size 5 gives half 2.
         int half = currentSize >>> 1;
         int index = 0;

         // sift the moved element down to its place
         while(index < half) {
            int current = heap.get(index);
            int rightIndex = (index + 1) * 2;
            int leftIndex = rightIndex - 1;
            int firstChild = heap.get(leftIndex);
            if (rightIndex < currentSize) {
               int secondChild = heap.get(rightIndex);
               // When the children are equal, the left one is taken.
               if (secondChild > firstChild) {
                  if (secondChild > current) {
                     heap.set(index, secondChild);
                     heap.set(rightIndex, current);
                     index = rightIndex;
                     continue;
                  }
                  break;
               }
            }

            if (firstChild <= current) {
               break;
            }
            heap.set(index, firstChild);
            heap.set(leftIndex, current);
            index = leftIndex;
         }
      }

      return result;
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
