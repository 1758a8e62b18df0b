import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.jalrenor.storage.binstore.common.PostProcessChecksumBinaryStream;
import org.jalrenor.storage.binstore.exceptions.BinaryRejectedException;
import org.jalrenor.storage.binstore.ifc.model.BinaryElementHeaders;

/**
 * Example: reads the file named by the first argument through PostProcessChecksumBinaryStream and
 * prints its checksums and length. A second argument is the expected SHA-1; a mismatch is printed
 * as the rejection that close() throws.
 */
public class ChecksumExample {
    public static void main(String[] args) throws IOException {
        Map<String, String> headers = new HashMap<>();
        if (args.length > 1) {
            headers.put(BinaryElementHeaders.CHECKSUM_SHA1.getHeaderName(), args[1]);
        }
        PostProcessChecksumBinaryStream binaryStream =
                new PostProcessChecksumBinaryStream(new FileInputStream(args[0]), headers);
        binaryStream.getStream().transferTo(OutputStream.nullOutputStream());
        System.out.println("SHA-1:   " + binaryStream.getSha1());
        System.out.println("SHA-256: " + binaryStream.getSha2());
        System.out.println("MD5:     " + binaryStream.getMd5());
        System.out.println("Length:  " + binaryStream.getLength());
        try {
            binaryStream.close();
            System.out.println("Accepted: " + binaryStream.getBinaryElement());
        } catch (BinaryRejectedException e) {
            System.out.println("Rejected: " + e.getMessage());
        }
    }
}
