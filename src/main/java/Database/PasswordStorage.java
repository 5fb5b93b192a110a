/*
 * Turns a password into a salted PBKDF2-HMAC-SHA256 string and checks a password against such a
 * string. createHash draws a new random salt and uses the class constants; verifyPassword reads
 * the iteration count, salt and hash back out of the string. Both then run the same private pbkdf2
 * step.
 */
package Database;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

// Hash hesla pro sloupec IS_UZIVATELE.heslo: "iterace:sůl:hash", sůl i hash v Base64
public class PasswordStorage {

    private static final String ALGORITMUS = "PBKDF2WithHmacSHA256";
    private static final int ITERACE = 65536;
    private static final int DELKA_SOLI = 16;
    private static final int DELKA_HASHE = 32;

    public static class CannotPerformOperationException extends Exception {
        public CannotPerformOperationException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public static String createHash(char[] password) throws CannotPerformOperationException {
        byte[] sul = new byte[DELKA_SOLI];
        new SecureRandom().nextBytes(sul);
        byte[] hash = pbkdf2(password, sul, ITERACE, DELKA_HASHE);
        Base64.Encoder b64 = Base64.getEncoder();
        // With 16 salt bytes and 32 hash bytes, the two Base64 parts are 24 and 44 characters
        // long.
        return ITERACE + ":" + b64.encodeToString(sul) + ":" + b64.encodeToString(hash);
    }

    /**
     * True when the password gives the stored hash. Text that is not in the createHash form never
     * matches.
     */
    public static boolean verifyPassword(char[] password, String correctHash) throws CannotPerformOperationException {
        String[] casti = correctHash == null ? new String[0] : correctHash.split(":");
        if (casti.length != 3) {
            return false;
        }
        try {
            // The stored iteration count and hash length are used, not ITERACE and DELKA_HASHE, so
            // strings made with other settings still verify.
            int iterace = Integer.parseInt(casti[0]);
            byte[] sul = Base64.getDecoder().decode(casti[1]);
            byte[] hash = Base64.getDecoder().decode(casti[2]);
            return MessageDigest.isEqual(hash, pbkdf2(password, sul, iterace, hash.length));
        } catch (IllegalArgumentException ex) {
            return false;
        }
    }

    private static byte[] pbkdf2(char[] password, byte[] sul, int iterace, int delka) throws CannotPerformOperationException {
        try {
            PBEKeySpec spec = new PBEKeySpec(password, sul, iterace, delka * 8);
            return SecretKeyFactory.getInstance(ALGORITMUS).generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException ex) {
            throw new CannotPerformOperationException("Hash nebyl vytvořen", ex);
        }
    }
}
