// Stand-in for the Oracle server: the CLOB of a row selected FOR UPDATE, whose writes land in that row as the Oracle driver's LOB locator makes them.
package oracledb.server;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.sql.Clob;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;

import weblogic.jdbc.vendor.oracle.OracleThinClob;

/**
 * The text of a CLOB column of a locked row; each setString (putString) or truncate writes the
 * whole text back to the row through the UPDATE it was given.
 */
final class OracleClob implements OracleThinClob {
    /** Writes the text into the row the CLOB was read from. */
    interface Row {
        void write(String text) throws SQLException;
    }

    private final StringBuilder text;
    private final Row row;

    OracleClob(String text, Row row) {
        this.text = new StringBuilder(text == null ? "" : text);
        this.row = row;
    }

    @Override
    public long length() {
        return text.length();
    }

    @Override
    public String getSubString(long pos, int length) {
        int start = (int) pos - 1;
        return text.substring(start, Math.min(text.length(), start + length));
    }

    @Override
    public Reader getCharacterStream() {
        return new StringReader(text.toString());
    }

    @Override
    public Reader getCharacterStream(long pos, long length) {
        return new StringReader(getSubString(pos, (int) length));
    }

    @Override
    public InputStream getAsciiStream() {
        return new ByteArrayInputStream(text.toString().getBytes(StandardCharsets.US_ASCII));
    }

    @Override
    public long position(String searchstr, long start) {
        int at = text.indexOf(searchstr, (int) start - 1);
        return at < 0 ? -1 : at + 1;
    }

    @Override
    public long position(Clob searchstr, long start) throws SQLException {
        return position(searchstr.getSubString(1, (int) searchstr.length()), start);
    }

    @Override
    public int setString(long pos, String str) throws SQLException {
        return setString(pos, str == null ? "" : str, 0, str == null ? 0 : str.length());
    }

    @Override
    public int setString(long pos, String str, int offset, int len) throws SQLException {
        int start = (int) pos - 1;
        if (start < 0 || start > text.length()) {
            throw new SQLException("position " + pos + " outside a CLOB of " + text.length() + " characters");
        }
        text.replace(start, Math.min(text.length(), start + len), str.substring(offset, offset + len));
        row.write(text.toString());
        return len;
    }

    @Override
    public void truncate(long len) throws SQLException {
        text.setLength((int) len);
        row.write(text.toString());
    }

    @Override
    public OutputStream setAsciiStream(long pos) throws SQLException {
        throw new SQLFeatureNotSupportedException("setAsciiStream");
    }

    @Override
    public Writer setCharacterStream(long pos) throws SQLException {
        throw new SQLFeatureNotSupportedException("setCharacterStream");
    }

    @Override
    public void free() {
    }
}
