// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (obfuscated w1.q_2; mutableStateListOf()):
// a list whose changes schedule a recomposition when a composition has read it.
package w1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * A composition's read sets one flag that stays set, and writes after that call stateChanged;
 * unlike Compose's SnapshotStateList, contains, indexOf, removeAll and retainAll record no reads
 * or writes here.
 */
public class q_2<E> extends ArrayList<E> {
   private boolean readByComposition;

   private void read() {
      if (m1.o_2.isComposing()) readByComposition = true;
   }

   private void written() {
      if (readByComposition) m1.o_2.stateChanged();
   }

   @Override
   public E get(int index) {
      read();
      return super.get(index);
   }

   @Override
   public int size() {
      read();
      return super.size();
   }

   @Override
   public boolean isEmpty() {
      read();
      return super.isEmpty();
   }

   @Override
   public Iterator<E> iterator() {
      read();
      return super.iterator();
   }

   @Override
   public ListIterator<E> listIterator() {
      read();
      return super.listIterator();
   }

   @Override
   public boolean add(E e) {
      super.add(e);
      written();
      return true;
   }

   @Override
   public void add(int index, E e) {
      super.add(index, e);
      written();
   }

   @Override
   public boolean addAll(Collection<? extends E> c) {
      boolean changed = super.addAll(c);
      if (changed) written();
      return changed;
   }

   @Override
   public E set(int index, E e) {
      E old = super.set(index, e);
      written();
      return old;
   }

   @Override
   public E remove(int index) {
      E old = super.remove(index);
      written();
      return old;
   }

   @Override
   public boolean remove(Object o) {
      boolean changed = super.remove(o);
      if (changed) written();
      return changed;
   }

   @Override
   public void clear() {
      boolean changed = !super.isEmpty();
      super.clear();
      if (changed) written();
   }
}
