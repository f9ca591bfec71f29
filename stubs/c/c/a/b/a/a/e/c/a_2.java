package c.c.a.b.a.a.e.c;

/** Stand-in for Play services' sign-in options extension; none is used here. */
public class a_2 {
}
