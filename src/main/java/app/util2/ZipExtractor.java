package app.util2;

import com.soltavik.common.debug.Logger;

import org.apache.commons.io.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ShortBuffer;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipExtractor {

  private static final String TAG = "ZipUtils";
  protected IllegalAccessError error;

  /**
   * Extract a ZIP file to a directory
   */
  public static void extract(File zipFile, File directory) throws IOException {
    // The finally block closes the archive even when an entry throws.
    ZipFile zip = new ZipFile(zipFile);

    try {
      Enumeration<? extends ZipEntry> entries = zip.entries();

      while (entries.hasMoreElements()) {
        ZipEntry entry = entries.nextElement();

        if (Logger.DEBUG) {
          Logger.debug(TAG, "entry = " + entry);
        }

        // Create file or directory
        File file = new File(directory, entry.getName());

        // Reject entries that would be written outside the target directory
        String canonicalDirectory = directory.getCanonicalPath();
        // Canonical paths resolve ".." segments and symlinks, so an entry named "../x" is caught.
        // The separator suffix stops a sibling such as "out2" from passing as a child of "out".
        String canonicalFile = file.getCanonicalPath();
        if (!canonicalFile.equals(canonicalDirectory)
            && !canonicalFile.startsWith(canonicalDirectory + File.separator)) {
          // One escaping entry aborts the whole extraction, and entries already written stay on
          // disk.
          throw new IOException("Zip entry is outside of the target directory: " + entry.getName());
        }

        if (entry.isDirectory()) {
          file.mkdirs();
        } else {
          // Parents are created here because a file entry can come before its directory entry.
          file.getParentFile().mkdirs();

          InputStream is = zip.getInputStream(entry);
          OutputStream os = new FileOutputStream(file);

          IOUtils.copy(is, os);
          IOUtils.closeQuietly(is);
          // Unlike the quiet close of the input, closing the output reports write errors as
          // IOException.
          os.close();
        }
      }
    } finally {
      zip.close();
    }
  }

  protected Thread getWorker() {
    return null;
  }

  protected ShortBuffer getBuffer() {
    return null;
  }

  public FilterReader getReader() {
    return null;
  }

}
