/*
 * Describes a layout of XrayNode entries with an optional catch-all, an observatory URL, an
 * optional broken reason and a ping key. The constructor fills in defaults chosen by a bitmask,
 * hasMultiNodes reports whether any node's chain holds more than one entry, and equals, hashCode
 * and toString cover all five fields.
 */
package app.subscription;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class XrayLayout {
   public final List<XrayNode> nodes;
   public final CatchAll catchAll;
   public final String observatoryUrl;
   public final String brokenReason;
   public final String pingKey;

   // Set bits of defaults mark the arguments that take their default values.
   public XrayLayout(ArrayList nodes, CatchAll catchAll, String observatoryUrl, String brokenReason, String pingKey, int defaults) {
      List nodeList = nodes;
      // Bit 1 replaces nodes with r6.s_2.H, bit 2 clears catchAll, bit 8 clears brokenReason and
      // bit 16 sets pingKey to ""; no bit touches observatoryUrl. E.g. defaults 26 (2+8+16) keeps
      // nodes and observatoryUrl as passed and resets the other three.
      if ((defaults & 1) != 0) {
         nodeList = r6.s_2.H;
      }

      if ((defaults & 2) != 0) {
         catchAll = null;
      }

      if ((defaults & 8) != 0) {
         brokenReason = null;
      }

      if ((defaults & 16) != 0) {
         pingKey = "";
      }

      this.nodes = nodeList;
      this.catchAll = catchAll;
      this.observatoryUrl = observatoryUrl;
      this.brokenReason = brokenReason;
      this.pingKey = pingKey;
   }

   public final boolean hasMultiNodes() {
      List nodes = this.nodes;
      boolean result;
      // An empty list answers false at once; otherwise the loop sets true at the first node whose
      // chain has two or more entries, e.g. chain sizes 1, 1, 3 stop at the third.
      if (nodes != null && nodes.isEmpty()) {
         result = false;
      } else {
         Iterator iterator = nodes.iterator();

         while(true) {
            if (iterator.hasNext()) {
               Object node = iterator.next();
               if (!(((XrayNode)node).chain.size() <= 1)) {
                  result = true;
                  break;
               }

               if (iterator.hasNext()) {
                  continue;
               }
            }

            // Reached once the iterator is exhausted without finding a chain longer than one.
            result = false;
            break;
         }
      }

      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof XrayLayout)) {
         return false;
      } else {
         XrayLayout that = (XrayLayout)other;
         if (!f7.p_2.a(this.nodes, that.nodes)) {
            return false;
         } else if (!f7.p_2.a(this.catchAll, that.catchAll)) {
            return false;
         } else if (!f7.p_2.a(this.observatoryUrl, that.observatoryUrl)) {
            return false;
         } else if (!f7.p_2.a(this.brokenReason, that.brokenReason)) {
            return false;
         } else {
            return f7.p_2.a(this.pingKey, that.pingKey);
         }
      }
   }

   public int hashCode() {
      int brokenReasonHash = 0;
      // Folds the fields in declaration order with the factor 31; a null catchAll, observatoryUrl
      // or brokenReason counts as 0, while nodes and pingKey are hashed directly and must be
      // non-null.
      int result = this.nodes.hashCode() * 31;
      int fieldHash;
      if (this.catchAll == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.catchAll.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.observatoryUrl == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.observatoryUrl.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.brokenReason != null) {
         brokenReasonHash = this.brokenReason.hashCode();
      }

      return (result + brokenReasonHash) * 31 + this.pingKey.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("XrayLayout(nodes=");
      builder.append(this.nodes);
      builder.append(", catchAll=");
      builder.append(this.catchAll);
      builder.append(", observatoryUrl=");
      builder.append(this.observatoryUrl);
      builder.append(", brokenReason=");
      builder.append(this.brokenReason);
      builder.append(", pingKey=");
      builder.append(this.pingKey);
      builder.append(")");
      return builder.toString();
   }

   /** The URL the layout's observatory probes with; a ping test uses it as the server's test URL. */
   public final String getTestUrl() {
      return this.observatoryUrl;
   }
}
