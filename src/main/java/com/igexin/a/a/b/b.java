package com.igexin.a.a.b;

public abstract class b {
   protected String c_3;
   protected b e_3;
   protected b d;
   protected boolean f;

   public b(String name, boolean isFixed) {
      this.c_3 = name;
      this.f = isFixed;
   }

   // Runs the object through the rest of the chain first, then through this codec.
   public final Object d(d task, Object object) throws Exception {
      // Inner calls receive this same object, so only this first check can ever see null.
      if (object == null) {
         throw new NullPointerException("Nothing to encode!");
      } else {
         b next = this.d;
         return this.a(task, next != null ? next.d(task, object) : object);
      }
   }

   public abstract Object a(d task, Object object) throws Exception;

   public abstract Object c(d task, Object object) throws Exception;

   // Unlinks every following codec; a fixed chain is only cleared when forced.
   public void a(boolean force) {
      if (this.f && !force) {
         return;
      }

      while(this.d != null) {
         // The successor must be read before this.d.d is cleared, or the rest of the chain would
         // be lost.
         b following = this.d.d;
         this.d.d = null;
         this.d = following;
      }
   }

   // Inserts this codec directly after the given one.
   public final void a(b previous) {
      if (previous == null) {
         return;
      }

      // The old successor of previous becomes this codec's successor, replacing whatever followed
      // this codec before.
      b following = previous.d;
      previous.d = this;
      this.e_3 = previous;
      this.d = following;
   }
}
