package unnamed;

public final class RemovedItem {
   public final OptionItem item;

   public RemovedItem(OptionItem option) {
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
