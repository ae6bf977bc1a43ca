// Stand-in for the receiver of a text-input session's requests (obfuscated j1.k_2; Compose's input method
// manager of a view): value = the view, getInputMethodManager() = the view's InputMethodManager.
package j1;

public class k_2 {
   public Object value;

   public k_2() {
   }

   public k_2(android.view.View view) {
      this.value = view;
   }

   public android.view.inputmethod.InputMethodManager getInputMethodManager() {
      android.view.View view = (android.view.View) value;
      return (android.view.inputmethod.InputMethodManager)
            view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
   }
}
