/*
 * Checks CacheFiles, reached through INSTANCE, as it copies content URIs into files in the app
 * cache directory, reads a URI's display name and MIME type, creates and clears cache files, and
 * strips extensions. DocumentProvider is registered under the documents.test authority and serves
 * a single document. A second URI gets a stream registered on the shadow resolver, to check that
 * the copy closes it. A URI with no provider gives no copy and an IOException for its name.
 */
package app.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheFilesTest {
    /**
     * The copies are compared with these bytes one for one.
     */
    private static final byte[] CONTENT = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2};

    /** Serves one document, as a document picker's provider does. */
    public static class DocumentProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[] {"receipt.png"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try {
                File file = File.createTempFile("document", ".png");
                Files.write(file.toPath(), CONTENT);
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                throw new FileNotFoundException(e.getMessage());
            }
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final Uri document = Uri.parse("content://documents.test/receipt");

    @Test
    public void aContentUriIsCopiedIntoANewCacheFileWithItsNameAndType() throws Exception {
        // Registering the provider under documents.test makes the document URI resolve to it.
        Robolectric.setupContentProvider(DocumentProvider.class, "documents.test");

        File copy = CacheFiles.INSTANCE.copyUriToCache(context, document);
        // The copy is placed directly in the cache directory, not in a subfolder.
        assertEquals(context.getCacheDir(), copy.getParentFile());
        assertArrayEquals(CONTENT, Files.readAllBytes(copy.toPath()));
        assertEquals("receipt.png", CacheFiles.INSTANCE.getDisplayName(context, document));
        assertEquals("image/png", CacheFiles.INSTANCE.getMimeType(context, document));

        // The new file's name starts with the given prefix and ends with the given suffix.
        File target = CacheFiles.INSTANCE.createCacheFile(context, "receipt", ".png");
        assertTrue(target.getName().startsWith("receipt") && target.getName().endsWith(".png"));
        // copyUriToFile returns the same target file it was given.
        assertEquals(target, CacheFiles.INSTANCE.copyUriToFile(context, document, target));
        assertArrayEquals(CONTENT, Files.readAllBytes(target.toPath()));

        // The stream that the resolver opens is closed after the copy.
        boolean[] closed = {false};
        Uri scan = Uri.parse("content://streams.test/scan");
        // The shadow resolver returns this stream for the scan URI without any provider, and the
        // overridden close records that it was called.
        shadowOf(context.getContentResolver()).registerInputStream(scan, new ByteArrayInputStream(CONTENT) {
            @Override
            public void close() {
                closed[0] = true;
            }
        });
        assertArrayEquals(CONTENT, Files.readAllBytes(CacheFiles.INSTANCE.copyUriToCache(context, scan).toPath()));
        assertTrue(closed[0]);

        // clearCacheDir reports success and removes both files written above.
        assertTrue(CacheFiles.INSTANCE.clearCacheDir(context));
        assertFalse(copy.exists() || target.exists());
    }

    @Test
    public void anUnreadableUriGivesNoFileAndNoName() {
        // No provider is registered for nobody.test: the copy returns null instead of throwing,
        // but getDisplayName throws.
        assertNull(CacheFiles.INSTANCE.copyUriToCache(context, Uri.parse("content://nobody.test/x")));
        try {
            CacheFiles.INSTANCE.getDisplayName(context, Uri.parse("content://nobody.test/x"));
            // AssertionError is an Error, not an Exception, so the catch below does not swallow
            // it.
            throw new AssertionError("IOException expected");
        } catch (Exception expected) {
            // Catching Exception and then checking the type makes any other exception fail this
            // assertion.
            assertTrue(expected instanceof IOException);
        }
    }

    @Test
    public void onlyTheLastExtensionIsStripped() {
        // Only the part after the last dot is removed. A name with no dot is unchanged, and a name
        // that starts with its only dot becomes empty.
        assertEquals("a.tar", CacheFiles.INSTANCE.stripExtension("a.tar.gz"));
        assertEquals("notes", CacheFiles.INSTANCE.stripExtension("notes"));
        assertEquals("", CacheFiles.INSTANCE.stripExtension(".profile"));
    }
}
