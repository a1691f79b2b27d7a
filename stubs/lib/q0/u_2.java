package q0;

/** Stand-in: an unidentified minified library class with one public mutable boolean (c), the flag CompletionHandler's second kind stores. */
public class u_2 {
    public boolean c;
}
