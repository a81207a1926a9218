package unnamed.librarykinds;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.Objects;

import unnamed.*;

/**
 * Pieces of unnamed.AlignmentMath that are library code, moved here verbatim (see README: library kinds): addSorted and
 * pollFirst are a max-heap over androidx.collection's MutableIntList (IntHeap: size, get, add, set, removeAt, content;
 * "IntList is empty."), as the Compose runtime keeps its invalidation locations; createWorkManager is WorkManager's
 * WorkManagerImpl setup (androidx.work.impl createWorkManager: the "androidx.work.workdb" database with its migrations,
 * NoBackupOpenHelperFactory, Schedulers, Processor). No project file calls any of them; the pom serves androidx.collection,
 * the Compose runtime and work-runtime. Left out of the build.
 */
public abstract class AlignmentMathLibraryKinds {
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
    
}
