// Stand-in for Compose's LinkAnnotation (a link over part of an AnnotatedString): the url it opens.
package textlayout;

public class LinkAnnotation {
   public final String url;

   public LinkAnnotation(String url) {
      this.url = url;
   }
}
