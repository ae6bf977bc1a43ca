// Stand-in for kotlinx.coroutines.sync.MutexImpl (obfuscated y7.c_2; f = unlock, h = updater of the owner
// slot the cancellation handler clears). Locking is the real MutexImpl's.
package y7;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.sync.MutexImpl;

public class c_2 extends MutexImpl implements ContentStream {
   public static final AtomicReferenceFieldUpdater<c_2, Object> h =
         AtomicReferenceFieldUpdater.newUpdater(c_2.class, Object.class, "owner");

   volatile Object owner;

   public c_2(boolean locked) {
      super(locked);
   }

   public final void f(Object owner) {
      unlock(owner);
   }
}
