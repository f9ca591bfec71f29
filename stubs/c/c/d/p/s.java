package c.c.d.p;

/** Stand-in for Firebase's GoogleAuthCredential: a = the ID token, b = the access token. */
public record s(String a, String b) {
}
