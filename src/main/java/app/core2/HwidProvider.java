/*
 * Produces a per-device identifier and keeps it in shared preferences, encrypted with an AES-GCM
 * key held in the Android keystore; getHwid then caches the result in a static field for the rest
 * of the process. The identifier is a SHA-256 hash of the platform's Android ID shaped as a UUID,
 * or a random UUID when that id is missing, all zeros or unreadable. Keystore and decryption
 * failures fall back to an unsaved identifier instead of throwing. The class also runs a one-time,
 * file-locked pass that rewrites the log file through a redaction transform and then writes a
 * marker file so later calls skip it.
 */
package app.core2;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileLock;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Arrays;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.AEADBadTagException;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

import n7.n_2;

import app.io.CameraUtil;

import app.subscription.JsonBuilders;
import app.subscription.LogRedactor;

public final class HwidProvider {
   /**
    * Two separate instances: getHwid and migrateWithLock synchronize on the instance they are
    * called on, while cachedHwid is shared by both.
    */
   public static final HwidProvider primary = new HwidProvider();
   public static final HwidProvider secondary = new HwidProvider();
   /**
    * Set by getHwid after the first load; it is volatile so the unlocked first read there sees a
    * fully published value.
    */
   public static volatile String cachedHwid;

   /**
    * Creates a 256-bit AES key under the alias that loadOrCreateHwid looks up; purpose flags 3
    * combine encrypt and decrypt, and GCM with no padding matches the transformation used by
    * encryptValue and decryptValue.
    */
   public static SecretKey generateHwidKey() throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
      KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
      generator.init(new KeyGenParameterSpec.Builder("nova_hwid_v1", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
      SecretKey key = generator.generateKey();
      return key;
   }

   public static String loadOrCreateHwid(Context context) {
      SharedPreferences preferences = context.getSharedPreferences("nova_device", 0);
      SecretKey key = null;
      String stored = preferences.getString("hwid_v1", null);
      // Recorded before any key is generated, so it is false when this call had to create a fresh
      // key; a stored value sealed by a lost key is then ignored and overwritten.
      boolean hasAlias;

      try {
         KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
         // Loading with null opens the Android keystore; any exception here or in key lookup or
         // generation sends control to the fallback below.
         keyStore.load(null);
         hasAlias = keyStore.containsAlias("nova_hwid_v1");
         Key entry = keyStore.getKey("nova_hwid_v1", null);
         if (entry instanceof SecretKey) {
            key = (SecretKey) entry;
         }

         if (key == null) {
            key = generateHwidKey();
         }
      } catch (Exception e) {
         Log2.instance.logError("hwid: keystore unavailable: ".concat(e.getClass().getSimpleName()));
         // This fallback is not saved, so the next call in a new process tries the keystore again.
         String fallback = deriveAndroidIdUuid(context);
         if (fallback == null) {
            fallback = UUID.randomUUID().toString();
         }

         return fallback;
      }

      // Only a stored value that the existing key could have sealed is decrypted.
      if (stored != null && hasAlias) {
         try {
            return decryptValue(key, stored);
         } catch (AEADBadTagException e) {
            Log2.instance.logError("hwid: stored value is damaged, issuing a new one");
         } catch (IllegalArgumentException e) {
            Log2.instance.logError("hwid: stored value is damaged, issuing a new one");
         } catch (Exception e) {
            Log2.instance.logError("hwid: decrypt failed: ".concat(e.getClass().getSimpleName()));
            String fallback = deriveAndroidIdUuid(context);
            if (fallback == null) {
               fallback = UUID.randomUUID().toString();
            }

            return fallback;
         }
      }

      // Because the derivation is deterministic, a reissued value equals the previous one as long
      // as the Android ID is unchanged; only the random fallback differs each time.
      String hwid = deriveAndroidIdUuid(context);
      if (hwid == null) {
         hwid = UUID.randomUUID().toString();
      }

      try {
         // commit writes synchronously; if encryption or the write fails, the identifier is still
         // returned but will be issued again on the next load.
         preferences.edit().putString("hwid_v1", encryptValue(key, hwid)).commit();
      } catch (Exception e) {
         Log2.instance.logError("hwid: save failed: ".concat(e.getClass().getSimpleName()));
      }

      return hwid;
   }

   // The IV is stored in front of the ciphertext.
   public static String encryptValue(SecretKey key, String value) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      // The cipher picks a fresh random IV at init, so none is passed in. With a 12-byte IV, the
      // length decryptValue reads back, a 36-character UUID gives 12 bytes of IV, 36 of ciphertext
      // and 16 of tag: 64 bytes that encode to 88 Base64 characters.
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      cipher.init(1, key);
      byte[] iv = cipher.getIV();
      byte[] plain = value.getBytes(Charsets.UTF_8);
      byte[] sealed = cipher.doFinal(plain);
      int ivLength = iv.length;
      int sealedLength = sealed.length;
      byte[] combined = Arrays.copyOf(iv, ivLength + sealedLength);
      System.arraycopy(sealed, 0, combined, ivLength, sealedLength);
      return Base64.getEncoder().encodeToString(combined);
   }

