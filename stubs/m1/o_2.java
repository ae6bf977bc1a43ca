// Stand-in for androidx.compose.runtime.Composer / ComposerImpl (obfuscated m1.o_2), also known to callers as
// m1.Composer, runtime.Composer, app.compose.Composer, app.state.Composer and composition.UiComposer (the
// readable member names below are those callers' names for the same calls).
// A plain composer: every pass runs the whole content from the root (shouldExecute is always true) and builds
// the x2.Node tree afresh; remembered values and changed-check values live in groups keyed by group key and the
// how-many-th group with that key in its parent, so they survive recomposition. Groups that a pass no longer
// reaches are left: their remembered effects are disposed/cancelled. Nothing is measured or drawn.
package m1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class o_2 {
   /** inserting: the current group is composed for the first time. */
   public boolean O;
   /** compoundKeyHash: hash of the keys of the groups from the root to here. */
   public int P;
   public boolean inserting;
   public int compoundKeyHash;
   public int compositeKeyHash;

   /** A value kept in a slot that wants to know when it enters and leaves the composition. */
   interface Remembered {
      void remembered();

      void forgotten();
   }

   static final class Group {
      final int key;
      boolean isNew = true;
      final ArrayList<Object> slots = new ArrayList<>();
      final ArrayList<Object> checks = new ArrayList<>();
      Map<Long, Group> children = new HashMap<>();
      x2.Node node;
      o1_2 scope;

      Group(int key) {
         this.key = key;
      }
   }

   static final class Frame {
      final Group group;
      final boolean isNode;
      final int savedHash;
      int slot;
      int lastRead = -1;
      int check;
      boolean skipped;
      final Map<Integer, Integer> counts = new HashMap<>();
      final Map<Long, Group> reached = new HashMap<>();
      i1_2 locals;

      Frame(Group group, boolean isNode, int savedHash, i1_2 locals) {
         this.group = group;
         this.isNode = isNode;
         this.savedHash = savedHash;
         this.locals = locals;
      }
   }

   private static final List<o_2> live = new CopyOnWriteArrayList<>();
   private static o_2 composing;

   /** The tree this composition shows. */
   public final x2.Node root;
   private final i1_2 rootLocals;
   private Group rootGroup = new Group(0);
   private final ArrayList<Frame> frames = new ArrayList<>();
   private final ArrayList<x2.Node> nodes = new ArrayList<>();
   private final ArrayList<Remembered> toRemember = new ArrayList<>();
   private final ArrayList<kotlin.jvm.functions.Function0<?>> afterCompose = new ArrayList<>();
   private kotlin.jvm.functions.Function2<Object, Object, Object> content;
   private boolean scheduled;
   private q7.y_2 scope;
   private boolean pendingNode;

   public o_2() {
      this(new x2.Node(), i1_2.EMPTY);
   }

   public o_2(x2.Node root, i1_2 rootLocals) {
      this.root = root;
      this.rootLocals = rootLocals;
   }

   /** The locals a composition starts with (a ComposeView's context, view, density...). */
   public static i1_2 rootLocals(ProvidedValue... provided) {
      return i1_2.EMPTY.plus(provided);
   }

   // ---- composition lifecycle -------------------------------------------------------------------------------

   /** Sets the content (a composable lambda taking composer and changed flags) and composes it. */
   public void setContent(kotlin.jvm.functions.Function2<Object, Object, Object> content) {
      this.content = content;
      if (!live.contains(this)) live.add(this);
      compose();
   }

   /** Runs the content from the root: builds the node tree again, then runs the effects it remembered. */
   public void compose() {
      scheduled = false;
      if (content == null) return;
      o_2 outer = composing;
      composing = this;
      try {
         frames.clear();
         nodes.clear();
         root.children.clear();
         nodes.add(root);
         pendingNode = false;
         P = 0;
         frames.add(new Frame(rootGroup, false, 0, rootLocals));
         syncFlags();
         content.invoke(this, 0);
         while (frames.size() > 1) endFrame();
         endRoot();
      } finally {
         composing = outer;
      }
      List<Remembered> entering = new ArrayList<>(toRemember);
      toRemember.clear();
      for (Remembered r : entering) r.remembered();
      List<kotlin.jvm.functions.Function0<?>> effects = new ArrayList<>(afterCompose);
      afterCompose.clear();
      for (kotlin.jvm.functions.Function0<?> effect : effects) effect.invoke();
   }

   private void endRoot() {
      Frame f = frames.remove(frames.size() - 1);
      finishGroup(f);
   }

   /** Leaves the composition: every remembered effect is disposed and the coroutines are cancelled. */
   public void dispose() {
      live.remove(this);
      forget(rootGroup);
      rootGroup = new Group(0);
      root.children.clear();
      content = null;
      if (scope != null) kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
      scope = null;
   }

   /** Schedules a recomposition on the main looper. */
   public void invalidate() {
      if (scheduled || content == null) return;
      scheduled = true;
      new android.os.Handler(android.os.Looper.getMainLooper()).post(this::compose);
   }

   /** A state that some composition read was written: every live composition composes again. */
   public static void stateChanged() {
      for (o_2 c : live) c.invalidate();
   }

   /** True while a composition pass runs (a state read now is a read the composition depends on). */
   public static boolean isComposing() {
      return composing != null;
   }

   /** The coroutine scope of this composition: a main-looper dispatcher and a supervisor job. */
   public q7.y_2 coroutineScope() {
      if (scope == null) {
         scope = new EffectScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(MainDispatcher.INSTANCE));
      }
      return scope;
   }

   void afterComposing(kotlin.jvm.functions.Function0<?> effect) {
      afterCompose.add(effect);
   }

   // ---- groups ----------------------------------------------------------------------------------------------

   private Frame top() {
      return frames.get(frames.size() - 1);
   }

   private void syncFlags() {
      Frame f = top();
      O = f.group.isNew;
      inserting = O;
      compoundKeyHash = P;
      compositeKeyHash = P;
   }

   private Group startGroup(int key, boolean isNode) {
      Frame parent = top();
      int n = parent.counts.merge(key, 1, Integer::sum) - 1;
      long id = ((long) key << 32) | (n & 0xffffffffL);
      Group g = parent.group.children.get(id);
      if (g == null) g = new Group(key);
      parent.reached.put(id, g);
      frames.add(new Frame(g, isNode, P, parent.locals));
      P = Integer.rotateLeft(P, 3) ^ key;
      syncFlags();
      return g;
   }

   private void endFrame() {
      if (frames.size() <= 1) return; // more ends than starts: the root stays open
      if (top().isNode && pendingNode) attach(null);
      Frame f = frames.remove(frames.size() - 1);
      if (f.isNode) nodes.remove(nodes.size() - 1);
      finishGroup(f);
      P = f.savedHash;
      syncFlags();
   }

   private void finishGroup(Frame f) {
      Group g = f.group;
      if (f.skipped) {
         for (Map.Entry<Long, Group> e : g.children.entrySet()) f.reached.putIfAbsent(e.getKey(), e.getValue());
      } else {
         for (Map.Entry<Long, Group> e : g.children.entrySet()) {
            if (f.reached.get(e.getKey()) != e.getValue()) forget(e.getValue());
         }
      }
      g.children = new HashMap<>(f.reached);
      g.isNew = false;
   }

   private static void forget(Group g) {
      for (Group child : g.children.values()) forget(child);
      for (int i = g.slots.size() - 1; i >= 0; i--) {
         Object v = g.slots.get(i);
         if (v instanceof Remembered) ((Remembered) v).forgotten();
      }
   }

   /** startReplaceGroup. */
   public void S(int key) {
      startGroup(key, false);
   }

   public void startReplaceGroup(int key) {
      S(key);
   }

   public void startReplaceableGroup(int key) {
      S(key);
   }

   public void startGroup(int key) {
      S(key);
   }


   /** startRestartGroup. */
   public o_2 T(int key) {
      Group g = startGroup(key, false);
      if (g.scope == null) g.scope = new o1_2();
      return this;
   }

   public o_2 startRestartGroup(int key) {
      return T(key);
   }

   /** endRestartGroup: ends the group and returns its scope, whose update block the caller sets. */
   public o1_2 r() {
      o1_2 s = top().group.scope;
      endFrame();
      return s;
   }

   public o1_2 endRestartGroup() {
      return r();
   }

   /** end(isNode): p(false) ends a group, p(true) ends a node. */
   public void p(boolean isNode) {
      endFrame();
   }

   public void end(boolean isNode) {
      p(isNode);
   }

   public void endGroup() {
      endFrame();
   }

   public void endGroup(boolean isNode) {
      endFrame();
   }





   /** shouldExecute: bodies always run in the stand-in. */
   public boolean K(int parametersChanged, boolean flags) {
      return true;
   }

   public boolean shouldExecute(int parametersChanged, boolean flags) {
      return true;
   }

   /** getSkipping: the stand-in never skips. */
   public boolean x() {
      return false;
   }


   /** skipToGroupEnd: what the group held before is kept as it is. */
   public void N() {
      top().skipped = true;
   }

   public void skipToGroupEnd() {
      N();
   }

   // ---- remembered slots ------------------------------------------------------------------------------------

   /** rememberedValue: the value in the next slot, Empty the first time. */
   public Object H() {
      Frame f = top();
      ArrayList<Object> slots = f.group.slots;
      int i = f.slot++;
      f.lastRead = i;
      return i < slots.size() ? slots.get(i) : k_2.a;
   }

   public Object rememberedValue() {
      return H();
   }

   /** updateRememberedValue: stores v in the slot just read (or the next one when none was read). */
   public void c0(Object v) {
      Frame f = top();
      int i = f.lastRead;
      if (i < 0) i = f.slot++;
      f.lastRead = -1;
      ArrayList<Object> slots = f.group.slots;
      while (slots.size() <= i) slots.add(k_2.a);
      Object old = slots.get(i);
      slots.set(i, v);
      if (old != v && old instanceof Remembered) ((Remembered) old).forgotten();
      if (old != v && v instanceof Remembered) toRemember.add((Remembered) v);
   }

   public void updateRememberedValue(Object v) {
      c0(v);
   }

   private boolean check(Object v, boolean identity) {
      Frame f = top();
      ArrayList<Object> checks = f.group.checks;
      int i = f.check++;
      if (i < checks.size()) {
         Object old = checks.get(i);
         if (identity ? old == v : java.util.Objects.equals(old, v)) return false;
         checks.set(i, v);
      } else {
         while (checks.size() < i) checks.add(k_2.a);
         checks.add(v);
      }
      return true;
   }

   /** changed(Object). */
   public boolean i(Object v) {
      return check(v, false);
   }

   /** changedInstance(Object). */
   public boolean g(Object v) {
      return check(v, true);
   }

   /** changed(boolean). */
   public boolean h(boolean v) {
      return check(v, false);
   }

   /** changed(float). */
   public boolean d(float v) {
      return check(v, false);
   }

   /** changed(int). */
   public boolean e(int v) {
      return check(v, false);
   }

   /** changed(long). */
   public boolean f(long v) {
      return check(v, false);
   }

   public boolean changed(Object v) {
      return i(v);
   }

   public boolean changed(boolean v) {
      return h(v);
   }

   public boolean changed(float v) {
      return d(v);
   }

   public boolean changed(int v) {
      return e(v);
   }

   public boolean changed(long v) {
      return f(v);
   }

   public boolean changedInstance(Object v) {
      return g(v);
   }

   // ---- CompositionLocals -----------------------------------------------------------------------------------

   /** currentCompositionLocalMap. */
   public i1_2 m() {
      return top().locals;
   }

   public i1_2 currentCompositionLocalMap() {
      return m();
   }

   public i1_2 currentLocals() {
      return m();
   }

   public i1_2 currentLocalMap() {
      return m();
   }

   public i1_2 measureHelper() {
      return m();
   }

   public i1_2 getMeasureHelper() {
      return m();
   }

   /** consume(local): the value provided above, else the local's default. */
   public Object k(l2_2 local) {
      return top().locals.get(local);
   }

   public Object consume(l2_2 local) {
      return k(local);
   }

   /** Runs content with values provided for the locals (CompositionLocalProvider). */
   void provide(ProvidedValue[] provided, Runnable content) {
      startGroup(-1, false);
      Frame f = top();
      f.locals = f.locals.plus(provided);
      try {
         content.run();
      } finally {
         endFrame();
      }
   }

   // ---- nodes -----------------------------------------------------------------------------------------------

   /** startReusableNode: the next createNode/useNode makes the node of a new node group. */
   public void V() {
      startGroup(125, true);
      pendingNode = true;
   }

   public void startReusableNode() {
      V();
   }

   public void startNode() {
      V();
   }

   /** createNode(factory). */
   public void l(kotlin.jvm.functions.Function0<?> factory) {
      Object made = factory == null ? null : factory.invoke();
      attach(made instanceof x2.Node ? (x2.Node) made : null);
   }

   public void createNode(kotlin.jvm.functions.Function0<?> factory) {
      l(factory);
   }

   /** useNode. */
   public void f0() {
      attach(null);
   }

   public void useNode() {
      f0();
   }

   private void attach(x2.Node made) {
      if (!pendingNode) return;
      pendingNode = false;
      Group g = top().group;
      if (g.node == null) g.node = made != null ? made : new x2.Node();
      x2.Node node = g.node;
      node.children.clear();
      node.clearRecorded();
      nodes.get(nodes.size() - 1).children.add(node);
      nodes.add(node);
   }

   /** The node being built (the root when none). */
   public x2.Node currentNode() {
      if (pendingNode) attach(null);
      return nodes.get(nodes.size() - 1);
   }

   /** apply(value, setter) on the current node. */
   public void apply(Object value, kotlin.jvm.functions.Function2<Object, Object, ?> setter) {
      setter.invoke(currentNode(), value);
   }

   /**
    * Emits a node with no children for a leaf composable (text, icon, field...): starts it, sets the
    * materialized modifier on it, ends it, and returns it so the caller sets what it shows.
    */
   public x2.Node emitLeaf(y1.p_2 modifier) {
      V();
      f0();
      x2.Node node = currentNode();
      y1.p_2 m = y1.a_2.c(this, modifier == null ? y1.m_2.a : modifier);
      node.modifier = m;
      m.record(node);
      p(true);
      return node;
   }
}
