package c.c.d.p;

/** Stand-in for Firebase's FirebaseUser: E = uid, A = email, z = display name. */
public record p(String E, String A, String z) {
}
