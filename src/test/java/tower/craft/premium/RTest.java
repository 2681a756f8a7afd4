/*
 * Links the resources with aapt2, which writes each assigned id to target/ids.txt, then checks
 * that every field of each class nested in R matches one of those lines.
 */
package tower.craft.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.Test;

public class RTest {
  @Test
  public void linksEachResourceUnderItsId() throws Exception {
    Process link = new ProcessBuilder("sh", "-c", "aapt2 compile --dir src/main/res -o target/res.zip && aapt2 link"
        + " -o target/premium.apk --manifest src/main/AndroidManifest.xml --emit-ids target/ids.txt target/res.zip"
        + " -I /usr/share/android-framework-res/framework-res.apk").inheritIO().start();
    // A zero exit means both aapt2 steps succeeded, since && skips linking after a failed compile.
    assertEquals(0, link.waitFor());
    // R writes a dot in a name as '_'.
    List<String> ids = List.of(Files.readString(Path.of("target/ids.txt")).replace('.', '_').split("\n"));
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // Package dots must become '_' as well, because the replace above changed them in the ids
        // file too.
        String id = String.format("%s:%s/%s = 0x%08x", BuildConfig.APPLICATION_ID.replace('.', '_'),
            type.getSimpleName(), field.getName(), field.getInt(null));
        assertTrue(id, ids.contains(id));
      }
    }
  }
}
