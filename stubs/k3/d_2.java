// Stand-in for the Compose text offset-mapping interface (obfuscated k3.d_2): four int-to-int boundary lookups.
package k3;

public interface d_2 {
   int e(int offset);

   int f(int offset);

   int l(int offset);

   int m(int offset);
}
