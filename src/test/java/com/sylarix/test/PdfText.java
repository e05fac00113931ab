/*
 * Makes a PDF's text searchable by a test: the bytes are read as Latin-1, and each stream body is
 * replaced by its inflated form. The scan walks from one "stream" keyword to the next, copying the
 * text between them unchanged. A body that fails to inflate is copied as it stands.
 */
package com.sylarix.test;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * The text a test reads in a PDF: the document as Latin-1 with each compressed (FlateDecode)
 * stream inflated in place, so the drawn strings and the info dictionary can be searched.
 */
public final class PdfText {
    private PdfText() {
    }

    public static String of(byte[] pdf) throws DataFormatException {
        String raw = new String(pdf, StandardCharsets.ISO_8859_1);
        StringBuilder text = new StringBuilder();
        int from = 0;
        int at;
        // Every hit is either the tail of "endstream" or the start of a body; "from" marks the
        // first character not yet copied into text.
        while ((at = raw.indexOf("stream", from)) >= 0) {
            int start = at + 6;
            // The keyword inside "endstream" opens no body, so it is copied through and the scan
            // resumes after it.
            if (raw.startsWith("end", at - 3)) {
                text.append(raw, from, start);
                from = start;
                continue;
            }
            // A body begins after the CRLF or LF that ends the keyword line; a hit followed by
            // neither is ordinary text.
            if (raw.startsWith("\r\n", start)) {
                start += 2;
            } else if (raw.startsWith("\n", start)) {
                start += 1;
            } else {
                text.append(raw, from, start);
                from = start;
                continue;
            }
            text.append(raw, from, start);
            int end = raw.indexOf("endstream", start);
            Inflater inflater = new Inflater();
            // Offsets into raw match byte offsets in pdf because Latin-1 maps each byte to exactly
            // one char.
            inflater.setInput(pdf, start, end - start);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            try {
                // The loop stops when the stream is finished or the input is used up, so a
                // truncated stream yields whatever inflated before it ended.
                while (!inflater.finished() && !inflater.needsInput()) {
                    int n = inflater.inflate(buffer);
                    if (n == 0 && inflater.needsDictionary()) {
                        break;
                    }
                    out.write(buffer, 0, n);
                }
                text.append(new String(out.toByteArray(), StandardCharsets.ISO_8859_1));
            } catch (DataFormatException e) {
                text.append(raw, start, end); // not compressed
            } finally {
                inflater.end();
            }
            // The next search starts at "endstream", so its embedded "stream" is the next hit and
            // is copied through by the check above.
            from = end;
        }
        return text.append(raw.substring(from)).toString();
    }
}
