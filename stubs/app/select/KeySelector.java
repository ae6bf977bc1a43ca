// Stand-in for the key function of a keyed policy as the code names it (app.select.KeySelector): the key of an
// element.
package app.select;

public interface KeySelector {

    Object select(Object element);
}
