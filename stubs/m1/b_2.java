// Stand-in for Compose runtime top-level functions merged by R8 (obfuscated m1.b_2), also known to callers as
// runtime.ChangedFlags / state.ChangedFlags / app.compose.ChangedFlags / app.state.ChangedFlags (readable names):
// t = Updater.set, v = updateChangedFlags, f/g = LaunchedEffect, d = DisposableEffect, h = SideEffect,
// s = rememberUpdatedState, p = mutableStateOf, n = monotonicFrameClock, k = rememberCoroutineScope's scope,
// a = CompositionLocalProvider.
package m1;

public final class b_2 {
   private b_2() {
   }

   /** Updater.set: applies the setter with value to the node being built. */
   @SuppressWarnings("unchecked")
   public static void t(kotlin.jvm.functions.Function2 setter, Object value, o_2 composer) {
      composer.apply(value, setter);
   }

   public static void set(kotlin.jvm.functions.Function2 setter, Object value, o_2 composer) {
      t(setter, value, composer);
   }

   public static void setIfDifferent(kotlin.jvm.functions.Function2 setter, Object value, o_2 composer) {
      t(setter, value, composer);
   }

   public static void setNodeProperty(kotlin.jvm.functions.Function2 setter, Object value, o_2 composer) {
      t(setter, value, composer);
   }

   public static void updateNode(kotlin.jvm.functions.Function2 setter, Object value, o_2 composer) {
      t(setter, value, composer);
   }

   /**
    * Sets the compound key hash on the node when it differs from the remembered one (the composite key hash
    * apply the code does after `inserting || rememberedValue() != hash`): remembers it and applies the setter.
    */
   public static void setCompositeKeyHash(int hash, o_2 composer, int value, kotlin.jvm.functions.Function2 setter) {
      composer.c0(hash);
      t(setter, value, composer);
   }

   /** updateChangedFlags: the stand-in recomposes from the root, so the flags pass through. */
   public static int v(int flags) {
      return flags;
   }

   public static int updateChangedFlags(int flags) {
      return flags;
   }

   public static int flagsFor(int flags) {
      return flags;
   }

   /** mutableStateOf(value). */
   public static e1_2 p(Object value) {
      return new e1_2(value);
   }

   public static e1_2 mutableStateOf(Object value) {
      return p(value);
   }

   public static e1_2 createState(Object value) {
      return p(value);
   }

   /** rememberUpdatedState(value): a remembered state that takes value on every pass. */
   public static w0_2 s(Object value, o_2 composer) {
      Object v = composer.H();
      if (v == k_2.a) {
         v = new e1_2(value);
         composer.c0(v);
      }
      w0_2 state = (w0_2) v;
      state.setValue(value);
      return state;
   }

   /** LaunchedEffect(key) { block }. */
   public static void f(kotlin.jvm.functions.Function2 block, Object key, o_2 composer) {
      boolean changed = composer.i(key);
      Object v = composer.H();
      if (changed || v == k_2.a) composer.c0(new Launched(composer, block));
   }

   public static void launchedEffect(kotlin.jvm.functions.Function2 block, Object key, o_2 composer) {
      f(block, key, composer);
   }

   public static void sideEffect(kotlin.jvm.functions.Function2 block, Object key, o_2 composer) {
      f(block, key, composer);
   }

   /** LaunchedEffect(key1, key2) { block }. */
   public static void g(Object key1, Object key2, kotlin.jvm.functions.Function2 block, o_2 composer) {
      boolean changed = composer.i(key1) | composer.i(key2);
      Object v = composer.H();
      if (changed || v == k_2.a) composer.c0(new Launched(composer, block));
   }

   /** DisposableEffect(key1, key2) { effect }: effect runs on entering, its result is disposed on leaving. */
   public static void d(Object key1, Object key2, kotlin.jvm.functions.Function1 effect, o_2 composer) {
      boolean changed = composer.i(key1) | composer.i(key2);
      Object v = composer.H();
      if (changed || v == k_2.a) composer.c0(new Disposable(effect));
   }

   /** DisposableEffect(key) { effect }. */
   public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, o_2 composer) {
      boolean changed = composer.i(key);
      Object v = composer.H();
      if (changed || v == k_2.a) composer.c0(new Disposable(effect));
   }

   /** SideEffect { effect }: runs after the pass is composed. */
   public static void h(kotlin.jvm.functions.Function0 effect, o_2 composer) {
      composer.afterComposing(effect);
   }

   public static void sideEffect(kotlin.jvm.functions.Function0 effect, o_2 composer) {
      h(effect, composer);
   }

   /** The scope rememberCoroutineScope gives: the composition's scope (cancelled when the composition ends). */
   public static q7.y_2 k(o_2 composer) {
      return composer.coroutineScope();
   }

   /** The MonotonicFrameClock of a coroutine context. */
   public static FrameClock n(kotlin.coroutines.CoroutineContext context) {
      return FrameClock.INSTANCE;
   }

   /** CompositionLocalProvider(provided) { content }. */
   public static void a(ProvidedValue provided, kotlin.jvm.functions.Function2 content, o_2 composer, int changed) {
      composer.provide(new ProvidedValue[] {provided}, () -> content.invoke(composer, 0));
   }

   /** LaunchedEffect's job: starts the block in the composition's scope on entering, cancels it on leaving. */
   static final class Launched implements o_2.Remembered {
      private final o_2 composer;
      private final kotlin.jvm.functions.Function2 block;
      private kotlinx.coroutines.Job job;

      Launched(o_2 composer, kotlin.jvm.functions.Function2 block) {
         this.composer = composer;
         this.block = block;
      }

      @Override
      @SuppressWarnings("unchecked")
      public void remembered() {
         // The block gets the launched coroutine as a q7.y_2 scope.
         kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> body =
               (coroutine, continuation) -> block.invoke(new EffectScope(coroutine.getCoroutineContext()), continuation);
         job = kotlinx.coroutines.BuildersKt.launch(composer.coroutineScope(),
               kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, body);
      }

      @Override
      public void forgotten() {
         if (job != null) job.cancel(null);
         job = null;
      }
   }

   /** DisposableEffect's holder. */
   static final class Disposable implements o_2.Remembered {
      private final kotlin.jvm.functions.Function1 effect;
      private d0_2 result;

      Disposable(kotlin.jvm.functions.Function1 effect) {
         this.effect = effect;
      }

      @Override
      public void remembered() {
         result = (d0_2) effect.invoke(e0_2.INSTANCE);
      }

      @Override
      public void forgotten() {
         if (result != null) result.a();
         result = null;
      }
   }
}