   /**
    * Reverses encryptValue: the first 12 bytes are the IV and the rest is ciphertext followed by a
    * 128-bit tag, so a tampered value or one sealed by another key fails with AEADBadTagException.
    * Malformed Base64, a payload of 12 bytes or less, or text that is empty after n_2.H0 all throw
    * IllegalArgumentException, which loadOrCreateHwid treats as damage.
    */
   public static String decryptValue(SecretKey key, String value) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      byte[] combined = Base64.getDecoder().decode(value);
      if (combined.length > 12) {
         Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
         cipher.init(2, key, new GCMParameterSpec(128, combined, 0, 12));
         byte[] plain = cipher.doFinal(combined, 12, combined.length - 12);
         Charset charset = Charsets.UTF_8;
         String text = n_2.H0(new String(plain, charset)).toString();
         if (text.length() > 0) {
            return text;
         } else {
            throw new IllegalArgumentException("empty");
         }
      } else {
         throw new IllegalArgumentException("too short");
      }
   }

   /**
    * Reads the marker file that migrateWithLock writes; a missing or unreadable file or
    * non-numeric content counts as 0, so "2" or higher returns true and "1" returns false.
    */
   public static boolean isPrivacyAccepted(File dir) {
      File marker = new File(dir, "core.privacy");
      Object parsed;
      try {
         parsed = Integer.parseInt(n_2.H0(JsonBuilders.readText(marker, Charsets.UTF_8)).toString());
      } catch (Throwable e) {
         parsed = ResultKt.createFailure(e);
      }

      Integer fallback = 0;
      return ((Number) (parsed instanceof Result.Failure ? fallback : parsed)).intValue() >= 2;
   }

   /**
    * Returns null when the Android ID cannot be read, is empty after n_2.H0, or is all zeros;
    * otherwise hashes the fixed prefix plus the id, so the same id always yields the same UUID.
    * Checked exceptions from MessageDigest are rethrown unchecked through sneakyThrow.
    */
   public static String deriveAndroidIdUuid(Context context) {
      try {
         Object androidId;
         try {
            androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
         } catch (Throwable e) {
            androidId = ResultKt.createFailure(e);
         }

         String raw = (String) (androidId instanceof Result.Failure ? null : androidId);
         String trimmed;
         if (raw != null) {
            trimmed = n_2.H0(raw).toString();
         } else {
            trimmed = null;
         }

         if (trimmed != null && trimmed.length() != 0) {
            // An id made only of zeros counts as missing.
            int index = 0;
            while (index < trimmed.length()) {
               if (trimmed.charAt(index) == '0') {
                  ++index;
                  continue;
               }

               // Reached at the first character that is not '0', so the hash is computed at most
               // once.
               MessageDigest digest = MessageDigest.getInstance("SHA-256");
               byte[] input = "nova-hwid-v1:".concat(trimmed).getBytes(Charsets.UTF_8);
               byte[] hash = digest.digest(input);
               // Version and variant bits of a name-based UUID.
               hash[6] = (byte) (hash[6] & 0xf | 0x50);
               // Example: 0xAB at byte 6 becomes 0x5B, and 0xFF at byte 8 becomes 0xBF.
               hash[8] = (byte) (hash[8] & 0x3f | 0x80);
               // Only the first 16 of the 32 hash bytes are read, as two big-endian longs.
               ByteBuffer buffer = ByteBuffer.wrap(hash, 0, 16);
               return new UUID(buffer.getLong(), buffer.getLong()).toString();
            }
         }

         return null;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Opens the log file in dir and runs the redaction pass through the shared primary instance, so
    * repeated calls within one process serialize on that instance.
    */
   public static void setUpLogging(File dir, Function0 redactorSupplier) {
      RotatingLogFile log = new RotatingLogFile(524288L, new File(dir, "core.log"));
      primary.migrateWithLock(dir, log, redactorSupplier);
   }

   /**
    * Double-checked: the unlocked read serves the common case, and the second read under the lock
    * stops two threads from both loading. The application context is passed on rather than the
    * caller's.
    */
   public String getHwid(Context context) {
      String cached = cachedHwid;
      if (cached == null) {
         String value;
         synchronized (this) {
            value = cachedHwid;
            if (value == null) {
               Context appContext = context.getApplicationContext();
               value = loadOrCreateHwid(appContext);
               cachedHwid = value;
            }
         }

         return value;
      } else {
         return cached;
      }
   }

   /**
    * The early check skips all locking once the marker exists. The instance monitor serializes
    * threads in this process and the file lock on core.privacy.lock serializes processes; together
    * with the recheck, the log is rewritten at most once before the marker appears. The marker is
    * written only after the rewrite succeeds, so a failure writes no marker and the next call
    * retries.
    */
   public void migrateWithLock(File dir, RotatingLogFile logFile, Function0 redactorSupplier) {
      if (isPrivacyAccepted(dir)) {
         return;
      }

      synchronized (this) {
         try {
            RandomAccessFile lockFile = new RandomAccessFile(new File(dir, "core.privacy.lock"), "rw");
            try {
               FileLock lock = lockFile.getChannel().lock();
               try {
                  // Checked again while holding the file lock.
                  if (!isPrivacyAccepted(dir)) {
                     // The redactor is built only when the rewrite is actually needed; mode 0 of
                     // RedactionTransform maps each log line.
                     LogRedactor redactor = (LogRedactor) redactorSupplier.invoke();
                     logFile.rewriteLines(new RedactionTransform(redactor, 0));
                     JsonBuilders.writeText(new File(dir, "core.privacy"), "2");
                  }
               } catch (Throwable e) {
                  CameraUtil.releaseWithCause(lock, e);
                  throw e;
               }

               CameraUtil.releaseWithCause(lock, null);
            } catch (Throwable e) {
               CameraUtil.closeWithCause(lockFile, e);
               throw e;
            }

            lockFile.close();
         } catch (Throwable e) {
            // Errors are discarded here; the outcome shows only in whether the marker now exists.
            ResultKt.createFailure(e);
         }
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
