/*
 * Builds and schedules tasks: a registry set through a(a) turns a name, event type and codec into
 * a task d. The widest a overload fills that task with data, delay, mark, mode, extra, options and
 * an optional callback, then hands it to the inherited a(d, boolean). The shorter overloads pass
 * defaults: mark -1, delay -1, mode 0, extra and options null, callback id 0. b() returns a lazily
 * created shared instance, and d() zeroes its four volatile counters. a(byte[]) keeps a raw key
 * and a value derived from it, which a() returns.
 */
package com.igexin.a.a.b;

import com.igexin.a.a.d.a.a;
import com.igexin.a.a.d.f;

import java.util.concurrent.TimeUnit;

public class c extends f {
   public volatile long b;
   public volatile long c;
   public volatile long d;
   public volatile long e;
   private byte[] v;
   private byte[] w;
   a<String, Integer, b, d> f;
   static c a_11 = null;

   public d a(String name, int type, b codec, Object data, boolean enqueueFlag, int callbackId, com.igexin.a.a.d.a.f callback) {
      return this.a(name, type, codec, data, enqueueFlag, -1, -1L, (byte)0, (Object)null, null, callbackId, callback);
   }

   public d a(String name, int type, b codec, Object data, boolean enqueueFlag) {
      return this.a(name, type, codec, data, enqueueFlag, -1, -1L, (byte)0, (Object)null, null);
   }

   public d a(String name, int type, b codec, Object data, boolean enqueueFlag, int taskMark, long delayMillis, byte mode, Object extra, com.igexin.a.a.d.a.c options) {
      return this.a(name, type, codec, data, enqueueFlag, taskMark, delayMillis, mode, extra, options, 0, null);
   }

   public d a(String name, int eventType, b codec, Object data,
         boolean enqueueFlag, int taskMark, long delayMillis, byte mode, Object extra, com.igexin.a.a.d.a.c options, int callbackId, com.igexin.a.a.d.a.f callback) {
      // Until a registry has been set, every overload returns null and schedules nothing.
      if (this.f == null) {
         return null;
      } else {
         d task = this.f.a(name, eventType, codec);
         // A null task, or one for which r() is true, is not configured or scheduled, and the
         // caller gets null.
         if (task != null && !task.r()) {
            if (callback != null) {
               task.a(callbackId, callback);
            }

            this.a(task, data, enqueueFlag, taskMark, delayMillis, mode, extra, options);
            return task;
         } else {
            return null;
         }
      }
   }

   public void a(a<String, Integer, b, d> registry) {
      this.f = registry;
   }

   public void a(byte[] rawKey) {
      this.v = rawKey;
      this.w = com.igexin.a.b.a.a(rawKey);
   }

   public boolean a(d task, Object data, boolean enqueueFlag, int taskMark, long delayMillis, byte mode,
         Object extra, com.igexin.a.a.d.a.c options) {
      task.c = data;
      task.a(delayMillis, TimeUnit.MILLISECONDS);
      task.w = taskMark;
      task.a(mode);
      task.B = extra;
      task.a(options);
      return this.a(task, enqueueFlag);
   }

   public byte[] a() {
      return this.w;
   }

   public static c b() {
      if (a_11 == null) {
         a_11 = new c();
      }

      return a_11;
   }

   public static void d() {
      // Uses the shared instance directly, so b() must have run first or this throws
      // NullPointerException.
      a_11.b = 0L;
      a_11.d = 0L;
      a_11.c = 0L;
      a_11.e = 0L;
   }

   public final void c() {
      this.f();
   }
}
