package unnamed;

public final class RemovedItem {
   public final LinkedNode item;

   public RemovedItem(LinkedNode option) {
      this.item = option;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Removed[");
      builder.append(this.item);
      builder.append(']');
      return builder.toString();
   }
}
