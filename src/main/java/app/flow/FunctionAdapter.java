/*
 * Wraps several one-argument functions behind one callable, choosing the behaviour from the
 * variant fixed at construction and reading the bound receiver from the inherited field L.
 * Variants 0–4 log a string, 5 and 7 normalize a log line, 8–10 look up a localized string, 11
 * forwards a throwable, 12 reacts to a press state, 13 registers a callback, 6 turns a key event
 * into text or an editing command, and any other variant moves focus. Each case casts its argument
 * and receiver, so callers must pair a variant with matching argument types.
 */
package app.flow;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import app.localization.Localizer;
import app.core2.Log2;
import app.subscription.LogLine;
import app.subscription.StatusLineNormalizer;

import graphics.n_2;

import f7.p_2;
import f7.x_2;

import app.work.o0_2;
import app.work.o2_2;
import app.work.t0_2;
import app.work.t1_2;

import i3.j0_2;

import l1.i0_2;
import l1.u0_2;

import l5.t_2;

import n3.u_2;

import q6.c0_2;

import q7.a0_2;
import q7.g1_2;

import s0.d0_2;
import s0.z_2;

public final class FunctionAdapter extends f7.m_2 implements e7.c_2 {
   public final int variant;

   /**
    * All function metadata goes to the superclass unchanged, and only variant is kept here, for
    * the switch in h.
    */
   public FunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int variant) {
      super(arity, receiver, owner, name, signature, flags, extraFlags);
      this.variant = variant;
   }

   @Override
   public final Object h(Object value) {
      switch(this.variant) {
      case 0: {
         String message = (String)value;
         Log2.logInfo(message);
         return c0_2.a;
      }
      case 1: {
         String message = (String)value;
         Log2.logInfo(message);
         return c0_2.a;
      }
      case 2: {
         String message = (String)value;
         Log2.logInfo(message);
         return c0_2.a;
      }
      case 3: {
         String message = (String)value;
         Log2.logInfo(message);
         return c0_2.a;
      }
      case 4: {
         String message = (String)value;
         Log2.logInfo(message);
         return c0_2.a;
      }
      case 5: {
         LogLine line = (LogLine)value;
         return StatusLineNormalizer.normalize(line);
      }
      case 6: {
         KeyEvent keyEvent = ((p2.b_2)value).a;
         t1_2 input = (t1_2)this.L;
         u0_2 selectionState = input.f;
         boolean editable = input.d;
         int action = keyEvent.getAction();
         boolean consumed = true;
         n3.a_2 command;
         // Only key-down events with a printable character can produce text. All other events go
         // to the command lookup below.
         if (action == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
            o0_2 deadKeys = input.i;
            int unicodeChar = keyEvent.getUnicodeChar();
            Integer codePoint;
            // The sign bit flags a dead key. Masking with 0x7fffffff keeps the accent code point,
            // and this event produces no text.
            if ((0x80000000 & unicodeChar) != 0) {
               // Combining accent: remember it and wait for the next key
               deadKeys.a = unicodeChar & 0x7fffffff;
               codePoint = null;
            } else {
               Integer pendingAccent = deadKeys.a;
               if (pendingAccent != null) {
                  // The pending accent is used up by this key whether or not the two combine.
                  deadKeys.a = null;
                  int deadChar = KeyCharacterMap.getDeadChar(pendingAccent, unicodeChar);
                  codePoint = deadChar;
                  // getDeadChar returns 0 when the pair has no combined form. Then only the base
                  // character is typed and the accent is lost.
                  if (deadChar == 0) {
                     codePoint = null;
                  }

                  if (codePoint == null) {
                     codePoint = unicodeChar;
                  }
               } else {
                  codePoint = unicodeChar;
               }
            }

            if (codePoint != null) {
               int intValue = codePoint;
               String text = new StringBuilder().appendCodePoint(intValue).toString();
               command = new n3.a_2(text, 1);
            } else {
               command = null;
            }
         } else {
            command = null;
         }

         if (command != null) {
            // On a non-editable field, text input is reported as not consumed, and the field is
            // left unchanged.
            if (editable) {
               input.a(t_2.N(command));
               selectionState.a = null;
            } else {
               consumed = false;
            }
         } else if (p2.c_2.C(keyEvent) == 2) {
            t0_2 keyCommand = input.j.a(keyEvent);
            // A command with H set runs only on an editable field. A missing or refused command
            // leaves the event unconsumed.
            if (keyCommand != null && (!keyCommand.H || editable)) {
               // handled starts true and is passed into the action. Its value after the action
               // becomes the method's result.
               x_2 handled = new x_2();
               handled.H = true;
               b1.z0_2 commandAction = new b1.z0_2(keyCommand, input, handled, 11);
               u_2 fieldValue = input.c;
               i0_2 selection = new i0_2(fieldValue, input.g, input.a.d(), selectionState);
               commandAction.h(selection);
               // onValueChange fires only when the action changed selection.f compared with
               // fieldValue.b, or selection.g compared with fieldValue.a. An unchanged result
               // notifies nobody.
               if (!j0_2.a(selection.f, fieldValue.b) || !p_2.a(selection.g, fieldValue.a)) {
                  e7.c_2 onValueChange = input.k;
                  long selectionRange = selection.f;
                  onValueChange.h(u_2.a(fieldValue, selection.g, selectionRange, 4));
               }

               // After any command has run, an existing undo manager gets its flag e set, even
               // when nothing changed.
               o2_2 undoManager = input.h;
               if (undoManager != null) {
                  undoManager.e = true;
               }

               consumed = handled.H;
            } else {
               consumed = false;
            }
         } else {
            consumed = false;
         }

         return consumed;
      }
      case 7: {
         LogLine line = (LogLine)value;
         return StatusLineNormalizer.normalize(line);
      }
      case 8: {
         // The number is truncated to an int before the lookup on the Localizer receiver. Cases 8
         // to 10 are identical.
         int index = ((Number)value).intValue();
         return ((Localizer)this.L).getString(index);
      }
      case 9: {
         int index = ((Number)value).intValue();
         return ((Localizer)this.L).getString(index);
      }
      case 10: {
         int index = ((Number)value).intValue();
         return ((Localizer)this.L).getString(index);
      }
      case 11: {
         Throwable error = (Throwable)value;
         ((g1_2)this.L).l(error);
         return c0_2.a;
      }
      case 12: {
         // true calls M0. false first dispatches one w0.b_2 job per recorded interaction, but only
         // when a0 is non-null, then clears the set and calls N0.
         boolean pressed = (Boolean)value;
         w0.d_2 node = (w0.d_2)this.L;
         z_2 interactions = node.l0;
         if (pressed) {
            node.M0();
         } else {
            if (node.a0 != null) {
               Object[] elements = interactions.c;
               long[] metadata = interactions.a;
               // metadata packs one byte per slot, eight slots per long. The scan stops at index
               // length minus 2.
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;

                  // Walks the occupied slots of the set, eight per metadata word
                  while(true) {
                     long slots = metadata[group];
                     // The decimal constant equals the mask 0x8080808080808080. The test is false
                     // only when every byte has its high bit set and its low bit clear, so a group
                     // with no occupied slot is skipped as a whole.
                     if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Before the last group, group minus lastGroup is negative and ~ of it
                        // shifted right by 31 gives 0, so the count is 8. At the last group, ~0
                        // >>> 31 is 1, so the count is 7.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);

                        for(int slot = 0; slot < slotCount; ++slot) {
                           // A byte below 128 has its high bit clear, which marks an occupied
                           // slot. That slot's element sits at group times 8 plus slot.
                           if ((0xffL & slots) < 128L) {
                              z0.k_2 interaction = (z0.k_2)elements[(group << 3) + slot];
                              a0_2.u(node.u0(), null, null, new w0.b_2(node, interaction, null, 0), 3);
                           }

                           slots >>= 8;
                        }

                        // Only the last group has fewer than 8 slots, so the scan ends after it.
                        if (slotCount != 8) {
                           break;
                        }
                     }

                     if (group == lastGroup) {
                        break;
                     }

                     ++group;
                  }
               }
            }

            // The set is cleared even when a0 was null and no job was dispatched.
            interactions.a();
            node.N0();
         }

         return c0_2.a;
      }
      case 13: {
         e7.a_2 callback = (e7.a_2)value;
         d0_2 callbacks = ((y2.t_2)this.L).e1;
         // The callback is added only when callbacks.f returns a negative value for it.
         if (callbacks.f(callback) < 0) {
            callbacks.a(callback);
         }

         return c0_2.a;
      }
      default: {
         int direction = ((d2.d_2)value).a;
         y2.t_2 view = (y2.t_2)this.L;
         boolean moved;
         // Directions 7 and 8 always return false. Any other code with no Android mapping from
         // d2.f_2.D throws.
         if (direction != 7 && direction != 8) {
            Number androidDirection = d2.f_2.D(direction);
            if (androidDirection == null) {
               throw new IllegalStateException("Invalid focus direction");
            }

            int focusDirection = androidDirection.intValue();
            e2.c_2 focusedBounds = view.w();
            Rect rect;
            // When focused bounds exist, the search starts from that rectangle. Otherwise it
            // starts from the view that currently holds focus.
            if (focusedBounds != null) {
               rect = n_2.q(focusedBounds);
            } else {
               rect = null;
            }

            FocusFinder finder = FocusFinder.getInstance();
            View next;
            if (rect == null) {
               next = finder.findNextFocus(view, view.findFocus(), focusDirection);
            } else {
               next = finder.findNextFocusFromRect(view, rect, focusDirection);
            }

            if (next != null) {
               // The result is whatever d2.f_2.z reports. No candidate view yields false.
               moved = d2.f_2.z(next, focusDirection, rect);
            } else {
               moved = false;
            }
         } else {
            moved = false;
         }

         return moved;
      }
      }
   }
}
