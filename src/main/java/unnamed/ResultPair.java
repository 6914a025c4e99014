package unnamed;

public final class ResultPair {
   public final RequestFlags first;
   public final RequestCallback second;

   /**
    * The constructor takes second before first, so callers must keep that argument order.
    */
   public ResultPair(RequestCallback second, RequestFlags first) {
      this.first = first;
      this.second = second;
   }
}
