// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (obfuscated x2.j_2): b = Constructor,
// d = SetModifier, e = SetResolvedCompositionLocals, f = SetMeasurePolicy, g = SetCompositeKeyHash.
// Also known to callers as node/nodes.NodeSetters, node.UiNodes and node.ComposeUiNodeCompanion, whose names
// for the same five values are kept below.
package x2;

public final class j_2 {
   public static final i_2 b = Node::new;

   /** SetModifier: keeps the modifier and lets it record what it shows and does on the node. */
   public static final h_2 d = (node, value) -> {
      Node n = (Node) node;
      n.modifier = value;
      n.clearRecorded();
      if (value instanceof y1.p_2) ((y1.p_2) value).record(n);
      return q6.c0_2.a;
   };

   /** SetResolvedCompositionLocals. */
   public static final h_2 e = (node, value) -> {
      ((Node) node).locals = value;
      return q6.c0_2.a;
   };

   /** SetMeasurePolicy: kept, not run. */
   public static final h_2 f = (node, value) -> {
      ((Node) node).measurePolicy = value;
      return q6.c0_2.a;
   };

   /** SetCompositeKeyHash. */
   public static final h_2 g = (node, value) -> {
      ((Node) node).keyHash = (Integer) value;
      return q6.c0_2.a;
   };

   public static final i_2 Constructor = b;
   public static final i_2 CONSTRUCTOR = b;
   public static final i_2 newInstanceFactory = b;
   public static final i_2 factory = b;
   public static final h_2 SetModifier = d;
   public static final h_2 SET_MODIFIER = d;
   public static final h_2 setModifier = d;
   public static final h_2 SetResolvedCompositionLocals = e;
   public static final h_2 SET_COMPOSITION_LOCALS = e;
   public static final h_2 SET_LOCALS = e;
   public static final h_2 SET_DENSITY = e;
   public static final h_2 setLocalMap = e;
   public static final h_2 SET_LOCAL_MAP = e;
   public static final h_2 SetMeasurePolicy = f;
   public static final h_2 SET_MEASURE_POLICY = f;
   public static final h_2 setMeasurePolicy = f;
   public static final h_2 SetCompositeKeyHash = g;
   public static final h_2 SET_COMPOSITE_KEY_HASH = g;
   public static final h_2 SET_KEY_HASH = g;
   public static final h_2 hashSetter = g;
   public static final h_2 patchBannerWithState = g;

   j_2() {
   }
}
