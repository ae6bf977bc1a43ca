// Stand-in for androidx.compose.animation.core.Animatable: a value that animations move. Nothing is drawn, so
// animateTo sets the target at once and returns; the value is state, so readers recompose.
package androidx.compose.animation.core;

public class Animatable<T, V> {
   private final m1.e1_2 value;
   private T targetValue;

   public Animatable(T initialValue) {
      this.value = new m1.e1_2(initialValue);
      this.targetValue = initialValue;
   }

   @SuppressWarnings("unchecked")
   public T getValue() {
      return (T) value.getValue();
   }

   public T getTargetValue() {
      return targetValue;
   }

   public boolean isRunning() {
      return false;
   }

   /** animateTo: jumps to the target. */
   public Object animateTo(T target, Object animationSpec) {
      snapTo(target);
      return kotlin.Unit.INSTANCE;
   }

   public Object snapTo(T target) {
      targetValue = target;
      value.setValue(target);
      return kotlin.Unit.INSTANCE;
   }
}
