// Part of the plain Compose stand-in: a node of the tree that the composer builds (Compose's LayoutNode).
// Nothing is measured or drawn; the node keeps what a person would see and use on it.
package x2;

import java.util.ArrayList;
import java.util.List;

public final class Node {
   public final List<Node> children = new ArrayList<>();
   public Object modifier;
   public Object measurePolicy;
   public Object locals;
   public int keyHash;
   public final List<String> texts = new ArrayList<>();
   public String description;
   public String icon;
   public Boolean enabled;
   public Boolean selected;
   public e7.a_2 onClick;
   public String value;
   public e7.c_2 onValueChange;

   /** Clears what modifiers and leaf composables recorded, before they record it again. */
   public void clearRecorded() {
      texts.clear();
      description = null;
      icon = null;
      enabled = null;
      selected = null;
      onClick = null;
      value = null;
      onValueChange = null;
   }

   /** The screen as text: one line a node that shows or does something, children indented. */
   public String dump() {
      StringBuilder out = new StringBuilder();
      dump(out, 0);
      return out.toString();
   }

   private void dump(StringBuilder out, int depth) {
      StringBuilder line = new StringBuilder();
      for (String text : texts) line.append(" \"").append(text).append('"');
      if (description != null) line.append(" desc=\"").append(description).append('"');
      if (icon != null) line.append(" icon=").append(icon);
      if (value != null) line.append(" field=\"").append(value).append('"');
      if (enabled != null && !enabled) line.append(" [disabled]");
      if (selected != null) line.append(selected ? " [selected]" : " [unselected]");
      if (onClick != null) line.append(" [click]");
      int childDepth = depth;
      if (line.length() > 0) {
         for (int i = 0; i < depth; i++) out.append("  ");
         out.append(line.substring(1)).append('\n');
         childDepth = depth + 1;
      }
      for (Node child : children) child.dump(out, childDepth);
   }

   /** Depth-first search for the first node whose texts or description contain the given text. */
   public Node find(String text) {
      if (description != null && description.contains(text)) return this;
      for (String t : texts) if (t.contains(text)) return this;
      for (Node child : children) {
         Node found = child.find(text);
         if (found != null) return found;
      }
      return null;
   }
}
