// Stand-in for androidx.lifecycle.MutableLiveData (obfuscated androidx.lifecycle.c0_2): holds the last
// value posted (h = postValue).
package androidx.lifecycle;

public class c0_2 {

    private volatile Object value;

    public c0_2() {
    }

    public c0_2(Object value) {
        this.value = value;
    }

    public void h(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
